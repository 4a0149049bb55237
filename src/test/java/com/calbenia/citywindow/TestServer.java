package com.calbenia.citywindow;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in (stubs/backend) once for the tests and points the app's server setting
 * (System property citywindow.server) at it; waits for answers that arrive on the main looper.
 */
public final class TestServer {
    private static BackendServer server;
    private static int port;

    private TestServer() {
    }

    /** The running stand-in, started on first use (later on the same port, so the setting stays valid). */
    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = BackendServer.start(port);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            port = server.port();
            System.setProperty("citywindow.server", server.url());
        }
        return server;
    }

    /** Stops the stand-in, so that requests find no server, until start() is called again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper's due tasks until the condition holds or about five seconds have passed. */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
