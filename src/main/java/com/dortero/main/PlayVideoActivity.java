/*
 * Creates a VideoView as the whole content, attaches a MediaController to it, then gives it the
 * parsed extra as its source and starts playback without waiting for a tap.
 */
package com.dortero.main;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video at the "url" extra full screen, with the system playback controls.
 */
public class PlayVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);

        MediaController mediaController = new MediaController(this);
        // Anchoring positions the controller's bar relative to the video, and setMediaController
        // lets taps on the video show or hide it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
