/*
 * Fetches a URL with an HTTP GET and returns the body as a string, or null on any failure.
 * downloadString opens the connection and hands its buffered stream to readStream, which rebuilds
 * the text line by line and closes the stream; failures are logged under TAG rather than thrown.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {


    private static final String TAG = "HttpFetcher";

    /**
     * Decodes with the platform default charset and appends '\n' after every line, so a body
     * "a\r\nb" comes back as "a\nb\n". Returns null if a read fails; the stream is closed in every
     * case.
     */
    private String readStream(InputStream in) {

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
        String line = "";
        StringBuilder str = new StringBuilder();

        try {

            while ((line = bufferedReader.readLine()) != null) {
                str.append(line);
                str.append('\n');
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str.toString();
    }

    /**
     * Any exception, including a bad address or an HTTP error status raised from getInputStream,
     * ends in a log line and a null result.
     */
    public String downloadString(String address) {
        try {
            URL url = new URL(address);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            return readStream(in);

        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

        return null;

    }
}
