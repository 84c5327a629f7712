/*
 * Minimal BaseMemFragment that inflates fragment_test_fragment without attaching it to the
 * container, and keeps the base menu and back-press behaviour.
 */
package hk.com.elsafen.mem.corelibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hk.com.elsafen.baselibrary.event.FinishInitOptionMenuEvent;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;

/**
 * A placeholder fragment containing a simple view.
 */
public class TestFragmentActivityFragment extends BaseMemFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_fragment, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Named after the greenrobot EventBus main-thread convention, so FinishInitOptionMenuEvent
     * posts reach this empty handler whenever the fragment is registered.
     */
    public void onEventMainThread(FinishInitOptionMenuEvent event) {
    }
}
