/*
 * Runs the app end to end under Robolectric as a runner rather than an assertion test. It serves a
 * catalogue folder, launches MainActivity, and settle follows every activity the app starts until
 * it goes quiet. Each comma-separated tap is then applied to the current screen and settled again.
 * At the end it prints the three default sounds, the MediaStore rows and the files under the
 * external Ringtone folder. The printed set and the toasts count are shared across settle calls,
 * so each screen is printed when it is left and each new toast is echoed once.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.CatalogueServer;
import stubs.host.MediaStoreStandIn;

/**
 * The app's start under Robolectric: serves the catalogue (-Dcatalogue=DIR, the sample by default),
 * launches MainActivity and each activity that the app starts, applies -Dtaps and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Screens already printed, so a screen left for another is printed only once.
     */
    private final Set<Activity> printed = new HashSet<>();
    /**
     * How many toasts have been echoed so far; newToast compares the shadow's count against it.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // The folder is served as it stands, unlike Host.serve, which writes files into a folder.
        // The default path is relative to the working directory.
        try (CatalogueServer server = new CatalogueServer(Paths.get(System.getProperty("catalogue", "stubs/catalogue")))) {
            MediaStoreStandIn mediaStore = Host.start();
            Activity current = settle(Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
            // An empty property splits to a single empty string, and empty items between commas
            // are skipped, so no taps run.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isEmpty()) {
                    System.out.println("== tap " + tap);
                    tap(current, tap);
                    current = settle(current);
                }
            }
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("== defaults");
            System.out.println("ringtone: " + Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
            System.out.println("notification: " + Settings.System.getString(app.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
            System.out.println("alarm: " + Settings.System.getString(app.getContentResolver(), Settings.System.ALARM_ALERT));
            System.out.println("== MediaStore rows");
            for (ContentValues row : mediaStore.rows) {
                System.out.println(row);
            }
            System.out.println("== files under " + Environment.getExternalStorageDirectory() + "/Ringtone");
            File[] files = new File(Environment.getExternalStorageDirectory(), "Ringtone").listFiles();
            // listFiles gives null when the folder does not exist, which prints an empty list.
            for (File file : files == null ? new File[0] : files) {
                System.out.println(file.getName() + " " + file.length() + " bytes");
            }
        }
    }

    /** Lets the app work until it starts nothing more for 3.5 s, launching what it starts; prints the screen. */
    private Activity settle(Activity current) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // The non-short-circuit | makes newToast echo toasts on every poll; it always returns
        // false, so the loop goes on only when an intent was started. Three and a half real
        // seconds with no start end the loop.
        while (Host.idleUntil(() -> newToast() | (next[0] = shadowOf(app).getNextStartedActivity()) != null, 3500)) {
            // Intents with no component or aimed at another package are printed and skipped, and
            // current stays the same.
            if (next[0].getComponent() == null || !next[0].getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("system screen asked: " + next[0].getAction() + " " + next[0].getData());
                continue;
            }
            // The screen being left is printed before the next one is launched.
            if (printed.add(current)) {
                print(current);
            }
            current = Host.launch(next[0]);
            // A permission request made while the new activity started is printed.
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            if (asked != null) {
                System.out.println("permission asked: " + String.join(", ", asked.requestedPermissions));
            }
        }
        printed.add(current);
        // The final screen is always printed, even if it was printed before.
        print(current);
        return current;
    }

    private boolean newToast() {
        // Only the newest text is printed, so several toasts shown between polls print as one
        // line.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return false;
    }

    private static void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView());
        System.out.println("newest toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            System.out.println("newest dialog: title " + shadowOf((AlertDialog) dialog).getTitle() + ", message "
                    + shadowOf((AlertDialog) dialog).getMessage() + (dialog.isShowing() ? " (showing)" : " (closed)"));
        }
    }

    private static void print(View view) {
        // Hidden views are skipped together with their whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextView is tested first, so buttons and other TextView subclasses print as text.
        if (view instanceof TextView) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Drawable picture = ((ImageView) view).getDrawable();
            // A bitmap prints its pixel size, a missing drawable prints "none", and any other
            // drawable prints its intrinsic size.
            System.out.println("image: " + (picture instanceof BitmapDrawable
                    ? ((BitmapDrawable) picture).getBitmap().getWidth() + "x" + ((BitmapDrawable) picture).getBitmap().getHeight()
                    : picture == null ? "none" : picture.getIntrinsicWidth() + "x" + picture.getIntrinsicHeight()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps a view by its id name; "id:N" taps the N-th row or cell of a list or grid, or the N-th view with that id. */
    private static void tap(Activity activity, String tap) {
        // For example "gridview:1" taps position 1 of the view with id gridview, and a name
        // without a colon uses 0.
        String[] parts = tap.split(":");
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        List<View> views = new ArrayList<>();
        // getIdentifier gives 0 for a name the app does not define; if no view has that id the
        // list is empty and get(0) throws.
        find(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()), views);
        if (views.get(0) instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) views.get(0);
            // Children are indexed from the first visible position: with position 3 first, n 5 is
            // child 2. A row that is not laid out gives null here.
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            // Rows with their own click listener are clicked directly; other rows go through the
            // adapter's item click with the adapter's id.
            if (row.hasOnClickListeners()) {
                row.performClick();
            } else {
                list.performItemClick(row, n, list.getItemIdAtPosition(n));
            }
        } else {
            // Without an adapter, the n-th match in depth-first order is clicked, with a parent
            // listed before its children.
            views.get(n).performClick();
        }
    }

    private static void find(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
