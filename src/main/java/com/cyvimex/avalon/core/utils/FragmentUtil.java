package com.cyvimex.avalon.core.utils;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Looks fragments up by tag and logs what a FragmentManager holds.
 */
public final class FragmentUtil {
    public static final String TAG_NAME_FRAGMENT = "TAG_NAME_FRAGMENT";

    private FragmentUtil() {
    }

    /**
     * The fragment added with this tag, or null when none is.
     */
    public static Fragment getFragmentByTagName(FragmentManager fragmentManager, String tagName) {
        return fragmentManager.findFragmentByTag(tagName);
    }

    /**
     * Logs the back stack size and each added fragment with its tag.
     */
    public static void printActivityFragmentList(FragmentManager fragmentManager) {
        Log.d(TAG_NAME_FRAGMENT, "back stack entries: " + fragmentManager.getBackStackEntryCount());
        for (Fragment fragment : fragmentManager.getFragments()) {
            Log.d(TAG_NAME_FRAGMENT, "fragment: " + fragment.getClass().getName() + " tag: " + fragment.getTag());
        }
    }
}
