package cn.quatabex.myboker.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;

import cn.quatabex.myboker.review.CaptureFragment;
import cn.quatabex.myboker.view.fragment.ZxMyBokerFragment;

import java.util.List;

/**
 * Fragments of a host activity.
 */
public class FragmentFactory {

    /**
     * Scanner fragments of the scan screen's tabs, by tab position.
     */
    private static final SparseArray<CaptureFragment> captureFragments = new SparseArray<>();

    /**
     * The first visible fragment of the activity, or null when none shows.
     */
    public static Fragment getCurrentFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * The scanner fragment of a tab position: the same instance on every call for that position,
     * so the caller can check isAdded() and hide or show it.
     */
    public static CaptureFragment create(int position) {
        CaptureFragment fragment = captureFragments.get(position);
        if (fragment == null) {
            fragment = new ZxMyBokerFragment();
            captureFragments.put(position, fragment);
        }
        return fragment;
    }
}
