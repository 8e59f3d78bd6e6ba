/*
 * Binds one inflated item layout to a holder that exposes its root LinearLayout, a content
 * TextView and a tag ZZTextView. inflate creates the views from the layout and passes the root to
 * bind. bind looks up both children in order and returns the holder only if both exist; otherwise
 * it throws, naming the missing id. Each public method tries PatchProxy first and returns its
 * result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class InfoSalesItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ZZTextView tvTag;

    private InfoSalesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull ZZTextView tvTag) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8936, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootLayout, typed as a plain View to satisfy ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static InfoSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8933, new Class[]{LayoutInflater.class}, InfoSalesItemBinding.class);
        if (proxyResult.isSupported) {
            return (InfoSalesItemBinding) proxyResult.result;
        }
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoSalesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8934, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, InfoSalesItemBinding.class);
        if (proxyResult.isSupported) {
            return (InfoSalesItemBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.ab4, parent, false);
        if (attachToParent) {
            // The attach is done by hand after inflating with false, so the binding always wraps
            // the layout root rather than parent; a null parent here throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoSalesItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8935, new Class[]{View.class}, InfoSalesItemBinding.class);
        if (proxyResult.isSupported) {
            return (InfoSalesItemBinding) proxyResult.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first missing view, so only that one id
            // reaches the exception.
            id = R.id.ess;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.fj_;
            ZZTextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. The generic
            // findViewById calls above likewise throw if a found view is not of the field's type.
            return new InfoSalesItemBinding((LinearLayout) rootView, tvContent, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
