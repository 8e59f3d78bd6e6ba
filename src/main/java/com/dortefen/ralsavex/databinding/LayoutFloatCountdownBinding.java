/*
 * Wraps an inflated floating countdown layout whose root is a ConstraintLayout and exposes eight
 * required child views: a button, a close image, an inner ConstraintLayout, a SimpleDraweeView and
 * four TextViews. inflate inflates the layout and delegates to bind, and bind finds each child by
 * id before calling the private constructor. A missing child ends binding with a
 * NullPointerException naming that view. Each public entry point except getRootLayout first offers
 * the call to the Robust PatchProxy, so a loaded patch can replace its result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;

public final class LayoutFloatCountdownBinding implements ViewBinding {
  /**
   * Shared Robust patch hook. When it holds no patch, every PatchProxy check below falls through
   * to the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set from the view passed to bind by a cast. Unlike the eight children, it is never looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonStyleButton btnFloatCountdown;

  @NonNull
  public final ImageView ivCloseFloatCountdown;

  @NonNull
  public final ConstraintLayout layoutFloatRight;

  @NonNull
  public final SimpleDraweeView sdvPicFloatCountdown;

  @NonNull
  public final TextView tvContentFloatCountdown;

  @NonNull
  public final TextView tvFloatCountdown;

  @NonNull
  public final TextView tvPreFloatCountdown;

  @NonNull
  public final TextView tvSufFloatCountdown;

  private LayoutFloatCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStyleButton btnFloatCountdown, @NonNull ImageView ivCloseFloatCountdown,
      @NonNull ConstraintLayout layoutFloatRight, @NonNull SimpleDraweeView sdvPicFloatCountdown,
      @NonNull TextView tvContentFloatCountdown, @NonNull TextView tvFloatCountdown,
      @NonNull TextView tvPreFloatCountdown, @NonNull TextView tvSufFloatCountdown) {
    this.rootView = rootView;
    this.btnFloatCountdown = btnFloatCountdown;
    this.ivCloseFloatCountdown = ivCloseFloatCountdown;
    this.layoutFloatRight = layoutFloatRight;
    this.sdvPicFloatCountdown = sdvPicFloatCountdown;
    this.tvContentFloatCountdown = tvContentFloatCountdown;
    this.tvFloatCountdown = tvFloatCountdown;
    this.tvPreFloatCountdown = tvPreFloatCountdown;
    this.tvSufFloatCountdown = tvSufFloatCountdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    // If no patch supplies a View, this returns the same root as getRootLayout.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        9827, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 9824, new Class[]{LayoutInflater.class}, LayoutFloatCountdownBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBinding) result.result;
    }
    // Without a patch this inflates with no parent and no attachment, then binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 in the argument array, paired with Boolean.TYPE
    // in the type list.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 9825,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        LayoutFloatCountdownBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBinding) result.result;
    }
    // Inflating against the parent but with attach set to false means the parent only supplies
    // layout params here. Whether the view is added is decided by the check below.
    View root = inflater.inflate(R.layout.aj6, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatCountdownBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 9826, new Class[]{View.class}, LayoutFloatCountdownBinding.class);
    if (result.isSupported) {
      return (LayoutFloatCountdownBinding) result.result;
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If several views are absent, the
    // exception names only the first one in this order.
    missingId: {
      id = R.id.qr;
      CommonStyleButton btnFloatCountdown = rootView.findViewById(R.id.qr);
      if (btnFloatCountdown == null) {
        break missingId;
      }

      id = R.id.bmt;
      ImageView ivCloseFloatCountdown = rootView.findViewById(R.id.bmt);
      if (ivCloseFloatCountdown == null) {
        break missingId;
      }

      id = R.id.bxl;
      ConstraintLayout layoutFloatRight = rootView.findViewById(R.id.bxl);
      if (layoutFloatRight == null) {
        break missingId;
      }

      id = R.id.drr;
      SimpleDraweeView sdvPicFloatCountdown = rootView.findViewById(R.id.drr);
      if (sdvPicFloatCountdown == null) {
        break missingId;
      }

      id = R.id.est;
      TextView tvContentFloatCountdown = rootView.findViewById(R.id.est);
      if (tvContentFloatCountdown == null) {
        break missingId;
      }

      id = R.id.exl;
      TextView tvFloatCountdown = rootView.findViewById(R.id.exl);
      if (tvFloatCountdown == null) {
        break missingId;
      }

      id = R.id.fbe;
      TextView tvPreFloatCountdown = rootView.findViewById(R.id.fbe);
      if (tvPreFloatCountdown == null) {
        break missingId;
      }

      id = R.id.fj1;
      TextView tvSufFloatCountdown = rootView.findViewById(R.id.fj1);
      if (tvSufFloatCountdown == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type. A root that is not a ConstraintLayout then throws
      // ClassCastException.
      return new LayoutFloatCountdownBinding((ConstraintLayout) rootView, btnFloatCountdown,
          ivCloseFloatCountdown, layoutFloatRight, sdvPicFloatCountdown, tvContentFloatCountdown,
          tvFloatCountdown, tvPreFloatCountdown, tvSufFloatCountdown);
    }
    // For example, if the close image is missing, the block breaks with id equal to R.id.bmt. The
    // message then carries that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
