package com.torverio.welmevia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import network.ContentRequest;

/** The stubs/ content server over a folder made for the run, and a wait on the main looper. */
final class TestContent {
    static Path root;
    static String base;

    /** Starts the server once, on a free port, and points the app's content address at it. */
    static String serve() throws Exception {
        if (base == null) {
            root = Files.createTempDirectory("content");
            HttpServer server = ContentServer.start(root, 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            write("content.json", "{\"adNetwork\":\"ADMOB\",\"interstitialInterval\":4,\"More\":[{\"title\":\"Site\",\"image\":\"http://127.0.0.1:1/i.png\",\"link\":\"https://example.org/\"}]}");
            write("textures/steve.png", "PNG");
        }
        ContentRequest.url = base + "content.json";
        return base;
    }

    static void write(String name, String text) throws Exception {
        Files.createDirectories(root.resolve(name).getParent());
        Files.write(root.resolve(name), text.getBytes());
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
