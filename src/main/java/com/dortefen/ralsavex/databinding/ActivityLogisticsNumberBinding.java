/*
 * Wraps the view tree of layout R.layout.at in an object whose final fields point at the forty
 * child views the screen's code reads, plus the root. Both inflate overloads end in bind, which
 * looks up each required id in a fixed order and then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Each static factory and
 * getRoot first hands its arguments to PatchProxy.proxy, and when the result reports isSupported
 * it returns the patched result instead of running its own body. The object holds no other state,
 * and nothing in it changes after construction.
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
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.fragment.trade.view.TradeAddVideoLayout;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; that ties every field to a hierarchy whose ids were all checked.
 */
public final class ActivityLogisticsNumberBinding implements ViewBinding {
   // Robust hot-patch hook consulted at the start of each method
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Set from the view given to bind and cast to ZZLinearLayout; getRoot and getRootView both
    * return this same object.
    */
   @NonNull
   private final ZZLinearLayout rootView;

   /**
    * Like every public view field below, this is non-null once the object exists, since bind
    * returns only after all its lookups succeed; because it is final, it keeps pointing at the
    * original view even if that view is later removed from or replaced in the hierarchy.
    */
   @NonNull
   public final ZZView baseLine;

   @NonNull
   public final ZZView bottomLine;

   @NonNull
   public final ZZView bottomLine1;

   @NonNull
   public final ZZTextView companyName;

   @NonNull
   public final ZZView containsOthersDividerLine;

   @NonNull
   public final ZZTextView containsOthersTip;

   @NonNull
   public final ZZListView deliverVoucherList;

   @NonNull
   public final ZZTextView errorTips;

   @NonNull
   public final ZZRelativeLayout inputNumberLayout;

   @NonNull
   public final ZZEditText logisticsCompanyNameEditView;

   @NonNull
   public final ZZTextView logisticsCompanySelectIcon;

   @NonNull
   public final ZZTextView logisticsCompanyTipView;

   @NonNull
   public final ZZTextView logisticsNumberActivityTitle;

   @NonNull
   public final ZZImageView logisticsNumberBackBtn;

   @NonNull
   public final ZZImageView logisticsNumberCaptureView;

   @NonNull
   public final ZZEditText logisticsNumberEditView;

   @NonNull
   public final ZZTextView logisticsNumberSubmitBtn;

   @NonNull
   public final ZZScrollView logisticsScrollView;

   @NonNull
   public final ZZTextView logisticsSendPackageTipView;

   @NonNull
   public final ZZRecyclerView packingList;

   @NonNull
   public final ZZSwitchView packingListSwitch;

   @NonNull
   public final ZZEditText packingOthers;

   @NonNull
   public final ZZTextView packingText;

   @NonNull
   public final ZZRelativeLayout rlVoucher;

   @NonNull
   public final ZZRelativeLayout selectCompany;

   @NonNull
   public final ZZView selectCompanyDividerLine;

   @NonNull
   public final ZZRelativeLayout selectedLayout;

   @NonNull
   public final ZZRelativeLayout switchLayout;

   @NonNull
   public final ZZTextView textLeftNumber;

   /**
    * Typed with a class from the app's own trade view package, so bind's cast needs the layout to
    * declare exactly that class or a subclass at this id.
    */
   @NonNull
   public final TradeAddVideoLayout tradeAddVideo;

   @NonNull
   public final ZZTextView tvExpressReturnCashNumber;

   @NonNull
   public final ZZTextView tvLogisticsNumberTip;

   @NonNull
   public final ZZTextView tvReturnWechatAccountInfo;

   @NonNull
   public final ZZTextView tvUploadVideoSubtitle;

   @NonNull
   public final ZZTextView tvUploadVideoTitle;

   @NonNull
   public final ZZTextView tvWarningTips;

   @NonNull
   public final ZZTextView voucherErrorTip;

   @NonNull
   public final ZZImageView voucherSelected;

   @NonNull
   public final ZZTextView voucherSelectedText;

   @NonNull
   public final ZZTextView voucherUseTip;

