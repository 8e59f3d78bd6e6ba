/*
 * Supplies a UI item that inflates one fixed layout for a goods row, with a nested Creator that
 * the adapter calls for each new holder. getView builds the row from the parent's context, and
 * bindData does nothing with the data it receives.
 */
package com.dortefen.ralsavex.components.uicontainer.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.uicontainer.interf.IUIItem;

import app.apibridge.AppConfig;

/**
 * 物品的View
 */
public class GoodsItemView implements IUIItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public View getView(View parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 4935, new Class[]{View.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        boolean debug = AppConfig.isDebug;
        // Without a parent there is no context to inflate from, so no view is returned.
        if (parent == null) {
            return null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.b9j, (ViewGroup) parent, false);
    }

    @Override
    public void bindData(Object obj) {
    }

    /**
     * 创建者
     */
    public static class Creator implements IUIItem.Creator {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public IUIItem create() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4936, new Class[0], IUIItem.class);
            if (proxy.isSupported) {
                return (IUIItem) proxy.result;
            }

            // Each call returns a fresh item, so holders never share one.
            return new GoodsItemView();
        }
    }
}
