/*
 * Checks the popup screen: each of its three buttons downloads the file named by the "url" extra
 * from the catalogue, inserts a MediaStore row and sets the matching system default to that row. A
 * missing file shows an error toast and changes nothing.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.CatalogueServer;
import stubs.host.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void eachButtonSetsItsDefaultToTheDownloadedFile() throws IOException {
        MediaStoreStandIn mediaStore = Host.start();
        // The file sits under the served folder at the same relative path the intent passes, so
        // the catalogue serves it.
        Path sound = folder.getRoot().toPath().resolve("upload/ringtones/Bell.wav");
        Files.createDirectories(sound.getParent());
        Files.write(sound, new byte[] {82, 73, 70, 70, 0, 1, 2, 3});
        try (CatalogueServer server = Host.serve(folder.getRoot(), "", "")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), popup.class).putExtra("url", "upload/ringtones/Bell.wav");
            popup screen = Robolectric.buildActivity(popup.class, intent).setup().get();
            // buttons and settings line up by index: ringtone, notification, alarm.
            int[] buttons = {R.id.ringtone, R.id.notifaction, R.id.alarm};
            String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
            for (int i = 0; i < 3; i++) {
                screen.findViewById(buttons[i]).performClick();
                // the tap returns at once: the download goes on off the main thread
                assertEquals("Please Wait......", ShadowToast.getTextOfLatestToast());
                // The row count is still i right after the tap, so the insert happens only when
                // the background download ends.
                assertEquals(i, mediaStore.rows.size());

                // Each round waits for the success toast, up to 5 real seconds.
                assertTrue(Host.idleUntil(() -> "Set Ringtone successfully".equals(ShadowToast.getTextOfLatestToast()), 5000));
                Uri set = Uri.parse(Settings.System.getString(screen.getContentResolver(), settings[i]));
                // Each tap adds a new row, so the third tap's setting points at id 3.
                assertEquals(i + 1, ContentUris.parseId(set));
                ContentValues row = mediaStore.rows.get(i);
                // The stored row's DATA path must hold exactly the bytes that were served.
                assertArrayEquals(Files.readAllBytes(sound), Files.readAllBytes(Paths.get(row.getAsString(MediaStore.MediaColumns.DATA))));
            }
        }
    }

    @Test
    public void aFailedDownloadIsReportedAndSetsNothing() throws IOException {
        MediaStoreStandIn mediaStore = Host.start();
        try (CatalogueServer server = Host.serve(folder.getRoot(), "", "")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), popup.class).putExtra("url", "upload/ringtones/Missing.wav");
            popup screen = Robolectric.buildActivity(popup.class, intent).setup().get();
            screen.findViewById(R.id.ringtone).performClick();

            // The expected text matches the app's own spelling.
            assertTrue(Host.idleUntil(() -> "Some thign is wong".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertTrue(mediaStore.rows.isEmpty());
            // A failed download leaves no row and no ringtone setting.
            assertNull(Settings.System.getString(screen.getContentResolver(), Settings.System.RINGTONE));
        }
    }
}
