/*
 * Shared failure callback; each subinterface adds an onSuccess that takes its own response type.
 */
package com.priverel.poc.listener;

/**
 * Base of every listener that waits for one reply. MessengerUtil keeps it in baseRspListenerList
 * until the matching response arrives or the 5000 ms timeout calls onFailure.
 */
public interface IBaseRspListener {
    void onFailure(String msg);
}
