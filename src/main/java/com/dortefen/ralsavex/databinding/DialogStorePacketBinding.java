/*
 * Binds one inflated layout whose root is a RelativeLayout, exposing three ImageViews and seven
 * TextViews as final fields so callers reach them without repeated lookups. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and hands its root to
 * bind. bind resolves each child by id in a fixed order and builds an instance only when all ten
 * are present, otherwise it throws naming the first missing id. Each static method and getRoot
 * first offers the call to the Robust PatchProxy and return a patched result when the proxy
 * reports one.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class DialogStorePacketBinding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call in this class, which consults it to decide whether a
     * patch supplies the result instead of the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's root, the same object that was passed to bind; it is never null once an
     * instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPacketBg;

    @NonNull
    public final ImageView ivPacketTextBg;

    @NonNull
    public final TextView tvMoneyTag;

    @NonNull
    public final TextView tvMoneyValue;

    @NonNull
    public final TextView tvPacketDes;

    @NonNull
    public final TextView tvPacketFollow;

    @NonNull
    public final TextView tvPacketHint;

    @NonNull
    public final TextView tvPacketName;

    @NonNull
    public final TextView tvPacketTitle;

    /**
     * Private, so bind is the only way to obtain an instance, and it passes only views it has
     * already found.
     */
    private DialogStorePacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivPacketBg, @NonNull ImageView ivPacketTextBg,
            @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyValue,
            @NonNull TextView tvPacketDes, @NonNull TextView tvPacketFollow,
            @NonNull TextView tvPacketHint, @NonNull TextView tvPacketName,
            @NonNull TextView tvPacketTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPacketBg = ivPacketBg;
        this.ivPacketTextBg = ivPacketTextBg;
        this.tvMoneyTag = tvMoneyTag;
        this.tvMoneyValue = tvMoneyValue;
        this.tvPacketDes = tvPacketDes;
        this.tvPacketFollow = tvPacketFollow;
        this.tvPacketHint = tvPacketHint;
        this.tvPacketName = tvPacketName;
        this.tvPacketTitle = tvPacketTitle;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogStorePacketBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the method, so the delegation below does not
        // run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7053, new Class[]{LayoutInflater.class}, DialogStorePacketBinding.class);
        if (proxyResult.isSupported) {
            return (DialogStorePacketBinding) proxyResult.result;
        }
        // Same as inflating with a null parent and attachToParent false: the root is returned
        // detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStorePacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7054, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogStorePacketBinding.class);
        if (proxyResult.isSupported) {
            return (DialogStorePacketBinding) proxyResult.result;
        }
        // attachToRoot is always false here even when attaching is requested, because attaching
        // through the inflater would make it return the parent; the parent is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.vz, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStorePacketBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7055, new Class[]{View.class}, DialogStorePacketBinding.class);
        if (proxyResult.isSupported) {
            return (DialogStorePacketBinding) proxyResult.result;
        }
        // id is set to each child's id before the lookup, so after a break it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.bl3;
            // Lookups run in field order and stop at the first null; if ivClose and tvPacketTitle
            // were both absent, only ivClose's id would be reported.
            ImageView ivClose = rootView.findViewById(R.id.bl3);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ble;
            ImageView ivPacketBg = rootView.findViewById(R.id.ble);
            if (ivPacketBg == null) {
                break missingId;
            }

            id = R.id.blf;
            ImageView ivPacketTextBg = rootView.findViewById(R.id.blf);
            if (ivPacketTextBg == null) {
                break missingId;
            }

            // From here the remaining seven children are TextViews; a view with this id of another
            // type would fail the cast to TextView rather than return null.
            id = R.id.eln;
            TextView tvMoneyTag = rootView.findViewById(R.id.eln);
            if (tvMoneyTag == null) {
                break missingId;
            }

            id = R.id.elo;
            TextView tvMoneyValue = rootView.findViewById(R.id.elo);
            if (tvMoneyValue == null) {
                break missingId;
            }

            id = R.id.elw;
            TextView tvPacketDes = rootView.findViewById(R.id.elw);
            if (tvPacketDes == null) {
                break missingId;
            }

            id = R.id.elx;
            TextView tvPacketFollow = rootView.findViewById(R.id.elx);
            if (tvPacketFollow == null) {
                break missingId;
            }

            id = R.id.ely;
            TextView tvPacketHint = rootView.findViewById(R.id.ely);
            if (tvPacketHint == null) {
                break missingId;
            }

            id = R.id.elz;
            TextView tvPacketName = rootView.findViewById(R.id.elz);
            if (tvPacketName == null) {
                break missingId;
            }

            // Last of the ten checks; reaching the constructor below means every lookup returned a
            // non-null view.
            id = R.id.em0;
            TextView tvPacketTitle = rootView.findViewById(R.id.em0);
            if (tvPacketTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind accepts only views whose root has that
            // type; any other root throws ClassCastException.
            return new DialogStorePacketBinding((RelativeLayout) rootView, ivClose, ivPacketBg,
                    ivPacketTextBg, tvMoneyTag, tvMoneyValue, tvPacketDes, tvPacketFollow,
                    tvPacketHint, tvPacketName, tvPacketTitle);
        }
        // Only reachable by breaking out of the labeled block; getResourceName resolves the id
        // recorded before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message carries the resource
        // name, instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7056, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same RelativeLayout as getRootView, typed as View for the ViewBinding
        // interface.
        return getRootView();
    }
}
