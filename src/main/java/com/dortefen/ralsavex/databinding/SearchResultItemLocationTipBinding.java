/*
 * Holds direct references to the views of layout R.layout.b3c. inflate creates the view tree and
 * bind finds its three views by id. The private constructor stores them in final fields. Each
 * public method first offers its call to the Robust PatchProxy through the static
 * changeQuickRedirect. It returns the proxy's result whenever that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchResultItemLocationTipBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvContent;

    /**
     * Private, so a binding exists only after bind found all three views; no null checks are
     * repeated here.
     */
    private SearchResultItemLocationTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvBtn, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    /**
     * A patched result arrives typed as View and is cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11100, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static SearchResultItemLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11097, new Class[]{LayoutInflater.class}, SearchResultItemLocationTipBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemLocationTipBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static SearchResultItemLocationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11098, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemLocationTipBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemLocationTipBinding) proxyResult.result;
        }
        // false keeps the inflated view as the return value, while parent still supplies its
        // layout params; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.b3c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static SearchResultItemLocationTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11099, new Class[]{View.class}, SearchResultItemLocationTipBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemLocationTipBinding) proxyResult.result;
        }
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run ivClose, then tvBtn, then tvContent. If tvBtn is absent, the break happens
        // with id equal to R.id.eq0, and tvContent is never looked up.
        missingId: {
            id = R.id.bmr;
            ImageView ivClose = rootView.findViewById(R.id.bmr);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.eq0;
            TextView tvBtn = rootView.findViewById(R.id.eq0);
            if (tvBtn == null) {
                break missingId;
            }
            id = R.id.ess;
            TextView tvContent = rootView.findViewById(R.id.ess);
            if (tvContent == null) {
                break missingId;
            }
            return new SearchResultItemLocationTipBinding((ConstraintLayout) rootView, ivClose, tvBtn, tvContent);
        }
        // The stored id is turned into its package:type/entry name, so the message names the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
