package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.module.publish.res.Layouts;

/**
 * View binding class for zilean_publish_search_param_empty.xml.
 */
public final class ZileanPublishSearchParamEmptyBinding implements ViewBinding {
    /**
     * Each public method offers its call to PatchProxy first. A supported result replaces the
     * method's own work and is returned unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TextView rootView;

    /**
     * This layout has no child views to bind, so the root TextView is the only view held.
     */
    private ZileanPublishSearchParamEmptyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextView getRootView() {
        return rootView;
    }

    /**
     * Get view bind object by View object.
     * @param view is current xml root view.
     * @return an instance of current binding class; throws NullPointerException if the view is null.
     */
    @NonNull
    public static ZileanPublishSearchParamEmptyBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68833, new Class[]{View.class}, ZileanPublishSearchParamEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (ZileanPublishSearchParamEmptyBinding) proxyResult.result;
        }
        // No child lookup happens here, so the only check is on the root itself. A null view fails
        // with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        return new ZileanPublishSearchParamEmptyBinding((TextView) view);
    }

    /**
     * Inflate current layout and get binding object.
     * @param layoutInflater the inflater to inflate current xml layout.
     * @return an ZileanPublishSearchParamEmptyBinding object.
     */
    @NonNull
    public static ZileanPublishSearchParamEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68831, new Class[]{LayoutInflater.class}, ZileanPublishSearchParamEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (ZileanPublishSearchParamEmptyBinding) proxyResult.result;
        }
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return ZileanPublishSearchParamEmptyBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68834, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    /**
     * Inflate xml resource layout and bind to binder object.
     * @param layoutInflater a layoutInflater used to inflate the xml layout.
     * @param viewGroup a existing viewGroup used as a parent of current inflated layout view.
     * @param isAttachToParent a boolean value to indicate should add to parent.
     * @return an ZileanPublishSearchParamEmptyBinding object.
     */
    @NonNull
    public static ZileanPublishSearchParamEmptyBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean isAttachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(isAttachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 68832, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ZileanPublishSearchParamEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (ZileanPublishSearchParamEmptyBinding) proxyResult.result;
        }
        // The parent is passed only for layout params. Attach stays false so this call returns the
        // TextView root for bind, and adding it to viewGroup happens separately.
        View root = layoutInflater.inflate(Layouts.zilean_publish_search_param_empty, viewGroup, false);
        if (isAttachToParent) {
            viewGroup.addView(root);
        }
        return ZileanPublishSearchParamEmptyBinding.bind(root);
    }
}
