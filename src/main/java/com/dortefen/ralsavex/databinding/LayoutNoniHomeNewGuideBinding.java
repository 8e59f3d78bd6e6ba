/*
 * Wraps the FrameLayout inflated from R.layout.am3 and keeps references to its image view and a
 * plain view inside it. Both inflate overloads end in bind, which treats the passed view itself as
 * the outer frame and looks up the two children by id. bind throws if either child is missing, so
 * every field is non-null once an instance exists. getRoot, inflate and bind first give PatchProxy
 * the call and return its result in place of their own body when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutNoniHomeNewGuideBinding implements ViewBinding {
    /**
     * Shared static hook read by each PatchProxy.proxy call in this class; the bodies below run
     * only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flNoniHomeNewGuide;

    @NonNull
    public final SimpleDraweeView sdvNoniHomeNewGuide;

    @NonNull
    public final View viewNoniHomeNewGuide;

    /**
     * Private, so instances come only from bind after both child lookups have succeeded.
     */
    private LayoutNoniHomeNewGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNoniHomeNewGuide, @NonNull SimpleDraweeView sdvNoniHomeNewGuide, @NonNull View viewNoniHomeNewGuide) {
        this.rootView = rootView;
        this.flNoniHomeNewGuide = flNoniHomeNewGuide;
        this.sdvNoniHomeNewGuide = sdvNoniHomeNewGuide;
        this.viewNoniHomeNewGuide = viewNoniHomeNewGuide;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10162, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the FrameLayout root as a plain View, as the ViewBinding interface requires.
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutNoniHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10159,
                new Class[]{LayoutInflater.class}, LayoutNoniHomeNewGuideBinding.class);
        if (result.isSupported) {
            return (LayoutNoniHomeNewGuideBinding) result.result;
        }
        // Inflates with no parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoniHomeNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10160,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutNoniHomeNewGuideBinding.class);
        if (result.isSupported) {
            return (LayoutNoniHomeNewGuideBinding) result.result;
        }
        // The parent is used only to build layout params; the view is added below when requested.
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.am3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoniHomeNewGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10161,
                new Class[]{View.class}, LayoutNoniHomeNewGuideBinding.class);
        if (result.isSupported) {
            return (LayoutNoniHomeNewGuideBinding) result.result;
        }
        int id;
        // Each lookup assigns id first, so on a break id holds the missing view's id; for example,
        // if R.id.fv4 is not found, the message names that resource.
        missingId: {
            // The root itself serves as flNoniHomeNewGuide, so that field and rootView refer to
            // the same object; the cast throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout flNoniHomeNewGuide = (FrameLayout) rootView;

            id = R.id.dre;
            SimpleDraweeView sdvNoniHomeNewGuide = rootView.findViewById(id);
            if (sdvNoniHomeNewGuide == null) {
                break missingId;
            }

            id = R.id.fv4;
            View viewNoniHomeNewGuide = rootView.findViewById(id);
            if (viewNoniHomeNewGuide == null) {
                break missingId;
            }

            // Reached only when both lookups found a view.
            return new LayoutNoniHomeNewGuideBinding((FrameLayout) rootView, flNoniHomeNewGuide, sdvNoniHomeNewGuide,
                    viewNoniHomeNewGuide);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
