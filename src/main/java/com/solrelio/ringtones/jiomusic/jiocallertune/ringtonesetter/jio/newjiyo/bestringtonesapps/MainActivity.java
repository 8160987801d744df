/*
 * Splash screen that stores a preference flag and checks for an active, connected network. Without
 * a connection, it shows a dialog whose OK button closes the app's first screen. Otherwise, a
 * background thread waits three seconds, then opens MovieActivity and finishes this activity, so
 * Back does not return to the splash.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Builds a dialog whose only button both dismisses it and finishes the activity, so the user
     * cannot stay on the splash without a network.
     */
    public void showNoNetworkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.network_connection);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView adds content, which is why
        // this comes first in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        // MovieActivity writes the same true value under this key, so the flag ends up set
        // whichever screen runs.
        editor.putBoolean("username", true);
        // commit writes the change synchronously before the network check continues.
        editor.commit();

        NetworkInfo info = ((android.net.ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; the dialog's OK closes this screen,
        // and the movie list is not opened.
        if (info == null || !info.isConnected()) {
            showNoNetworkDialog();
            // Returning here keeps the timer thread from starting, so only the dialog's OK can
            // leave this screen.
            return;
        }

        // The wait runs off the main thread so the UI stays responsive.
        Thread timerThread = new Thread() {
            public void run() {
                try {
                    // 3000 ms gives a three-second splash before the movie list opens.
                    sleep(3000);
                } catch (Exception e) {
                    // an interrupted wait still moves on to the movie list
                } catch (Throwable e) {
                    // For any other Throwable, the movie list is still started, but the error is
                    // rethrown and finish is skipped, so the thread ends with that error.
                    Intent intent = new Intent(MainActivity.this,
                            MovieActivity.class);
                    startActivity(intent);
                    throw e;
                }
                Intent intent = new Intent(MainActivity.this,
                        MovieActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack once the movie list has been
                // launched.
                finish();
            }

        };
        timerThread.start();
    }
}
