/*
 * Central navigation state for a menu-driven Android app, kept on one static instance that
 * getInstance creates on first use. On creation it registers with the event bus and loads menu
 * items from the config.json asset. It builds a bottom bar whose buttons post click events and
 * keeps a stack of NavigationRecord entries, one pushed each time an activity reports itself
 * through notifyActivityCreated. Each record holds fragment stacks keyed by menu name; the push,
 * pop and root-change methods edit the top record's stacks and then ask that record's activity to
 * show the result. A fragment bound for a new FullScreenActivity, and its finish animations, are
 * parked in fields before startActivity and picked up when that activity reports in.
 */
package hk.com.elsafen.mem.corelibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.infrastructure.response.QueryResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;
import hk.com.elsafen.mem.corelibrary.Event.DelayNotifyEvent;
import hk.com.elsafen.mem.corelibrary.Event.NavButtonClickEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoreServiceSingleton {
    // top shared variables
    protected static final String DrawerNavigation = "DrawerNavigation";
    protected static final String BottomNavigation = "BottomNavigation";

    /**
     * Null until initialize, initialize(o) or override runs; getInstance fills it on first call.
     */
    protected static CoreServiceSingleton mCoreServiceSingleton;
    public List<MenuItemModel> menuItemModelList;
    /**
     * The top entry belongs to the foreground activity; a size above one means a sub activity is
     * open, which changes the toolbar and back-press behavior.
     */
    public Stack<NavigationRecord> navigationRecords;
    /**
     * Filled only by addFragmentClass, keyed by the menu item's unique name.
     */
    public HashMap<String, Class> classHashMap;
    /**
     * Set per menu while parsing config.json, so with several menus the last menu's value is the
     * one kept.
     */
    public String startupMenuItemName;
    protected String navigationMode = BottomNavigation;
    /**
     * When true, changeRootFragment drops the fragment stacks of every other menu, so only the
     * selected menu keeps history.
     */
    public boolean isSingleStack = true;
    /**
     * Read and then cleared by executeLaunchAction on the first activity's startup.
     */
    protected LaunchAction launchAction;

    /**
     * Created by the animated pushFragmentWithNewActivity and consumed by the next
     * notifyActivityCreated, so the new activity's record carries its custom finish animations.
     */
    protected NavigationRecord pendingNavigationRecord = null;
    /**
     * Handed from pushFragmentWithNewActivity to the next activity's notifyActivityCreated, which
     * shows it and clears this field.
     */
    protected Fragment fragmentToBeLaunchInNewActivity;

    // static functions to get/create/ CoreServiceSingleton
    public static void override(CoreServiceSingleton obj) {
        // Unlike initialize(), this neither creates the lists nor registers with the event bus, so
        // the given object must already have both.
        mCoreServiceSingleton = obj;
    }

    public static boolean isInitialized() {
        return mCoreServiceSingleton != null;
    }

    public static void initialize() {
        // Any earlier instance is replaced, and the menu list is rebuilt from config.json.
        mCoreServiceSingleton = new CoreServiceSingleton();
        mCoreServiceSingleton.navigationRecords = new Stack<>();
        mCoreServiceSingleton.menuItemModelList = new ArrayList<>();
        mCoreServiceSingleton.classHashMap = new HashMap<>();

        // Registration lets the onEventMainThread handlers below receive posted
        // NavButtonClickEvent and QueryResponse events.
        InjectionSingleton.getEventBus().register(mCoreServiceSingleton);

        /***** Load JSON Menu ******/
        String strJson = CommonFunction.loadJSONFromAsset(InjectionSingleton.getApplicationContext(), "config.json");

        try {
            JSONObject obOutput = new JSONObject(strJson);
            JSONArray menuArray = obOutput.getJSONArray("menuList");

            // Items from all menus go into one flat list, so a bottom-bar button's index is its
            // position across every menu combined.
            for (int ia = 0; ia < menuArray.length(); ia++) {
                JSONObject menuObject = menuArray.getJSONObject(ia);
                JSONArray mia = menuObject.getJSONArray("menuItemList");

                for (int iia = 0; iia < menuObject.getJSONArray("menuItemList").length(); iia++) {
                    JSONObject r = mia.getJSONObject(iia);
                    MenuItemModel _menuItemModel = new MenuItemModel();
                    _menuItemModel.type = r.getString("type");
                    _menuItemModel.uniqueName = r.getString("uniqueName");
                    _menuItemModel.methodClass = r.getString("methodClass");
                    _menuItemModel.methodName = r.getString("methodName");
                    // Kept as JSON text and later passed as the single String argument to the
                    // static method named by methodClass and methodName.
                    _menuItemModel.methodParam = r.getJSONObject("methodParam").toString();
                    _menuItemModel.uniqueName = r.getString("uniqueName");
                    _menuItemModel.startupFragmentPath = r.getString("startupFragmentPath");

                    int resourceID;
                    Field field;

                    // Get Resource ID of Icon
                    field = R.drawable.class.getDeclaredField(r.getString("iconResName"));
                    // For a static field the object passed to getInt is ignored, so this reads the
                    // resource id itself.
                    resourceID = field.getInt(field);
                    _menuItemModel.tempIconResourceID = resourceID;

                    field = R.drawable.class.getDeclaredField(r.getString("selectedIconResName"));
                    resourceID = field.getInt(field);
                    _menuItemModel.tempSelectedIconResourceID = resourceID;

                    // Get Resource ID of Display Name
                    field = R.string.class.getDeclaredField(r.getString("displayNameResName"));
                    resourceID = field.getInt(field);
                    _menuItemModel.tempDisplayNameResourceID = resourceID;

                    mCoreServiceSingleton.menuItemModelList.add(_menuItemModel);
                }


                // Get the Startup Menu Item Name
                mCoreServiceSingleton.startupMenuItemName = menuObject.getString("startupMenuItemName");

            }
        } catch (Exception ex) {
            // A failure stops parsing at that item: items added before it stay in the list, later
            // ones are never added, and startupMenuItemName may still be null.
            ex.printStackTrace();
        }

    }

    public static void initialize(CoreServiceSingleton o) {
        // Same as override: no lists are created and no event-bus registration happens.
        mCoreServiceSingleton = o;
    }

    public static CoreServiceSingleton getInstance() {
        if (mCoreServiceSingleton == null) {
            // Lazily builds and loads the instance; later calls return the same object until it is
            // replaced.
            initialize();
        }

        return mCoreServiceSingleton;
    }

    public void addFragmentClass(String uniqueName, Class obj) {
        // Writes into the static instance's map, not this object's, so calling it on a non-current
        // instance still affects the shared one.
        mCoreServiceSingleton.classHashMap.put(uniqueName, obj);
    }

    // functions to support navigation
    public void openMainActivity(Activity activity) {
        // Starts BottomNavActivity whatever navigationMode holds.
        Intent startMainActivityIntent = new Intent(activity, BottomNavActivity.class);
        activity.startActivity(startMainActivityIntent);
    }


    public View getBottomNavigationBar(Context context) {
        int index = 0;
        LinearLayout.LayoutParams linPara = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout bottomNavigationBar = new LinearLayout(context);
        bottomNavigationBar.setOrientation(LinearLayout.HORIZONTAL);
        // Weight sum equals the item count and each button gets weight 1, so with 4 items every
        // button takes a quarter of the width.
        bottomNavigationBar.setWeightSum(menuItemModelList.size());
        bottomNavigationBar.setLayoutParams(linPara);

        for (MenuItemModel menuItemModel : menuItemModelList) {
            // Copied into a final local so each listener posts its own position;
            // onEventMainThread(NavButtonClickEvent) uses it as an index into menuItemModelList.
            final int _index = index;
            View v;
            ImageView iv;

            // Menu Button
            v = LayoutInflater.from(context).inflate(R.layout.view_bottom_nav_button, null);
            iv = (ImageView) v.findViewById(R.id.iv_icon);
            iv.setImageResource(menuItemModel.tempIconResourceID);
            // Stored so changeRootFragment can swap icons later; that method reads ivIcon on every
            // item, so this bar must be built before a root change succeeds.
            menuItemModel.ivIcon = iv;
            linPara = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            linPara.weight = 1.0f;
            v.setLayoutParams(linPara);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InjectionSingleton.getEventBus().post(new NavButtonClickEvent(_index));
                }
            });
            bottomNavigationBar.addView(v);

            index++;
        }


        return bottomNavigationBar;
    }

    /**
     * Each activity calls this once on creation. The first record loads the startup fragment;
     * later records start an empty stack and show any parked fragment.
     */
    public void notifyActivityCreated(BaseMemFragmentActivity activity) {
        NavigationRecord navigationRecord;
        if (pendingNavigationRecord != null) {
            navigationRecord = pendingNavigationRecord;
            pendingNavigationRecord = null;
        } else {
            navigationRecord = new NavigationRecord();
        }
        navigationRecord.activity = activity;
        // Pushed before the checks below, so from here on getCurrentNavigationRecord returns this
        // new record.
        navigationRecords.add(navigationRecord);

        if (navigationRecords.size() > 1) {
            // The record is already on top, so the name read here is the record's own, and a fresh
            // empty stack is created under that name.
            navigationRecord.currentMenuName = getCurrentNavigationRecord().currentMenuName;
            navigationRecord.fragmentHashMap.put(navigationRecord.currentMenuName, new Stack<Fragment>());

            if (fragmentToBeLaunchInNewActivity != null) {
                // The parked fragment becomes the first entry of the new activity's stack and is
                // shown with false as the second argument, where pushFragment passes true;
                // clearing the field afterwards stops a later activity from showing it again.
                getCurrentNavigationRecord().fragmentHashMap.get(getCurrentNavigationRecord().currentMenuName).push(fragmentToBeLaunchInNewActivity);
                activity.changeFragments(fragmentToBeLaunchInNewActivity, false);
                fragmentToBeLaunchInNewActivity = null;
            }
        } else {
            // Runs only for the first activity: the startup root goes in before the launch action,
            // which may open a FullScreenActivity on top of it.
            loadStartupFragment();
            executeLaunchAction();
        }
    }

    public View getFragmentToolbar(Context context) {
        // The inflated toolbar becomes the top activity's support action bar, so
        // getSupportActionBar below refers to it.
        View v = LayoutInflater.from(context).inflate(R.layout.view_standard_toolbar, null);
        getCurrentNavigationRecord().activity.setSupportActionBar((Toolbar) v);

        // With more than one fragment in the current menu, the up arrow sends a back press to the
        // top fragment.
        if (getCurrentNavigationRecord().getCurrentFragmentStack().size() > 1) {
            getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((Toolbar) v).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseMemFragment) getCurrentNavigationRecord().getCurrentFragmentStack().lastElement()).handleBackPressed();
                }
            });
        } else if (navigationRecords.size() > 1) {
            getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((Toolbar) v).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseMemFragment) getCurrentNavigationRecord().getCurrentFragmentStack().lastElement()).handleBackPressed();
                }
            });
        } else {
            // Only at the root of the first activity, and only in DrawerNavActivity, does the up
            // arrow become a drawer toggle.
            if (getCurrentNavigationRecord().activity instanceof DrawerNavActivity) {
                DrawerNavActivity drawerNavActivity = (DrawerNavActivity) getCurrentNavigationRecord().activity;
                ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(drawerNavActivity, drawerNavActivity.getDrawerLayout(), R.string.core_drawer_open, R.string.core_drawer_close) {
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                    }

                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                    }
                };

                // Set the drawer toggle as the DrawerListener
                drawerNavActivity.getDrawerLayout().setDrawerListener(mDrawerToggle);
                drawerNavActivity.setDrawerToggle(mDrawerToggle);
                getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                getCurrentNavigationRecord().activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // syncState runs after the toggle is attached so the icon matches the drawer's
                // current open or closed state.
                mDrawerToggle.syncState();
            }
        }

        return v;

    }

    /**
     * Builds the fragment from its class name through the no-argument constructor; if any step
     * fails the error is logged and navigation is left unchanged.
     */
    public void pushFragment(String fragmentPath, Bundle args) {
        Fragment fragment = null;
        try {
            Class fragmentClass = Class.forName(fragmentPath);
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
        if (fragment == null)
            return;
        pushFragment(fragment, args);
    }

    /**
     * Requires a current record with a stack under currentMenuName; otherwise the stack lookup
     * returns null and the push throws.
     */
    public void pushFragment(Fragment fragment, Bundle args) {
        if (args != null)
            fragment.setArguments(args);

        NavigationRecord currentNavigationRecord = getCurrentNavigationRecord();
        currentNavigationRecord.fragmentHashMap.get(currentNavigationRecord.currentMenuName).push(fragment);
        getCurrentNavigationRecord().activity.changeFragments(fragment, true);

    }

    public void pushFragment(String fragmentPath, Bundle args, int inAnimation, int outAnimation) {
        Fragment fragment = null;
        try {
            Class fragmentClass = Class.forName(fragmentPath);
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
        if (fragment == null)
            return;
        pushFragment(fragment, args, inAnimation, outAnimation);

    }

    /**
     * Same as the two-argument push, but the enter and exit animation resources are passed to
     * changeFragments.
     */
    public void pushFragment(Fragment fragment, Bundle args, int inAnimation, int outAnimation) {
        if (args != null)
            fragment.setArguments(args);

        NavigationRecord currentNavigationRecord = getCurrentNavigationRecord();
        currentNavigationRecord.fragmentHashMap.get(currentNavigationRecord.currentMenuName).push(fragment);
        getCurrentNavigationRecord().activity.changeFragments(fragment, inAnimation, outAnimation);



    }

    public void pushFragmentWithoutHistory(String fragmentPath, Bundle args) {
        Fragment fragment = null;
        try {
            Class fragmentClass = Class.forName(fragmentPath);
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
        if (fragment == null)
            return;
        pushFragmentWithoutHistory(fragment, args);
    }

    /**
     * Pop then push replaces the top fragment, so a later back press skips the replaced one; on an
     * empty stack the pop throws EmptyStackException.
     */
    public void pushFragmentWithoutHistory(Fragment fragment, Bundle args) {
        if (args != null)
            fragment.setArguments(args);

        NavigationRecord currentNavigationRecord = getCurrentNavigationRecord();
        currentNavigationRecord.fragmentHashMap.get(currentNavigationRecord.currentMenuName).pop(); //Destroy last Fragment
        currentNavigationRecord.fragmentHashMap.get(currentNavigationRecord.currentMenuName).push(fragment);
        getCurrentNavigationRecord().activity.changeFragments(fragment, true);
    }

    public void pushFragmentWithNewActivity(String fragmentPath, Bundle args) {
        Fragment fragment = null;
        try {
            Class fragmentClass = Class.forName(fragmentPath);
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception ex) {
            Log.e("Error", ex.toString());
        }
        if (fragment == null)
            return;

        pushFragmentWithNewActivity(fragment, args);
    }

    /**
     * The fragment is only parked here; it enters a stack when FullScreenActivity calls
     * notifyActivityCreated.
     */
    public void pushFragmentWithNewActivity(Fragment fragmentToBeLaunchInNewActivity, Bundle args) {
        if (args != null)
            fragmentToBeLaunchInNewActivity.setArguments(args);

        this.fragmentToBeLaunchInNewActivity = fragmentToBeLaunchInNewActivity;
        Intent i = new Intent(getCurrentNavigationRecord().activity, FullScreenActivity.class);
        getCurrentNavigationRecord().activity.startActivity(i);
    }

    public void destroyCurrentFragmentAndPushNewFragment(Fragment fragment, Bundle args )
    {
        // Pops directly from the current stack and then pushes normally, so the new fragment takes
        // the old one's place in history.
        getCurrentNavigationRecord().getCurrentFragmentStack().pop();

        pushFragment(fragment,args);
    }

    public void pushFragmentWithNewActivity(Fragment fragmentToBeLaunchInNewActivity, Bundle args, int newActivityEnterAnign, int newActivityExitAnim, int currentActivityExitAnim, int previousActivityEnterAnim) {
        pushFragmentWithNewActivity(fragmentToBeLaunchInNewActivity, args);
        // Applied right after startActivity, so it sets the transition for opening the new
        // activity.
        getCurrentNavigationRecord().activity.overridePendingTransition(newActivityEnterAnign, newActivityExitAnim);

        // Built after startActivity; this works because the new activity reports itself only after
        // this call returns, and its record then carries the finish animations used by
        // handleFragmentBackPressed.
        pendingNavigationRecord = new NavigationRecord();
        pendingNavigationRecord.setHasCustomFinishActivityAnimation(true);
        pendingNavigationRecord.setEnterAnimationForPreviousActivity(previousActivityEnterAnim);
        pendingNavigationRecord.setExitAnimationForCurrentActivity(currentActivityExitAnim);
    }

    /**
     * If several items share the startup name, the last match wins. A missing name shows a toast
     * and returns false; changeRootFragment's result is returned otherwise.
     */
    public boolean loadStartupFragment() {
        MenuItemModel startupMenuItemModel = null;
        for (MenuItemModel menuItemModel : menuItemModelList) {
            if (menuItemModel.uniqueName.equals(startupMenuItemName)) {
                startupMenuItemModel = menuItemModel;
            }
        }
        if (startupMenuItemModel != null) {
            return changeRootFragment(startupMenuItemModel);
        } else {
            Toast.makeText(getCurrentNavigationRecord().activity, "Error: Unable to find startup menu", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public void handleActivityBackPressed() {
        // Delegates to the top fragment, which must be a BaseMemFragment or the cast throws.
        if(getCurrentNavigationRecord().getCurrentFragmentStack().size() >= 1)
        {
            ((BaseMemFragment) getCurrentNavigationRecord().getCurrentFragmentStack().lastElement()).handleBackPressed();
        }
    }

    /**
     * Example: with stack [A, B], B is popped and A is shown sliding in from the right. With one
     * fragment in a sub activity, the activity finishes and its record is popped. With one
     * fragment in the first activity, nothing happens.
     */
    public void handleFragmentBackPressed() {
        if (getCurrentNavigationRecord().getCurrentFragmentStack().size() > 1) {
            Fragment currentFragment = getCurrentNavigationRecord().getCurrentFragmentStack().pop();
            Fragment previousFragment = getCurrentNavigationRecord().getCurrentFragmentStack().lastElement();
            getCurrentNavigationRecord().activity.changeFragments(previousFragment, R.anim.slide_in_right, R.anim.slide_out_right);
        } else if (navigationRecords.size() > 1) {
            getCurrentNavigationRecord().activity.finish();
            if (getCurrentNavigationRecord().isHasCustomFinishActivityAnimation()) {
                // Called after finish so the record's animations apply to the closing transition.
                getCurrentNavigationRecord().activity.overridePendingTransition(getCurrentNavigationRecord().getEnterAnimationForPreviousActivity(), getCurrentNavigationRecord().getExitAnimationForCurrentActivity());
            }
            navigationRecords.pop();
        }
    }

    /**
     * Keeps only the bottom fragment of the current menu's stack and shows it; with one or zero
     * fragments nothing changes.
     */
    public void backToRootFragment() {
        if (getCurrentNavigationRecord().getCurrentFragmentStack().size() > 1) {
            Fragment rootFragment = getCurrentNavigationRecord().getCurrentFragmentStack().firstElement();
            getCurrentNavigationRecord().getCurrentFragmentStack().removeAllElements();
            getCurrentNavigationRecord().getCurrentFragmentStack().add(rootFragment);
            getCurrentNavigationRecord().activity.changeFragments(rootFragment, R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    public Activity getCurrentActivity() {
        // Null when no activity has reported in yet.
        return getCurrentNavigationRecord() == null ? null : getCurrentNavigationRecord().activity;
    }

    /**
     * Unlike handleFragmentBackPressed, this ignores the fragment stack and any custom finish
     * animation.
     */
    public void closeCurrentSubActivity() {
        if (navigationRecords.size() > 1) {
            getCurrentNavigationRecord().activity.finish();
            navigationRecords.pop();

        }

    }

    //get shopid
    public String getShopID() {
        return InjectionSingleton.getApplicationContext().getString(R.string.shop_id);
    }

    // class methods
    protected boolean changeRootFragment(MenuItemModel menuItemModel) {
        try {
            int currentMenuItemModelIndex = 0;
            int targetMenuItemModelIndex = 0;

            // Example: current menu at index 0 and target at index 2 give 2 > 0, so the new root
            // slides in from the left. The target's index is only taken when it differs from the
            // current name, so re-selecting the current menu leaves it at 0.
            for (int i = 0; i < menuItemModelList.size(); i++) {
                if (menuItemModelList.get(i).uniqueName.equals(getCurrentNavigationRecord().currentMenuName)) {
                    currentMenuItemModelIndex = i;
                } else if (menuItemModel.uniqueName.equals(menuItemModelList.get(i).uniqueName)) {
                    targetMenuItemModelIndex = i;
                }
            }

            Class fragmentClass = Class.forName(menuItemModel.startupFragmentPath);
            // Created before any stack is touched, so a bad class path fails without changing
            // navigation state.
            Fragment fragment = (Fragment) fragmentClass.newInstance();

            NavigationRecord currentNavigationRecord = getCurrentNavigationRecord();
            if (isSingleStack) {
                currentNavigationRecord.fragmentHashMap.clear();
            }
            // Even when isSingleStack is false, the target menu's stack is replaced with an empty
            // one, so its earlier history is lost.
            currentNavigationRecord.fragmentHashMap.put(menuItemModel.uniqueName, new Stack<Fragment>());
            currentNavigationRecord.currentMenuName = menuItemModel.uniqueName;
            if (targetMenuItemModelIndex > currentMenuItemModelIndex) {
                pushFragment(fragment, null, R.anim.slide_in_left, R.anim.slide_out_left);
            } else if (targetMenuItemModelIndex < currentMenuItemModelIndex) {
                pushFragment(fragment, null, R.anim.slide_in_right, R.anim.slide_out_right);
            } else {
                pushFragment(fragment, null);
            }

            // Every icon and label is reset to its normal look first, then only the selected item
            // gets its selected icon and text color; these steps run after the stacks and fragment
            // have already changed.
            for (MenuItemModel obj : menuItemModelList) {
                obj.ivIcon.setImageResource(obj.tempIconResourceID);
                if (obj.tvText != null)
                    obj.tvText.setTextColor(getCurrentActivity().getResources().getColor(obj.tempDisplayTextColor));
            }

            menuItemModel.ivIcon.setImageResource(menuItemModel.tempSelectedIconResourceID);
            if (menuItemModel.tvText != null)
                menuItemModel.tvText.setTextColor(getCurrentActivity().getResources().getColor(menuItemModel.tempSelectedTextColor));
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    protected void invokeMenuItemMethod(MenuItemModel menuItemModel) {
        try {
            Class clazz = Class.forName(menuItemModel.methodClass);
            // Only a public method taking a single String matches, and invoke with null requires
            // it to be static; ExtChangeLanguage below fits this shape.
            Method method = clazz.getMethod(menuItemModel.methodName, String.class);
            method.invoke(null, menuItemModel.methodParam);
        } catch (Exception ex) {
            Log.e("ERROR", "invokeMenuItemMethod: ", ex);
        }
    }

    protected NavigationRecord getCurrentNavigationRecord() {
        // Returns null on an empty stack; most callers in this class dereference the result
        // directly.
        if (navigationRecords.size() == 0) {
            return null;
        } else {
            return navigationRecords.lastElement();
        }
    }

    public LaunchAction getLaunchAction() {
        return launchAction;
    }

    public void setLaunchAction(LaunchAction launchAction) {
        this.launchAction = launchAction;
    }

    // Delay Notification Feature, Delay milliseconds, notify requestCode with request bundle
    public void DelayNotify(final int delay, String requestCode, Bundle requestBundle) {
        final DelayNotifyEvent delayNotifyEvent = new DelayNotifyEvent();
        delayNotifyEvent.requestCode = requestCode;
        delayNotifyEvent.bundle = requestBundle;

        // A new thread for each call sleeps for the delay and then posts from that background
        // thread; an interrupt ends the wait early but still posts.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ex) {
                    // Nothing to do
                }
                InjectionSingleton.getEventBus().post(delayNotifyEvent);
            }
        }.start();
    }

    // Universal Launch Action
    protected void executeLaunchAction() {
       // Only the "newsid" action is handled. The value is passed as NEWSID to a news detail
       // screen in a new activity, and the action is cleared so it runs once.
       if (getLaunchAction() != null && getLaunchAction().action.equals("newsid")) {
            Bundle bundle = new Bundle();
            bundle.putString("NEWSID", getLaunchAction().value);

            pushFragmentWithNewActivity("hk.com.elsafen.mem.newslibrary.NewsDetailFragment", bundle); // Launch News Details in a new Activity
            setLaunchAction(null);
        }

    }

    // event bus handler
    public void onEventMainThread(NavButtonClickEvent event) {     //BottomNav
        // The event's index is the button's position in the flat menu list.
        MenuItemModel menuItemModel = menuItemModelList.get(event.getIndex());
        if (menuItemModel.type.equals("Method")) {
            invokeMenuItemMethod(menuItemModel);
        } else if (!menuItemModelList.get(event.getIndex()).uniqueName.equals(getCurrentNavigationRecord().currentMenuName)) {
            changeRootFragment(menuItemModelList.get(event.getIndex()));
        }
    }

    public void onEventMainThread(QueryResponse response){            //For version checking, 1000 update available
        if (response != null)
            if (!response.getReturnCode().equals("5094")){
                // Only return code "1000" shows the non-cancelable update dialog; every other
                // code, null included, is ignored.
                if (response.getReturnCode().equals("1000")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getCurrentActivity());
                    builder.setTitle(getCurrentActivity().getString(R.string.core_app_update_title));
                    builder.setMessage(getCurrentActivity().getString(R.string.core_app_update_content));
                    builder.setCancelable(false);
                    builder.setPositiveButton(getCurrentActivity().getString(R.string.core_app_update_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final String appPackageName = getCurrentActivity().getPackageName();

                                //Open App in PlayStore
                                try {
                                    // The market scheme opens the store app; if no activity can
                                    // handle it, the web page for the same package is opened
                                    // instead.
                                    getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    getCurrentActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }

                        }
                    });
                    builder.show();
                }
            }
    }

    public void onEventMainThread(Object obj) { // Catch-all for events without a specific handler
    }



    //Language Mode Control
    public static void ExtChangeLanguage(String params) {
        try {
            String lang = new JSONObject(params).getString("languageCode");
            Toast.makeText(getInstance().getCurrentActivity(), "Changing Language Setting", Toast.LENGTH_LONG).show();

            SharedPreferences sp = getInstance().getCurrentActivity().getSharedPreferences("CommonPrefs", 0);
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("Language", lang);
            // commit writes synchronously, so the value is stored before the relaunch starts.
            ed.commit();


            Context context = InjectionSingleton.getApplicationContext();
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // the resulting exception falls into the catch and shows the error toast.
            Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(mStartActivity);


        } catch (Exception e){
            Toast.makeText(getInstance().getCurrentActivity(), "Error ExtChangeLanguage", Toast.LENGTH_LONG).show();
            Log.e("ERROR","ExtChangeLanguage: "+e.toString(), e);
        }
    }

    public List<MenuItemModel> getManuItemModel() {

        // Returns the live list the singleton itself uses, so any changes a caller makes affect
        // the bar and navigation.
        return menuItemModelList;
    }

    public Fragment getCurrentFragment() {
        // Checks each level for null or emptiness, so this returns null instead of throwing when
        // no activity or fragment exists yet.
        if(getCurrentNavigationRecord() != null)
        {
            if(getCurrentNavigationRecord().getCurrentFragmentStack() != null)
            {
                if(getCurrentNavigationRecord().getCurrentFragmentStack().size() > 0) {
                    return getCurrentNavigationRecord().getCurrentFragmentStack().lastElement();
                }
            }
        }

        return null;
    }
}
