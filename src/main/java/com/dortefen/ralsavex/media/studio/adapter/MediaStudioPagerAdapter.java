/*
 * Supplies the pages of a ViewPager. Callers register fragments in display order with addFragment,
 * and getItem and getCount both read that same list, so position n maps to the n-th distinct
 * fragment added. As a FragmentStatePagerAdapter, it lets pages that are off screen have their
 * state saved and their fragments destroyed.
 */
package com.dortefen.ralsavex.media.studio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : Fragment适配器
 *
 */

public class MediaStudioPagerAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Insertion order defines page positions, and each fragment instance is held at most once.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public MediaStudioPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 23029, new Class[]{int.class}, Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23030, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result);
        }
        return mFragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 23028, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Adding the same instance again is ignored, so one fragment never takes two positions and
        // the page count does not grow.
        if (mFragments.contains(fragment)) {
            return;
        }
        mFragments.add(fragment);
    }
}
