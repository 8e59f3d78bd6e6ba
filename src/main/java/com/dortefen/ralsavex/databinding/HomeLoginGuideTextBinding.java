/*
 * Binding for a text-only login guide layout, rooted in a LinearLayout, with a description
 * TextView and a CommonStyleButton. inflate(inflater) calls the three-argument inflate, which
 * inflates detached, attaches on request and calls bind; bind resolves both children by id and
 * throws if either is absent. Each of these methods lets PatchProxy answer the call first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

public final class HomeLoginGuideTextBinding implements ViewBinding {
    /**
     * Shared by all four proxied methods below; each call passes this hook, its arguments boxed in
     * an Object array and their classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLoginDesc;

    @NonNull
    public final CommonStyleButton tvLoginGuide;

    /**
     * Fields are assigned without checks; the non-null guarantee comes from bind.
     */
    private HomeLoginGuideTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginDesc,
        @NonNull CommonStyleButton tvLoginGuide) {
        this.rootView = rootView;
        this.tvLoginDesc = tvLoginDesc;
        this.tvLoginGuide = tvLoginGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (LinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLoginGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the target and true as the static flag, unlike getRoot,
        // which passes this and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8810, new Class[]{LayoutInflater.class}, HomeLoginGuideTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideTextBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLoginGuideTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8811, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLoginGuideTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideTextBinding) proxyResult.result;
        }
        // The inflater does not attach the root; addView below is the only attaching step.
        View root = inflater.inflate(R.layout.a_g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLoginGuideTextBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8812, new Class[]{View.class}, HomeLoginGuideTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLoginGuideTextBinding) proxyResult.result;
        }
        // Look up each required child; the first one missing is reported by its resource name.
        int id;
        // If tvLoginDesc is absent, the break leaves id at R.id.f57 and the message names that
        // entry; the button is never looked up in that case.
        missingId: {
            id = R.id.f57;
            TextView tvLoginDesc = rootView.findViewById(id);
            if (tvLoginDesc == null) {
                break missingId;
            }

            id = R.id.f58;
            CommonStyleButton tvLoginGuide = rootView.findViewById(id);
            if (tvLoginGuide == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new HomeLoginGuideTextBinding((LinearLayout) rootView, tvLoginDesc,
                tvLoginGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Uses the view's resources to name the id, so the message shows the entry name rather
        // than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
