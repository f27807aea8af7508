package com.fenrilix.yinjiangjihuai.host;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Robolectric host part: starts the stand-in server (stubs/server) in its own process, once, and
 * calls its test hooks. A TLS server inside Robolectric's sandbox does not work, hence the process.
 */
public final class StandIn {

    private static Process process;

    private StandIn() {
    }

    public static synchronized void ensureRunning() throws Exception {
        if (listening()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "standin.server.StandInServer")
                .redirectErrorStream(true)
                .redirectOutput(new File("target/standin-server.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 200 && !listening(); i++) {
            Thread.sleep(100);
        }
        if (!listening()) {
            throw new IllegalStateException("stand-in server did not start, see target/standin-server.log");
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 18444)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs a hook of standin.server.StandInServer (markTransactionPaid, passFaceAuth, reset ...). */
    public static boolean hook(String name, String... args) throws Exception {
        return "true".equals(call(name, args));
    }

    /** How many requests the server got for this route since its last reset. */
    public static int requests(String route) throws Exception {
        return Integer.parseInt(call("requests", route));
    }

    private static String call(String name, String... args) throws Exception {
        String query = args.length == 0 ? "" : "?args=" + URLEncoder.encode(String.join(",", args), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18444/hook/" + name + query).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
