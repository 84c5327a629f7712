/*
 * Feeds a ViewPager2 a set of Fragment instances that are registered one by one with addFragment.
 * The page count is the number registered, and each page returns the fragment stored at its index.
 */
package com.dortero.component.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavTabAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    Context context;

    public NavTabAdapter(Fragment fragment, Context context) {
        super(fragment);
        this.context = context;
    }

    public NavTabAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity);
        this.context = context;
    }

    /**
     * Calls no notify method, so the pager sees the new count only when it next asks getItemCount.
     */
    public void addFragment(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    @Override
    public int getItemCount() { return mFragmentList.size(); }

    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }
}
