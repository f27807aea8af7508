/*
 * A bound Service that relays messages between processes. A message with what 1 registers its
 * replyTo Messenger under the process id in arg1, and what -1 removes it. A message with what 2
 * copies the data to every registered Messenger and then hands it to ProcessMsgCenter in this
 * process. onStartCommand feeds an intent's extras into the same relay, and all state is static,
 * so every binding shares one registry.
 */
package com.priverel.websocket.messenger;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public class BinderPool extends Service {

    /**
     * Keyed by the process id from arg1. Registering the same id again replaces the earlier
     * Messenger.
     */
    private static ConcurrentHashMap<Integer, Messenger> mMessageMap = new ConcurrentHashMap<>();

    private static Handler handler = new ServiceHandler();

    private static Messenger messenger = new Messenger(handler);


    static class ServiceHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {

            int msg_what = msg.what;
            final int processID = msg.arg1;
            switch (msg_what) {
                case -1:
                    mMessageMap.remove(processID);
                    break;
                case 1:
                    mMessageMap.put(processID, msg.replyTo);
                    break;
                case 2:
                    sendMsg(msg);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        return messenger.getBinder();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle == null) return Service.START_NOT_STICKY;
            // sendMsg is called directly rather than through the handler, so the relay runs on the
            // thread delivering the start command.
            final Message msg = Message.obtain(handler, 2);
            msg.replyTo = messenger;
            msg.setData(bundle);
            sendMsg(msg);
        }
        return Service.START_NOT_STICKY;
    }

    private static void sendMsg(Message msg) {
        try {
            // Each recipient gets its own Message copied from this snapshot. A DeadObjectException
            // removes that recipient's Messenger from the map.
            Message copyMsg = Message.obtain(msg);

            for (Messenger messenger : mMessageMap.values()) {

                if (messenger != null) {

                    Message newMsg = new Message();
                    newMsg.copyFrom(copyMsg);
                    try {
                        messenger.send(newMsg);
                    } catch (DeadObjectException e) {
                        mMessageMap.values().remove(messenger);
                    }
                }
            }
            Message newMsg = new Message();
            newMsg.copyFrom(copyMsg);
            // Local delivery happens only after the loop. Any other RemoteException ends the relay
            // early and skips this step.
            ProcessMsgCenter.onMsgReceive(newMsg.getData());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
