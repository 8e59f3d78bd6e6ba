/*
 * Declares the data-binding form of the countdown layout: an abstract ViewDataBinding with final
 * typed references to a ZZLinearLayout, a FeedCountDownView and three ZZTextView fields, which a
 * subclass fills through the constructor. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those deprecated
 * overloads hand layout R.layout.a9l to ViewDataBinding, which builds the concrete binding. Only
 * the three non-deprecated methods go through PatchProxy first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.FeedCountDownView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class HomeLayoutFeedCountDownBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZLinearLayout llFeedCountDown;

    @NonNull
    public final FeedCountDownView tvFeedCountDownDl;

    @NonNull
    public final ZZTextView tvFeedCountDownDlPrefix;

    @NonNull
    public final ZZTextView tvFeedCountDownDlSuffix;

    @NonNull
    public final ZZTextView tvFeedCountDownRule;

    /**
     * Called by a subclass with views it has already located; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public HomeLayoutFeedCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ZZLinearLayout llFeedCountDown, FeedCountDownView tvFeedCountDownDl,
                                          ZZTextView tvFeedCountDownDlPrefix, ZZTextView tvFeedCountDownDlSuffix,
                                          ZZTextView tvFeedCountDownRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeedCountDown = llFeedCountDown;
        this.tvFeedCountDownDl = tvFeedCountDownDl;
        this.tvFeedCountDownDlPrefix = tvFeedCountDownDlPrefix;
        this.tvFeedCountDownDlSuffix = tvFeedCountDownDlSuffix;
        this.tvFeedCountDownRule = tvFeedCountDownRule;
    }

    @NonNull
    public static HomeLayoutFeedCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 8673, new Class[]{LayoutInflater.class}, HomeLayoutFeedCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedCountDownBinding) proxyResult.result;
        }
        // Forwards to the deprecated two-argument inflate, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLayoutFeedCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 8672, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutFeedCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedCountDownBinding) proxyResult.result;
        }
        // Passes the parent and the attach flag through unchanged; inflateInternal then does both
        // the inflating and any attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLayoutFeedCountDownBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 8674, new Class[]{View.class}, HomeLayoutFeedCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutFeedCountDownBinding) proxyResult.result;
        }
        // The view must come from layout R.layout.a9l, since the deprecated overload binds it
        // against that resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLayoutFeedCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // No PatchProxy check here, so these overloads always run their body; the explicit type
        // argument types the binding that inflateInternal returns for this layout.
        return ViewDataBinding.<HomeLayoutFeedCountDownBinding>inflateInternal(inflater, R.layout.a9l, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeLayoutFeedCountDownBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<HomeLayoutFeedCountDownBinding>inflateInternal(inflater, R.layout.a9l, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HomeLayoutFeedCountDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout ID being a
        // HomeLayoutFeedCountDownBinding.
        return (HomeLayoutFeedCountDownBinding)bind(component, view, R.layout.a9l);
    }
}
