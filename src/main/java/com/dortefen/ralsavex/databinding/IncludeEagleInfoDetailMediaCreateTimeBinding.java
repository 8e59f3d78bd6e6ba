/*
 * Binds a layout whose root LinearLayout is also exposed as layoutMediaCreateTime, next to two
 * ZZTextView children and a plain View child looked up by id. inflate(inflater) calls the
 * three-argument inflate, which inflates the layout, optionally attaches it and hands the root to
 * bind. bind checks the three children in a fixed order and either builds the holder or throws a
 * NullPointerException carrying the name of the first missing id. Each method first offers the
 * call to PatchProxy with the static changeQuickRedirect and returns the patched result when it is
 * supported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class IncludeEagleInfoDetailMediaCreateTimeBinding implements ViewBinding {

    /**
     * Read by every method as the redirect passed to PatchProxy.proxy; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root once for each field, so two fields point at one
     * view.
     */
    @NonNull
    public final LinearLayout layoutMediaCreateTime;

    @NonNull
    public final ZZTextView tvMediaCreateTimeDesc;

    /**
     * Typed only as View, so bind accepts any view type under that id, and callers get no
     * ZZTextView methods on it.
     */
    @NonNull
    public final View tvMediaCreateTimeDot;

    @NonNull
    public final ZZTextView tvMediaCreateTimePrefix;

    private IncludeEagleInfoDetailMediaCreateTimeBinding(@NonNull LinearLayout rootView,
                                                         @NonNull LinearLayout layoutMediaCreateTime,
                                                         @NonNull ZZTextView tvMediaCreateTimeDesc,
                                                         @NonNull View tvMediaCreateTimeDot,
                                                         @NonNull ZZTextView tvMediaCreateTimePrefix) {
        this.rootView = rootView;
        this.layoutMediaCreateTime = layoutMediaCreateTime;
        this.tvMediaCreateTimeDesc = tvMediaCreateTimeDesc;
        this.tvMediaCreateTimeDot = tvMediaCreateTimeDot;
        this.tvMediaCreateTimePrefix = tvMediaCreateTimePrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // A supported patch result replaces rootView and is cast to LinearLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8912, new Class[0], View.class);
        if (proxyResult.isSupported) return (LinearLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludeEagleInfoDetailMediaCreateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8909, new Class[]{LayoutInflater.class}, IncludeEagleInfoDetailMediaCreateTimeBinding.class);
        if (proxyResult.isSupported) return (IncludeEagleInfoDetailMediaCreateTimeBinding) proxyResult.result;
        // Uses a null parent and no attaching, so the inflated root has no parent-derived
        // LayoutParams and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeEagleInfoDetailMediaCreateTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8910, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeEagleInfoDetailMediaCreateTimeBinding.class);
        if (proxyResult.isSupported) return (IncludeEagleInfoDetailMediaCreateTimeBinding) proxyResult.result;
        // attachToRoot is false so that inflate returns the layout root itself, not the parent;
        // the parent, when given, only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.aaq, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeEagleInfoDetailMediaCreateTimeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8911, new Class[]{View.class}, IncludeEagleInfoDetailMediaCreateTimeBinding.class);
        if (proxyResult.isSupported) return (IncludeEagleInfoDetailMediaCreateTimeBinding) proxyResult.result;
        int id;
        missingId:
        {
            // Taken from the root itself rather than found by id, so it cannot be missing and sets
            // no id. A root that is not a LinearLayout throws ClassCastException here, before any
            // lookup runs.
            LinearLayout layoutMediaCreateTime = (LinearLayout) rootView;

            // Lookups run in the order desc, dot, prefix, and the first null stops the block with
            // id naming that view. For example, a missing dot view leaves id at R.id.f5m, and the
            // desc view found earlier is discarded.
            id = R.id.f5l;
            ZZTextView tvMediaCreateTimeDesc = rootView.findViewById(R.id.f5l);
            if (tvMediaCreateTimeDesc == null) {
                break missingId;
            }

            id = R.id.f5m;
            View tvMediaCreateTimeDot = rootView.findViewById(R.id.f5m);
            if (tvMediaCreateTimeDot == null) {
                break missingId;
            }

            id = R.id.f5n;
            ZZTextView tvMediaCreateTimePrefix = rootView.findViewById(R.id.f5n);
            if (tvMediaCreateTimePrefix == null) {
                break missingId;
            }

            // Reached only when all three children exist; the root is cast again for the rootView
            // field.
            return new IncludeEagleInfoDetailMediaCreateTimeBinding((LinearLayout) rootView,
                    layoutMediaCreateTime, tvMediaCreateTimeDesc, tvMediaCreateTimeDot,
                    tvMediaCreateTimePrefix);
        }
        // Builds the message from the full resource name of id, so the exception names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
