/*
 * Thin entry point that forwards the start and stop of reception for a call to the shared
 * AudioDecoder; run does nothing.
 */
package com.normetix.audio.receiver;

public class AudioReceiver implements Runnable {

  String LOG = "AudioReceiver";

  boolean isRunning = false;

  public void startRecieving(int callid, int subId) {
    AudioDecoder.getInstance().startDecoding(callid, subId);
  }

  public void stopReceiving(int callid) {
    AudioDecoder.getInstance().stopDecoding(callid);
  }


  @Override
  public void run() {
  }


}
