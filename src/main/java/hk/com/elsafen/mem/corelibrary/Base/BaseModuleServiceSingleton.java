/*
 * Base for module services; pushFragment takes a fragment path and arguments and does nothing
 * here.
 */
package hk.com.elsafen.mem.corelibrary.Base;

import android.os.Bundle;

public class BaseModuleServiceSingleton {
    public void pushFragment(String fragmentPath, Bundle params) {
    }
}
