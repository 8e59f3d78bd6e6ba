/*
 * Binds the layout_publish_post_title_bar layout to typed fields for a left image, a submit text
 * view and a title text view, plus the root relative layout itself. The inflate overloads build
 * the tree and pass its root to bind. bind looks up the three children in a fixed order and names
 * the first missing one in a NullPointerException. Every public method first lets the Robust patch
 * proxy supply a patched result.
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
import com.ralsavex.module.publish.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutPublishPostTitleBarBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    /**
     * Holds the same object as rootView, because bind takes it from the root itself rather than
     * from a lookup.
     */
    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final ZZTextView submitTv;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    private LayoutPublishPostTitleBarBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZRelativeLayout layoutHeadBar,
            @NonNull ZZTextView submitTv, @NonNull ZZTextView tvHeadBarTitle) {
        this.rootView = rootView;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.layoutHeadBar = layoutHeadBar;
        this.submitTv = submitTv;
        this.tvHeadBarTitle = tvHeadBarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68478, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZRelativeLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishPostTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68475,
                new Class[]{LayoutInflater.class}, LayoutPublishPostTitleBarBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPostTitleBarBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishPostTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This is a static method, so the proxy gets a null target; attachToParent is boxed as a
        // Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68476,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutPublishPostTitleBarBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPostTitleBarBinding) result.result;
        }
        // attachToRoot is false, so the call returns the layout root rather than parent. A
        // non-null parent still supplies layout params. Attaching is done below and needs parent
        // to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_publish_post_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishPostTitleBarBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68477,
                new Class[]{View.class}, LayoutPublishPostTitleBarBinding.class);
        if (result.isSupported) {
            return (LayoutPublishPostTitleBarBinding) result.result;
        }
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the view that was
        // missing. The order img_head_bar_left, submit_tv, tv_head_bar_title decides which one is
        // reported when several are absent.
        missingId: {
            id = R.id.img_head_bar_left;
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }
            // The root is taken directly as the head bar, so no id check applies to it, but this
            // cast throws ClassCastException if the root is not a ZZRelativeLayout.
            ZZRelativeLayout layoutHeadBar = (ZZRelativeLayout) rootView;
            id = R.id.submit_tv;
            ZZTextView submitTv = rootView.findViewById(id);
            if (submitTv == null) {
                break missingId;
            }
            id = R.id.tv_head_bar_title;
            ZZTextView tvHeadBarTitle = rootView.findViewById(id);
            if (tvHeadBarTitle == null) {
                break missingId;
            }
            return new LayoutPublishPostTitleBarBinding((ZZRelativeLayout) rootView, imgHeadBarLeft,
                layoutHeadBar, submitTv, tvHeadBarTitle);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
