/*
 * Holds the navigation state for one activity: the activity itself, the name of the menu currently
 * shown, a fragment stack per menu name, and the animations to use when that activity finishes.
 */
package hk.com.elsafen.mem.corelibrary;

import androidx.fragment.app.Fragment;

import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;

import java.util.HashMap;
import java.util.Stack;

public class NavigationRecord {
    /**
     * Defaults to false; the two animation ids are plain ints that stay 0 until set.
     */
    private boolean hasCustomFinishActivityAnimation = false;
    private int exitAnimationForCurrentActivity;
    private int enterAnimationForPreviousActivity;
    public BaseMemFragmentActivity activity;
    public String currentMenuName;
    public HashMap<String, Stack<Fragment>> fragmentHashMap = new HashMap<>();

    public boolean isHasCustomFinishActivityAnimation() {
        return hasCustomFinishActivityAnimation;
    }

    public void setHasCustomFinishActivityAnimation(boolean hasCustomFinishActivityAnimation) {
        this.hasCustomFinishActivityAnimation = hasCustomFinishActivityAnimation;
    }

    public int getExitAnimationForCurrentActivity() {
        return exitAnimationForCurrentActivity;
    }

    public void setExitAnimationForCurrentActivity(int exitAnimationForCurrentActivity) {
        this.exitAnimationForCurrentActivity = exitAnimationForCurrentActivity;
    }

    public int getEnterAnimationForPreviousActivity() {
        return enterAnimationForPreviousActivity;
    }

    public void setEnterAnimationForPreviousActivity(int enterAnimationForPreviousActivity) {
        this.enterAnimationForPreviousActivity = enterAnimationForPreviousActivity;
    }

    public Stack<Fragment> getCurrentFragmentStack(){
        // Returns null when no stack has been stored under currentMenuName, e.g. for a record
        // whose name is home but whose map holds only settings.
        return fragmentHashMap.get(this.currentMenuName);
    }
}
