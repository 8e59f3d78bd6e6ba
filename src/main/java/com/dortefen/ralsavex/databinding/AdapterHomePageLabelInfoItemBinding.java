/*
 * Wraps the inflated label-info list item layout, whose root is a RelativeLayout, and holds direct
 * references to its five child views so callers need not look them up again. A caller gets an
 * instance from inflate, which inflates R.layout.gy and hands the root to bind, or by calling bind
 * on a view it already has. bind is the only caller of the private constructor. Each public entry
 * point first offers the call to PatchProxy and returns the proxy's result when it is supported;
 * otherwise it runs its own body. bind fails fast with a NullPointerException naming the first
 * required child it cannot find.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterHomePageLabelInfoItemBinding implements ViewBinding {
    /**
     * Shared by every instance and every static method here; each method passes it to
     * PatchProxy.proxy, which decides whether the call is diverted.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZView bottomDivider;

    @NonNull
    public final ImageView jumpRightArrow;

    @NonNull
    public final ZZSimpleDraweeView sdvLabelIcon;

    @NonNull
    public final ZZTextView tvLabelDesc;

    @NonNull
    public final ZZTextView tvLabelName;

    private AdapterHomePageLabelInfoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZView bottomDivider, @NonNull ImageView jumpRightArrow,
            @NonNull ZZSimpleDraweeView sdvLabelIcon, @NonNull ZZTextView tvLabelDesc,
            @NonNull ZZTextView tvLabelName) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.jumpRightArrow = jumpRightArrow;
        this.sdvLabelIcon = sdvLabelIcon;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelName = tvLabelName;
    }

    /**
     * Returns the root with its concrete type and without the PatchProxy check that getRoot
     * performs.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterHomePageLabelInfoItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // When the proxy reports the call as supported, its result replaces the whole method,
        // including the inflation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5818, new Class[]{LayoutInflater.class}, AdapterHomePageLabelInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomePageLabelInfoItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the layout attributes on the layout's root
        // element do not become layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5821, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterHomePageLabelInfoItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5819, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHomePageLabelInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomePageLabelInfoItemBinding) proxyResult.result;
        }
        // Inflates with attachToRoot false even when attaching, so the root view itself is
        // returned; the view is added by hand below. parent must not be null when attachToParent
        // is true, since addView is called on it.
        View root = inflater.inflate(R.layout.gy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHomePageLabelInfoItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5820, new Class[]{View.class}, AdapterHomePageLabelInfoItemBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHomePageLabelInfoItemBinding) proxyResult.result;
        }
        // id keeps the last ID tried, so after a break it names the view that was missing. For
        // example, if R.id.bu6 finds nothing, the message names that resource and the later
        // lookups are skipped.
        int id;
        missingId: {
            id = R.id.ne;
            ZZView bottomDivider = (ZZView) rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.bu6;
            ImageView jumpRightArrow = (ImageView) rootView.findViewById(id);
            if (jumpRightArrow == null) {
                break missingId;
            }

            id = R.id.dq5;
            ZZSimpleDraweeView sdvLabelIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvLabelIcon == null) {
                break missingId;
            }

            id = R.id.f40;
            ZZTextView tvLabelDesc = (ZZTextView) rootView.findViewById(id);
            if (tvLabelDesc == null) {
                break missingId;
            }

            id = R.id.f42;
            ZZTextView tvLabelName = (ZZTextView) rootView.findViewById(id);
            if (tvLabelName == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a RelativeLayout; any other root type fails
            // here with a ClassCastException, even if all five children exist.
            return new AdapterHomePageLabelInfoItemBinding((RelativeLayout) rootView, bottomDivider,
                    jumpRightArrow, sdvLabelIcon, tvLabelDesc, tvLabelName);
        }
        // Reached only through a break; the resource name turns the int ID into a readable name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
