/*
 * Binds one inflated row layout to typed references for its root ConstraintLayout and five
 * TextViews, so callers reach the views through fields instead of repeated lookups. Both inflate
 * overloads end in bind, which is the only place an instance is built, and bind either finds every
 * child or throws. Each public method except getRootLayout first offers its call to PatchProxy and
 * returns the proxy's result when it reports isSupported, skipping its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterOfflineDebugHitRecordBinding implements ViewBinding {
    /**
     * Shared by every instance and every static method here and passed to each PatchProxy.proxy
     * call; it is public and non-final, so it can be assigned from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bizidVersion;

    @NonNull
    public final TextView costTime;

    @NonNull
    public final TextView hitTime;

    @NonNull
    public final TextView index;

    @NonNull
    public final TextView resUrl;

    private AdapterOfflineDebugHitRecordBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView bizidVersion,
                                                @NonNull TextView costTime,
                                                @NonNull TextView hitTime,
                                                @NonNull TextView index,
                                                @NonNull TextView resUrl) {
        this.rootView = rootView;
        this.bizidVersion = bizidVersion;
        this.costTime = costTime;
        this.hitTime = hitTime;
        this.index = index;
        this.resUrl = resUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Arguments go into an Object array with their Class types, plus the receiver (null in the
        // static methods), a static flag and a number that differs per method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, AdapterOfflineDebugHitRecordBinding.changeQuickRedirect, false, 6081, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterOfflineDebugHitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, AdapterOfflineDebugHitRecordBinding.changeQuickRedirect, true, 6078, new Class[]{LayoutInflater.class}, AdapterOfflineDebugHitRecordBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOfflineDebugHitRecordBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout params derived
        // from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdapterOfflineDebugHitRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed as a Byte of 1 or 0, with Boolean.TYPE listed as its class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, AdapterOfflineDebugHitRecordBinding.changeQuickRedirect, true, 6079, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOfflineDebugHitRecordBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOfflineDebugHitRecordBinding) proxyResult.result;
        }
        // The parent is passed only so layout params can be derived; false keeps the inflater from
        // adding the view and leaves that to the check below.
        View root = inflater.inflate(R.layout.ip, parent, false);
        // A non-null parent is required whenever attachToParent is true, since addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOfflineDebugHitRecordBinding bind(@NonNull View root) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, AdapterOfflineDebugHitRecordBinding.changeQuickRedirect, true, 6080, new Class[]{View.class}, AdapterOfflineDebugHitRecordBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterOfflineDebugHitRecordBinding) proxyResult.result;
        }
        // Each lookup records its id first so a missing view can be named in the error.
        int id = R.id.mo;
        TextView bizidVersion = (TextView) root.findViewById(R.id.mo);
        if (bizidVersion != null) {
            id = R.id.a7q;
            TextView costTime = (TextView) root.findViewById(R.id.a7q);
            if (costTime != null) {
                id = R.id.b2u;
                TextView hitTime = (TextView) root.findViewById(R.id.b2u);
                if (hitTime != null) {
                    id = R.id.bf1;
                    TextView index = (TextView) root.findViewById(R.id.bf1);
                    if (index != null) {
                        id = R.id.dbb;
                        TextView resUrl = (TextView) root.findViewById(R.id.dbb);
                        if (resUrl != null) {
                            // The root itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException even after every lookup succeeded.
                            return new AdapterOfflineDebugHitRecordBinding((ConstraintLayout) root, bizidVersion, costTime, hitTime, index, resUrl);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null: if bizidVersion is found but costTime is not,
        // id still holds R.id.a7q, and that entry's resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
