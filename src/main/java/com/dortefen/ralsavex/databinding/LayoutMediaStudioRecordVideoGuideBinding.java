/*
 * Binds layout R.layout.akv, a ZZFrameLayout root holding a close button, a commit text, a
 * ZZRoundFrameLayout content area and a HackyViewPager. bind resolves all four children in a fixed
 * order and builds the binding only when every one is present. inflate creates the tree and may
 * attach it to a parent before calling bind. Each public method defers to PatchProxy.proxy first
 * and returns its result whenever that result is marked isSupported.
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
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutMediaStudioRecordVideoGuideBinding implements ViewBinding {
    /**
     * The hook every PatchProxy.proxy call in this class reads; nothing here writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZTextView closeBtn;
    @NonNull
    public final ZZTextView commit;
    @NonNull
    public final ZZRoundFrameLayout content;
    @NonNull
    public final HackyViewPager viewPager;

    private LayoutMediaStudioRecordVideoGuideBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZTextView closeBtn, @NonNull ZZTextView commit, @NonNull ZZRoundFrameLayout content, @NonNull HackyViewPager viewPager) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.commit = commit;
        this.content = content;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10034, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static LayoutMediaStudioRecordVideoGuideBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10033, new Class[]{View.class}, LayoutMediaStudioRecordVideoGuideBinding.class);
        if (proxy.isSupported) {
            return (LayoutMediaStudioRecordVideoGuideBinding) proxy.result;
        }
        // Lookups run in the order closeBtn, commit, content, viewPager, and id is moved forward
        // before each one. If closeBtn and commit exist but content does not, id is R.id.a72 when
        // the nested ifs fall through. Only the first missing view is reported, even when later
        // ones are missing too.
        int id = R.id.a3t;
        ZZTextView closeBtn = (ZZTextView) rootView.findViewById(R.id.a3t);
        if (closeBtn != null) {
            id = R.id.a4p;
            ZZTextView commit = (ZZTextView) rootView.findViewById(R.id.a4p);
            if (commit != null) {
                id = R.id.a72;
                ZZRoundFrameLayout content = (ZZRoundFrameLayout) rootView.findViewById(R.id.a72);
                if (content != null) {
                    id = R.id.fv8;
                    HackyViewPager viewPager = (HackyViewPager) rootView.findViewById(R.id.fv8);
                    if (viewPager != null) {
                        // The root is cast to ZZFrameLayout only after all four lookups succeed,
                        // so a root of another type fails here with ClassCastException.
                        return new LayoutMediaStudioRecordVideoGuideBinding((ZZFrameLayout) rootView, closeBtn, commit, content, viewPager);
                    }
                }
            }
        }
        // The message carries the resource name of the id that failed, taken from the root view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutMediaStudioRecordVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10031, new Class[]{LayoutInflater.class}, LayoutMediaStudioRecordVideoGuideBinding.class);
        return proxy.isSupported ? (LayoutMediaStudioRecordVideoGuideBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMediaStudioRecordVideoGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10032, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMediaStudioRecordVideoGuideBinding.class);
        if (proxy.isSupported) {
            return (LayoutMediaStudioRecordVideoGuideBinding) proxy.result;
        }
        // Inflates without attaching so that bind gets the layout's own root. A given parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.akv, parent, false);
        // Attaching needs a non-null parent; a null parent with attachToParent true throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return this.rootView;
    }
}
