/*
 * Supplies what Android's runtime would give the tests: it registers the Picasso and MediaStore
 * providers, makes every media source playable to Robolectric's player, serves a catalogue folder
 * or a custom HTTP handler on loopback, and advances the main looper while the app's own threads
 * run in real time. start has to run before the first activity is built. A server has to be up
 * before the app sends its first request. answerWith sends requests to its handler by setting the
 * process-wide http.proxyPort property. idleUntil is the shared wait that nextStarted and the
 * tests build on.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import stubs.host.CatalogueServer;
import stubs.host.MediaStoreStandIn;

/** The host's part, as Android would do it: providers, the media player's sources, the looper's clock. */
final class Host {

    private Host() {
    }

    /** Creates the providers that Android would before the first activity; answers the MediaStore. */
    static MediaStoreStandIn start() {
        // The authority is built from MainActivity's package, so Picasso's provider is in place
        // before any screen loads a poster.
        Robolectric.setupContentProvider(PicassoProvider.class,
                MainActivity.class.getPackage().getName() + ".com.squareup.picasso");
        // Every source the app plays is known to the shadow player, reports 1000 ms of length and
        // is ready 100 ms after preparing; RingtoneActivityTest replaces this provider to record
        // sources.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 100));
        // The provider is registered under the MediaStore authority and returned so tests can read
        // the rows the app inserts.
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    /** Writes movies.tsv and ringtones.tsv, with the sample's first poster, into folder and serves it. */
    static CatalogueServer serve(File folder, String movies, String ringtones) throws IOException {
        Path root = folder.toPath();
        Files.write(root.resolve("movies.tsv"), movies.getBytes(StandardCharsets.UTF_8));
        Files.write(root.resolve("ringtones.tsv"), ringtones.getBytes(StandardCharsets.UTF_8));
        // The path is relative to the working directory, and Files.copy throws if poster.png
        // already exists, so serve can run only once per folder.
        Files.copy(Paths.get("stubs/catalogue/posters/sunrise.png"), root.resolve("poster.png"));
        return new CatalogueServer(root);
    }

    /** Serves every request with handler, in place of the catalogue, on a free 127.0.0.1 port. */
    static HttpServer answerWith(HttpHandler handler) throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        // The property is never reset here, so it stays pointed at this port after the server
        // stops, until another call sets it.
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Serves, in place of the catalogue, a 500 to every request once answer is counted down. */
    static HttpServer holdUntil(CountDownLatch answer) throws IOException {
        return answerWith(exchange -> {
            try {
                // Each request blocks on the server's thread until the latch opens; an interrupt
                // keeps its flag and still answers.
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
    }

    /** Moves the main looper's clock while real threads work, until done holds or realMillis pass. */
    static boolean idleUntil(BooleanSupplier done, long realMillis) {
        // Time is real wall-clock time; each round advances the looper 50 ms of virtual time, so
        // virtual time runs far ahead of real time.
        long end = System.currentTimeMillis() + realMillis;
        // done is checked before the deadline, so a condition that already holds returns true even
        // when realMillis is 0.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait as a failure after restoring the thread's interrupt
                // flag.
                return false;
            }
        }
        return true;
    }

    /** The next activity intent that the app started within realMillis, or null. */
    static Intent nextStarted(long realMillis) {
        // A one-element array lets the lambda store the intent it took, because
        // getNextStartedActivity removes the intent from the queue.
        Intent[] next = new Intent[1];
        // With realMillis 0 this still checks at least once and idles one step, which drains an
        // intent already pending.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, realMillis);
        return next[0];
    }

    /** Starts an activity of the app's as the system would for the intent. */
    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) {
        try {
            // Only explicit intents work: a missing component throws a NullPointerException here.
            // setup takes the activity through create, start and resume.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
