/*
 * Binds a second-level title item layout whose root is a ZZRelativeLayout holding an icon, a
 * description and a title. inflate(inflater) calls the three-argument inflate with no parent; that
 * one inflates detached, optionally adds the root to the given parent, and passes it to bind. bind
 * looks up the three children in order and throws a NullPointerException with the first missing
 * id's resource name. Except for the constructor and getRootLayout, each method starts by asking
 * the patch hook whether it takes over the call.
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

public final class FilterServiceDisplayItemSecondTitleBinding implements ViewBinding {
    /**
     * Static patch hook shared by every instance; a patch placed here affects getRoot, both
     * inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgIcon;

    @NonNull
    public final ZZTextView tvDesc;

    @NonNull
    public final ZZTextView tvTitle;

    private FilterServiceDisplayItemSecondTitleBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgIcon, @NonNull ZZTextView tvDesc, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch supports getRoot its View is returned; otherwise the call falls through to
        // getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7110, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FilterServiceDisplayItemSecondTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7107, new Class[]{LayoutInflater.class}, FilterServiceDisplayItemSecondTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemSecondTitleBinding) result.result;
        }
        // Equivalent to passing a null parent and false: nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterServiceDisplayItemSecondTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7108, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FilterServiceDisplayItemSecondTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemSecondTitleBinding) result.result;
        }
        // Inflated with attachToRoot false so the result is this layout's root; a true value here
        // would return the parent instead and break bind's cast.
        View root = inflater.inflate(R.layout.wn, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterServiceDisplayItemSecondTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7109, new Class[]{View.class}, FilterServiceDisplayItemSecondTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemSecondTitleBinding) result.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
          id = R.id.bc8;
          // Checked first, so a layout lacking both icon and description reports the icon's id.
          ZZImageView imgIcon = rootView.findViewById(R.id.bc8);
          if (imgIcon == null) {
            break missingId;
          }

          id = R.id.ev4;
          ZZTextView tvDesc = rootView.findViewById(R.id.ev4);
          if (tvDesc == null) {
            break missingId;
          }

          id = R.id.fjz;
          // Same id as the first-level title binding's title; each binding searches only its own
          // root, so both resolve correctly.
          ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
          if (tvTitle == null) {
            break missingId;
          }

          // Cast after the lookups; a non-ZZRelativeLayout root with all three children throws
          // ClassCastException here.
          return new FilterServiceDisplayItemSecondTitleBinding((ZZRelativeLayout) rootView, imgIcon,
              tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used for a missing view, matching the other bindings in this
        // package.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
