/*
 * Lazily created shared player that plays one audio path at a time. Each start releases any
 * earlier MediaPlayer and builds a new one, and stopPlaying stops and releases the current one.
 */
package com.dortero.main.common.utils;

import android.media.MediaPlayer;

public class AudioPlayer {

    private static AudioPlayer audioPlayer;
    MediaPlayer mediaPlayer = null;

    public static AudioPlayer getInstance() {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer();
        }
        return audioPlayer;
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
    }

    public void startPlaying(String audioPath, int currentPosition) {
        if (audioPath != null) {
            stopPlaying();
            initMediaPlayer();
            try {
                mediaPlayer.setDataSource(audioPath);
                mediaPlayer.prepare();
                // currentPosition is in seconds while seekTo takes milliseconds, so a position of
                // 5 seeks to 5000 ms.
                mediaPlayer.seekTo(currentPosition * 1000);
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Release runs whether or not playback was active, and clearing the field makes a
            // repeated stop do nothing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
