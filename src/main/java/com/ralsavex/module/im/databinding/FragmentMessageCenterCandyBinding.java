/*
 * Binds the candy variant of the message center layout, whose root is a FrameLayout, to a fragment
 * container and a status-bar placeholder found beneath it. inflate() creates the layout from
 * LayoutRes2.fragment_message_center_candy and passes the root to bind(). bind() searches for both
 * children and throws, naming the first missing ID. Every public method tries PatchProxy.proxy
 * first and uses its result when it is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class FragmentMessageCenterCandyBinding implements ViewBinding {

    /**
     * Shared by all PatchProxy calls below; because it is public, static and not final, other code
     * may replace it at any time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike FragmentMessageCenterBinding, where one view is both root and container, here the
     * root is a FrameLayout and the container is a child looked up by ID.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZLinearLayout fragmentContainer;

    @NonNull
    public final ZZView statusBarPlaceHolderView;

    /**
     * Only bind() calls this, after both children have been found non-null.
     */
    private FragmentMessageCenterCandyBinding(@NonNull FrameLayout rootView,
            @NonNull ZZLinearLayout fragmentContainer, @NonNull ZZView statusBarPlaceHolderView) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.statusBarPlaceHolderView = statusBarPlaceHolderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported proxy result wins; otherwise the stored FrameLayout is returned through
        // getRootView().
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61563,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageCenterCandyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61560,
                new Class[]{LayoutInflater.class}, FragmentMessageCenterCandyBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterCandyBinding) result.result;
        }
        // Same as calling the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageCenterCandyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61561,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentMessageCenterCandyBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterCandyBinding) result.result;
        }
        // Inflation never attaches the view itself, so the returned view is the FrameLayout root
        // that bind() expects.
        View root = inflater.inflate(LayoutRes2.fragment_message_center_candy, parent, false);
        // parent must be non-null when attachToParent is true, since addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageCenterCandyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61562,
                new Class[]{View.class}, FragmentMessageCenterCandyBinding.class);
        if (result.isSupported) {
            return (FragmentMessageCenterCandyBinding) result.result;
        }
        // id is set before each lookup so that the failure path can report which view was missing.
        int id;
        missingId: {
            // fragment_container is checked first, so if both views are absent the message names
            // it rather than the placeholder.
            id = ViewIds.fragment_container;
            ZZLinearLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.status_bar_place_holder_view;
            ZZView statusBarPlaceHolderView = rootView.findViewById(id);
            if (statusBarPlaceHolderView == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout or a subclass; any other root type
            // fails here with ClassCastException, after both lookups have passed.
            return new FragmentMessageCenterCandyBinding((FrameLayout) rootView, fragmentContainer,
                    statusBarPlaceHolderView);
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
