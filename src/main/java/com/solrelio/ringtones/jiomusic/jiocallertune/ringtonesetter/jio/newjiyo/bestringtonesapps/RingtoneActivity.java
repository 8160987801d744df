/*
 * Shows the ringtones for one movie id and gates the list load behind an interstitial ad. onCreate
 * shows a progress dialog and loads the ad; the ad callbacks start LoadRingtonesTask, which
 * downloads JSON for baseUrl plus the id off the main thread and fills ringtoneList in
 * onPostExecute, dismissing the dialog. RingtoneAdapter draws each entry with an audio player and
 * opens popup on tap. The boolean preference "username" decides whether the ad may show: showing
 * it stores false, and countDownTimer stores true again six seconds later.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.hugomatilla.audioplayerview.AudioPlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RingtoneActivity extends AppCompatActivity {

    /**
     * Parsed response of the latest load; a null or unparsable response leaves the earlier value
     * in place.
     */
    JSONObject movieJson;
    String movieId = "", responseText = "", ringtoneName = "", baseUrl = "http://ringtones.example/ringtone_get.php?movie_Id=";
    ListView listView;
    HttpFetcher httpFetcher;
    /**
     * The adapter keeps this same list object, not a copy, so clearing and refilling it changes
     * what the adapter reads.
     */
    ArrayList<HashMap<String, String>> ringtoneList;
    JSONArray movieArray;
    RingtoneAdapter adapter;
    TextView ringtoneTextView;
    /**
     * Both are overwritten by every getView call, so they refer to the row built most recently;
     * onDestroy releases only that player.
     */
    HashMap<String, String> selectedItem;
    AudioPlayerView audioPlayerView;
    ProgressDialog progressDialog;
    InterstitialAd interstitialAd;
    SharedPreferences preferences;

    AdView adView;
    AdRequest adRequest;

    CountDownTimer countDownTimer = null;

    /**
     * Creates the dialog once and reuses it, so later calls only show it again; it cannot be
     * cancelled by the user, so only a dismiss call removes it.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please Wait......");
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);

        // The "username" flag reads as false until something stores true; while it is false,
        // onAdLoaded loads the list instead of showing the ad.
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Re-enables the interstitial six seconds after it was last shown
        countDownTimer = new CountDownTimer(6*1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("username", true);
                editor.commit();
            }

        };

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        adView = findViewById(R.id.ad_view);




        ringtoneList = new ArrayList<HashMap<String, String>>();

        // Null if the extra is missing, which then joins the request as the text null.
        movieId = getIntent().getStringExtra("movie_Id");
        System.out.println("jvs get id =======>" + movieId);

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The dialog stays up until onPostExecute dismisses it or onAdLoaded swaps it for the ad.
        showProgressDialog();

        // Every path except an impression or leaving the app starts a fresh LoadRingtonesTask, so
        // one ad that opens and is then clicked starts two loads.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClicked() {


                new LoadRingtonesTask().execute();
                super.onAdClicked();
            }

            public void onAdFailedToLoad(int errorCode) {


                new LoadRingtonesTask().execute();
                super.onAdFailedToLoad(errorCode);
            }

            public void onAdImpression() {

                super.onAdImpression();
            }

            public void onAdLeftApplication() {


                super.onAdLeftApplication();
            }

            public void onAdLoaded() {

                // With the flag true and the ad ready, the ad is shown instead of loading here and
                // onAdOpened starts the load; if isLoaded reports false, this callback starts
                // nothing.
                if (preferences.getBoolean("username", false)){

                    if (interstitialAd.isLoaded()) {
                        // Dismissed so the ad can show, then reopened so this screen stays covered
                        // until a load finishes.
                        progressDialog.dismiss();

                        interstitialAd.show();

                        final SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("username", false);
                        showProgressDialog() ;
                        editor.commit();
                        countDownTimer.start();


                    }

                }else {
                    new LoadRingtonesTask().execute();



                }


            }


            public void onAdOpened() {


                new LoadRingtonesTask().execute();
                super.onAdOpened();
            }
        });


    }


    /**
     * Does the request on a background thread and touches views only in onPostExecute on the main
     * thread; its parameters and result are unused.
     */
    public class LoadRingtonesTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... strings) {
            httpFetcher = new HttpFetcher();
            httpFetcher.downloadString(baseUrl);

            try {
                // movieJson is replaced only for a non-null body; a body that is not a JSON object
                // throws JSONException, which is printed and leaves movieJson as it was.
                responseText = httpFetcher.downloadString(baseUrl + movieId);
                if (responseText != null) {
                    movieJson = new JSONObject(responseText);
                }

                System.out.println("jvs obj--------->" + responseText);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Skips all view work once the activity is finishing or destroyed, since the task can
            // outlive it.
            if (isFinishing() || isDestroyed()) {
                return;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            listView = findViewById(R.id.listview);
            adapter = new RingtoneAdapter(RingtoneActivity.this, ringtoneList);

            listView.setAdapter(adapter);
            // With no parsed response yet, the list stays empty and a toast reports the failure.
            if (movieJson == null) {
                Toast.makeText(RingtoneActivity.this, "Server is Down!!!..", Toast.LENGTH_SHORT).show();
                return;
            }


            try {
                // Expects an object holding a "movie" array of objects with an "Rt_Name" string. A
                // missing "movie" key throws before the list is cleared, so old entries stay; a
                // missing "Rt_Name" at index 2 stops the loop with entries 0 and 1 already added.
                movieArray = movieJson.getJSONArray("movie");
                // Each finished load lists the answer once, however many ad callbacks started one.
                ringtoneList.clear();




                for (int i = 0; i < movieArray.length(); i++) {

                    System.out.println("jvs length =========>" + movieArray.length());


                    HashMap<String, String> ringtoneMap = new HashMap<String, String>();
                    JSONObject ringtoneObj = movieArray.getJSONObject(i);
                    ringtoneName = ringtoneObj.getString("Rt_Name");

                    ringtoneMap.put("Rt_Name", ringtoneName);


                    System.out.println("jvs Rt_Name =========>" + ringtoneName);
                    ringtoneList.add(ringtoneMap);

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws one row per map, reading only the "Rt_Name" key; getView inflates a new row on every
     * call and ignores the recycled view, and getItemId returns 0 for every row.
     */
    public class RingtoneAdapter extends BaseAdapter {
        ArrayList<HashMap<String, String>> items;
        Context context;

        public RingtoneAdapter(RingtoneActivity activity, ArrayList<HashMap<String, String>> items) {
            this.context = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View myView = layoutInflater.inflate(R.layout.list_item, viewGroup, false);
            ringtoneTextView = myView.findViewById(R.id.tvringtone);
            audioPlayerView = myView.findViewById(R.id.play);

            selectedItem = items.get(i);
            // The label drops the first 17 characters of Rt_Name: a 20-character value shows its
            // last 3, and a value shorter than 17 characters throws
            // StringIndexOutOfBoundsException.
            final String nameText = selectedItem.get("Rt_Name").substring(17);
            System.out.println("jvs rt_name -------->" + selectedItem.get("Rt_Name"));
            ringtoneTextView.setText(nameText);



            String audioUrl = selectedItem.get("Rt_Name");
            System.out.println("jvs ----------->" + audioUrl);
            // The full Rt_Name is the path appended to the host, the same path popup downloads.
            audioPlayerView.withUrl("http://ringtones.example/" + audioUrl);

            audioPlayerView.setOnAudioPlayerViewListener(new AudioPlayerView.OnAudioPlayerViewListener() {
                @Override
                public void onAudioPreparing() {
                    Toast.makeText(getBaseContext(), "Audio is loading callback", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAudioFinished() {
                    Toast.makeText(getBaseContext(), "Audio finished callback", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAudioReady() {
                    Toast.makeText(getBaseContext(), "Audio is ready callback", Toast.LENGTH_SHORT).show();
                }

            });
            // Copied into a final local because selectedItem is overwritten by later getView
            // calls; the click must open this row's entry, not the last one built.
            final HashMap<String, String> item = selectedItem;
            myView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(RingtoneActivity.this,popup.class);
                    in.putExtra("url",item.get("Rt_Name"));
                    startActivity(in);




                }
            });


            return myView;
        }


    }

    /**
     * Releases the banner and the last row's player, and dismisses the dialog before super so its
     * window does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (audioPlayerView != null) {
            audioPlayerView.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
