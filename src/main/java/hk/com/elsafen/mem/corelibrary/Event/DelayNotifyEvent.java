/*
 * Carries a request code and a Bundle in public fields, unchecked.
 */
package hk.com.elsafen.mem.corelibrary.Event;

import android.os.Bundle;

public class DelayNotifyEvent {
    public String requestCode;
    public Bundle bundle;
}
