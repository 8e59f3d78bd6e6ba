/*
 * Binds the children of the R.layout.bo layout to typed fields, with a ZZLinearLayout as the root.
 * inflate creates the tree, attaches it to a parent if asked, and passes it to bind. bind finds
 * six children by id and uses the root itself as searchNavigation, so searchNavigation and the
 * private rootView are always the same object. Public methods other than getRootView ask
 * PatchProxy first and return a patched result when one is supported.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySearchHeaderNavBinding implements ViewBinding {
    /**
     * Patch hook that every proxied method in this class reads before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRelativeLayout messageAlert;
    @NonNull
    public final ZZRedDotView messageCount;
    @NonNull
    public final ZZImageView msgIcon;
    /**
     * Refers to the same object as rootView, because bind fills both from the root instead of from
     * a child lookup.
     */
    @NonNull
    public final ZZLinearLayout searchNavigation;
    @NonNull
    public final ZZTextView searchResultEtInput;
    @NonNull
    public final ZZLinearLayout searchResultEtInputParent;
    @NonNull
    public final ZZImageView searchResultIvBack;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Receives the root twice, once as rootView and once as searchNavigation.
     */
    private ActivitySearchHeaderNavBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZRelativeLayout messageAlert, @NonNull ZZRedDotView messageCount, @NonNull ZZImageView msgIcon, @NonNull ZZLinearLayout searchNavigation, @NonNull ZZTextView searchResultEtInput, @NonNull ZZLinearLayout searchResultEtInputParent, @NonNull ZZImageView searchResultIvBack) {
        this.rootView = rootView;
        this.messageAlert = messageAlert;
        this.messageCount = messageCount;
        this.msgIcon = msgIcon;
        this.searchNavigation = searchNavigation;
        this.searchResultEtInput = searchResultEtInput;
        this.searchResultEtInputParent = searchResultEtInputParent;
        this.searchResultIvBack = searchResultIvBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance receiver and an empty argument list let a patch supply the root in place of
        // the stored field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, ActivitySearchHeaderNavBinding.changeQuickRedirect, false, 5279, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Both getRoot and getRootView return rootView, which is also searchNavigation.
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchHeaderNavBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ActivitySearchHeaderNavBinding.changeQuickRedirect, true, 5276, new Class[]{LayoutInflater.class}, ActivitySearchHeaderNavBinding.class);
                if (proxyResult.isSupported) {
            return (ActivitySearchHeaderNavBinding) proxyResult.result;
        }
        // Delegates with a null parent and attach false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchHeaderNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is encoded as a Byte of 1 or 0 for the patch argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, ActivitySearchHeaderNavBinding.changeQuickRedirect, true, 5277, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySearchHeaderNavBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchHeaderNavBinding) proxyResult.result;
        }
        // Never attaches during inflation; parent, which may be null, is used only for layout
        // params.
        View root = inflater.inflate(R.layout.bo, parent, false);
        // Attaching needs a non-null parent; a null parent here throws NullPointerException from
        // addView.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchHeaderNavBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ActivitySearchHeaderNavBinding.changeQuickRedirect, true, 5278, new Class[]{View.class}, ActivitySearchHeaderNavBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySearchHeaderNavBinding) proxyResult.result;
        }
        // id tracks the lookup in progress, so a null result leaves the message naming that id.
        int id = R.id.cgf;
        ZZRelativeLayout messageAlert = (ZZRelativeLayout) rootView.findViewById(R.id.cgf);
        if (messageAlert != null) {
            id = R.id.cgg;
            ZZRedDotView messageCount = (ZZRedDotView) rootView.findViewById(R.id.cgg);
            if (messageCount != null) {
                id = R.id.cjq;
                ZZImageView msgIcon = (ZZImageView) rootView.findViewById(R.id.cjq);
                if (msgIcon != null) {
                    // The root is not looked up, so no id is set for it and there is no null
                    // check; the cast runs only after the first three lookups succeed, so if cgf
                    // is missing on a root of another type, the NullPointerException is thrown
                    // instead of a ClassCastException.
                    ZZLinearLayout searchNavigation = (ZZLinearLayout) rootView;
                    id = R.id.dvs;
                    ZZTextView searchResultEtInput = (ZZTextView) rootView.findViewById(R.id.dvs);
                    if (searchResultEtInput != null) {
                        id = R.id.dvt;
                        ZZLinearLayout searchResultEtInputParent = (ZZLinearLayout) rootView.findViewById(R.id.dvt);
                        if (searchResultEtInputParent != null) {
                            id = R.id.dw0;
                            ZZImageView searchResultIvBack = (ZZImageView) rootView.findViewById(R.id.dw0);
                            if (searchResultIvBack != null) {
                                // searchNavigation fills both the rootView and the
                                // searchNavigation positions.
                                return new ActivitySearchHeaderNavBinding(searchNavigation, messageAlert, messageCount, msgIcon, searchNavigation, searchResultEtInput, searchResultEtInputParent, searchResultIvBack);
                            }
                        }
                    }
                }
            }
        }
        // On failure, id names the first missing view in the order cgf, cgg, cjq, dvs, dvt, dw0.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
