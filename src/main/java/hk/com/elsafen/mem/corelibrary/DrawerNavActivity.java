/*
 * Drawer-based host activity. It inflates the drawer layout, fills the navigation view with one
 * item per menu model from CoreServiceSingleton, and turns item taps into NavButtonClickEvent
 * posts on the injected bus before closing the drawer. It reports itself to CoreServiceSingleton
 * only after the menu and listeners are in place. The drawer toggle comes from outside through
 * setDrawerToggle and is used for configuration changes and home-button clicks.
 */
package hk.com.elsafen.mem.corelibrary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;
import hk.com.elsafen.mem.corelibrary.Event.NavButtonClickEvent;

import java.util.List;

public class DrawerNavActivity extends BaseMemFragmentActivity {
    DrawerLayout drawerLayout;
    RelativeLayout replaceLayout;
    NavigationView navigationView;
    ActionBarDrawerToggle actionBarDrawerToggle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_nav);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        replaceLayout = (RelativeLayout) findViewById(R.id.replace_layout);
        navigationView = (NavigationView) findViewById(R.id.navigation);
        navigationView.getMenu();
        createDrawerItem();

        navigationView.getHeaderView(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
            }
        });
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The posted id is the model's list index, e.g. tapping the third drawer entry
                // posts NavButtonClickEvent(2). Returning false leaves the item unhighlighted.
                InjectionSingleton.getEventBus().post(new NavButtonClickEvent(item.getItemId()));
                drawerLayout.closeDrawers();
                return false;
            }
        });

        CoreServiceSingleton.getInstance().notifyActivityCreated(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the toggle supplied through setDrawerToggle, which must be set before a
        // configuration change or an options click arrives here.
        actionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void setDrawerToggle(ActionBarDrawerToggle actionBarDrawerToggle) {
        this.actionBarDrawerToggle = actionBarDrawerToggle;
    }


    private void createDrawerItem() {
        List<MenuItemModel> manuItemModel = CoreServiceSingleton.getInstance().getManuItemModel();
        for (int i = 0; i < manuItemModel.size(); i++) {
            MenuItemModel model = manuItemModel.get(i);
            String string = getResources().getString(model.tempDisplayNameResourceID);
            // All items use group -1, and both id and order equal the list index, which is what
            // links a menu id back to its MenuItemModel.
            navigationView.getMenu().add(-1, i, i, string);
        }
    }
}
