/*
 * Gives typed access to one icon view and two text views inside a layout whose root is a
 * ConstraintLayout. Instances come from bind, called either directly on an existing view or at the
 * end of inflating R.layout.lb. bind checks the three IDs in a fixed order and throws on the first
 * that is absent. Each method first consults PatchProxy.proxy with its own number, from 6361 to
 * 6364.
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

public final class AdapterWxPayItemBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * 前导图标
     */
    @NonNull
    public final View icPoint;
    /**
     * 内容文案
     */
    @NonNull
    public final TextView tvWxPayItemContent;
    /**
     * 文案标题
     */
    @NonNull
    public final TextView tvWxPayItemTitle;

    /**
     * Private; only bind creates instances, after checking that all three views exist.
     */
    private AdapterWxPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull View icPoint,
            @NonNull TextView tvWxPayItemContent, @NonNull TextView tvWxPayItemTitle) {
        this.rootView = rootView;
        this.icPoint = icPoint;
        this.tvWxPayItemContent = tvWxPayItemContent;
        this.tvWxPayItemTitle = tvWxPayItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported patch result is cast to ConstraintLayout even though View is the declared
        // return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6364,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterWxPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6361,
                new Class[]{LayoutInflater.class}, AdapterWxPayItemBinding.class);
        if (result.isSupported) {
            return (AdapterWxPayItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWxPayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6362,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterWxPayItemBinding.class);
        if (result.isSupported) {
            return (AdapterWxPayItemBinding) result.result;
        }
        // Attach is false here so the returned view is the item root, not parent; attaching is
        // done on the next lines instead.
        View root = inflater.inflate(R.layout.lb, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWxPayItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6363,
                new Class[]{View.class}, AdapterWxPayItemBinding.class);
        if (result.isSupported) {
            return (AdapterWxPayItemBinding) result.result;
        }
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // id is updated before each search, so after a break it names the lookup that failed; if
        // R.id.b8d and R.id.fnt are found but R.id.fnu is not, the message names R.id.fnu.
        missingId: {
            id = R.id.b8d;
            View icPoint = rootView.findViewById(R.id.b8d);
            if (icPoint == null) {
                break missingId;
            }

            id = R.id.fnt;
            TextView tvWxPayItemContent = rootView.findViewById(R.id.fnt);
            if (tvWxPayItemContent == null) {
                break missingId;
            }

            id = R.id.fnu;
            TextView tvWxPayItemTitle = rootView.findViewById(R.id.fnu);
            if (tvWxPayItemTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root throws
            // ClassCastException even when all three children exist.
            return new AdapterWxPayItemBinding((ConstraintLayout) rootView, icPoint,
                    tvWxPayItemContent, tvWxPayItemTitle);
        }
        // Only a break reaches this line; the resource name makes the exception readable without
        // the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
