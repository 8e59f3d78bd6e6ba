/*
 * Binds a first-level title item layout whose root is a ZZLinearLayout holding a header, a more
 * icon, a title and a separator. inflate(inflater) calls the three-argument inflate with no
 * parent, and that one inflates detached, attaches to the parent only on request, and passes the
 * root to bind. bind looks up the four children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is cast to ZZLinearLayout only once
 * all four are found.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FilterServiceDisplayItemFirstTitleBinding implements ViewBinding {
    /**
     * Static patch hook consulted at the start of getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRelativeLayout layoutHeader;

    @NonNull
    public final ZZImageView more;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final View viewSeparatorLine;

    private FilterServiceDisplayItemFirstTitleBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRelativeLayout layoutHeader, @NonNull ZZImageView more, @NonNull ZZTextView tvTitle,
            @NonNull View viewSeparatorLine) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.more = more;
        this.tvTitle = tvTitle;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch may supply the root; otherwise getRootLayout's typed root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7106, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FilterServiceDisplayItemFirstTitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7103, new Class[]{LayoutInflater.class}, FilterServiceDisplayItemFirstTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemFirstTitleBinding) result.result;
        }
        // No parent and no attach: the view is created standalone and the caller must add it
        // somewhere before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterServiceDisplayItemFirstTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7104, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FilterServiceDisplayItemFirstTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemFirstTitleBinding) result.result;
        }
        // attachToRoot stays false so the returned view is the layout's own root; attaching is
        // left to the check below.
        View root = inflater.inflate(R.layout.wm, parent, false);
        if (attachToParent) {
            // Attach happens before bind, so the lookups run on a view that may already sit in the
            // parent's hierarchy.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterServiceDisplayItemFirstTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7105, new Class[]{View.class}, FilterServiceDisplayItemFirstTitleBinding.class);
        if (result.isSupported) {
            return (FilterServiceDisplayItemFirstTitleBinding) result.result;
        }
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
          id = R.id.by1;
          ZZRelativeLayout layoutHeader = rootView.findViewById(R.id.by1);
          if (layoutHeader == null) {
            break missingId;
          }

          id = R.id.cj1;
          ZZImageView more = rootView.findViewById(R.id.cj1);
          if (more == null) {
            break missingId;
          }

          id = R.id.fjz;
          // This id also names the title in FilterServiceDisplayItemSecondTitleBinding; lookups
          // are limited to rootView's subtree, so the two layouts do not clash.
          ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
          if (tvTitle == null) {
            break missingId;
          }

          id = R.id.fw5;
          View viewSeparatorLine = rootView.findViewById(R.id.fw5);
          if (viewSeparatorLine == null) {
            break missingId;
          }

          // The root cast runs only after all four children are found, so a root of the wrong type
          // shows up as ClassCastException only for a layout that otherwise matches.
          return new FilterServiceDisplayItemFirstTitleBinding((ZZLinearLayout) rootView, layoutHeader,
              more, tvTitle, viewSeparatorLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first id that was not found, in the order
        // header, more, title, separator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
