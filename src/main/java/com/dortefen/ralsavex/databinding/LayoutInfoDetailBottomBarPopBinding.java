/*
 * Builds a typed holder for an inflated layout whose root is a ZZFrameLayout and which must
 * contain one ZZImageView and two ZZTextView children. Callers either use one of the inflate
 * overloads, all of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id and throws if any is absent, so a returned instance always has every
 * field set. Every public method except getRootView first offers the call to the Robust redirect
 * held in changeQuickRedirect. When the redirect reports the call as supported, its result is
 * returned in place of the method's own body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * LayoutInfoDetailBottomBarPopBinding
 * 详情页底部气泡提示
 */
public final class LayoutInfoDetailBottomBarPopBinding implements ViewBinding {

    /**
     * Static hook read by every PatchProxy.proxy call in this class; each method runs its own body
     * only when the redirect does not report the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZImageView ivBottomBarPopClose;

    @NonNull
    public final ZZTextView tvBottomBarPopBtn;

    @NonNull
    public final ZZTextView tvBottomBarPopTitle;

    private LayoutInfoDetailBottomBarPopBinding(@NonNull ZZFrameLayout rootView,
                                                @NonNull ZZImageView ivBottomBarPopClose,
                                                @NonNull ZZTextView tvBottomBarPopBtn,
                                                @NonNull ZZTextView tvBottomBarPopTitle) {
        this.rootView = rootView;
        this.ivBottomBarPopClose = ivBottomBarPopClose;
        this.tvBottomBarPopBtn = tvBottomBarPopBtn;
        this.tvBottomBarPopTitle = tvBottomBarPopTitle;
    }

    @NonNull
    public static LayoutInfoDetailBottomBarPopBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9924, new Class[]{View.class}, LayoutInfoDetailBottomBarPopBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutInfoDetailBottomBarPopBinding) proxyResult.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break to this label skips the constructor and falls through to the throw below, with
        // id still holding the lookup that failed. For example, if the R.id.epl view is absent,
        // the message names that id and the close image already found is dropped.
        missingId:
        {
            id = R.id.bmf;
            ZZImageView ivBottomBarPopClose = (ZZImageView) rootView.findViewById(id);
            if (ivBottomBarPopClose == null) {
                break missingId;
            }

            id = R.id.epl;
            ZZTextView tvBottomBarPopBtn = (ZZTextView) rootView.findViewById(id);
            if (tvBottomBarPopBtn == null) {
                break missingId;
            }

            id = R.id.epm;
            ZZTextView tvBottomBarPopTitle = (ZZTextView) rootView.findViewById(id);
            if (tvBottomBarPopTitle == null) {
                break missingId;
            }

            // The cast means a root of any other type fails with ClassCastException rather than
            // producing a binding.
            return new LayoutInfoDetailBottomBarPopBinding((ZZFrameLayout) rootView, ivBottomBarPopClose,
                    tvBottomBarPopBtn, tvBottomBarPopTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutInfoDetailBottomBarPopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9922, new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomBarPopBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutInfoDetailBottomBarPopBinding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, LayoutInfoDetailBottomBarPopBinding.this, changeQuickRedirect, false, 9925, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unless redirected, this returns the same object as getRootView, typed as plain View to
        // satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public static LayoutInfoDetailBottomBarPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9923, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutInfoDetailBottomBarPopBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutInfoDetailBottomBarPopBinding) proxyResult.result;
        }
        // Inflating with attachToParent false lets parent supply layout params while the result
        // stays detached, so root is always the inflated layout and not the parent. It is added by
        // hand only when asked, and a true attachToParent needs a non-null parent because that
        // parent is used for addView.
        View root = inflater.inflate(R.layout.ajw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

}
