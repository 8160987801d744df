/*
 * Checks the movie grid built from a two-movie catalogue: cells show the poster, name and id, a
 * tap opens RingtoneActivity with the movie's id, and a failing or non-JSON answer shows toasts
 * and the server dialog. One test checks that a load finishing after the screen closed shows
 * nothing more. Every test calls Host.start first, so Picasso's provider is there for posters.
 * answerWith and holdUntil servers take over requests while the @Before catalogue is still
 * running.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private CatalogueServer server;

    @Before
    public void serve() throws IOException {
        Host.start();
        // Ids 7 and 9 both use the copied poster, and the empty ringtones list is never fetched
        // here.
        server = Host.serve(folder.getRoot(), "7\tFirst\tposter.png\n9\tSecond\tposter.png\n", "");
    }

    @After
    public void stop() {
        server.close();
    }

    private GridView loadedGrid(MovieActivity activity) {
        GridView grid = activity.findViewById(R.id.gridview);
        // The grid is ready only once both cells exist and the second cell's image holds a
        // BitmapDrawable, meaning the downloaded poster has been set. The null check guards a
        // layout without the grid id. The wait is 10 real seconds.
        assertTrue(Host.idleUntil(() -> grid != null && grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1).findViewById(R.id.imageview)).getDrawable() instanceof BitmapDrawable, 10000));
        return grid;
    }

    @Test
    public void gridShowsEachMovieWithItsPosterNameAndId() {
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();
        // The wait dialog is up at once after setup, before any answer.
        assertEquals("Please Wait.....", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        GridView grid = loadedGrid(activity);
        View cell = grid.getChildAt(1);
        assertEquals("Second", ((TextView) cell.findViewById(R.id.tvmovie_name)).getText().toString());
        assertEquals("9", ((TextView) cell.findViewById(R.id.tv2)).getText().toString());
        BitmapDrawable poster = (BitmapDrawable) ((ImageView) cell.findViewById(R.id.imageview)).getDrawable();
        // 200 by 180 is the size of the bitmap the app puts in the cell.
        assertEquals(200, poster.getBitmap().getWidth());
        assertEquals(180, poster.getBitmap().getHeight());
    }

    @Test
    public void aTappedCellOpensItsRingtones() {
        GridView grid = loadedGrid(Robolectric.buildActivity(MovieActivity.class).setup().get());
        // Drains any intent started during loading, so the next wait sees only the tap's intent.
        Host.nextStarted(0);

        // Position 1 is the second movie; the id argument 0 is what this call passes as the row
        // id.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent next = Host.nextStarted(1000);
        assertEquals(RingtoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("movie_Id"));
    }

    @Test
    public void serverDownShowsToastAndDialogWhoseOkClosesTheScreen() {
        // With the catalogue closed before the activity exists, its first request fails.
        server.close();
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();

        assertTrue(Host.idleUntil(() -> "Server is Down!!!..".equals(ShadowToast.getTextOfLatestToast()), 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.server_msg), shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadEndingAfterTheNetworkDialogClosedTheScreenShowsNothingMore() throws IOException {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer slow = Host.holdUntil(answer);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            ActivityController<MovieActivity> screen = Robolectric.buildActivity(MovieActivity.class).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            ((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            screen.pause().stop().destroy();
            // Destroying the screen must also have dismissed the wait dialog.
            assertFalse(wait.isShowing());
            answer.countDown();

            // After the request is released, 2 s pass with no toast and no new dialog, so the late
            // answer is ignored.
            assertFalse(Host.idleUntil(() -> ShadowToast.shownToastCount() > 0, 2000));
            assertEquals(wait, ShadowDialog.getLatestDialog());
        } finally {
            // Counting down again does nothing once the latch is open, but it frees the handler
            // thread if an assertion failed earlier; stop(0) then stops without waiting.
            answer.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void anAnswerThatIsNotJsonShowsTheErrorThenTheServerDialog() throws IOException {
        HttpServer notJson = Host.answerWith(exchange -> {
            byte[] body = "maintenance".getBytes();
            // The fixed length matches the body, so the client reads exactly "maintenance".
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();

            // Two toasts are expected: the JSON parse error first, then the server message.
            assertTrue(Host.idleUntil(() -> ShadowToast.shownToastCount() == 2, 10000));
            // The text is "ERROR " followed by the JSON parser's message for a bare string that is
            // not an object.
            assertTrue(ShadowToast.showedToast("ERROR Value maintenance of type java.lang.String cannot be converted to JSONObject"));
            assertEquals("Server is Down!!!..", ShadowToast.getTextOfLatestToast());
            assertEquals(activity.getString(R.string.server_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        } finally {
            notJson.stop(0);
        }
    }
}
