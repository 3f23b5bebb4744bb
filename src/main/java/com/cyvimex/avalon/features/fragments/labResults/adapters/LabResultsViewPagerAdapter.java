package com.cyvimex.avalon.features.fragments.labResults.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Feeds a ViewPager with fragment pages and tab titles built up through addFragment. Two parallel
 * lists keep each page and its title at the same index, so getItem and getPageTitle read the same
 * position, and call order sets tab order.
 */
public final class LabResultsViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentsList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    public LabResultsViewPagerAdapter(FragmentManager fragmentManager) {
        // A null manager fails here at construction instead of later during paging.
        super(Objects.requireNonNull(fragmentManager));
    }

    /**
     * The tab name is put into a new Bundle under "TAB_NAME" and set as the fragment's arguments,
     * replacing any arguments it already had; pages should be added before the adapter is
     * attached, or notifyDataSetChanged called after.
     */
    public final void addFragment(Fragment fragment, String tabName) {
        Bundle bundle = new Bundle();
        bundle.putString("TAB_NAME", tabName);
        fragment.setArguments(bundle);
        this.mFragmentsList.add(fragment);
        this.mTitleList.add(tabName);
    }

    public int getCount() {
        return this.mFragmentsList.size();
    }

    public Fragment getItem(int position) {
        return this.mFragmentsList.get(position);
    }

    public CharSequence getPageTitle(int position) {
        return this.mTitleList.get(position);
    }
}
