/*
 * Wraps one inflated layout whose LinearLayout root holds a PinnedSectionListView, a
 * LetterListView and three ZZTextViews, and exposes them as typed non-null fields. Instances come
 * only from bind, which both inflate overloads reach after inflating the layout and optionally
 * adding it to a parent. bind resolves the five child views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Each public method except getRootLayout
 * first hands the call to PatchProxy and returns the patched result when that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentAreaSelectBinding implements ViewBinding {
    // Robust hot-fix hook; a patch can redirect the methods below.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PinnedSectionListView areaSelectLv;

    @NonNull
    public final LetterListView letterView;

    @NonNull
    public final ZZTextView tvLocationHint;

    @NonNull
    public final ZZTextView tvLocationName;

    @NonNull
    public final ZZTextView tvNationwide;

    /**
     * The constructor is private, so callers get instances only through bind, after all five
     * children have been checked.
     */
    private FragmentAreaSelectBinding(@NonNull LinearLayout rootView,
            @NonNull PinnedSectionListView areaSelectLv, @NonNull LetterListView letterView,
            @NonNull ZZTextView tvLocationHint, @NonNull ZZTextView tvLocationName,
            @NonNull ZZTextView tvNationwide) {
        this.rootView = rootView;
        this.areaSelectLv = areaSelectLv;
        this.letterView = letterView;
        this.tvLocationHint = tvLocationHint;
        this.tvLocationName = tvLocationName;
        this.tvNationwide = tvNationwide;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this with the static flag false; the static methods pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7148, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7145,
                new Class[]{LayoutInflater.class}, FragmentAreaSelectBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectBinding) result.result;
        }
        // Equivalent to inflate(inflater, null, false): there is no parent, and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7146,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAreaSelectBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectBinding) result.result;
        }
        // The layout is inflated detached and attached below only on request; parent must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.x0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAreaSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7147,
                new Class[]{View.class}, FragmentAreaSelectBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectBinding) result.result;
        }
        // Each id is assigned before its lookup so that a break leaves id holding the one that
        // failed. For example, if areaSelectLv is found but letterView is missing, id is still
        // R.id.c2n, and that name goes into the message.
        int id;
        missingId: {
            id = R.id.hz;
            PinnedSectionListView areaSelectLv = rootView.findViewById(id);
            if (areaSelectLv == null) {
                break missingId;
            }

            id = R.id.c2n;
            LetterListView letterView = rootView.findViewById(id);
            if (letterView == null) {
                break missingId;
            }

            id = R.id.f52;
            ZZTextView tvLocationHint = rootView.findViewById(id);
            if (tvLocationHint == null) {
                break missingId;
            }

            id = R.id.f54;
            ZZTextView tvLocationName = rootView.findViewById(id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.f7g;
            ZZTextView tvNationwide = rootView.findViewById(id);
            if (tvNationwide == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws a
            // ClassCastException here.
            return new FragmentAreaSelectBinding((LinearLayout) rootView, areaSelectLv, letterView,
                    tvLocationHint, tvLocationName, tvNationwide);
        }
        // Only reached via a break, with id naming the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
