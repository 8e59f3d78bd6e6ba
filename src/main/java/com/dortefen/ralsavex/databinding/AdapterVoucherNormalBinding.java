/*
 * Wraps an inflated voucher item layout and exposes its child views as final fields, each found by
 * ID once so callers need no repeated lookups. Callers either call inflate, which builds the view
 * tree from R.layout.l6 and hands it to bind, or call bind directly with a tree they already have.
 * bind looks up every required child, and only when all are present does it call the private
 * constructor; otherwise it throws with the first missing ID. Each static entry point first offers
 * its call to PatchProxy.proxy and returns that result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.RotateTextView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Instances never change once built: every field is final and assigned exactly once in the private
 * constructor, and the only way to reach that constructor is through bind.
 */
public final class AdapterVoucherNormalBinding implements ViewBinding {
    /**
     * Static hook read by PatchProxy.proxy in each static method; it is only passed along, and
     * this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root of the bound tree: the same object bind received, cast to ZZRelativeLayout, and returned
   * by getRoot.
   */
  @NonNull
  private final ZZRelativeLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind refuses to construct
   * the binding if any lookup returns null.
   */
  @NonNull
  public final ZZRelativeLayout bottomVoucherLayout;

  @NonNull
  public final ZZImageView foldButton;

  @NonNull
  public final RelativeLayout foldButtonLayout;

  @NonNull
  public final RelativeLayout foldLayout;

  @NonNull
  public final ZZView imaginaryLine;

  @NonNull
  public final ZZTextView invalidDate;

  @NonNull
  public final ZZSimpleDraweeView leftTopIcon;

  @NonNull
  public final ZZLinearLayout llRuleLayout;

  @NonNull
  public final ZZImageView multiVoucherBg;

  @NonNull
  public final RotateTextView multiVoucherNum;

  @NonNull
  public final ZZLabelsNormalLayout redpackageLabel;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ZZView topMiddleImaginaryLine;

  @NonNull
  public final ZZImageView unusedIcon;

  @NonNull
  public final ZZTextView useIt;

  @NonNull
  public final ZZTextView useLimitDes;

  @NonNull
  public final ZZImageView useSelected;

  @NonNull
  public final ZZTextView voucherAlertTip;

  @NonNull
  public final ZZTextView voucherLabelExpiring;

  @NonNull
  public final RelativeLayout voucherLayout;

  @NonNull
  public final AutoResizeTextView voucherMoney;

  @NonNull
  public final ZZTextView voucherTitle;

  @NonNull
  public final ZZTextView voucherUseDescribe;

