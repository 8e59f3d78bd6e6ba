/*
 * Binds the message center layout, whose root is a ZZLinearLayout, to a status-bar placeholder
 * view and a container reference. inflate() builds the layout and hands its root to bind(), which
 * does the lookup. Each public method first tries PatchProxy.proxy and returns that value when the
 * result is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class FragmentMessageCenterBinding implements ViewBinding {

    /**
     * Passed to every PatchProxy call here; being public, static and non-final, it can be set from
     * outside the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout fragmentContainer;

    @NonNull
    public final ZZView statusBarPlaceHolderView;

    /**
     * When built by bind(), rootView and fragmentContainer receive the same object, so changes
     * made through either field affect one view.
     */
    private FragmentMessageCenterBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout fragmentContainer, @NonNull ZZView statusBarPlaceHolderView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.statusBarPlaceHolderView = statusBarPlaceHolderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61559,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61556,
                new Class[]{LayoutInflater.class}, FragmentMessageCenterBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so nothing is added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds only objects.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61557,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMessageCenterBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterBinding) result.result;
        }
        // attachToRoot is false here so the returned view is the layout root itself, which bind()
        // needs; attaching follows explicitly.
        View root = inflater.inflate(LayoutRes2.fragment_message_center, parent, false);
        // A true flag with a null parent ends in a NullPointerException, since addView is called
        // on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61558,
                new Class[]{View.class}, FragmentMessageCenterBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterBinding) result.result;
        }
        // Only the status-bar placeholder is looked up, so it is the one ID that can end up in the
        // exception message.
        int id;
        missingId: {
            // The root view itself serves as the fragment container
            ZZLinearLayout fragmentContainer = (ZZLinearLayout) rootView;

            id = ViewIds.status_bar_place_holder_view;
            ZZView statusBarPlaceHolderView = rootView.findViewById(id);
            if (statusBarPlaceHolderView == null) {
                break missingId;
            }

            // The cast requires the root to be a ZZLinearLayout; the same cast for
            // fragmentContainer above already throws ClassCastException first if it is not.
            return new FragmentMessageCenterBinding((ZZLinearLayout) rootView, fragmentContainer,
                    statusBarPlaceHolderView);
        }
        // Reached only through the break above; id then holds
        // ViewIds.status_bar_place_holder_view, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
