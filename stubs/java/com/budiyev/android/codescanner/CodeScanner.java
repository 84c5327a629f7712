// Stand-in for com.budiyev.android.codescanner.CodeScanner, which no registry here serves. With
// no camera, a code comes from CodeScannerView.decode(text): while the preview runs, the text goes
// to the DecodeCallback on the calling thread and the preview stops (single scan mode).
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    // Camera settings: nothing to set without a camera.
    public void setAutoFocusMode(AutoFocusMode mode) {
    }

    public void setScanMode(ScanMode mode) {
    }

    public void setAutoFocusEnabled(boolean enabled) {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    void decode(String text) {
        if (previewActive && decodeCallback != null) {
            previewActive = false;
            decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
    }
}
