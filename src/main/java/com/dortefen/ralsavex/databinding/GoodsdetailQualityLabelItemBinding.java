/*
 * Wraps a row layout holding an icon and a title: the inflate overloads create the view from its
 * layout resource and attach it only on request, then pass the root to bind, which finds both
 * children by ID and stores them in final fields. Each public method first asks PatchProxy whether
 * a patch replaces it, and runs its own body only when the result is not supported. bind requires
 * a LinearLayout root that contains both IDs, or it throws.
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

public final class GoodsdetailQualityLabelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdIcon;

    @NonNull
    public final ZZTextView tvTitle;

    private GoodsdetailQualityLabelItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdIcon,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.sdIcon = sdIcon;
        this.tvTitle = tvTitle;
    }

    /**
     * Satisfies ViewBinding by returning the same root as getRootLayout when no patch claims the
     * call.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8392, new Class[0], View.class);
        // isSupported false means no patch handled the call, so the normal body below runs.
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
     * Static patch hook read by every proxied method here, so one assignment affects all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static GoodsdetailQualityLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8389, new Class[]{LayoutInflater.class}, GoodsdetailQualityLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsdetailQualityLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8390, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GoodsdetailQualityLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemBinding) proxyResult.result;
        }
        // Inflating against parent with attach false lets parent supply layout params without
        // adding the view; the view is attached below only if requested.
        View root = inflater.inflate(R.layout.a7p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsdetailQualityLabelItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8391, new Class[]{View.class}, GoodsdetailQualityLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailQualityLabelItemBinding) proxyResult.result;
        }
        int id;
        // id is set before each lookup so a break leaves it naming the view that failed: if the
        // icon is found but the title is not, the message reports the title's ID.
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

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new GoodsdetailQualityLabelItemBinding((LinearLayout) rootView, sdIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
