/*
 * Shows a grid of movies read from a JSON server response, with a banner ad, and opens
 * RingtoneActivity for a tapped movie. onCreate checks the network, loads the ad, asks for storage
 * permission and for system-settings write access, then starts MovieLoadTask. The task shows a
 * progress dialog and downloads and parses the response off the main thread into jsonResponse.
 * Back on the main thread, it binds the shared movies list to MovieGridAdapter and fills that list
 * from the "movie" array. The grid position of a cell equals its index in movies, which is what
 * the click listener relies on.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieActivity extends AppCompatActivity {

    /**
     * These three fields are overwritten for every entry of the parsing loop, so after loading
     * they hold the last movie read.
     */
    String movieName = "";
    String imageUrl = "";
    String movieId = "";

    JSONArray movieArray;
    /**
     * These views are reassigned by each getView call, so they point at whichever grid cell was
     * inflated last.
     */
    TextView movieNameView;
    ImageView movieImage;
    TextView movieIdView;

    ArrayList<HashMap<String, String>> movies;   //arraylist for parsing JSONarray
    /**
     * Written by doInBackground on a worker thread and read only afterwards in onPostExecute on
     * the main thread.
     */
    JSONObject jsonResponse;
    /**
     * Created in onPreExecute and dismissed in onPostExecute and onDestroy.
     */
    ProgressDialog progressDialog;
    HttpFetcher httpFetcher;
    GridView gridView;
    MovieGridAdapter gridAdapter;
    String serverUrl = "http://media.example/movie_get.php";


    String response = "";
    AdRequest adRequest;
    AdView adView = null;
    RelativeLayout rootLayout;

    public void showServerError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.server_msg);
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

    public void showNetworkError() {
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("username", true);
        editor.commit();

        NetworkInfo info = ((android.net.ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Unlike the splash screen, onCreate does not return here, so the ad, the permission
        // requests and the load task all still start behind the dialog.
        if (info == null || !info.isConnected()) {
            showNetworkError();
        }


        rootLayout = findViewById(R.id.rv);
        adView = findViewById(R.id.ad_view);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The returned flag is not used here; if a request is made, its answer arrives later in
        // onRequestPermissionsResult.
        checkWritePermission();
        //Ask for access to system settings on API 23 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = Settings.System.canWrite(this);
            if (!canWrite) {
                // Opens the system screen that lets the user grant this package permission to
                // write settings; the activity keeps running underneath.
                startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }


        // Getting a shared preference
        SharedPreferences sp1 = this.getSharedPreferences("data", Context.MODE_PRIVATE);

        // Instantiate array list and object
        movies = new ArrayList<HashMap<String, String>>();

        //Starting Read Task
        // movies must exist before the task starts, because onPostExecute hands this list to the
        // adapter and fills it.
        new MovieLoadTask().execute();

    }

    //Http task to fetch data from server via JSON network connection
    public class MovieLoadTask extends AsyncTask<String, String, String> {
        /**
         * Returns "Success" when the response parses as a JSON object, "error" when the download
         * gives null, and null after a JSONException; onPostExecute treats null and "error" alike.
         */
        @Override
        protected String doInBackground(String... params) {
            httpFetcher = new HttpFetcher();

            try {
                response = httpFetcher.downloadString(serverUrl);

                if (response!=null) {
                    // Throws JSONException when the text is not a JSON object, which leads to the
                    // toast below and the null return.
                    jsonResponse = new JSONObject(response);
                    System.out.println("jvs obj -------->" + response);
                    System.out.println("Success");
                    return "Success";
                } else {
                    System.out.println("error");
                    return "error";
                }
            } catch (final JSONException e) {
                // A Toast must be shown from the UI thread, and doInBackground runs on a worker
                // thread, hence runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MovieActivity.this, "ERROR " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
                System.out.println("Error in http connection " + e.toString());
            }
            return null;
        }

        /**
         * Called instead of onPostExecute if the task is cancelled, so the progress dialog is not
         * dismissed on this path.
         */
        @Override
        protected void onCancelled(String result) {
            System.out.println("Error in http connection ");
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A closed screen shows nothing more; onDestroy has dismissed or will dismiss the dialog.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The dialog exists because onPreExecute always runs before this method.
            progressDialog.dismiss();
            // The null test comes first so that equals is never called on a null result.
            if (result == null || result.equals("error")) {
                Toast.makeText(MovieActivity.this, "Server is Down!!!..", Toast.LENGTH_SHORT).show();
                showServerError();
            } else {

                //findViewById to get gridview on screen
                gridView = findViewById(R.id.gridview);
                // The adapter keeps a reference to the same movies list, so the entries added
                // below are what it reads when the grid lays out.
                gridAdapter = new MovieGridAdapter(MovieActivity.this, movies);
                gridView.setAdapter(gridAdapter);
                //creates an Array of Objects with all the JSON response objects
                try {
                    // Getting movie JSON object Array
                    movieArray = jsonResponse.getJSONArray("movie");

                    //Iterating all the object values to get data from the server
                    for (int i = 0; i < movieArray.length(); i++) {
                        System.out.println("jvs length =========>" + movieArray.length());
                        // creating new HashMap
                        HashMap<String, String> map = new HashMap<String, String>();
                        // Getting all the value inside the movie array object
                        JSONObject movie = movieArray.getJSONObject(i);
                        // getString throws if a key is missing, which stops the whole loop. For
                        // example, if there are five entries and the third lacks "image", only the
                        // first two are kept in movies.
                        movieName = movie.getString("movie_Name");
                        imageUrl = movie.getString("image");
                        movieId = movie.getString("movie_Id");

                        // adding each child node to HashMap key => value
                        map.put("movie_Id", movieId);
                        map.put("movie_Name", movieName);
                        map.put("image", imageUrl);
                        System.out.println("jvs movie_Name =========>" + movieName);

                        // adding HashList to ArrayList
                        movies.add(map);
                    }

                } catch (JSONException e) {
                    Toast.makeText(MovieActivity.this, "Error in http connection" + e.toString(), Toast.LENGTH_SHORT).show();
                }


                // The position matches the index in movies because the adapter maps each position
                // straight to movieList.get(position).
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                        //Intent to move to ringtone setting view
                        Intent in = new Intent(MovieActivity.this, RingtoneActivity.class);
                        HashMap<String, String> moviedata = movies.get(position);
                        // Only the id is passed on; RingtoneActivity receives it under the key
                        // "movie_Id".
                        in.putExtra("movie_Id", moviedata.get("movie_Id"));
                        startActivity(in);
                    }
                });
            }
        }

        @Override
        protected void onCancelled() {
            System.out.println("Error in http connection ");
        }

        /**
         * Runs on the UI thread inside execute(), so progressDialog is set before onCreate returns
         * and before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            progressDialog = new ProgressDialog(MovieActivity.this);
            progressDialog.setMessage("Please Wait.....");
            progressDialog.show();
        }
    }

    //clearing the adview when activity is destroyed
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // progressDialog was set during execute() in onCreate, so it exists here. Dismissing it
        // keeps its window from outliving the activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // Resumes the ad that onPause paused.
            adView.resume();
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause so that it stops while the activity is still in a
        // valid state.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Results for the storage request made with request code 1 in checkWritePermission arrive
     * here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    //adapter class for custom view of gridview
    public class MovieGridAdapter extends BaseAdapter {
        /**
         * This is the activity's own movies list, not a copy, so entries added in onPostExecute
         * change what getCount returns.
         */
        ArrayList<HashMap<String, String>> movieList;
        Context context;

        public MovieGridAdapter(MovieActivity activity, ArrayList<HashMap<String, String>> movies) {
            this.context = activity;
            this.movieList = movies;
        }

        @Override
        public int getCount() {
            return movieList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with false applies the grid's layout parameters without attaching the
            // view; the GridView attaches the returned view itself.
            View listViewItem = inflater.inflate(R.layout.row_gird, parent, false);

            movieImage = listViewItem.findViewById(R.id.imageview);
            movieNameView = listViewItem.findViewById(R.id.tvmovie_name);
            movieIdView = listViewItem.findViewById(R.id.tv2);
            HashMap<String, String> map = movieList.get(position);

            System.out.println("jvs text name--------->" + map.get("movie_Name"));
            System.out.println("jvs id--------->" + map.get("movie_Id"));
            String imageUrl = "http://media.example/";
            System.out.println("jvs image--------->" + map.get("image"));
            // The server's image value is appended to the base address. For example, "a.jpg"
            // becomes the base address followed by "a.jpg".
            imageUrl = imageUrl + map.get("image");

            //setting name and id value form hashmap to textviews in custom view
            movieNameView.setText(map.get("movie_Name"));
            movieIdView.setText(map.get("movie_Id"));

            //loads image to gridview using picasso
            Picasso.get().load(imageUrl).resize(200, 180).into(movieImage);

            return listViewItem;
        }
    }

    /**
     * Returns true below API 23, where the install-time grant applies, or when the permission is
     * already granted. Otherwise it asks the user with request code 1 and returns false at once.
     */
    public boolean checkWritePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int permissionCheck=checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck== PackageManager.PERMISSION_GRANTED)
            {
                return true;
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else
        {
            return true;
        }
    }

}
