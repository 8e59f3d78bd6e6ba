/*
 * Shows a caller-owned list of prebuilt views, one per ViewPager page. A view is added to the
 * container when its page is instantiated and removed when the page is destroyed, and the view
 * object doubles as the page key. Unlike DetailImagePagerAdapter, it attaches no click handling.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class DetailImagePreviewPagerAdapter extends PagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<View> views = new ArrayList<>();

    public DetailImagePreviewPagerAdapter(Context context,List<View> views){
        this.context = context;
        this.views = views;
        
    }
    
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
    
        // Identity comparison matches because instantiateItem returns the view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position), object}, this, changeQuickRedirect, false, 1897, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1895, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 1896, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        View layoutView = views.get(position);
        // addView requires that the view has no parent, which holds as long as destroyItem removed
        // it earlier.
        container.addView(views.get(position));
        return views.get(position);
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
