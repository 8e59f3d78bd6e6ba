/*
 * Binds the R.layout.h5 layout, a ZZRelativeLayout root, to four child views: an arrow image, a
 * plain View line, a right-side button text and a main text. The static inflate overloads build
 * the tree and pass its root to bind, which looks up each child in a fixed order and constructs
 * the object only once all four are found. A missing child ends the lookup at once with a
 * NullPointerException naming that child's resource. inflate, bind and getRoot go through Robust's
 * PatchProxy first, so a loaded patch can replace their results.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterIdentificationInfoBinding implements ViewBinding {
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView identificationInfoArrow;

    @NonNull
    public final View identificationInfoLine;

    @NonNull
    public final ZZTextView identificationInfoRightBtn;

    @NonNull
    public final ZZTextView identificationInfoTv;

    /**
     * Private, so instances come only from bind, which has already checked that every field is
     * non-null.
     */
    private AdapterIdentificationInfoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView identificationInfoArrow, @NonNull View identificationInfoLine,
            @NonNull ZZTextView identificationInfoRightBtn, @NonNull ZZTextView identificationInfoTv) {
        this.rootView = rootView;
        this.identificationInfoArrow = identificationInfoArrow;
        this.identificationInfoLine = identificationInfoLine;
        this.identificationInfoRightBtn = identificationInfoRightBtn;
        this.identificationInfoTv = identificationInfoTv;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Static and shared across all instances; PatchProxy consults it on every proxied call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static AdapterIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5846, new Class[]{LayoutInflater.class}, AdapterIdentificationInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterIdentificationInfoBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is an instance method, so it passes this and false to PatchProxy, whereas the
        // static methods pass null and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5849, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterIdentificationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5847, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterIdentificationInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterIdentificationInfoBinding) proxyResult.result;
        }
        // The inflater never attaches. The addView call below applies attachToParent instead and
        // needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterIdentificationInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5848, new Class[]{View.class}, AdapterIdentificationInfoBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterIdentificationInfoBinding) proxyResult.result;
        }
        int id;
// Lookups run arrow, line, right button, then text, and the first null breaks out. Only the
// earliest missing view is reported: if both R.id.b9j and R.id.b9m are absent, the message names
// R.id.b9j.
missingId: {
            id = R.id.b9i;
            ZZImageView identificationInfoArrow = rootView.findViewById(id);
            if (identificationInfoArrow == null) {
                break missingId;
            }

            id = R.id.b9j;
            // Looked up as a plain View, so a widget of any type with this id passes.
            View identificationInfoLine = rootView.findViewById(id);
            if (identificationInfoLine == null) {
                break missingId;
            }

            id = R.id.b9l;
            ZZTextView identificationInfoRightBtn = rootView.findViewById(id);
            if (identificationInfoRightBtn == null) {
                break missingId;
            }

            id = R.id.b9m;
            ZZTextView identificationInfoTv = rootView.findViewById(id);
            if (identificationInfoTv == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout only after all lookups succeed, so a wrong root
            // type surfaces here as a ClassCastException.
            return new AdapterIdentificationInfoBinding((ZZRelativeLayout) rootView, identificationInfoArrow,
                    identificationInfoLine, identificationInfoRightBtn, identificationInfoTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
