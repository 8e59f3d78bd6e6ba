/*
 * Wraps one inflated card layout so callers reach its root and four child views through typed
 * fields instead of repeated lookups. The inflate overloads create the view tree and hand it to
 * bind, which resolves every child by id and builds the instance only when all of them are found.
 * Each public method first offers the call to PatchProxy with the shared changeQuickRedirect. A
 * supported result is returned as is, so patched code can replace any of these bodies without the
 * rest of the class knowing.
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
import com.ralsavex.uilib.common.ZZView;

public final class AdapterRealCertificationBinding implements ViewBinding {
    /**
     * Shared by every method of this class and passed to each PatchProxy.proxy call. When no
     * redirect applies, the proxy reports isSupported false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed in two ways: through getRoot as a plain View for the ViewBinding
     * contract, and through getRootLayout with its concrete type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView realCertificationTopSplitLine;

    @NonNull
    public final ZZRelativeLayout rlRealCertification;

    @NonNull
    public final ZZTextView tvAuthState;

    @NonNull
    public final ZZTextView tvTitle;

    private AdapterRealCertificationBinding(@NonNull ZZRelativeLayout rootView,
        @NonNull ZZView realCertificationTopSplitLine, @NonNull ZZRelativeLayout rlRealCertification,
        @NonNull ZZTextView tvAuthState, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.realCertificationTopSplitLine = realCertificationTopSplitLine;
        this.rlRealCertification = rlRealCertification;
        this.tvAuthState = tvAuthState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If a patch handles this call, its result is cast to View and returned. Otherwise getRoot
        // falls through to getRootLayout, which returns the same object as the stored root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6180, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    /** Root view with its concrete layout type. */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterRealCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6177, new Class[]{LayoutInflater.class}, AdapterRealCertificationBinding.class);
        if (proxy.isSupported) {
            return (AdapterRealCertificationBinding) proxy.result;
        }
        // Gives a detached view tree: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean travels in the Object array as a Byte of 1 or 0, while Boolean.TYPE in the
        // class array describes the declared parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6178, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterRealCertificationBinding.class);
        if (proxy.isSupported) {
            return (AdapterRealCertificationBinding) proxy.result;
        }
        // Passing false keeps the inflater from attaching the view itself. A non-null parent still
        // provides layout params, and attaching stays under attachToParent alone.
        View root = inflater.inflate(R.layout.jf, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this call throws
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterRealCertificationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6179, new Class[]{View.class}, AdapterRealCertificationBinding.class);
        if (proxy.isSupported) {
            return (AdapterRealCertificationBinding) proxy.result;
        }
        // id always holds the id of the lookup in progress, so a break leaves it naming the first
        // view that was not found.
        int id = R.id.d84;
        missingId: {
            ZZView realCertificationTopSplitLine = (ZZView) rootView.findViewById(id);
            if (realCertificationTopSplitLine == null) {
                break missingId;
            }
            id = R.id.ddx;
            ZZRelativeLayout rlRealCertification = (ZZRelativeLayout) rootView.findViewById(id);
            if (rlRealCertification == null) {
                break missingId;
            }
            id = R.id.eol;
            ZZTextView tvAuthState = (ZZTextView) rootView.findViewById(id);
            if (tvAuthState == null) {
                break missingId;
            }
            id = R.id.fjz;
            ZZTextView tvTitle = (ZZTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout, so binding a view of another root type throws
            // ClassCastException even when all four children exist.
            return new AdapterRealCertificationBinding((ZZRelativeLayout) rootView, realCertificationTopSplitLine,
                rlRealCertification, tvAuthState, tvTitle);
        }
        // getResourceName turns the numeric id into the package:type/name form, so the exception
        // message shows a readable name rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
