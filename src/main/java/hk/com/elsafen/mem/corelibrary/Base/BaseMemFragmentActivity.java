/*
 * Base activity for the module's screens. On creation it pulls the event bus, job manager and
 * shared preferences from InjectionSingleton, records display width and density, applies the saved
 * language, and publishes its fragment manager in a static field. Event bus registration follows
 * onResume and onPause unless isUnregisterEventBusOnPause is cleared, in which case the back-press
 * path does the unregistering. Every fragment swap replaces the replace_layout container, and back
 * presses go to CoreServiceSingleton instead of the default activity behaviour. Network timeout
 * and error events close any progress dialog.
 */
package hk.com.elsafen.mem.corelibrary.Base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;
import hk.com.elsafen.mem.corelibrary.R;

import java.util.Locale;

public class BaseMemFragmentActivity extends AppCompatActivity {
    /**
     * Static, so it holds the manager of whichever subclass ran onCreate most recently, and each
     * new activity overwrites it.
     */
    public static FragmentManager fragmentManager;

    public SharedPreferences sharedPreferences;
    public EventBus eventBus;
    JobManager jobManager;

    ProgressDialog progressDialog;

    /**
     * When true, registration is tied to onResume and onPause. When false, the activity stays
     * registered while in the background and onBackPressed does the unregistering.
     */
    public boolean isUnregisterEventBusOnPause = true;
    /**
     * Width in pixels of the default display, as read in onCreate.
     */
    private int screenWidth = 0;
    /**
     * Starts at 1 and is replaced by the display density in onCreate.
     */
    private float density = 1;
    int tempcount = 0;
    private BroadcastReceiver mMessageReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = InjectionSingleton.getEventBus();
        jobManager = InjectionSingleton.getJobManager();
        sharedPreferences = InjectionSingleton.getSharedPreferences();
        density = getResources().getDisplayMetrics().density;
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);

        screenWidth = outSize.x;
        // Applies the stored language before any subclass inflates its layout in its own onCreate.
        loadLocale();
        BaseMemFragmentActivity.fragmentManager = getSupportFragmentManager();
    }


    /************************************************************************/
    /**************************************Loading Status********************/
    /************************************************************************/


    public void onEventMainThread(NetworkTimeoutResponse event) {
        // Shows a long toast with a fixed timeout message, then cancels the progress dialog if one
        // was created.
        Toast.makeText(this, "操作逾時", Toast.LENGTH_LONG).show();
        if (progressDialog != null)
            progressDialog.cancel();
    }

    /**
     * Errors only dismiss the progress dialog, and the message itself is not shown here.
     */
    public void onEventMainThread(ErrorMessageResponse event) {
        if (progressDialog != null)
            progressDialog.cancel();
    }


    @Override
    public void onResume() {
        super.onResume();

        if (isUnregisterEventBusOnPause)
            eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isUnregisterEventBusOnPause)
            eventBus.unregister(this);
    }

    /**
     * Alias for onBackPressed, so it takes the same CoreServiceSingleton route.
     */
    public void back() {
        onBackPressed();
    }

    /**
     * use changeFragments() instead of FragmentManager
     *
     * @param fragment
     * @param addToBackStack
     */
    public void changeFragments(Fragment fragment, boolean addToBackStack) {
        // Replaces whatever is in replace_layout with the given fragment; the flag only decides
        // whether the slide-left animations are set before the replace.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            transaction.setCustomAnimations(R.anim.slide_in_left,
                    R.anim.slide_out_left);
        }
        transaction.replace(R.id.replace_layout, fragment);
        transaction.commit();

    }

    /**
     * Same replace into replace_layout, but with caller-supplied animation resource ids, e.g.
     * R.anim.slide_in_left and R.anim.slide_out_left to match the default forward transition.
     */
    public void changeFragments(Fragment fragment, int inAnimation, int outAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(inAnimation,
                outAnimation);
        transaction.replace(R.id.replace_layout, fragment);
        transaction.commit();
    }

    /**
     * Replaces the container with the given fragment using the slide-right animations, the reverse
     * of those used by changeFragments.
     */
    public void popFragments(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_right);
        transaction.replace(R.id.replace_layout, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        CoreServiceSingleton.getInstance().handleActivityBackPressed();
        // With pause-time unregistration turned off, the back press is where this activity leaves
        // the bus. The default super.onBackPressed is never called, so finishing or popping is
        // left to CoreServiceSingleton.
        if (!isUnregisterEventBusOnPause)
            eventBus.unregister(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Logs only at TRIM_MEMORY_RUNNING_LOW or higher levels, and nothing is freed here.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            Log.e("OnTrimMemory", "onTrimMemory: " + level);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the injected callback manager after the default handling,
        // whatever the request code.
        InjectionSingleton.getCallbackManager().onActivityResult(requestCode,resultCode,data);
    }

    public void loadLocale()
    {

        // Reads the Language preference and defaults to tw, so a fresh install starts in
        // Traditional Chinese.
        String langPref = "Language";
        String lang= InjectionSingleton.getSharedPreferences().getString(langPref, "tw");
        changeLang(lang);
    }

    public void changeLang(String lang)
    {
        // An empty code leaves the current locale untouched.
        if(lang.equalsIgnoreCase(""))
            return;
        Locale myLocale = new java.util.Locale(lang);
        // The two app codes sc and tw map to the simplified and traditional Chinese locales. Any
        // other value is used as a language tag, e.g. en gives new Locale("en").
        if(lang.equals("sc")){
            myLocale = Locale.SIMPLIFIED_CHINESE;
        }else if(lang.equals("tw")) {
            myLocale = Locale.TRADITIONAL_CHINESE;
        }

        // Sets both the JVM default locale and the base context's resource configuration, so later
        // getString calls resolve to the chosen language; views already inflated keep their text.
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().
                getResources().getDisplayMetrics());
    }

    public boolean isUnregisterEventBusOnPause() {
        return isUnregisterEventBusOnPause;
    }

    public void setUnregisterEventBusOnPause(boolean unregisterEventBusOnPause) {
        isUnregisterEventBusOnPause = unregisterEventBusOnPause;
    }

    /**
     * Returns this, so code written for fragments can also call getActivity() on the activity.
     */
    public AppCompatActivity getActivity() {
        return this;
    }
}
