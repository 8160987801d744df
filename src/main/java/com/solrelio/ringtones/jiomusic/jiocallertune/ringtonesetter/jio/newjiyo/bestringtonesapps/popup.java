/*
 * Downloads the ringtone file named by the "url" extra and makes it the default ringtone,
 * notification sound or alarm, one button each. Each listener picks a new .mp3 name in a
 * "Ringtone" folder on external storage, copies the file into it on a plain background thread with
 * its own downloadFile, then on the main thread registers the file with MediaStore and passes the
 * new content Uri to RingtoneManager. The three listeners hold identical download and registration
 * code and differ only in the RingtoneManager type they set.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

public class popup extends AppCompatActivity{
    Button ring,alarm,notification;
    /**
     * The Rt_Name value from RingtoneActivity, a path that downloadFile appends to the host; a
     * missing extra gives null, which becomes the text null in the URL.
     */
    private String ringtoneUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            // Runs before super.onCreate: the thread policy allows disk and network work on the
            // main thread without StrictMode penalties, and the VM policy set next is built with
            // no checks enabled, replacing any VM policy set earlier in the process.
            StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder()
            .permitAll().build();
            StrictMode.setThreadPolicy(policy);
            StrictMode.VmPolicy.Builder builder=new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        // Final so the anonymous listeners can use it; the notification and alarm listeners
        // register through it, the ring listener calls getContentResolver() directly.
        final ContentResolver contentResolver = getContentResolver();
        ring=findViewById(R.id.ringtone);
        alarm=findViewById(R.id.alarm);
        notification=findViewById(R.id.notifaction);
        ringtoneUrl = getIntent().getStringExtra("url");
        ring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder sits at the root of external storage; the mkdirs result is not
                // checked, and if the folder is missing the output stream fails to open and
                // downloadFile returns false.
                File file=new File(Environment.getExternalStorageDirectory(),"Ringtone");
                if(!file.exists())
                {
                    file.mkdirs();
                }
                // Random.toString is Object.toString, the class name, "@" and a hex hash code, so
                // the file is "java.util.Random@" plus hex digits and ".mp3". Names usually differ
                // per click but are not guaranteed to; a repeated name overwrites the earlier
                // file.
                String fileName = new Random().toString();
                final File mynewfile=new File(file,fileName + ".mp3");
                Toast.makeText(popup.this, "Please Wait......", Toast.LENGTH_LONG).show();
                // The download runs off the main thread; the file is registered and set on it once
                // the download has ended.
                new Thread() {
                    // downloaded and mynewfile are final so the inner Runnable can read them after
                    // this thread has moved on.
                    public void run() {
                        // Blocks this worker thread for the whole transfer; mynewfile is complete
                        // and closed when it returns true.
                        final boolean downloaded = downloadFile(ringtoneUrl,mynewfile);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure nothing is registered, but any bytes already written
                                // stay in the file.
                                if (!downloaded) {
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // Every button flags the file as ringtone, notification and alarm
                                // at once and titles it "ring"; SIZE is read here, after the
                                // download has closed the file.
                                ContentValues contentvalues=new ContentValues();
                                contentvalues.put(MediaStore.MediaColumns.DATA,mynewfile.getAbsolutePath());
                                contentvalues.put(MediaStore.MediaColumns.TITLE,"ring");
                                contentvalues.put(MediaStore.MediaColumns.MIME_TYPE,"audio/mp3");
                                contentvalues.put(MediaStore.MediaColumns.SIZE,mynewfile.length());
                                contentvalues.put(MediaStore.Audio.Media.ARTIST,getString(R.string.app_name));
                                contentvalues.put(MediaStore.Audio.Media.IS_RINGTONE,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_ALARM,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_MUSIC,false);
                                // Chooses the external or internal audio table from the path; a
                                // file under external storage maps to the external audio content
                                // Uri.
                                Uri uri=MediaStore.Audio.Media.getContentUriForPath(mynewfile.getAbsolutePath());
                                // The returned Uri names the new MediaStore row and is what
                                // becomes the default sound.
                                Uri newurl=getContentResolver().insert(uri,contentvalues);
                                try
                                {
                                    // Writes a system setting, which needs the app to be allowed
                                    // to modify system settings; catching Throwable turns any
                                    // failure here, a SecurityException included, into the error
                                    // toast.
                                    RingtoneManager.setActualDefaultRingtoneUri(popup.this,RingtoneManager.TYPE_RINGTONE,newurl);
                                    Toast.makeText(popup.this, "Set Ringtone successfully", Toast.LENGTH_LONG).show();
                                }catch (Throwable t){
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }.start();

            }
           // Copies the bytes at the host plus url into outputfile and returns true only after the
           // whole body is written and flushed. A malformed URL, an HTTP error status, an output
           // file that cannot be opened or a broken read all surface as IOException and give
           // false; FileNotFoundException is a kind of IOException, so both catches behave the
           // same.
           private  boolean downloadFile(String url,File outputfile){
                try{
                    URL u = new URL("http://ringtones.example/"+url);
                    URLConnection conn = u.openConnection();
                    // The try closes both streams on every path, a failed read or write included.
                    try (DataInputStream stream = new DataInputStream(conn.getInputStream());
                         DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputfile))) {
                        byte[] buffer = new byte[8192];
                        int count;
                        // read may return fewer bytes than the buffer holds, so only count bytes
                        // are written: a 20000-byte body goes out as 8192, 8192 and 3616, and -1
                        // marks the end.
                        while ((count = stream.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                    }
                    return true;
                }catch(FileNotFoundException e){
                    return false;
                } catch (IOException e) {
                    return false;
                }
            }
        });
        // Same flow as the ringtone button, setting the default notification sound.
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file=new File(Environment.getExternalStorageDirectory(),"Ringtone");
                if(!file.exists())
                {
                    file.mkdirs();
                }
                // Named the same way as in the ring listener, so a repeated name again overwrites
                // the earlier file.
                String fileName = new Random().toString();
                final File mynewfile=new File(file,fileName + ".mp3");
                Toast.makeText(popup.this, "Please Wait......", Toast.LENGTH_LONG).show();
                // The download runs off the main thread; the file is registered and set on it once
                // the download has ended.
                new Thread() {
                    public void run() {
                        final boolean downloaded = downloadFile(ringtoneUrl,mynewfile);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // As in the ring listener, a failed download stops here with
                                // nothing registered.
                                if (!downloaded) {
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                ContentValues contentvalues=new ContentValues();
                                contentvalues.put(MediaStore.MediaColumns.DATA,mynewfile.getAbsolutePath());
                                contentvalues.put(MediaStore.MediaColumns.TITLE,"ring");
                                contentvalues.put(MediaStore.MediaColumns.MIME_TYPE,"audio/mp3");
                                contentvalues.put(MediaStore.MediaColumns.SIZE,mynewfile.length());
                                contentvalues.put(MediaStore.Audio.Media.ARTIST,getString(R.string.app_name));
                                contentvalues.put(MediaStore.Audio.Media.IS_RINGTONE,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_ALARM,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_MUSIC,false);
                                Uri uri=MediaStore.Audio.Media.getContentUriForPath(mynewfile.getAbsolutePath());
                                Uri newurl=contentResolver.insert(uri,contentvalues);
                                try
                                {
                                    // TYPE_NOTIFICATION is the only change from the ring listener;
                                    // the row still carries all three flags.
                                    RingtoneManager.setActualDefaultRingtoneUri(popup.this,RingtoneManager.TYPE_NOTIFICATION,newurl);
                                    Toast.makeText(popup.this, "Set Ringtone successfully", Toast.LENGTH_LONG).show();
                                }catch (Throwable t){
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }.start();

            }
            // Identical to the ring listener's downloadFile; a change to the download has to be
            // made in all three copies.
            private  boolean downloadFile(String url,File outputfile){
                try{
                    URL u = new URL("http://ringtones.example/"+url);
                    URLConnection conn = u.openConnection();
                    // The try closes both streams on every path, a failed read or write included.
                    try (DataInputStream stream = new DataInputStream(conn.getInputStream());
                         DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputfile))) {
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = stream.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                    }
                    return true;
                }catch(FileNotFoundException e){
                    return false;
                } catch (IOException e) {
                    return false;
                }
            }
        });
        // Same flow again, setting the default alarm sound.
        alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file=new File(Environment.getExternalStorageDirectory(),"Ringtone");
                if(!file.exists())
                {
                    file.mkdirs();
                }
                String fileName = new Random().toString();
                final File mynewfile=new File(file,fileName + ".mp3");
                Toast.makeText(popup.this, "Please Wait......", Toast.LENGTH_LONG).show();
                // The download runs off the main thread; the file is registered and set on it once
                // the download has ended.
                new Thread() {
                    public void run() {
                        final boolean downloaded = downloadFile(ringtoneUrl,mynewfile);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failed download stops here too, leaving the partial file and
                                // no MediaStore row.
                                if (!downloaded) {
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                ContentValues contentvalues=new ContentValues();
                                contentvalues.put(MediaStore.MediaColumns.DATA,mynewfile.getAbsolutePath());
                                contentvalues.put(MediaStore.MediaColumns.TITLE,"ring");
                                contentvalues.put(MediaStore.MediaColumns.MIME_TYPE,"audio/mp3");
                                contentvalues.put(MediaStore.MediaColumns.SIZE,mynewfile.length());
                                contentvalues.put(MediaStore.Audio.Media.ARTIST,getString(R.string.app_name));
                                contentvalues.put(MediaStore.Audio.Media.IS_RINGTONE,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_NOTIFICATION,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_ALARM,true);
                                contentvalues.put(MediaStore.Audio.Media.IS_MUSIC,false);
                                Uri uri=MediaStore.Audio.Media.getContentUriForPath(mynewfile.getAbsolutePath());
                                Uri newurl=contentResolver.insert(uri,contentvalues);
                                try
                                {
                                    // TYPE_ALARM is the only change from the notification
                                    // listener.
                                    RingtoneManager.setActualDefaultRingtoneUri(popup.this,RingtoneManager.TYPE_ALARM,newurl);
                                    Toast.makeText(popup.this, "Set Ringtone successfully", Toast.LENGTH_LONG).show();
                                }catch (Throwable t){
                                    Toast.makeText(popup.this, "Some thign is wong", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }
                }.start();

            }
            // Third identical copy of downloadFile, with the same host prefix and error handling.
            private  boolean downloadFile(String url,File outputfile){
                try{
                    URL u = new URL("http://ringtones.example/"+url);
                    URLConnection conn = u.openConnection();
                    // The try closes both streams on every path, a failed read or write included.
                    try (DataInputStream stream = new DataInputStream(conn.getInputStream());
                         DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputfile))) {
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = stream.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                    }
                    return true;
                }catch(FileNotFoundException e){
                    return false;
                } catch (IOException e) {
                    return false;
                }
            }
        });
    }
}
