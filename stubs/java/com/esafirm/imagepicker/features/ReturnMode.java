// Stand-in for com.esafirm.imagepicker.features.ReturnMode, which no registry here serves. The
// system picker always returns its result, so the mode changes nothing.
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE
}
