/*
 * Makes sure the StandIn server is up, then runs AppRunner through JUnit and exits with 0 on
 * success or 1 on failure, after printing each failure's trace.
 */
package com.fenrilix.yinjiangjihuai.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: the stand-in server, then the app under Robolectric (AppRunner).
 */
public final class StartApp {

    private StartApp() {
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StandIn.ensureRunning();
        Result result = JUnitCore.runClasses(AppRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // System.exit also runs StandIn's shutdown hook, which ends the server process if this run
        // started it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
