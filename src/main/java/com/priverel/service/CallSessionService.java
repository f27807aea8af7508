/*
 * Serves call-session state to bound clients and passes incoming call messages to the call
 * manager. The binder stub reads and edits the call list kept by the CallSessionManager singleton,
 * so all clients see the same state. onStartCommand stores that singleton in the static
 * callManager and subscribes to "MAGIC_VIDEO_DATA". Each message Bundle carries an int "id", which
 * picks the callManager handler that receives its Parcelable "data". onDestroy drops the
 * subscription, so messages are handled only while the service is started.
 */
package com.priverel.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.priverel.utils.RingControl;
import com.priverel.video.bean.CallSessionImpl;
import com.priverel.video.bean.ICallSessionMonitor;
import com.priverel.video.manager.CallSessionManager;
import com.priverel.video.manager.ICallManager;
import com.priverel.websocket.messenger.MagicMessenger;
import com.priverel.websocket.messenger.MessageCallback;
import com.priverel.websocket.request.VideoCallReq;
import com.priverel.websocket.request.VideoControlReq;
import com.priverel.websocket.request.VoipCallReq;
import com.priverel.websocket.response.VideoCallRsp;
import com.priverel.websocket.response.VoipCallRsp;
import com.priverel.websocket.response.VoipConferenceWsNotify;

import java.util.List;

/**
 * call session tasks
 */

public class CallSessionService extends Service {
    private final String TAG = getClass().getSimpleName();
    public static final String action = "com.priverel.call.session";
    /**
     * Binder returned by onBind to every client; each method delegates to the CallSessionManager
     * singleton, so all clients share one call list.
     */
    private ICallSessionMonitor.Stub binds = new ICallSessionMonitor.Stub() {

        @Override
        public CallSessionImpl[] getCalls() throws RemoteException {
            List<CallSessionImpl> list = CallSessionManager.getInstance().getCallsList();
            // Copies the list into a new array of the same size; an empty list gives an empty
            // array.
            return list.toArray(new CallSessionImpl[list.size()]);
        }

        @Override
        public int getCurCallType() throws RemoteException {
            // A call mode is read only when at least one call is listed; otherwise 0 is returned.
            return CallSessionManager.getInstance().getCallsList().size() > 0
                    ? CallSessionManager.getInstance().getCallsList().get(0).getCallMode() : 0;
        }

        @Override
        public void addCallInfo(String callnumber, int callMode) throws RemoteException {
            Log.d(TAG, "addCallInfo" + callnumber);
            CallSessionManager.getInstance().updateCallId(callnumber, callMode);
        }

        @Override
        public void removeCallInfo(String callID) throws RemoteException {
            Log.d(TAG, "removeCallInfo" + callID);
            // After the session is removed, the ringtone is stopped and its player released, so
            // removing any call silences the ringing.
            CallSessionManager.getInstance().removeCallSession(callID);
            RingControl.ringStartControl(false);
        }

        @Override
        public void setDcCalls(String[] list) throws RemoteException {
            Log.d(TAG, "setDcCalls" + list.length);
            CallSessionManager.getInstance().setDcCalls(list);
        }

        @Override
        public String[] getDcCalls() throws RemoteException {
            return CallSessionManager.getInstance().getDcCalls();
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    /**
     * Set on every onStartCommand and read by the message callback; it stays null until the
     * service is first started, because onBind does not set it.
     */
    public static ICallManager callManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        callManager = CallSessionManager.getInstance();
        MagicMessenger.subscribe("MAGIC_VIDEO_DATA", new MessageCallback() {
            @Override
            public void onMsgCallBack(Bundle bean) {
                try {
                    int id = bean.getInt("id");
                    Parcelable data = bean.getParcelable("data");
                    // Ids not listed here are ignored. Each case casts data to the type its
                    // handler takes; data of another type throws ClassCastException, and the catch
                    // below prints it instead of letting it leave the callback.
                    switch (id) {
                        case 701:
                            callManager.IncomingCall_cb((VideoCallReq) data);
                            break;
                        case 702:
                            callManager.CallStatus_cb((VideoCallRsp) data);
                            break;
                        case 801:
                            callManager.on_incoming_call((VoipCallReq) data);
                            break;
                        case 802:
                            callManager.on_call_state((VoipCallRsp) data);
                            break;
                        case 814:
                            callManager.conferenceNotify((VoipConferenceWsNotify) data);
                            break;
                        case 710:
                            callManager.video_control((VideoControlReq) data);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and so subscribes again.
        return START_STICKY;

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binds;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // Removes the subscription made in onStartCommand; the call list in CallSessionManager is
        // left as it is.
        MagicMessenger.unsubscribe("MAGIC_VIDEO_DATA");

    }
}
