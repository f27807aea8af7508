/*
 * Lazily created singleton around one cached thread pool that every caller shares.
 */
package com.priverel.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for the audio and network work. The recorder and each player keep their thread
 * until they stop, so the pool grows as needed instead of queueing behind them.
 */
public class CustomThreadPool {
    private static volatile CustomThreadPool customThreadPool;
    /**
     * A cached pool starts a new thread whenever none is idle and reuses idle ones; a thread
     * unused for sixty seconds ends.
     */
    private final ExecutorService executorService = Executors.newCachedThreadPool();

    public static CustomThreadPool getInstance() {
        if (customThreadPool == null) {
            synchronized (CustomThreadPool.class) {
                if (customThreadPool == null) {
                    customThreadPool = new CustomThreadPool();
                }
            }
        }
        return customThreadPool;
    }

    public void execute(Runnable runnable) {
        // Returns at once; the task runs on a pool thread.
        executorService.execute(runnable);
    }
}
