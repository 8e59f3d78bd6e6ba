/*
 * Gives typed access to the views of one inflated layout so callers avoid repeated findViewById
 * calls. A caller either uses an inflate overload, which inflates R.layout.a33 and passes the new
 * root to bind, or calls bind on a view tree it already holds. bind looks up each required child
 * and throws if any is absent, so a built instance never holds a null view. Each public method
 * except getRootLayout first hands its call to PatchProxy and returns the proxy's result when
 * isSupported is set, so the body below runs only otherwise.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentPhonePrivacyProtectBinding implements ViewBinding {
    /**
     * Static and shared by every instance; each proxied method passes it to PatchProxy.proxy along
     * with its own arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView_;

    @NonNull
    public final ZZImageView image;

    @NonNull
    public final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView tvDesc;

    @NonNull
    public final ZZTextView tvPhone;

    @NonNull
    public final ZZTextView tvRebind;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private FragmentPhonePrivacyProtectBinding(@NonNull ZZRelativeLayout rootView_,
            @NonNull ZZImageView image, @NonNull ZZRelativeLayout rootView, @NonNull ZZTextView tvDesc,
            @NonNull ZZTextView tvPhone, @NonNull ZZTextView tvRebind, @NonNull ZZTextView tvTitle) {
        this.rootView_ = rootView_;
        this.image = image;
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvPhone = tvPhone;
        this.tvRebind = tvRebind;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty argument arrays and this as receiver match an instance call, while the static
        // methods below pass null as receiver and true for the flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7988, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView_;
    }

    @NonNull
    public static FragmentPhonePrivacyProtectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7985, new Class[]{LayoutInflater.class}, FragmentPhonePrivacyProtectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhonePrivacyProtectBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root gets no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhonePrivacyProtectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the
        // Object array given to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7986, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPhonePrivacyProtectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhonePrivacyProtectBinding) proxyResult.result;
        }
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root
        // rather than parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.a33, parent, false);
        // Attaching by hand keeps the view handed to bind the layout root; attachToParent true
        // needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhonePrivacyProtectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7987, new Class[]{View.class}, FragmentPhonePrivacyProtectBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhonePrivacyProtectBinding) proxyResult.result;
        }

        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Every lookup writes id before calling findViewById, so a break leaves id on the first
        // missing view; later lookups are skipped.
        missingId: {
            id = R.id.image;
            ZZImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // This cast runs only after image was found; a root that is not a ZZRelativeLayout
            // throws ClassCastException here instead of the missing-view error.
            ZZRelativeLayout rootLayout = (ZZRelativeLayout) rootView;

            id = R.id.ev4;
            ZZTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.f_0;
            ZZTextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.fdd;
            ZZTextView tvRebind = rootView.findViewById(id);
            if (tvRebind == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPhonePrivacyProtectBinding(rootLayout, image,
                    rootLayout, tvDesc, tvPhone, tvRebind, tvTitle);
        }
        // Reached only through a break; for example, if image resolves but tvDesc does not, id
        // equals R.id.ev4 and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
