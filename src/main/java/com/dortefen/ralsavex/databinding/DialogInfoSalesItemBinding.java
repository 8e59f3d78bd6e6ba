/*
 * Binds a list-row layout rooted in a LinearLayout, exposing a right-arrow ImageView, a content
 * TextView and a ZZTextView tag as fields. A row is made either by an inflate overload, which both
 * lead to bind, or by calling bind on a root inflated elsewhere from the same layout. The
 * three-argument inflate can attach the row to a parent container. Every public method checks the
 * Robust PatchProxy with the static changeQuickRedirect hook and returns the proxy's result
 * whenever that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogInfoSalesItemBinding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ZZTextView tvTag;

    private DialogInfoSalesItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRightArrow, @NonNull TextView tvContent,
            @NonNull ZZTextView tvTag) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6828,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogInfoSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6825,
                new Class[]{LayoutInflater.class}, DialogInfoSalesItemBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesItemBinding) result.result;
        }
        // No parent and no attachment, so the row keeps no container layout parameters until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInfoSalesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6826,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogInfoSalesItemBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesItemBinding) result.result;
        }
        // Inflation uses the parent for layout parameters but does not attach. The optional
        // addView afterwards keeps bind working on the row root, not on the container. A null
        // parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInfoSalesItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6827,
                new Class[]{View.class}, DialogInfoSalesItemBinding.class);
        if (result.isSupported) {
            return (DialogInfoSalesItemBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is R.id.bru, then R.id.ess, then R.id.fj_, and id tracks the one just
        // tried. A row missing R.id.ess reports that identifier, and R.id.fj_ is not searched.
        missingId: {
            id = R.id.bru;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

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

            // The root must be a LinearLayout or this cast throws a ClassCastException. Each found
            // view is kept as is in its final field.
            return new DialogInfoSalesItemBinding((LinearLayout) rootView, ivRightArrow, tvContent,
                    tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
