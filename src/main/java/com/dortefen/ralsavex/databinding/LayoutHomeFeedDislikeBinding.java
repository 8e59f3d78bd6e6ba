/*
 * Gives typed access to the root ConstraintLayout of layout R.layout.ajk and three of its
 * children: a TextView, a plain View and a ZZImageView. inflate builds the tree and always routes
 * through bind, which finds each child by id and either returns a binding with all three set or
 * throws NullPointerException naming the first missing id. Every public method except
 * getRootLayout asks the Robust patch hook first and returns the patched result when one applies.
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
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutHomeFeedDislikeBinding implements ViewBinding {
    /**
     * Robust patch hook; when it is null or no patch covers a method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dislikeReason;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final ZZImageView icon;

    private LayoutHomeFeedDislikeBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView dislikeReason, @NonNull View horizontalLine,
                                         @NonNull ZZImageView icon) {
        this.rootView = rootView;
        this.dislikeReason = dislikeReason;
        this.horizontalLine = horizontalLine;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch that handles this method supplies the returned view; otherwise the typed root is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9883, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Skips the patch check, so a patch on getRoot does not affect this accessor.
     */
    @NonNull
    public ConstraintLayout getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public static LayoutHomeFeedDislikeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9880, new Class[]{LayoutInflater.class}, LayoutHomeFeedDislikeBinding.class);
        if (result.isSupported) {
            return (LayoutHomeFeedDislikeBinding) result.result;
        }

        // No parent is given, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeFeedDislikeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent is passed to the patch as a Byte of 1 or 0 in the Object array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9881, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutHomeFeedDislikeBinding.class);
        if (result.isSupported) {
            return (LayoutHomeFeedDislikeBinding) result.result;
        }

        // The parent only supplies layout params here; attaching separately keeps the return value
        // of inflate as the layout root.
        View root = inflater.inflate(R.layout.ajk, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeFeedDislikeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9882, new Class[]{View.class}, LayoutHomeFeedDislikeBinding.class);
        if (result.isSupported) {
            return (LayoutHomeFeedDislikeBinding) result.result;
        }

        // Tracks the id being looked up so that the error message can name it after a break.
        int id;
        missingId: {
            id = R.id.afd;
            TextView dislikeReason = rootView.findViewById(id);
            if (dislikeReason == null) {
                break missingId;
            }

            id = R.id.b7b;
            // Declared as View, so any view type with this id is accepted, while the other two
            // lookups need a TextView and a ZZImageView or throw ClassCastException.
            View horizontalLine = rootView.findViewById(id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.b8e;
            ZZImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new LayoutHomeFeedDislikeBinding((ConstraintLayout) rootView, dislikeReason,
                    horizontalLine, icon);
        }
        // The exception names the resource, not the numeric id, which makes the missing view easy
        // to identify.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
