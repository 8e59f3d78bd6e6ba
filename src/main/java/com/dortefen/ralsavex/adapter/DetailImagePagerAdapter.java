/*
 * Pages through a caller-owned list of prebuilt views in a ViewPager. A page's view is added to
 * the container when the page is created and removed when it is destroyed, so the key object for
 * each page is the view itself. On creation the view gets a click handler that reports its
 * position to an optional OnImageClickListener, which is read at click time and so can be set
 * after pages exist. setImage loads a URL into the SimpleDraweeView with id ba4 inside one page
 * view; an OutOfMemoryError during that load prints the trace and requests garbage collection
 * instead of propagating.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.AppUtil2;

import java.util.ArrayList;
import java.util.List;

public class DetailImagePagerAdapter extends PagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * The initializer's list is replaced by the constructor argument, so the adapter shares and
     * reads the caller's list rather than a copy.
     */
    private List<View> views = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    
    public DetailImagePagerAdapter(Context context,List<View> views){
        this.context = context;
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position), object}, this, changeQuickRedirect, false, 1892, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Undoes the addView in instantiateItem, so the same view can be added again when its page
        // is recreated.
        view.removeView((View) object);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1890, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return views.size();
    }

    public OnImageClickListener getOnImageClickListener() {
        return onImageClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 1891, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The listener is attached again every time the page is instantiated; position is final so
        // the anonymous handler can capture it.
        views.get(position).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The listener is checked at click time, so clicks made before
                // setOnImageClickListener are still tracked but reach no callback.
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // addView throws if the view already has a parent, so this relies on destroyItem having
        // removed the view before its page is recreated.
        container.addView(views.get(position));
        return views.get(position);
    }

    public void setImage(int position, String url) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), url}, this, changeQuickRedirect, false, 1893, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // position must be a valid index into views, and the cast assumes that page contains a
        // SimpleDraweeView with this id.
        try {
            ((SimpleDraweeView) views.get(position).findViewById(R.id.ba4)).setImageURI(Uri.parse(url));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            AppUtil2.runGc();
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
    
    public interface OnImageClickListener{
        void onImageClick(int position);
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title, so a title strip shows no labels.
        return "";
    }
    
}
