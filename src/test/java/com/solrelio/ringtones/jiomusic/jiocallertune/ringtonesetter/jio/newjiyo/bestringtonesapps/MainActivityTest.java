/*
 * Checks the splash screen: it hides the action bar, stores true under "username", starts
 * MovieActivity after three seconds and finishes. When no network is reported, it shows the
 * network dialog instead, starts nothing, and finishes only when OK is tapped.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashStoresTheFlagAndOpensTheMovieGridAfterThreeSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(splash.getSupportActionBar().isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("username", false));
        // The 2500 ms are real time; nothing has started by then, although the looper has run well
        // past that in virtual time.
        assertNull(Host.nextStarted(2500));
        // The next wait of up to 3000 real ms covers the three-second mark with room to spare.
        Intent next = Host.nextStarted(3000);
        assertEquals(MovieActivity.class.getName(), next.getComponent().getClassName());
        // Finishing follows the start, so it is awaited separately.
        assertTrue(Host.idleUntil(splash::isFinishing, 1000));
    }

    @Test
    public void withoutNetworkTheDialogShowsInsteadOfTheGridAndOkClosesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.network_connection), shadowOf(dialog).getTitle());
        // 3500 ms is longer than the splash delay, so a null here shows the dialog replaced the
        // timed start rather than delaying it.
        assertNull(Host.nextStarted(3500));
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's dismissal and finish run as queued main-thread work, so the looper is
        // drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }
}
