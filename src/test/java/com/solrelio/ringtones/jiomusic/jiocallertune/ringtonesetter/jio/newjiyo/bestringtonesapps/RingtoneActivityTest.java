/*
 * Checks the ringtone list for movie 5: only that movie's rows show, by file name. It also checks
 * how the "username" flag gates the interstitial, that a failed load gives a toast and an empty
 * list, that closing early suppresses later output, that preview plays the row's URL with three
 * callback toasts, and that a row tap opens popup with its path.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubs.host.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CatalogueServer server;
    private SharedPreferences preferences;

    @Before
    public void serve() throws IOException {
        Host.start();
        // Rows pair a movie id with a path. Movie 5 has two rows, split by a row for movie 6, so
        // the list must filter and keep order.
        server = Host.serve(folder.getRoot(), "", "5\tupload/ringtones/Rain_Song.wav\n6\tupload/ringtones/Other.wav\n"
                + "5\tupload/ringtones/Thunder.wav\n");
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Every test starts with the flag set to true.
        preferences.edit().putBoolean("username", true).commit();
    }

    @After
    public void stop() {
        server.close();
    }

    private ListView loadedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class).putExtra("movie_Id", "5");
        ListView list = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get().findViewById(R.id.listview);
        // Exactly two rows mean the movie-6 row was left out.
        assertTrue(Host.idleUntil(() -> list.getChildCount() == 2, 10000));
        return list;
    }

    private static String name(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvringtone)).getText().toString();
    }

    @Test
    public void listLoadsBehindTheInterstitialOnceAndWithoutItWithinSixSeconds() {
        ListView list = loadedList();
        // Only the part after the last slash is shown.
        assertEquals("Rain_Song.wav", name(list, 0));
        assertEquals("Thunder.wav", name(list, 1));
        // The first load cleared the flag.
        assertFalse(preferences.getBoolean("username", true));

        // With the flag cleared, a second open within six seconds still loads the list.
        assertEquals("Rain_Song.wav", name(loadedList(), 0));
        // After six seconds of looper time the flag is true again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(preferences.getBoolean("username", false));
    }

    @Test
    public void serverDownShowsTheToastAndAnEmptyList() {
        server.close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class).putExtra("movie_Id", "5");
        RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();

        assertTrue(Host.idleUntil(() -> "Server is Down!!!..".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Nothing was added to the adapter, and the latest dialog, the wait dialog, has been
        // closed.
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview)).getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closingTheScreenBeforeTheLoadEndsDismissesItsDialogAndShowsNothingMore() throws IOException {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer slow = Host.holdUntil(answer);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class).putExtra("movie_Id", "5");
            ActivityController<RingtoneActivity> screen = Robolectric.buildActivity(RingtoneActivity.class, intent).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            screen.pause().stop().destroy();
            // The wait dialog is dismissed by destroying the screen, before any answer arrives.
            assertFalse(wait.isShowing());
            answer.countDown();

            // No toast appears in the 2 s after the held request is released.
            assertFalse(Host.idleUntil(() -> ShadowToast.shownToastCount() > 0, 2000));
        } finally {
            answer.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void previewPlaysTheRowsSoundWithItsThreeCallbacks() {
        List<DataSource> played = new ArrayList<>();
        // Replaces the provider set by Host.start so every played source is recorded, keeping 1000
        // ms of length so completion arrives as the looper idles.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 100);
        });
        // The play button inside the second row previews Thunder.wav.
        loadedList().getChildAt(1).findViewById(R.id.play).performClick();

        assertTrue(Host.idleUntil(() -> "Audio finished callback".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(ShadowToast.showedToast("Audio is loading callback"));
        assertTrue(ShadowToast.showedToast("Audio is ready callback"));
        // Exactly one source was played: the row's path appended to the app's ringtone host.
        assertEquals(List.of(DataSource.toDataSource("http://ringtones.example/upload/ringtones/Thunder.wav")), played);
    }

    @Test
    public void aTappedRowOpensPopupWithItsUrl() {
        // Tapping the row itself, not its play button, opens popup.
        loadedList().getChildAt(1).performClick();

        Intent next = Host.nextStarted(1000);
        assertEquals(popup.class.getName(), next.getComponent().getClassName());
        assertEquals("upload/ringtones/Thunder.wav", next.getStringExtra("url"));
    }
}
