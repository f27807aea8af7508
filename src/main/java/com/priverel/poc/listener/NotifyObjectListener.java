package com.priverel.poc.listener;

/**
 * Marker for the beans that AudioProc hands to PocObserveManager.notify.
 */
public interface NotifyObjectListener {
}
