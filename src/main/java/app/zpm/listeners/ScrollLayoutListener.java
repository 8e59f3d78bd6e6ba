/*
 * A scroll-change callback bound to one view, stored at construction. For any view that is not a
 * RecyclerView, it refreshes that view's heat data and then asks for a new layout pass.
 */
package app.zpm.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.PatchProxy;
import com.ralsavex.zpm.zpmheat.ZPMHeatManager;

/**
 * @describe：RecyclerView 不需要监听scroll事件
 */
public final class ScrollLayoutListener implements ViewTreeObserver.OnScrollChangedListener {

    public final View view;

    public ScrollLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        // The proxy is called before the instanceof test, so PatchProxy is consulted even for a
        // RecyclerView. Either condition ends the call without a refresh.
        if (PatchProxy.proxy(new Object[]{view}, null, ZPMHeatManager.changeQuickRedirect, true, 94991, new Class[]{View.class}, Void.TYPE).isSupported || (view instanceof RecyclerView)){
            return;
        }
        ZPMHeatManager.INSTANCE.refreshHeat(view);
        view.requestLayout();
    }
}
