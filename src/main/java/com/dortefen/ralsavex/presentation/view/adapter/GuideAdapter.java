/*
 * Feeds a pager with fragments taken from a list passed in at construction, with each page
 * position used directly as a list index. Both getItem and getCount first ask PatchProxy whether a
 * replacement handles the call, return its result when isSupported is true, and otherwise fall
 * back to the list.
 */
package com.dortefen.ralsavex.presentation.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
* @description     ViewPager的适配器初始化工作
*/
public class GuideAdapter extends FragmentStatePagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    //listdata
    public List<Fragment> fragments;

    //构造函数
    public GuideAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * 获取指定位置的Fragment
     * @param position 页面位置
     */
    @Override
    public Fragment getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20269, new Class[]{Integer.TYPE}, Fragment.class);
        if (proxyResult.isSupported) {
            return (Fragment) proxyResult.result;
        }

        // Position must lie in 0 to getCount() minus 1; with a null list getCount gives 0 but this
        // line would throw.
        return fragments.get(position);
    }

    /**
     * 获取数量，列表为空时返回0
     */
    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20270, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A list of three fragments gives 3 pages; a null list gives 0 instead of throwing.
        return fragments != null ? fragments.size() : 0;
    }
}
