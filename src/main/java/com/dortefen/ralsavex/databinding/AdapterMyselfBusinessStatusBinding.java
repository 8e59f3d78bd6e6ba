/*
 * Binds a small layout, made of a linear root and one title text, to typed fields. The inflate
 * methods create the layout and hand it to bind, which also accepts an existing root view. bind
 * requires the title child and throws a NullPointerException naming its resource when that child
 * is absent. businessRootView and the private root are the same object. Every method first offers
 * its call to PatchProxy through the static changeQuickRedirect and returns the proxy's result
 * when it reports the call as supported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterMyselfBusinessStatusBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy by each method; it is shared by all instances of this
     * binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout businessRootView;

    @NonNull
    public final ZZTextView businessTitle;

    private AdapterMyselfBusinessStatusBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout businessRootView, @NonNull ZZTextView businessTitle) {
        this.rootView = rootView;
        this.businessRootView = businessRootView;
        this.businessTitle = businessTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5977,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        // Returns the root stored by bind when the proxy leaves the call alone.
        return rootView;
    }

    @NonNull
    public static AdapterMyselfBusinessStatusBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5974,
                new Class[]{LayoutInflater.class}, AdapterMyselfBusinessStatusBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessStatusBinding) result.result;
        }
        // Uses no parent and no attaching, so the root gets no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfBusinessStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5975,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMyselfBusinessStatusBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessStatusBinding) result.result;
        }
        // The parent is given to the inflater only for layout parameters; attaching happens
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.i1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfBusinessStatusBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5976,
                new Class[]{View.class}, AdapterMyselfBusinessStatusBinding.class);
        if (result.isSupported) {
            return (AdapterMyselfBusinessStatusBinding) result.result;
        }
        // Casting the root first means a root of the wrong type fails with ClassCastException
        // before the child lookup.
        ZZLinearLayout businessRootView = (ZZLinearLayout) rootView;

        // With only one required child, no labeled block is needed, and the missing-view message
        // is built right here from the single id.
        ZZTextView businessTitle = rootView.findViewById(R.id.t1);
        if (businessTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.t1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdapterMyselfBusinessStatusBinding((ZZLinearLayout) rootView, businessRootView,
                businessTitle);
    }
}
