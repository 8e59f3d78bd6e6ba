/*
 * Binds the child views of a second voucher item layout, inflated from R.layout.l7, exposing 16
 * views plus the root as final fields. It takes the same path as the binding above: inflate builds
 * the tree and passes it to bind, and bind looks up each required child and either constructs the
 * binding or throws with the first missing ID. Every static entry point first defers to
 * PatchProxy.proxy. Unlike the other fields, voucherLayout is not looked up: it is the root
 * itself, so the root must be a ConstraintLayout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Holds only final fields set in the private constructor, which is called from bind alone, so an
 * instance never changes after creation.
 */
public final class AdapterVoucherNormalUnusableBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy.proxy by each static method; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomVoucherLayout;

  @NonNull
  public final ZZTextView cannotUseReason;

  @NonNull
  public final LinearLayout gradientLayout;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup and the
   * assignment.
   */
  @NonNull
  public final View horizontalLines;

  @NonNull
  public final ZZTextView invalidDate;

  @NonNull
  public final ZZImageView ivVoucherUseDescribe;

  @NonNull
  public final ZZTextView stateIcon;

  @NonNull
  public final ConstraintLayout topBackgroundLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ZZView topMiddleImaginaryLine;

  @NonNull
  public final ZZTextView useLimitDes;

  /**
   * Refers to the same object as rootView because bind passes the root for both, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout voucherLayout;

  @NonNull
  public final AutoResizeTextView voucherMoney;

  @NonNull
  public final ZZTextView voucherMoneyHint;

  @NonNull
  public final ZZTextView voucherTitle;

  @NonNull
  public final ZZTextView voucherUseDescribe;

  /**
   * Assigns fields without checks; bind has already ruled out nulls before calling here.
   */
  private AdapterVoucherNormalUnusableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomVoucherLayout, @NonNull ZZTextView cannotUseReason,
      @NonNull LinearLayout gradientLayout, @NonNull View horizontalLines,
      @NonNull ZZTextView invalidDate, @NonNull ZZImageView ivVoucherUseDescribe,
      @NonNull ZZTextView stateIcon, @NonNull ConstraintLayout topBackgroundLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ZZView topMiddleImaginaryLine,
      @NonNull ZZTextView useLimitDes, @NonNull ConstraintLayout voucherLayout,
      @NonNull AutoResizeTextView voucherMoney, @NonNull ZZTextView voucherMoneyHint,
      @NonNull ZZTextView voucherTitle, @NonNull ZZTextView voucherUseDescribe) {
    this.rootView = rootView;
    this.bottomVoucherLayout = bottomVoucherLayout;
    this.cannotUseReason = cannotUseReason;
    this.gradientLayout = gradientLayout;
    this.horizontalLines = horizontalLines;
    this.invalidDate = invalidDate;
    this.ivVoucherUseDescribe = ivVoucherUseDescribe;
    this.stateIcon = stateIcon;
    this.topBackgroundLayout = topBackgroundLayout;
    this.topLayout = topLayout;
    this.topMiddleImaginaryLine = topMiddleImaginaryLine;
    this.useLimitDes = useLimitDes;
    this.voucherLayout = voucherLayout;
    this.voucherMoney = voucherMoney;
    this.voucherMoneyHint = voucherMoneyHint;
    this.voucherTitle = voucherTitle;
    this.voucherUseDescribe = voucherUseDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which is also the object in voucherLayout.
    return rootView;
  }

  @NonNull
  public static AdapterVoucherNormalUnusableBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to PatchProxy.proxy first; a result with isSupported set is cast and returned in
    // place of the normal path.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6341, new Class[]{LayoutInflater.class}, AdapterVoucherNormalUnusableBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalUnusableBinding) result.result;
        }
    // With a null parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherNormalUnusableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6342, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherNormalUnusableBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalUnusableBinding) result.result;
        }
    // attachToRoot is false so inflate returns the inflated root rather than parent; the manual
    // addView below keeps bind receiving the root either way.
    View root = inflater.inflate(R.layout.l7, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherNormalUnusableBinding bind(@NonNull View rootView) {
    // Same proxy check as in inflate, with this method's own constant and parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6343, new Class[]{View.class}, AdapterVoucherNormalUnusableBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalUnusableBinding) result.result;
        }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID before the null check, so a break leaves id at the first absent
    // view. For example, if cannotUseReason is missing, id ends as R.id.um and stateIcon and every
    // later lookup are skipped.
    missingId: {
      id = R.id.o4;
      ConstraintLayout bottomVoucherLayout = rootView.findViewById(R.id.o4);
      if (bottomVoucherLayout == null) {
        break missingId;
      }

      id = R.id.um;
      ZZTextView cannotUseReason = rootView.findViewById(R.id.um);
      if (cannotUseReason == null) {
        break missingId;
      }

      id = R.id.axu;
      LinearLayout gradientLayout = rootView.findViewById(R.id.axu);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.b7c;
      View horizontalLines = rootView.findViewById(R.id.b7c);
      if (horizontalLines == null) {
        break missingId;
      }

      id = R.id.bin;
      ZZTextView invalidDate = rootView.findViewById(R.id.bin);
      if (invalidDate == null) {
        break missingId;
      }

      id = R.id.btt;
      ZZImageView ivVoucherUseDescribe = rootView.findViewById(R.id.btt);
      if (ivVoucherUseDescribe == null) {
        break missingId;
      }

      id = R.id.e7h;
      ZZTextView stateIcon = rootView.findViewById(R.id.e7h);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.ehs;
      ConstraintLayout topBackgroundLayout = rootView.findViewById(R.id.ehs);
      if (topBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.ei8;
      ConstraintLayout topLayout = rootView.findViewById(R.id.ei8);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.eic;
      ZZView topMiddleImaginaryLine = rootView.findViewById(R.id.eic);
      if (topMiddleImaginaryLine == null) {
        break missingId;
      }

      id = R.id.fpg;
      ZZTextView useLimitDes = rootView.findViewById(R.id.fpg);
      if (useLimitDes == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root itself is used, so a root of another class
      // fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout voucherLayout = (ConstraintLayout) rootView;

      id = R.id.fxm;
      AutoResizeTextView voucherMoney = rootView.findViewById(R.id.fxm);
      if (voucherMoney == null) {
        break missingId;
      }

      id = R.id.fxn;
      ZZTextView voucherMoneyHint = rootView.findViewById(R.id.fxn);
      if (voucherMoneyHint == null) {
        break missingId;
      }

      id = R.id.fxu;
      ZZTextView voucherTitle = rootView.findViewById(R.id.fxu);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.fxw;
      ZZTextView voucherUseDescribe = rootView.findViewById(R.id.fxw);
      if (voucherUseDescribe == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found a view; the root is passed twice, once as rootView
      // and once as voucherLayout.
      return new AdapterVoucherNormalUnusableBinding((ConstraintLayout) rootView,
          bottomVoucherLayout, cannotUseReason, gradientLayout, horizontalLines, invalidDate,
          ivVoucherUseDescribe, stateIcon, topBackgroundLayout, topLayout, topMiddleImaginaryLine,
          useLimitDes, voucherLayout, voucherMoney, voucherMoneyHint, voucherTitle,
          voucherUseDescribe);
    }
    // Names the first missing ID through its resource name and reports it as NullPointerException
    // with the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
