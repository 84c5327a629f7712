/*
 * Base fragment that opts into the options menu, drops its root view's key listener on pause, and
 * answers back presses by leaving the event bus and handing control to CoreServiceSingleton.
 */
package hk.com.elsafen.mem.corelibrary.Base;

import android.os.Bundle;
import android.view.View;

import hk.com.elsafen.baselibrary.BaseFragment;
import hk.com.elsafen.mem.corelibrary.BackPressHandler;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;

public class BaseMemFragment extends BaseFragment implements BackPressHandler {
    protected View savedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void onResume() {
        super.onResume();
        if(this.getView()==null);
    }

    @Override
    public void onPause() {
        super.onPause();
        getView().setOnKeyListener(null);

    }

    @Override
    public void handleBackPressed() {
        // Unregisters before delegating, so this fragment stops receiving events while the core
        // service handles the navigation.
        eventBus.unregister(this);
        CoreServiceSingleton.getInstance().handleFragmentBackPressed();
    }

    public void setupHeader() {
    }
}
