/*
 * Holds typed references to the twenty child views of one screen layout, found once so callers
 * need not look them up themselves. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up every required child in a fixed order and throws if any is absent, so a
 * constructed instance always has all fields set. Each public method first offers its call to
 * PatchProxy along with the shared static changeQuickRedirect; when the proxy reports isSupported,
 * its result is returned and the body below is skipped. getRoot returns the root captured by bind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.orderconfirm.wiget.OrderConfirmCeilingAddressView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class FragmentOrderConfirmV4Binding implements ViewBinding {
  /**
   * Shared static handle passed to every PatchProxy.proxy call in this class; nothing in this file
   * assigns it, so any value it holds comes from outside the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView activityTitle;

  @NonNull
  public final ZZImageView backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final OrderConfirmCeilingAddressView ceilingAddress;

  @NonNull
  public final CommonStyleButton confirmBtn;

  @NonNull
  public final ZZTextView getRedPackageTip;

  @NonNull
  public final ZZTextView installmentTip;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout, yet bind still requires both
   * to be present, just like the visible views.
   */
  @NonNull
  public final Guideline lineH;

  @NonNull
  public final Guideline lineV;

  @NonNull
  public final ExcludeFontPaddingTextView memberGuideDescText;

  @NonNull
  public final SimpleDraweeView memberGuideFrontIcon;

  @NonNull
  public final SimpleDraweeView memberGuideLastIcon;

  @NonNull
  public final ExcludeFontPaddingTextView memberGuideMoneyText;

  @NonNull
  public final LinearLayout memberGuideTip;

  @NonNull
  public final ConstraintLayout popupStaging;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExcludeFontPaddingTextView subTitle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ZZTextView totalPrice;

  /**
   * Private, so the only way to build an instance is through bind, which supplies each argument
   * only after checking it is non-null.
   */
  private FragmentOrderConfirmV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView activityTitle, @NonNull ZZImageView backBtn,
      @NonNull ConstraintLayout bottomLayout, @NonNull OrderConfirmCeilingAddressView ceilingAddress,
      @NonNull CommonStyleButton confirmBtn, @NonNull ZZTextView getRedPackageTip,
      @NonNull ZZTextView installmentTip, @NonNull Guideline lineH, @NonNull Guideline lineV,
      @NonNull ExcludeFontPaddingTextView memberGuideDescText,
      @NonNull SimpleDraweeView memberGuideFrontIcon,
      @NonNull SimpleDraweeView memberGuideLastIcon,
      @NonNull ExcludeFontPaddingTextView memberGuideMoneyText,
      @NonNull LinearLayout memberGuideTip, @NonNull ConstraintLayout popupStaging,
      @NonNull RecyclerView recyclerView, @NonNull ExcludeFontPaddingTextView subTitle,
      @NonNull ExcludeFontPaddingTextView title, @NonNull ConstraintLayout titleBar,
      @NonNull ZZTextView totalPrice) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.ceilingAddress = ceilingAddress;
    this.confirmBtn = confirmBtn;
    this.getRedPackageTip = getRedPackageTip;
    this.installmentTip = installmentTip;
    this.lineH = lineH;
    this.lineV = lineV;
    this.memberGuideDescText = memberGuideDescText;
    this.memberGuideFrontIcon = memberGuideFrontIcon;
    this.memberGuideLastIcon = memberGuideLastIcon;
    this.memberGuideMoneyText = memberGuideMoneyText;
    this.memberGuideTip = memberGuideTip;
    this.popupStaging = popupStaging;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // PatchProxy gets an empty argument array and this instance as receiver, with the boolean
    // false; the static methods below pass a null receiver and true. The declared return class is
    // View, so a redirected result that is not a ConstraintLayout fails at the cast.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 7833, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout)proxyResult.result;
    }

    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmV4Binding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy does not take the call, this overload adds no behaviour of its own and only
    // forwards.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7830, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4Binding)proxyResult.result;
    }

    // With a null parent and no attach, the inflated root gets no layout params from a parent and
    // is not added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed into the argument array as a byte, 1 or 0, while the declared
    // parameter type stays boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 7831, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4Binding)proxyResult.result;
    }

    // attachToRoot is forced to false so inflate returns the layout root itself rather than the
    // parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.a1y, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied views go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmV4Binding bind(@NonNull View rootView) {
    // The redirect check runs before any lookup, so a redirected call skips the missing-view check
    // entirely.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7832, new Class[]{View.class}, FragmentOrderConfirmV4Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4Binding)proxyResult.result;
    }

    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // ends with the return inside it. Example: if backBtn is absent, id still holds R.id.jo at the
    // break, even though activityTitle was already found.
    missingId: {
      id = R.id.dh;
      // findViewById is generic, so a view that exists under this id but is not a ZZTextView fails
      // with ClassCastException here rather than reaching the null check.
      ZZTextView activityTitle = rootView.findViewById(R.id.dh);
      // Checks stop at the first absent view, so when several are missing only the earliest in
      // this order is reported.
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.jo;
      ZZImageView backBtn = rootView.findViewById(R.id.jo);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nk;
      ConstraintLayout bottomLayout = rootView.findViewById(R.id.nk);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.wa;
      OrderConfirmCeilingAddressView ceilingAddress = rootView.findViewById(R.id.wa);
      if (ceilingAddress == null) {
        break missingId;
      }

      id = R.id.a62;
      CommonStyleButton confirmBtn = rootView.findViewById(R.id.a62);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.atc;
      ZZTextView getRedPackageTip = rootView.findViewById(R.id.atc);
      if (getRedPackageTip == null) {
        break missingId;
      }

      id = R.id.bid;
      ZZTextView installmentTip = rootView.findViewById(R.id.bid);
      if (installmentTip == null) {
        break missingId;
      }

      id = R.id.c34;
      Guideline lineH = rootView.findViewById(R.id.c34);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.c3b;
      Guideline lineV = rootView.findViewById(R.id.c3b);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.cfy;
      ExcludeFontPaddingTextView memberGuideDescText = rootView.findViewById(R.id.cfy);
      if (memberGuideDescText == null) {
        break missingId;
      }

      id = R.id.cfz;
      SimpleDraweeView memberGuideFrontIcon = rootView.findViewById(R.id.cfz);
      if (memberGuideFrontIcon == null) {
        break missingId;
      }

      id = R.id.cg0;
      SimpleDraweeView memberGuideLastIcon = rootView.findViewById(R.id.cg0);
      if (memberGuideLastIcon == null) {
        break missingId;
      }

      id = R.id.cg1;
      ExcludeFontPaddingTextView memberGuideMoneyText = rootView.findViewById(R.id.cg1);
      if (memberGuideMoneyText == null) {
        break missingId;
      }

      id = R.id.cg2;
      LinearLayout memberGuideTip = rootView.findViewById(R.id.cg2);
      if (memberGuideTip == null) {
        break missingId;
      }

      id = R.id.czg;
      ConstraintLayout popupStaging = rootView.findViewById(R.id.czg);
      if (popupStaging == null) {
        break missingId;
      }

      id = R.id.d9i;
      RecyclerView recyclerView = rootView.findViewById(R.id.d9i);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.e93;
      ExcludeFontPaddingTextView subTitle = rootView.findViewById(R.id.e93);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      ExcludeFontPaddingTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.efm;
      ConstraintLayout titleBar = rootView.findViewById(R.id.efm);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ej_;
      ZZTextView totalPrice = rootView.findViewById(R.id.ej_);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the cast means bind also requires
      // the root itself to be a ConstraintLayout.
      return new FragmentOrderConfirmV4Binding((ConstraintLayout) rootView, activityTitle, backBtn,
          bottomLayout, ceilingAddress, confirmBtn, getRedPackageTip, installmentTip, lineH,
          lineV, memberGuideDescText, memberGuideFrontIcon, memberGuideLastIcon,
          memberGuideMoneyText, memberGuideTip, popupStaging, recyclerView, subTitle, title,
          titleBar, totalPrice);
    }
    // Turns the numeric id left in id into its full resource name for the message; this line runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
