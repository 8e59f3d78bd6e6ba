/*
 * Binds a dialog layout rooted in a RelativeLayout and exposes its close ImageView, a LinearLayout
 * container and a title TextView as fields. Instances come from the inflate overloads, which end
 * in bind, or from bind on a view already inflated from the matching layout. Each public method
 * first routes its call through the Robust PatchProxy using the shared static hook. It falls
 * through to its own body only when that result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class DialogInfoSalesBinding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutItems;

    @NonNull
    public final TextView tvTitle;

    private DialogInfoSalesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout layoutItems, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutItems = layoutItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6824,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogInfoSalesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6821,
                new Class[]{LayoutInflater.class}, DialogInfoSalesBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesBinding) result.result;
        }
        // Passes a null parent and no attachment, so no container layout parameters are generated
        // for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6822,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogInfoSalesBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesBinding) result.result;
        }
        // The parent only supplies layout parameters during inflation. Attachment follows
        // separately, so bind gets the inflated root. If attachToParent is true, parent has to be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.tu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoSalesBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6823,
                new Class[]{View.class}, DialogInfoSalesBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups stop at the first missing view, leaving id on that identifier for the
        // message. If R.id.bvp is absent, for instance, the exception names R.id.bvp and R.id.fjz
        // is never searched.
        missingId: {
            id = R.id.bmr;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.bvp;
            LinearLayout layoutItems = rootView.findViewById(id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.fjz;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw a ClassCastException. A
            // found view of the wrong class fails the same way at its typed assignment above.
            return new DialogInfoSalesBinding((RelativeLayout) rootView, ivClose, layoutItems,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
