/*
 * Keeps a list of PocCallbackListener objects and passes toasts and incoming MsgEntity messages to
 * each one in registration order, on the calling thread. The singleton is created lazily on first
 * getInstance. Dispatch methods synchronize on the instance, but registerListener and
 * unRegisterListener do not.
 */
package com.priverel.poc.manager;

import android.os.Handler;
import android.os.Looper;

import com.priverel.poc.listener.NotifyObjectListener;
import com.priverel.poc.listener.PocCallbackListener;
import com.normetix.message.MsgEntity;

import java.util.ArrayList;
import java.util.List;

public class PocObserveManager {

    public static PocObserveManager pocObserveManager;
    /**
     * Keeps insertion order and allows duplicates, so a listener registered twice receives each
     * event twice.
     */
    private List<PocCallbackListener> listeners = new ArrayList<>();
    /**
     * Handler bound to the main looper, for work that has to run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static PocObserveManager getInstance() {
        if (pocObserveManager == null) {
            pocObserveManager = new PocObserveManager();
        }
        return pocObserveManager;
    }

    public void registerListener(PocCallbackListener listener) {
        listeners.add(listener);
    }

    public void unRegisterListener(PocCallbackListener listener) {
        // remove drops only the first occurrence, and an unknown listener is a no-op.
        if (listeners.contains(listener))
            listeners.remove(listener);
    }

    public synchronized void forToast(String toast) {
        // Listeners must not register or unregister from inside this callback, because the list
        // would change while it is being iterated.
        for (PocCallbackListener listener : listeners) {
            listener.forToast(toast);
        }
    }


    public synchronized void kickOff() {
        for (PocCallbackListener listener : listeners) {
        }
    }

    public synchronized void incomingMsg(MsgEntity msg) {
        for (PocCallbackListener listener : listeners) {
            listener.InComingMsg(msg);
        }
    }

    public synchronized void notify(final NotifyObjectListener notifyObjectListener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
