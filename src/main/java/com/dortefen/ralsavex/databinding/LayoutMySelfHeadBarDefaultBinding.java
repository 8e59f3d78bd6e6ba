/*
 * Binds the default head bar layout: a relative-layout root holding two icon images, two drawee
 * views and a text view. Callers get a binding from inflate or bind. Inflation always goes through
 * bind. bind looks up each child in a fixed order and throws on the first child it cannot find.
 * Each public entry point first offers its call to PatchProxy.proxy and returns that result
 * instead when the result is marked supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutMySelfHeadBarDefaultBinding implements ViewBinding {
    /**
     * Hook passed to every PatchProxy.proxy call in this class. A supported result from that call
     * replaces the method body that follows it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZImageView imgHeadBarSettingsDefault;
    @NonNull
    public final ZZImageView imgHeadBarUpdateDefault;
    @NonNull
    public final ZZRelativeLayout layoutHeadBarDefault;
    @NonNull
    public final ZZSimpleDraweeView recordVideoDefault;
    @NonNull
    public final ZZSimpleDraweeView sdvQrCodeIconDefault;
    @NonNull
    public final ZZTextView tvQrCodeDefault;

    private LayoutMySelfHeadBarDefaultBinding(@NonNull ZZRelativeLayout rootView,
                                              @NonNull ZZImageView imgHeadBarSettingsDefault, @NonNull ZZImageView imgHeadBarUpdateDefault, @NonNull ZZRelativeLayout layoutHeadBarDefault,
                                              @NonNull ZZSimpleDraweeView recordVideoDefault, @NonNull ZZSimpleDraweeView sdvQrCodeIconDefault,
                                              @NonNull ZZTextView tvQrCodeDefault) {
        this.rootView = rootView;
        this.imgHeadBarSettingsDefault = imgHeadBarSettingsDefault;
        this.imgHeadBarUpdateDefault = imgHeadBarUpdateDefault;
        this.layoutHeadBarDefault = layoutHeadBarDefault;
        this.recordVideoDefault = recordVideoDefault;
        this.sdvQrCodeIconDefault = sdvQrCodeIconDefault;
        this.tvQrCodeDefault = tvQrCodeDefault;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The proxy call carries the arguments, the receiver (null for static methods), the hook,
        // a static flag, a numeric key for this method, and the parameter and return types.
        // getRoot passes no arguments and expects a View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10062,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutMySelfHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10059, new Class[]{LayoutInflater.class},
                LayoutMySelfHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
        }
        // Creates a detached view. With no parent, no layout params come from one, and the caller
        // must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMySelfHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] argument array, while
        // the Class array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10060,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutMySelfHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
        }
        // The layout is inflated without attaching and then added by hand. The parent still
        // supplies layout params, but inflate returns the layout's own root rather than the
        // parent, and bind needs that root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.al_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMySelfHeadBarDefaultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10061, new Class[]{View.class},
                LayoutMySelfHeadBarDefaultBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMySelfHeadBarDefaultBinding) proxyResult.result;
        }
        // id always names the lookup in progress, so a failed check reports the first view not
        // found. For example, if bbq is found but bbu is not, id is left as R.id.bbu and the
        // exception names that resource.
        int id;
        id = R.id.bbq;
        ZZImageView imgHeadBarSettingsDefault = rootView.findViewById(R.id.bbq);
        if (imgHeadBarSettingsDefault != null) {
            id = R.id.bbu;
            ZZImageView imgHeadBarUpdateDefault = rootView.findViewById(R.id.bbu);
            if (imgHeadBarUpdateDefault != null) {

                // The root itself serves as this field, so it needs no lookup or null check. The
                // cast throws ClassCastException if the root is another type.
                ZZRelativeLayout layoutHeadBarDefault = (ZZRelativeLayout) rootView;

                id = R.id.d98;
                ZZSimpleDraweeView recordVideoDefault = rootView.findViewById(R.id.d98);
                if (recordVideoDefault != null) {
                    id = R.id.dsd;
                    ZZSimpleDraweeView sdvQrCodeIconDefault = rootView.findViewById(R.id.dsd);
                    if (sdvQrCodeIconDefault != null) {
                        id = R.id.fcx;
                        ZZTextView tvQrCodeDefault = rootView.findViewById(R.id.fcx);
                        if (tvQrCodeDefault != null) {
                            return new LayoutMySelfHeadBarDefaultBinding((ZZRelativeLayout) rootView, imgHeadBarSettingsDefault,
                                    imgHeadBarUpdateDefault, layoutHeadBarDefault, recordVideoDefault, sdvQrCodeIconDefault,
                                    tvQrCodeDefault);
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
