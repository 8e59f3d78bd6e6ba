/*
 * Binds one inflated layout whose LinearLayout root contains a ZZListView, a back ZZImageView and
 * two ZZTextViews, and exposes them as typed fields. Both inflate overloads end in bind: the
 * one-argument form passes a null parent and no attachment, and the three-argument form inflates
 * detached and adds the root to the parent only when asked. bind checks the four ids in order and
 * either builds the binding or throws with the name of the first missing one. Every method except
 * getRootLayout first offers the call to PatchProxy.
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
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentAreaSelectNextBinding implements ViewBinding {
    // Robust hot-fix hook; a patch can redirect the methods below.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the same id, R.id.hz, as the list in FragmentAreaSelectBinding, but typed as
     * ZZListView here, so this layout must hold a view of that type under the id.
     */
    @NonNull
    public final ZZListView areaSelectLv;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final ZZTextView tvLocationHint;

    @NonNull
    public final ZZTextView tvLocationName;

    /**
     * The constructor is private, so instances come only from bind, once all four views are known
     * to exist.
     */
    private FragmentAreaSelectNextBinding(@NonNull LinearLayout rootView,
            @NonNull ZZListView areaSelectLv, @NonNull ZZImageView ivBack,
            @NonNull ZZTextView tvLocationHint, @NonNull ZZTextView tvLocationName) {
        this.rootView = rootView;
        this.areaSelectLv = areaSelectLv;
        this.ivBack = ivBack;
        this.tvLocationHint = tvLocationHint;
        this.tvLocationName = tvLocationName;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7152, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Unpatched, getRoot and getRootLayout return the same root object.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentAreaSelectNextBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7149,
                new Class[]{LayoutInflater.class}, FragmentAreaSelectNextBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectNextBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAreaSelectNextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7150,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAreaSelectNextBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectNextBinding) result.result;
        }
        // The parent only supplies layout params during inflation; attachment happens through
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAreaSelectNextBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7151,
                new Class[]{View.class}, FragmentAreaSelectNextBinding.class);
        if (result.isSupported) {
            return (FragmentAreaSelectNextBinding) result.result;
        }
        // id is updated before every lookup, so after a break it identifies the first view that
        // was not found.
        int id;
        missingId: {
            // Assigning the result to a typed local casts it, so a view of another type under this
            // id throws a ClassCastException rather than breaking out.
            id = R.id.hz;
            ZZListView areaSelectLv = rootView.findViewById(id);
            if (areaSelectLv == null) {
                break missingId;
            }

            id = R.id.bm5;
            ZZImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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

            // The root itself is cast to LinearLayout, so a different root type fails here even
            // after all four lookups succeed.
            return new FragmentAreaSelectNextBinding((LinearLayout) rootView, areaSelectLv, ivBack,
                    tvLocationHint, tvLocationName);
        }
        // Reached only by a break; the resource name of the failing id is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
