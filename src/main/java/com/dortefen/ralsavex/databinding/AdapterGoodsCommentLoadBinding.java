/*
 * Binds a layout whose LinearLayout root must contain a single ZZProgressBar, ptrLoadingLayout,
 * found by ID. Inflation goes through the two inflate overloads into bind, which builds the
 * binding or throws naming the missing view. Each public method except getRootView checks
 * PatchProxy first and returns the proxy's result whenever isSupported is true.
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
import com.ralsavex.uilib.common.ZZProgressBar;

public final class AdapterGoodsCommentLoadBinding implements ViewBinding {
    /**
     * Static hook shared by all instances and passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZProgressBar ptrLoadingLayout;

    private AdapterGoodsCommentLoadBinding(
        @NonNull LinearLayout rootView,
        @NonNull ZZProgressBar ptrLoadingLayout
    ) {
        this.rootView = rootView;
        this.ptrLoadingLayout = ptrLoadingLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy supports this call, its result is returned and the plain getRootView path
        // is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5781, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCommentLoadBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5778, new Class[]{LayoutInflater.class}, AdapterGoodsCommentLoadBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentLoadBinding) proxyResult.result;
        }
        // Same as calling the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCommentLoadBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is boxed into a Byte, 1 or 0, because the proxy's argument array holds
        // objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5779, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterGoodsCommentLoadBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentLoadBinding) proxyResult.result;
        }
        // attachToRoot is always false here; the optional attach is done separately below so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.go, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is invoked on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCommentLoadBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5780, new Class[]{View.class}, AdapterGoodsCommentLoadBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentLoadBinding) proxyResult.result;
        }
        // missing resource
        int missingId;
        // missingId is assigned before the lookup, so a break leaves the ID of the view that was
        // not found.
        missing: {
            // 0. ptrLoadingLayout
            missingId = R.id.d2a;
            // The lookup searches the root and its descendants; a view with this ID but of another
            // type fails the assignment with ClassCastException.
            ZZProgressBar ptrLoadingLayout = rootView.findViewById(R.id.d2a);
            if (ptrLoadingLayout == null) {
                break missing;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new AdapterGoodsCommentLoadBinding(
                (LinearLayout) rootView,
                ptrLoadingLayout
            );
        }
        // Reached only after break missing; the message carries the full resource name resolved
        // from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
