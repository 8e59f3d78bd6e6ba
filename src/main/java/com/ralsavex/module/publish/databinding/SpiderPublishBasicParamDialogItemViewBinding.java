/*
 * Wraps a dialog item layout whose ZZFrameLayout root holds one ZZTextView, found by the
 * category_item id. inflate creates the layout, attaches it to a parent only when asked, and
 * passes it to bind. bind can also wrap a view inflated elsewhere from the same layout. bind looks
 * the child up once and, if it is absent, throws a NullPointerException naming the missing id.
 * Before any of this, each public method lets PatchProxy consult the static changeQuickRedirect
 * and returns its result when supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.publish.module.res.LayoutIds;

public final class SpiderPublishBasicParamDialogItemViewBinding implements ViewBinding {
    /**
     * Shared static hook. Whenever PatchProxy says a result is supported, that value is returned
     * in place of the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView categoryItem;

    private SpiderPublishBasicParamDialogItemViewBinding(
            @NonNull ZZFrameLayout rootView, @NonNull ZZTextView categoryItem) {
        this.rootView = rootView;
        this.categoryItem = categoryItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Non-static call, so this binding is the target passed along with an empty argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68794, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SpiderPublishBasicParamDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68791,
                new Class[]{LayoutInflater.class}, SpiderPublishBasicParamDialogItemViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamDialogItemViewBinding) result.result;
        }
        // Defaults to no parent and no attaching, so the root carries no parent-built
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static SpiderPublishBasicParamDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68792,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                SpiderPublishBasicParamDialogItemViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamDialogItemViewBinding) result.result;
        }

        // false here keeps inflate returning the root itself rather than the parent, which bind
        // relies on.
        @NonNull View root = inflater.inflate(LayoutIds.spider_publish_basic_param_dialog_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpiderPublishBasicParamDialogItemViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68793,
                new Class[]{View.class}, SpiderPublishBasicParamDialogItemViewBinding.class);
        if (result.isSupported) {
            return (SpiderPublishBasicParamDialogItemViewBinding) result.result;
        }

        int id;
        // With a single lookup, the labeled block still gives one shared error path. id is set
        // before the lookup so the error can name it.
        missingId:
        {
            id = ViewIds.category_item;
            ZZTextView categoryItem = rootView.findViewById(id);
            if (categoryItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ZZFrameLayout.
            return new SpiderPublishBasicParamDialogItemViewBinding((ZZFrameLayout) rootView, categoryItem);
        }
        // Only category_item can be reported here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
