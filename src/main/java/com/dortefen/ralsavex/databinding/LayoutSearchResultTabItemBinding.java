/*
 * Binds a search-result tab item layout with a ConstraintLayout root, an image view and a sub-text
 * view. The one-argument inflate calls the three-argument one, which inflates the layout and calls
 * bind. Bind looks up both children in turn and throws if either is absent. Each static method
 * first lets PatchProxy with changeQuickRedirect supply the result, and returns it when
 * isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutSearchResultTabItemBinding implements ViewBinding {
    /**
     * Static hook read by every static method here and never assigned in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvTabImg;

    @NonNull
    public final ZZTextView tvTabSubText;

    private LayoutSearchResultTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvTabImg, @NonNull ZZTextView tvTabSubText) {
        this.rootView = rootView;
        this.sdvTabImg = sdvTabImg;
        this.tvTabSubText = tvTabSubText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchResultTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10249,
                new Class[]{LayoutInflater.class}, LayoutSearchResultTabItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultTabItemBinding) result.result;
        }
        // Calls the full inflate with a null parent and no attaching, so the caller owns placing
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchResultTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while the class
        // array names boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10250,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutSearchResultTabItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultTabItemBinding) result.result;
        }
        // Always inflated without attaching. The addView below runs only for attachToParent true
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.aoo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchResultTabItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10251,
                new Class[]{View.class}, LayoutSearchResultTabItemBinding.class);
        if (result.isSupported) {
            return (LayoutSearchResultTabItemBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run sdvTabImg first, then tvTabSubText. If both are missing, the break at
        // sdvTabImg means only its resource name is reported.
        missingId: {
            id = R.id.dtp;
            ZZSimpleDraweeView sdvTabImg = rootView.findViewById(id);
            if (sdvTabImg == null) {
                break missingId;
            }

            id = R.id.fj8;
            ZZTextView tvTabSubText = rootView.findViewById(id);
            if (tvTabSubText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // both children exist.
            return new LayoutSearchResultTabItemBinding((ConstraintLayout) rootView, sdvTabImg,
                    tvTabSubText);
        }
        // Turns the id left from the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
