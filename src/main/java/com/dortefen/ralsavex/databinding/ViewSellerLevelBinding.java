/*
 * Wraps the seller level layout. It inflates the layout resource, or takes an existing root, then
 * finds six child views by id and holds them, with the root, in final fields for callers to use.
 * Both inflate overloads end in bind, which either returns a complete binding or throws naming the
 * first view it could not find. Every public method first offers the call to Robust's PatchProxy
 * and, when a patch reports isSupported, returns the patched result instead of running its own
 * body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ViewSellerLevelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout businessIconLayout;

    @NonNull
    public final ZZTextView businessLevelDescription;

    @NonNull
    public final ZZImageView ivLevelRightArrow;

    @NonNull
    public final ZZSimpleDraweeView sdvLevelIcon;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout sellerLevelLayout;

    @NonNull
    public final ZZTextView userLevelDes;

    @NonNull
    public final ZZTextView userLevelScore;

    private ViewSellerLevelBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZLinearLayout businessIconLayout, @NonNull ZZTextView businessLevelDescription,
        @NonNull ZZImageView ivLevelRightArrow, @NonNull ZZSimpleDraweeView sdvLevelIcon,
        @NonNull ConstraintLayout sellerLevelLayout, @NonNull ZZTextView userLevelDes,
        @NonNull ZZTextView userLevelScore) {
        this.rootView = rootView;
        this.businessIconLayout = businessIconLayout;
        this.businessLevelDescription = businessLevelDescription;
        this.ivLevelRightArrow = ivLevelRightArrow;
        this.sdvLevelIcon = sdvLevelIcon;
        this.sellerLevelLayout = sellerLevelLayout;
        this.userLevelDes = userLevelDes;
        this.userLevelScore = userLevelScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // A patched result is cast to ConstraintLayout, so a patch must return that type even though
      // the proxy declares View as the return class.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11606, new Class[]{}, View.class);
      if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
      }
        return rootView;
    }

    @NonNull
    public static ViewSellerLevelBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11603, new Class[]{LayoutInflater.class}, ViewSellerLevelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewSellerLevelBinding) proxyResult.result;
      }
        // Inflates detached, with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSellerLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
      // array, with Boolean.TYPE in the class list.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11604, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSellerLevelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewSellerLevelBinding) proxyResult.result;
      }
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching, and it returns the new root rather than parent. Attaching happens in the next
        // step. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.b_s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSellerLevelBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11605, new Class[]{View.class}, ViewSellerLevelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewSellerLevelBinding) proxyResult.result;
      }
        // On a missing view, id names it in the exception below.
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the view that was
        // null. For example, if R.id.bp5 is absent, the first two lookups succeed, id becomes
        // R.id.bp5, and the exception names that resource. Only the first missing view is
        // reported.
        missingId: {
            id = R.id.sx;
            ZZLinearLayout businessIconLayout = rootView.findViewById(R.id.sx);
            if (businessIconLayout == null) {
                break missingId;
            }

            id = R.id.sz;
            ZZTextView businessLevelDescription = rootView.findViewById(R.id.sz);
            if (businessLevelDescription == null) {
                break missingId;
            }

            id = R.id.bp5;
            ZZImageView ivLevelRightArrow = rootView.findViewById(R.id.bp5);
            if (ivLevelRightArrow == null) {
                break missingId;
            }

            id = R.id.dq_;
            ZZSimpleDraweeView sdvLevelIcon = rootView.findViewById(R.id.dq_);
            if (sdvLevelIcon == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout. Any other root type fails here
            // with ClassCastException instead of the missing-view exception.
            ConstraintLayout sellerLevelLayout = (ConstraintLayout) rootView;

            id = R.id.fq9;
            ZZTextView userLevelDes = rootView.findViewById(R.id.fq9);
            if (userLevelDes == null) {
                break missingId;
            }

            id = R.id.fqa;
            ZZTextView userLevelScore = rootView.findViewById(R.id.fqa);
            if (userLevelScore == null) {
                break missingId;
            }

            return new ViewSellerLevelBinding((ConstraintLayout) rootView, businessIconLayout,
                businessLevelDescription, ivLevelRightArrow, sdvLevelIcon, sellerLevelLayout,
                userLevelDes, userLevelScore);
        }
        // Reached only through a break from the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
