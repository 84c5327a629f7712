// Stand-in for com.budiyev.android.codescanner.ScanMode, which no registry here serves. SINGLE:
// after one decoded code the preview stops until startPreview() is called again.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
