// Stand-in for com.hugomatilla.audioplayerview, which no registry here serves: a "Play" view that,
// when tapped, plays the URL given to withUrl with Android's MediaPlayer and reports preparing,
// ready (then it starts) and finished to its listener; destroy() releases the player.
package com.hugomatilla.audioplayerview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

public class AudioPlayerView extends TextView {

    public interface OnAudioPlayerViewListener {
        void onAudioPreparing();

        void onAudioReady();

        void onAudioFinished();
    }

    private String url;
    private OnAudioPlayerViewListener listener;
    private MediaPlayer player;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Play");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                play();
            }
        });
    }

    public void withUrl(String url) {
        this.url = url;
    }

    public void setOnAudioPlayerViewListener(OnAudioPlayerViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void play() {
        destroy();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (listener != null) {
                    listener.onAudioReady();
                }
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onAudioFinished();
                }
            }
        });
        if (listener != null) {
            listener.onAudioPreparing();
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            destroy();
        }
    }
}
