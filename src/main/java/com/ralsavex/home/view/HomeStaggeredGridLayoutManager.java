/*
 * A StaggeredGridLayoutManager that keeps its own scroll state across detaching from and
 * reattaching to a window, and reports exceptions from layout and scroll-state handling instead of
 * letting them propagate. On detach it takes a snapshot with onSaveInstanceState and keeps it in
 * the state field. On the next attach it passes that snapshot to onRestoreInstanceState and then
 * clears the field. While a snapshot is held, onSaveInstanceState returns null instead of building
 * another one. Each override first calls PatchProxy, and when the redirect reports the call as
 * supported, its outcome replaces the method body.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppUtil2;

public class HomeStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String TAG ="HomeStaggeredGridLayoutManager";
    /**
     * Snapshot taken at detach; it is non-null only between onDetachedFromWindow and the next
     * onAttachedToWindow.
     */
    private Parcelable state;

    public HomeStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HomeStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 45809, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restoring before super attaches lets the next layout start from the saved positions.
        // Clearing the field afterwards makes onSaveInstanceState delegate to super again.
        onRestoreInstanceState(state);
        state = null;
        super.onAttachedToWindow(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (PatchProxy.proxy(new Object[]{view, recycler}, this, changeQuickRedirect, false, 45810, new Class[]{RecyclerView.class, RecyclerView.Recycler.class}, Void.TYPE).isSupported) {
            return;
        }
        // This runs while state is still null from the last attach, so the snapshot comes from
        // super and not from the null branch below.
        state =  onSaveInstanceState();
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45811, new Class[0], Parcelable.class);
        if (result.isSupported) {
            return (Parcelable) result.result;
        }
        if (state!=null){
            return null;
        }
        return super.onSaveInstanceState();
    }

    /**
     * 抓取异常
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{recycler, state}, this, changeQuickRedirect, false, 45812, new Class[]{RecyclerView.Recycler.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            super.onLayoutChildren(recycler, state);
        }catch (Exception e){
            e.printStackTrace();
            // The exception is reported with the prefix "HomeStaggeredGridLayoutManager: " and
            // layout returns normally, so children may be left partly laid out.
            AppUtil2.reportCatchException(TAG+": " ,e);
        }
    }

    /**
     * 抓取catch异常上报
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 45813, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            super.onScrollStateChanged(state);
        }catch (Throwable e){
            AppUtil2.reportCatchException(TAG+": " ,e);
        }
    }
}
