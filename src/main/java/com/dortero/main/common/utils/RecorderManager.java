/*
 * Singleton that records microphone audio to one fixed AAC file in the app's external cache.
 * startRecording builds and configures a MediaRecorder when none exists, then prepares and starts
 * it. stopRecording stops and releases it, so the next start builds a fresh recorder. isRecording
 * tracks whether a session is active.
 */
package com.dortero.main.common.utils;

import android.content.Context;
import android.media.MediaRecorder;

import com.dortero.main.DorteroCommonFunction;

import java.io.IOException;

public class RecorderManager {

    /**
     * Every recording writes to this same name, so a new recording overwrites the previous file.
     */
    private static final String tmpAudioFileName = "tmp_audio_file.m4a";

    private MediaRecorder recorder = null;
    private boolean isRecording = false;

    private static RecorderManager recorderManager;

    public static RecorderManager getInstance() {
        if (recorderManager == null) {
            recorderManager = new RecorderManager();
        }
        return recorderManager;
    }

    public String getAudioFileName() {
        return tmpAudioFileName;
    }

    public String getAudioFilePath(Context context) {
        // Joins the external cache directory and the fixed file name with a slash, the same path
        // the recorder writes to.
        return DorteroCommonFunction.GetExternalCachePath(context).concat("/").concat(tmpAudioFileName);
    }

    private void initRecorder(Context context) {
        // An existing recorder is reused; stop and the prepare failure path clear the field, so
        // the next start reconfigures from scratch.
        if (recorder == null) {
            recorder = new MediaRecorder();
            // The calls keep MediaRecorder's required order: source, then output format, then
            // encoder and its settings, then the output file, all before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            // Mono audio at 44.1 kHz, encoded at 384000 bits per second.
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(384000);
            recorder.setOutputFile(getAudioFilePath(context));
        }
    }

    /**
     * A recording in progress is stopped first. If prepare() throws, the error is logged, the
     * recorder is released and isRecording stays false.
     */
    public void startRecording(Context context) {

        if (isRecording) {
            stopRecording();
        }

        initRecorder(context);

        try {
            recorder.prepare();
            recorder.start();
            isRecording = true;
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        // The flag is cleared first, so the state reads as stopped even if stop throws.
        isRecording = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }
}