  /**
   * Stores the root and each child exactly as passed and checks nothing itself; it relies on bind
   * having already rejected nulls.
   */
  private AdapterVoucherNormalBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZRelativeLayout bottomVoucherLayout, @NonNull ZZImageView foldButton,
      @NonNull RelativeLayout foldButtonLayout, @NonNull RelativeLayout foldLayout,
      @NonNull ZZView imaginaryLine, @NonNull ZZTextView invalidDate,
      @NonNull ZZSimpleDraweeView leftTopIcon, @NonNull ZZLinearLayout llRuleLayout,
      @NonNull ZZImageView multiVoucherBg, @NonNull RotateTextView multiVoucherNum,
      @NonNull ZZLabelsNormalLayout redpackageLabel, @NonNull RelativeLayout rightLayout,
      @NonNull RelativeLayout topLayout, @NonNull ZZView topMiddleImaginaryLine,
      @NonNull ZZImageView unusedIcon, @NonNull ZZTextView useIt, @NonNull ZZTextView useLimitDes,
      @NonNull ZZImageView useSelected, @NonNull ZZTextView voucherAlertTip,
      @NonNull ZZTextView voucherLabelExpiring, @NonNull RelativeLayout voucherLayout,
      @NonNull AutoResizeTextView voucherMoney, @NonNull ZZTextView voucherTitle,
      @NonNull ZZTextView voucherUseDescribe) {
    this.rootView = rootView;
    this.bottomVoucherLayout = bottomVoucherLayout;
    this.foldButton = foldButton;
    this.foldButtonLayout = foldButtonLayout;
    this.foldLayout = foldLayout;
    this.imaginaryLine = imaginaryLine;
    this.invalidDate = invalidDate;
    this.leftTopIcon = leftTopIcon;
    this.llRuleLayout = llRuleLayout;
    this.multiVoucherBg = multiVoucherBg;
    this.multiVoucherNum = multiVoucherNum;
    this.redpackageLabel = redpackageLabel;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.topMiddleImaginaryLine = topMiddleImaginaryLine;
    this.unusedIcon = unusedIcon;
    this.useIt = useIt;
    this.useLimitDes = useLimitDes;
    this.useSelected = useSelected;
    this.voucherAlertTip = voucherAlertTip;
    this.voucherLabelExpiring = voucherLabelExpiring;
    this.voucherLayout = voucherLayout;
    this.voucherMoney = voucherMoney;
    this.voucherTitle = voucherTitle;
    this.voucherUseDescribe = voucherUseDescribe;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    // Returns the field itself, the same view bind was given.
    return rootView;
  }

  @NonNull
  public static AdapterVoucherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Offers the call to PatchProxy.proxy with the argument, its type and a fixed constant; when
    // the returned result has isSupported set, it is cast and returned and the normal path below
    // is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6337, new Class[]{LayoutInflater.class}, AdapterVoucherNormalBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalBinding) result.result;
        }
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoucherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 because the proxy takes an Object array, while
    // Boolean.TYPE in the type array records the primitive parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 6338, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterVoucherNormalBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalBinding) result.result;
        }
    // Inflating with attachToRoot false still lets parent supply layout params, but makes inflate
    // return the inflated root rather than parent; attaching separately below keeps bind receiving
    // the root in both cases.
    View root = inflater.inflate(R.layout.l6, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoucherNormalBinding bind(@NonNull View rootView) {
    // Same PatchProxy check as in inflate, with this method's own constant and parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6339, new Class[]{View.class}, AdapterVoucherNormalBinding.class);
    if (result.isSupported) {
            return (AdapterVoucherNormalBinding) result.result;
        }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before checking for null, so a break leaves id holding the
    // first missing view in this fixed order. For example, if foldButton is absent, id is R.id.aqp
    // when the block exits, and the lookups after it never run.
    missingId: {
      id = R.id.o4;
      // findViewById searches the whole subtree, root included, so a child only has to carry the
      // ID somewhere below rootView. The result is assigned to the field's declared type, so a
      // different view class under an ID fails with ClassCastException, not the missing-view
      // exception.
      ZZRelativeLayout bottomVoucherLayout = rootView.findViewById(R.id.o4);
      if (bottomVoucherLayout == null) {
        break missingId;
      }

      id = R.id.aqp;
      ZZImageView foldButton = rootView.findViewById(R.id.aqp);
      if (foldButton == null) {
        break missingId;
      }

      id = R.id.aqr;
      RelativeLayout foldButtonLayout = rootView.findViewById(R.id.aqr);
      if (foldButtonLayout == null) {
        break missingId;
      }

      id = R.id.aqs;
      RelativeLayout foldLayout = rootView.findViewById(R.id.aqs);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.ba3;
      ZZView imaginaryLine = rootView.findViewById(R.id.ba3);
      if (imaginaryLine == null) {
        break missingId;
      }

      id = R.id.bin;
      ZZTextView invalidDate = rootView.findViewById(R.id.bin);
      if (invalidDate == null) {
        break missingId;
      }

      id = R.id.c2f;
      ZZSimpleDraweeView leftTopIcon = rootView.findViewById(R.id.c2f);
      if (leftTopIcon == null) {
        break missingId;
      }

      id = R.id.c9j;
      ZZLinearLayout llRuleLayout = rootView.findViewById(R.id.c9j);
      if (llRuleLayout == null) {
        break missingId;
      }

      id = R.id.ckk;
      ZZImageView multiVoucherBg = rootView.findViewById(R.id.ckk);
      if (multiVoucherBg == null) {
        break missingId;
      }

      id = R.id.ckl;
      RotateTextView multiVoucherNum = rootView.findViewById(R.id.ckl);
      if (multiVoucherNum == null) {
        break missingId;
      }

      id = R.id.d9t;
      ZZLabelsNormalLayout redpackageLabel = rootView.findViewById(R.id.d9t);
      if (redpackageLabel == null) {
        break missingId;
      }

      id = R.id.dci;
      RelativeLayout rightLayout = rootView.findViewById(R.id.dci);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.ei8;
      RelativeLayout topLayout = rootView.findViewById(R.id.ei8);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.eic;
      ZZView topMiddleImaginaryLine = rootView.findViewById(R.id.eic);
      if (topMiddleImaginaryLine == null) {
        break missingId;
      }

      id = R.id.fp3;
      ZZImageView unusedIcon = rootView.findViewById(R.id.fp3);
      if (unusedIcon == null) {
        break missingId;
      }

      id = R.id.fpf;
      ZZTextView useIt = rootView.findViewById(R.id.fpf);
      if (useIt == null) {
        break missingId;
      }

      id = R.id.fpg;
      ZZTextView useLimitDes = rootView.findViewById(R.id.fpg);
      if (useLimitDes == null) {
        break missingId;
      }

      id = R.id.fpi;
      ZZImageView useSelected = rootView.findViewById(R.id.fpi);
      if (useSelected == null) {
        break missingId;
      }

      id = R.id.fxh;
      ZZTextView voucherAlertTip = rootView.findViewById(R.id.fxh);
      if (voucherAlertTip == null) {
        break missingId;
      }

      id = R.id.fxk;
      ZZTextView voucherLabelExpiring = rootView.findViewById(R.id.fxk);
      if (voucherLabelExpiring == null) {
        break missingId;
      }

      id = R.id.fxl;
      RelativeLayout voucherLayout = rootView.findViewById(R.id.fxl);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.fxm;
      AutoResizeTextView voucherMoney = rootView.findViewById(R.id.fxm);
      if (voucherMoney == null) {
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

      // Reached only when all 24 lookups found a view; the cast requires the root itself to be a
      // ZZRelativeLayout, otherwise ClassCastException is thrown here.
      return new AdapterVoucherNormalBinding((ZZRelativeLayout) rootView, bottomVoucherLayout,
          foldButton, foldButtonLayout, foldLayout, imaginaryLine, invalidDate, leftTopIcon,
          llRuleLayout, multiVoucherBg, multiVoucherNum, redpackageLabel, rightLayout, topLayout,
          topMiddleImaginaryLine, unusedIcon, useIt, useLimitDes, useSelected, voucherAlertTip,
          voucherLabelExpiring, voucherLayout, voucherMoney, voucherTitle, voucherUseDescribe);
    }
    // Turns the recorded numeric ID into its resource name so the message is readable; this local
    // shares its spelling with the label, which Java allows because labels and variables are in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence of any required view is reported as NullPointerException, with the name from
    // getResourceName appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
