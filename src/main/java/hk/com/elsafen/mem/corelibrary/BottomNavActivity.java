package hk.com.elsafen.mem.corelibrary;

import android.os.Bundle;
import android.widget.FrameLayout;

import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;

/**
 * Activity with the bottom navigation bar that CoreServiceSingleton builds from its menu item
 * list. Content fragments go into replace_layout.
 */
public class BottomNavActivity extends BaseMemFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_nav);
        FrameLayout flFooter = findViewById(R.id.fl_footer);
        flFooter.addView(CoreServiceSingleton.getInstance().getBottomNavigationBar(this));

        CoreServiceSingleton.getInstance().notifyActivityCreated(this);
    }
}
