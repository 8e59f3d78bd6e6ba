/*
 * Wraps an inflated R.layout.abg item in typed fields: a ConstraintLayout root holding an arrow
 * image, a LinearLayout container, a DraweeTextView, a title TextView and a plain View. inflate
 * produces the view, attaches it only when asked, and passes it to bind. bind finds the five
 * children in order and throws an exception naming the first one it cannot find, so every field of
 * a returned binding is set. All public methods first route through PatchProxy and return the
 * patch's result whenever isSupported is true.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.DraweeTextView;

public final class ItemBusinessLayoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final DraweeTextView tvBusinessDesc;

    @NonNull
    public final TextView tvBusinessTitle;

    @NonNull
    public final View viewLine;

    /**
     * The constructor is private, so bind is the sole entry point and always passes five non-null
     * views.
     */
    private ItemBusinessLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRightArrow, @NonNull LinearLayout layoutContainer,
            @NonNull DraweeTextView tvBusinessDesc, @NonNull TextView tvBusinessTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.layoutContainer = layoutContainer;
        this.tvBusinessDesc = tvBusinessDesc;
        this.tvBusinessTitle = tvBusinessTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // A supported patch supplies the root instead, cast to ConstraintLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8972, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8969, new Class[]{LayoutInflater.class}, ItemBusinessLayoutBinding.class);
        if (result.isSupported) {
            return (ItemBusinessLayoutBinding) result.result;
        }
        // A null parent and no attaching: the view comes back detached, with layout params taken
        // only from the layout file.
        return ItemBusinessLayoutBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handed to PatchProxy as a Byte, 1 for true and 0 for false, so it fits
        // in the Object[] arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8970, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemBusinessLayoutBinding.class);
        if (result.isSupported) {
            return (ItemBusinessLayoutBinding) result.result;
        }
        // Inflation never attaches by itself; the parent is used only for layout params, and the
        // flag is handled next.
        View root = inflater.inflate(R.layout.abg, parent, false);
        if (attachToParent) {
            // When attaching, parent must be non-null, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return ItemBusinessLayoutBinding.bind(root);
    }

    @NonNull
    public static ItemBusinessLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8971, new Class[]{View.class}, ItemBusinessLayoutBinding.class);
        if (result.isSupported) {
            return (ItemBusinessLayoutBinding) result.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each id is set before its view is searched, so a break leaves the missing view's id in
        // place. For example, if the first three views are found but R.id.eq4 is not, the message
        // names R.id.eq4.
        missingId: {
            id = R.id.bru;
            ImageView ivRightArrow = rootView.findViewById(R.id.bru);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.bwx;
            LinearLayout layoutContainer = rootView.findViewById(R.id.bwx);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.eq3;
            DraweeTextView tvBusinessDesc = rootView.findViewById(R.id.eq3);
            if (tvBusinessDesc == null) {
                break missingId;
            }

            id = R.id.eq4;
            TextView tvBusinessTitle = rootView.findViewById(R.id.eq4);
            if (tvBusinessTitle == null) {
                break missingId;
            }

            id = R.id.fup;
            View viewLine = rootView.findViewById(R.id.fup);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ItemBusinessLayoutBinding((ConstraintLayout) rootView, ivRightArrow,
                    layoutContainer, tvBusinessDesc, tvBusinessTitle, viewLine);
        }
        // Builds the readable resource name of the missing id for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
