/*
 * Wraps an inflated logistics item layout and looks up its seven child views once, exposing them
 * as typed final fields. Creation runs from inflate(inflater) through inflate(inflater, parent,
 * attach) to bind, and bind hands the found views to the private constructor. getRoot, both
 * inflate overloads and bind first pass their arguments to PatchProxy.proxy, and they return the
 * proxy's result instead of running their own body when that result is marked supported. Apart
 * from the static changeQuickRedirect, all state is final and set once.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 物流Item的ViewBinding类
 */
@SuppressWarnings("all")
public final class FragmentLogisticsItemBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy in every guarded method; each normal body runs only when the
     * returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts the view it receives to ZZRelativeLayout, so the layout's root element must be
     * that type or binding throws ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final View afterIconLine;

    @NonNull
    public final View beforeIconLine;

    @NonNull
    public final ZZTextView logisticsAction;

    @NonNull
    public final View logisticsBottomLine;

    @NonNull
    public final ZZSimpleDraweeView logisticsStateIcon;

    @NonNull
    public final ZZTextView logisticsTime;

    @NonNull
    public final View viewIconLineShrink;

    private FragmentLogisticsItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull View afterIconLine, @NonNull View beforeIconLine,
            @NonNull ZZTextView logisticsAction, @NonNull View logisticsBottomLine,
            @NonNull ZZSimpleDraweeView logisticsStateIcon, @NonNull ZZTextView logisticsTime,
            @NonNull View viewIconLineShrink) {
        this.rootView = rootView;
        this.afterIconLine = afterIconLine;
        this.beforeIconLine = beforeIconLine;
        this.logisticsAction = logisticsAction;
        this.logisticsBottomLine = logisticsBottomLine;
        this.logisticsStateIcon = logisticsStateIcon;
        this.logisticsTime = logisticsTime;
        this.viewIconLineShrink = viewIconLineShrink;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch takes the call, its result is returned as is; otherwise the root comes from
        // getRootLayout, which has no proxy check of its own.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7633,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentLogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7630,
                new Class[]{LayoutInflater.class}, FragmentLogisticsItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsItemBinding) proxy.result;
        }
        // With a null parent, the root's own layout_ attributes get no container to be turned into
        // layout params, and the root stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so that it fits the Object
        // array handed to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7631, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentLogisticsItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsItemBinding) proxy.result;
        }
        
        // Passing parent with attach false lets the inflater derive layout params from parent
        // without adding the root; attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a0k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogisticsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 7632, new Class[]{View.class},
        FragmentLogisticsItemBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsItemBinding) proxy.result;
        }
        
        int id;
        // Ids are checked in order, and the first missing one stops bind with a
        // NullPointerException naming its resource; later ids are not looked up.
        id = R.id.f7;
        View afterIconLine = rootView.findViewById(id);
        if (afterIconLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lk;
        View beforeIconLine = rootView.findViewById(id);
        if (beforeIconLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cbv;
        ZZTextView logisticsAction = rootView.findViewById(id);
        if (logisticsAction == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cbx;
        View logisticsBottomLine = rootView.findViewById(id);
        if (logisticsBottomLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ccj;
        ZZSimpleDraweeView logisticsStateIcon = rootView.findViewById(id);
        if (logisticsStateIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ccl;
        ZZTextView logisticsTime = rootView.findViewById(id);
        if (logisticsTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fuf;
        View viewIconLineShrink = rootView.findViewById(id);
        if (viewIconLineShrink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast rather than looked up, so a root of another type fails here only after
        // all seven children were found.
        return new FragmentLogisticsItemBinding((ZZRelativeLayout) rootView, afterIconLine, beforeIconLine, logisticsAction, logisticsBottomLine, logisticsStateIcon, logisticsTime, viewIconLineShrink);
    }
}