   /**
    * Arguments arrive in field-declaration order and are stored one to one. Many share a type,
    * such as the ZZTextView and ZZView ones, so swapping two of them in the call from bind still
    * compiles but silently binds the wrong views.
    */
   private ActivityLogisticsNumberBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZView baseLine, @NonNull ZZView bottomLine, @NonNull ZZView bottomLine1,
      @NonNull ZZTextView companyName, @NonNull ZZView containsOthersDividerLine,
      @NonNull ZZTextView containsOthersTip, @NonNull ZZListView deliverVoucherList,
      @NonNull ZZTextView errorTips, @NonNull ZZRelativeLayout inputNumberLayout,
      @NonNull ZZEditText logisticsCompanyNameEditView,
      @NonNull ZZTextView logisticsCompanySelectIcon, @NonNull ZZTextView logisticsCompanyTipView,
      @NonNull ZZTextView logisticsNumberActivityTitle, @NonNull ZZImageView logisticsNumberBackBtn,
      @NonNull ZZImageView logisticsNumberCaptureView, @NonNull ZZEditText logisticsNumberEditView,
      @NonNull ZZTextView logisticsNumberSubmitBtn, @NonNull ZZScrollView logisticsScrollView,
      @NonNull ZZTextView logisticsSendPackageTipView, @NonNull ZZRecyclerView packingList,
      @NonNull ZZSwitchView packingListSwitch, @NonNull ZZEditText packingOthers,
      @NonNull ZZTextView packingText, @NonNull ZZRelativeLayout rlVoucher,
      @NonNull ZZRelativeLayout selectCompany, @NonNull ZZView selectCompanyDividerLine,
      @NonNull ZZRelativeLayout selectedLayout, @NonNull ZZRelativeLayout switchLayout,
      @NonNull ZZTextView textLeftNumber, @NonNull TradeAddVideoLayout tradeAddVideo,
      @NonNull ZZTextView tvExpressReturnCashNumber, @NonNull ZZTextView tvLogisticsNumberTip,
      @NonNull ZZTextView tvReturnWechatAccountInfo, @NonNull ZZTextView tvUploadVideoSubtitle,
      @NonNull ZZTextView tvUploadVideoTitle, @NonNull ZZTextView tvWarningTips,
      @NonNull ZZTextView voucherErrorTip, @NonNull ZZImageView voucherSelected,
      @NonNull ZZTextView voucherSelectedText, @NonNull ZZTextView voucherUseTip) {
    // No checks are made here, because bind has already rejected any missing view; the constructor
    // only copies references.
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.bottomLine = bottomLine;
    this.bottomLine1 = bottomLine1;
    this.companyName = companyName;
    this.containsOthersDividerLine = containsOthersDividerLine;
    this.containsOthersTip = containsOthersTip;
    this.deliverVoucherList = deliverVoucherList;
    this.errorTips = errorTips;
    this.inputNumberLayout = inputNumberLayout;
    this.logisticsCompanyNameEditView = logisticsCompanyNameEditView;
    this.logisticsCompanySelectIcon = logisticsCompanySelectIcon;
    this.logisticsCompanyTipView = logisticsCompanyTipView;
    this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
    this.logisticsNumberBackBtn = logisticsNumberBackBtn;
    this.logisticsNumberCaptureView = logisticsNumberCaptureView;
    this.logisticsNumberEditView = logisticsNumberEditView;
    this.logisticsNumberSubmitBtn = logisticsNumberSubmitBtn;
    this.logisticsScrollView = logisticsScrollView;
    this.logisticsSendPackageTipView = logisticsSendPackageTipView;
    this.packingList = packingList;
    this.packingListSwitch = packingListSwitch;
    this.packingOthers = packingOthers;
    this.packingText = packingText;
    this.rlVoucher = rlVoucher;
    this.selectCompany = selectCompany;
    this.selectCompanyDividerLine = selectCompanyDividerLine;
    this.selectedLayout = selectedLayout;
    this.switchLayout = switchLayout;
    this.textLeftNumber = textLeftNumber;
    this.tradeAddVideo = tradeAddVideo;
    this.tvExpressReturnCashNumber = tvExpressReturnCashNumber;
    this.tvLogisticsNumberTip = tvLogisticsNumberTip;
    this.tvReturnWechatAccountInfo = tvReturnWechatAccountInfo;
    this.tvUploadVideoSubtitle = tvUploadVideoSubtitle;
    this.tvUploadVideoTitle = tvUploadVideoTitle;
    this.tvWarningTips = tvWarningTips;
    this.voucherErrorTip = voucherErrorTip;
    this.voucherSelected = voucherSelected;
    this.voucherSelectedText = voucherSelectedText;
    this.voucherUseTip = voucherUseTip;
  }

  /**
   * Meets the ViewBinding contract; with no patch applied, the result is the ZZLinearLayout from
   * getRootView seen as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Instance methods pass this with false and an empty argument array, while the static
    // factories pass null with true; the Class arrays mirror each method's parameter list and
    // return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5177, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  /**
   * Gives the root with its concrete type for callers that need ZZLinearLayout methods; unlike the
   * other public methods, it skips the patch check.
   */
  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the root is
   * inflated without parent layout parameters and left detached; the caller must place it, for
   * instance as an activity's content view.
   */
  @NonNull
  public static ActivityLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5174,
        new Class[]{LayoutInflater.class}, ActivityLogisticsNumberBinding.class);
    // When a patch handles the call, the three-argument inflate is never reached and no layout is
    // inflated here.
    if (result.isSupported) {
      return (ActivityLogisticsNumberBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 for the Object array, while boolean.class in the
    // type array keeps the declared signature visible to the patch.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5175,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityLogisticsNumberBinding.class);
    if (result.isSupported) {
      return (ActivityLogisticsNumberBinding) result.result;
    }
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root; passing parent still lets the root's layout
    // attributes become parameters that the parent's type accepts.
    View root = inflater.inflate(R.layout.at, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever route produced the root, the same id checks in bind decide whether a binding or an
    // exception comes back.
    return bind(root);
  }

  /**
   * Works on any already-built view, not only one from inflate, provided the view itself is a
   * ZZLinearLayout and its subtree holds every required id with a matching view class.
   */
  @NonNull
  public static ActivityLogisticsNumberBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5176,
        new Class[]{View.class}, ActivityLogisticsNumberBinding.class);
    if (result.isSupported) {
      return (ActivityLogisticsNumberBinding) result.result;
    }
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found and the error message can use it.
    int id;
    // Labeled block used as an early exit: each null lookup breaks out to the error path below,
    // and only a run where all forty views are found reaches the return. Lookups stop at the first
    // miss, so if R.id.l2 and R.id.np were both absent, only R.id.l2 would be reported.
    missingId: {
      id = R.id.l2;
      // findViewById checks the root and its descendants; a view that exists under this id but has
      // another class throws ClassCastException here rather than the missing-view exception, and
      // with duplicated ids the match findViewById returns first is used.
      ZZView baseLine = (ZZView) rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.np;
      ZZView bottomLine = (ZZView) rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ns;
      ZZView bottomLine1 = (ZZView) rootView.findViewById(id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.a5o;
      ZZTextView companyName = (ZZTextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.a70;
      ZZView containsOthersDividerLine = (ZZView) rootView.findViewById(id);
      if (containsOthersDividerLine == null) {
        break missingId;
      }

      id = R.id.a71;
      ZZTextView containsOthersTip = (ZZTextView) rootView.findViewById(id);
      if (containsOthersTip == null) {
        break missingId;
      }

      id = R.id.aas;
      ZZListView deliverVoucherList = (ZZListView) rootView.findViewById(id);
      if (deliverVoucherList == null) {
        break missingId;
      }

      id = R.id.aiv;
      ZZTextView errorTips = (ZZTextView) rootView.findViewById(id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.bi6;
      ZZRelativeLayout inputNumberLayout = (ZZRelativeLayout) rootView.findViewById(id);
      if (inputNumberLayout == null) {
        break missingId;
      }

      id = R.id.cc0;
      ZZEditText logisticsCompanyNameEditView = (ZZEditText) rootView.findViewById(id);
      if (logisticsCompanyNameEditView == null) {
        break missingId;
      }

      id = R.id.cc2;
      ZZTextView logisticsCompanySelectIcon = (ZZTextView) rootView.findViewById(id);
      if (logisticsCompanySelectIcon == null) {
        break missingId;
      }

      id = R.id.cc3;
      ZZTextView logisticsCompanyTipView = (ZZTextView) rootView.findViewById(id);
      if (logisticsCompanyTipView == null) {
        break missingId;
      }

      id = R.id.cc_;
      ZZTextView logisticsNumberActivityTitle = (ZZTextView) rootView.findViewById(id);
      if (logisticsNumberActivityTitle == null) {
        break missingId;
      }

      id = R.id.cca;
      ZZImageView logisticsNumberBackBtn = (ZZImageView) rootView.findViewById(id);
      if (logisticsNumberBackBtn == null) {
        break missingId;
      }

      id = R.id.ccb;
      ZZImageView logisticsNumberCaptureView = (ZZImageView) rootView.findViewById(id);
      if (logisticsNumberCaptureView == null) {
        break missingId;
      }

      id = R.id.ccd;
      ZZEditText logisticsNumberEditView = (ZZEditText) rootView.findViewById(id);
      if (logisticsNumberEditView == null) {
        break missingId;
      }

      id = R.id.cce;
      ZZTextView logisticsNumberSubmitBtn = (ZZTextView) rootView.findViewById(id);
      if (logisticsNumberSubmitBtn == null) {
        break missingId;
      }

      id = R.id.ccg;
      ZZScrollView logisticsScrollView = (ZZScrollView) rootView.findViewById(id);
      if (logisticsScrollView == null) {
        break missingId;
      }

      id = R.id.cch;
      ZZTextView logisticsSendPackageTipView = (ZZTextView) rootView.findViewById(id);
      if (logisticsSendPackageTipView == null) {
        break missingId;
      }

      id = R.id.cuo;
      ZZRecyclerView packingList = (ZZRecyclerView) rootView.findViewById(id);
      if (packingList == null) {
        break missingId;
      }

      id = R.id.cuq;
      ZZSwitchView packingListSwitch = (ZZSwitchView) rootView.findViewById(id);
      if (packingListSwitch == null) {
        break missingId;
      }

      id = R.id.cur;
      ZZEditText packingOthers = (ZZEditText) rootView.findViewById(id);
      if (packingOthers == null) {
        break missingId;
      }

      id = R.id.cus;
      ZZTextView packingText = (ZZTextView) rootView.findViewById(id);
      if (packingText == null) {
        break missingId;
      }

      id = R.id.dei;
      ZZRelativeLayout rlVoucher = (ZZRelativeLayout) rootView.findViewById(id);
      if (rlVoucher == null) {
        break missingId;
      }

      id = R.id.dxs;
      ZZRelativeLayout selectCompany = (ZZRelativeLayout) rootView.findViewById(id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.dxt;
      ZZView selectCompanyDividerLine = (ZZView) rootView.findViewById(id);
      if (selectCompanyDividerLine == null) {
        break missingId;
      }

      id = R.id.dyy;
      ZZRelativeLayout selectedLayout = (ZZRelativeLayout) rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.eac;
      ZZRelativeLayout switchLayout = (ZZRelativeLayout) rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.edn;
      ZZTextView textLeftNumber = (ZZTextView) rootView.findViewById(id);
      if (textLeftNumber == null) {
        break missingId;
      }

      id = R.id.eje;
      TradeAddVideoLayout tradeAddVideo = (TradeAddVideoLayout) rootView.findViewById(id);
      if (tradeAddVideo == null) {
        break missingId;
      }

      id = R.id.ewt;
      ZZTextView tvExpressReturnCashNumber = (ZZTextView) rootView.findViewById(id);
      if (tvExpressReturnCashNumber == null) {
        break missingId;
      }

      id = R.id.f59;
      ZZTextView tvLogisticsNumberTip = (ZZTextView) rootView.findViewById(id);
      if (tvLogisticsNumberTip == null) {
        break missingId;
      }

      id = R.id.fel;
      ZZTextView tvReturnWechatAccountInfo = (ZZTextView) rootView.findViewById(id);
      if (tvReturnWechatAccountInfo == null) {
        break missingId;
      }

      id = R.id.fli;
      ZZTextView tvUploadVideoSubtitle = (ZZTextView) rootView.findViewById(id);
      if (tvUploadVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.flj;
      ZZTextView tvUploadVideoTitle = (ZZTextView) rootView.findViewById(id);
      if (tvUploadVideoTitle == null) {
        break missingId;
      }

      id = R.id.fnd;
      ZZTextView tvWarningTips = (ZZTextView) rootView.findViewById(id);
      if (tvWarningTips == null) {
        break missingId;
      }

      id = R.id.fxj;
      ZZTextView voucherErrorTip = (ZZTextView) rootView.findViewById(id);
      if (voucherErrorTip == null) {
        break missingId;
      }

      id = R.id.fxp;
      ZZImageView voucherSelected = (ZZImageView) rootView.findViewById(id);
      if (voucherSelected == null) {
        break missingId;
      }

      id = R.id.fxq;
      ZZTextView voucherSelectedText = (ZZTextView) rootView.findViewById(id);
      if (voucherSelectedText == null) {
        break missingId;
      }

      // Last lookup; the lookups run in alphabetical order of field name, and that order fixes
      // which missing view is reported when several are absent.
      id = R.id.fxx;
      ZZTextView voucherUseTip = (ZZTextView) rootView.findViewById(id);
      if (voucherUseTip == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups have passed, so a hierarchy whose children
      // are complete but whose root is not a ZZLinearLayout fails with ClassCastException at this
      // point.
      return new ActivityLogisticsNumberBinding((ZZLinearLayout) rootView, baseLine, bottomLine,
          bottomLine1, companyName, containsOthersDividerLine, containsOthersTip,
          deliverVoucherList, errorTips, inputNumberLayout, logisticsCompanyNameEditView,
          logisticsCompanySelectIcon, logisticsCompanyTipView, logisticsNumberActivityTitle,
          logisticsNumberBackBtn, logisticsNumberCaptureView, logisticsNumberEditView,
          logisticsNumberSubmitBtn, logisticsScrollView, logisticsSendPackageTipView, packingList,
          packingListSwitch, packingOthers, packingText, rlVoucher, selectCompany,
          selectCompanyDividerLine, selectedLayout, switchLayout, textLeftNumber, tradeAddVideo,
          tvExpressReturnCashNumber, tvLogisticsNumberTip, tvReturnWechatAccountInfo,
          tvUploadVideoSubtitle, tvUploadVideoTitle, tvWarningTips, voucherErrorTip, voucherSelected,
          voucherSelectedText, voucherUseTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to recover from a layout without one
    // of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
