/*
 * Has the same binding shape as GoodsdetailQualityLabelItemBinding, an icon and a title under a
 * LinearLayout root, but inflates its own layout resource. inflate(inflater) forwards to the
 * three-argument overload with no parent, that overload inflates and optionally attaches, and bind
 * resolves the two children into the final fields. Every public method defers to PatchProxy first
 * and returns the patched result whenever it is supported. bind looks up the same two IDs as the
 * other class, so this layout must contain both for bind to succeed.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class GoodsdetailQualityLabelItemV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdIcon;

    @NonNull
    public final ZZTextView tvTitle;

    private GoodsdetailQualityLabelItemV2Binding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdIcon,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdIcon = sdIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8396, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Hook that the proxy checks consult before running each method body in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static GoodsdetailQualityLabelItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8393, new Class[]{LayoutInflater.class}, GoodsdetailQualityLabelItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemV2Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsdetailQualityLabelItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 because the proxy takes its arguments as an
        // Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8394, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GoodsdetailQualityLabelItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemV2Binding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.a7q, parent, false);
        if (attachToParent) {
            // Only this explicit addView attaches; with attachToParent false the caller is
            // responsible for adding the returned root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsdetailQualityLabelItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8395, new Class[]{View.class}, GoodsdetailQualityLabelItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemV2Binding) proxyResult.result;
        }
        int id;
        // Lookups run in a fixed order and stop at the first missing view, so each failure reports
        // exactly one ID.
        missingId: {
            id = R.id.dkv;
            ZZSimpleDraweeView sdIcon = rootView.findViewById(R.id.dkv);
            if (sdIcon == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children are known non-null here, matching the @NonNull fields.
            return new GoodsdetailQualityLabelItemV2Binding((LinearLayout) rootView, sdIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with a NullPointerException carrying the resolved resource name instead of
        // returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
