/*
 * Wraps the discount-row layout in typed references to its six child views and its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind can also be
 * called on a tree that was inflated elsewhere; it looks up every child by id and only then runs
 * the private constructor. Each public method first offers its call to the Robust PatchProxy. When
 * result.isSupported is true, it returns the proxy's result instead of running its own body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentItemOrderDiscountsInfoItemBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class. Java leaves a static reference null until
   * something assigns it, and this class only reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZLinearLayout discountInfoLayout;

  @NonNull
  public final ZZSimpleDraweeView discountIntroduce;

  @NonNull
  public final ZZTextView discountsTip;

  @NonNull
  public final ZZTextView discountsTitle;

  @NonNull
  public final ZZFrameLayout selectDiscounts;

  @NonNull
  public final ZZImageView selectDiscountsStatus;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * a non-null lookup before the object exists.
   */
  private FragmentItemOrderDiscountsInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZLinearLayout discountInfoLayout, @NonNull ZZSimpleDraweeView discountIntroduce,
      @NonNull ZZTextView discountsTip, @NonNull ZZTextView discountsTitle,
      @NonNull ZZFrameLayout selectDiscounts, @NonNull ZZImageView selectDiscountsStatus) {
    this.rootView = rootView;
    this.discountInfoLayout = discountInfoLayout;
    this.discountIntroduce = discountIntroduce;
    this.discountsTip = discountsTip;
    this.discountsTitle = discountsTitle;
    this.selectDiscounts = selectDiscounts;
    this.selectDiscountsStatus = selectDiscountsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot is an instance method, so it passes this as the target and false as the static flag,
    // unlike the three static factories below.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7549,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentItemOrderDiscountsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7546,
        new Class[]{LayoutInflater.class}, FragmentItemOrderDiscountsInfoItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderDiscountsInfoItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOrderDiscountsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7547,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentItemOrderDiscountsInfoItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderDiscountsInfoItemBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only
    // supplies layout params. The addView below then attaches the root, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOrderDiscountsInfoItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7548,
        new Class[]{View.class}, FragmentItemOrderDiscountsInfoItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderDiscountsInfoItemBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. If af7 and af8 are found but afa is not, the exception names the afa resource and the
    // last three lookups never run.
    missingId: {
      id = R.id.af7;
      ZZLinearLayout discountInfoLayout = rootView.findViewById(id);
      if (discountInfoLayout == null) {
        break missingId;
      }

      id = R.id.af8;
      ZZSimpleDraweeView discountIntroduce = rootView.findViewById(id);
      if (discountIntroduce == null) {
        break missingId;
      }

      id = R.id.afa;
      ZZTextView discountsTip = rootView.findViewById(id);
      if (discountsTip == null) {
        break missingId;
      }

      id = R.id.afb;
      ZZTextView discountsTitle = rootView.findViewById(id);
      if (discountsTitle == null) {
        break missingId;
      }

      id = R.id.dxx;
      ZZFrameLayout selectDiscounts = rootView.findViewById(id);
      if (selectDiscounts == null) {
        break missingId;
      }

      id = R.id.dxy;
      ZZImageView selectDiscountsStatus = rootView.findViewById(id);
      if (selectDiscountsStatus == null) {
        break missingId;
      }

      return new FragmentItemOrderDiscountsInfoItemBinding((ConstraintLayout) rootView,
          discountInfoLayout, discountIntroduce, discountsTip, discountsTitle, selectDiscounts,
          selectDiscountsStatus);
    }
    // Turns the numeric id into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
