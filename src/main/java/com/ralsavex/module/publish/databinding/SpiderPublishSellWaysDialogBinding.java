/*
 * Binds a layout's views to typed fields. The inflate methods inflate the layout without attaching
 * it, optionally add it to a parent, then pass the root to bind. bind looks up four child views by
 * ID and wraps them with the ConstraintLayout root, or throws NullPointerException naming the
 * first ID it cannot find. The static methods and getRoot first call PatchProxy with the shared
 * changeQuickRedirect field, and return its result instead of running their own body when it
 * reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.module.publish.res.Layouts;

/**
 * View binding class for spider_publish_sell_ways_dialog.xml.
 */
public final class SpiderPublishSellWaysDialogBinding implements ViewBinding {
    /**
     * Static and null by default; every PatchProxy.proxy call in this class reads it to decide
     * whether a replacement result is available.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView iconCloseDialog;

    @NonNull
    public final RecyclerView sellWayList;

    @NonNull
    public final TextView tvSellWayTitle;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private SpiderPublishSellWaysDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmBtn, @NonNull ImageView iconCloseDialog,
            @NonNull RecyclerView sellWayList, @NonNull TextView tvSellWayTitle) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.iconCloseDialog = iconCloseDialog;
        this.sellWayList = sellWayList;
        this.tvSellWayTitle = tvSellWayTitle;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Get view bind object by View object.
     * @param view is current xml root view.
     * @return an instance of current binding class; throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static SpiderPublishSellWaysDialogBinding bind(@NonNull View view) {
        // The null target and true flag mark a static call; the view is passed in the argument
        // array so a replacement can bind it instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68821, new Class[]{View.class}, SpiderPublishSellWaysDialogBinding.class);
        if (proxyResult.isSupported) {
            return (SpiderPublishSellWaysDialogBinding) proxyResult.result;
        }
        int id;
        // Each step assigns id before calling findViewById, so on break id still holds the ID of
        // the first missing view. If the second lookup fails, the message names the
        // icon_close_dialog ID even though the fourth view was never checked.
        missingId: {
            id = ViewIds.confirm_btn;
            TextView confirmBtn = view.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = ViewIds.icon_close_dialog;
            ImageView iconCloseDialog = view.findViewById(id);
            if (iconCloseDialog == null) {
                break missingId;
            }

            id = ViewIds.sell_way_list;
            RecyclerView sellWayList = view.findViewById(id);
            if (sellWayList == null) {
                break missingId;
            }

            id = ViewIds.tv_sell_way_title;
            TextView tvSellWayTitle = view.findViewById(id);
            if (tvSellWayTitle == null) {
                break missingId;
            }

            // The cast requires the passed view to be the layout root itself; a view of another
            // type fails here with ClassCastException, not the NullPointerException below.
            return new SpiderPublishSellWaysDialogBinding((ConstraintLayout) view, confirmBtn,
                    iconCloseDialog, sellWayList, tvSellWayTitle);
        }
        // getResourceName turns the numeric ID into its resource name so the exception says which
        // view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate current layout and get binding object.
     * @param layoutInflater the inflater to inflate current xml layout.
     * @return an SpiderPublishSellWaysDialogBinding object.
     */
    @NonNull
    public static SpiderPublishSellWaysDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68819, new Class[]{LayoutInflater.class}, SpiderPublishSellWaysDialogBinding.class);
        if (proxyResult.isSupported) {
            return (SpiderPublishSellWaysDialogBinding) proxyResult.result;
        }
        // With no parent and no attach, the root gets no layout params from a parent.
        return SpiderPublishSellWaysDialogBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68822, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same rootView as getRootView, typed as View to satisfy ViewBinding.
        return getRootView();
    }

    /**
     * Inflate xml resource layout and bind to binder object.
     * @param layoutInflater a layoutInflater used to inflate the xml layout.
     * @param viewGroup a existing viewGroup used as a parent of current inflated layout view.
     * @param isAttachToParent a boolean value to indicate should add to parent.
     * @return an SpiderPublishSellWaysDialogBinding object.
     */
    @NonNull
    public static SpiderPublishSellWaysDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAttachToParent) {
        // The boolean is passed as a Byte of 1 or 0 in the argument array, while the type list
        // declares it as Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(isAttachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 68820, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SpiderPublishSellWaysDialogBinding.class);
        if (proxyResult.isSupported) {
            return (SpiderPublishSellWaysDialogBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false lets viewGroup supply layout params only. Attaching is
        // done by addView below, so bind always receives the layout's own root rather than the
        // parent.
        View root = layoutInflater.inflate(Layouts.spider_publish_sell_ways_dialog, viewGroup, false);
        // When isAttachToParent is true, viewGroup must be non-null because addView is called on
        // it.
        if (isAttachToParent) {
            viewGroup.addView(root);
        }
        return SpiderPublishSellWaysDialogBinding.bind(root);
    }
}
