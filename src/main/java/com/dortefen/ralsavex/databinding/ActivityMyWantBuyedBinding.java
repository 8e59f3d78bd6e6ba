/*
 * Holds typed references to the views of one inflated layout whose root is a ZZLinearLayout: a
 * head bar with images and texts, three ZZTextView tab buttons with three ZZView indicators, a tip
 * area and a button row. Callers get an instance in one of two ways: one of the two inflate
 * methods, both of which end in bind, or bind called directly on a view they already have. Every
 * static entry first offers the call to the Robust PatchProxy hook and runs its own body only when
 * that hook reports no patched result. bind throws unless every required view is found.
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
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivityMyWantBuyedBinding implements ViewBinding {
  /**
   * Static hook that PatchProxy.proxy reads on every static call below; while it stays null no
   * patch applies and each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Outermost view of the inflated layout, reachable only through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZLinearLayout buttonContainer;

  @NonNull
  public final ZZRelativeLayout depreciateTip;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ZZLinearLayout fragmentContainer;

  @NonNull
  public final ZZImageView hideTip;

  @NonNull
  public final ZZImageView imgHeadBarLeft;

  @NonNull
  public final ZZImageView imgHeadBarRight;

  @NonNull
  public final ZZRelativeLayout layoutHeadBar;

  @NonNull
  public final View partLine;

  @NonNull
  public final ZZTextView tabBtn0;

  @NonNull
  public final ZZTextView tabBtn1;

  @NonNull
  public final ZZTextView tabBtn2;

  @NonNull
  public final ZZView tabIndicator0;

  @NonNull
  public final ZZView tabIndicator1;

  @NonNull
  public final ZZView tabIndicator2;

  @NonNull
  public final ZZRelativeLayout tabSendToJoy;

  @NonNull
  public final ZZTextView tipContent;

  @NonNull
  public final ZZTextView tvHeadBarRight;

  @NonNull
  public final ZZTextView tvHeadBarTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments are
   * stored as given with no null checks, because bind has already ruled null out for each one.
   */
  private ActivityMyWantBuyedBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZLinearLayout buttonContainer, @NonNull ZZRelativeLayout depreciateTip,
      @NonNull ZZLinearLayout fragmentContainer, @NonNull ZZImageView hideTip,
      @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZImageView imgHeadBarRight,
      @NonNull ZZRelativeLayout layoutHeadBar, @NonNull View partLine, @NonNull ZZTextView tabBtn0,
      @NonNull ZZTextView tabBtn1, @NonNull ZZTextView tabBtn2, @NonNull ZZView tabIndicator0,
      @NonNull ZZView tabIndicator1, @NonNull ZZView tabIndicator2,
      @NonNull ZZRelativeLayout tabSendToJoy, @NonNull ZZTextView tipContent,
      @NonNull ZZTextView tvHeadBarRight, @NonNull ZZTextView tvHeadBarTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.depreciateTip = depreciateTip;
    this.fragmentContainer = fragmentContainer;
    this.hideTip = hideTip;
    this.imgHeadBarLeft = imgHeadBarLeft;
    this.imgHeadBarRight = imgHeadBarRight;
    this.layoutHeadBar = layoutHeadBar;
    this.partLine = partLine;
    this.tabBtn0 = tabBtn0;
    this.tabBtn1 = tabBtn1;
    this.tabBtn2 = tabBtn2;
    this.tabIndicator0 = tabIndicator0;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabSendToJoy = tabSendToJoy;
    this.tipContent = tipContent;
    this.tvHeadBarRight = tvHeadBarRight;
    this.tvHeadBarTitle = tvHeadBarTitle;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form, so the
   * root's layout params are not resolved against any parent.
   */
  @NonNull
  public static ActivityMyWantBuyedBinding inflate(@NonNull LayoutInflater inflater) {
    // If an installed patch claims this method, its result is returned and the delegation below is
    // skipped entirely.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5214,
        new Class[]{LayoutInflater.class}, ActivityMyWantBuyedBinding.class);
    if (result.isSupported) {
      return (ActivityMyWantBuyedBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Precondition: parent must be non-null when
   * attachToParent is true, since parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivityMyWantBuyedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the hook boxed as a Byte, 1 for true and 0 for false, while its entry
    // in the Class array stays boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5215,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMyWantBuyedBinding.class);
    if (result.isSupported) {
      return (ActivityMyWantBuyedBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the value returned is always the inflated root and not parent;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only when all
   * are present.
   */
  @NonNull
  public static ActivityMyWantBuyedBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5216,
        new Class[]{View.class}, ActivityMyWantBuyedBinding.class);
    if (result.isSupported) {
      return (ActivityMyWantBuyedBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id first, so a break out of this labeled
    // block leaves id naming the first view not found; the only normal exit is the return at the
    // end of the block.
    missingId: {
      id = R.id.td;
      ZZLinearLayout buttonContainer = rootView.findViewById(R.id.td);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.ab_;
      ZZRelativeLayout depreciateTip = rootView.findViewById(R.id.ab_);
      if (depreciateTip == null) {
        break missingId;
      }

      // The root stands in for fragmentContainer, so id is not updated and this step cannot
      // trigger the missing-view error; the cast needs rootView to be a ZZLinearLayout, and any
      // other root type ends here with a ClassCastException instead.
      ZZLinearLayout fragmentContainer = (ZZLinearLayout) rootView;

      id = R.id.b2n;
      ZZImageView hideTip = rootView.findViewById(R.id.b2n);
      if (hideTip == null) {
        break missingId;
      }

      id = R.id.bbh;
      ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
      if (imgHeadBarLeft == null) {
        break missingId;
      }

      id = R.id.bbm;
      ZZImageView imgHeadBarRight = rootView.findViewById(R.id.bbm);
      if (imgHeadBarRight == null) {
        break missingId;
      }

      id = R.id.bxu;
      ZZRelativeLayout layoutHeadBar = rootView.findViewById(R.id.bxu);
      if (layoutHeadBar == null) {
        break missingId;
      }

      id = R.id.cvl;
      View partLine = rootView.findViewById(R.id.cvl);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.ear;
      ZZTextView tabBtn0 = rootView.findViewById(R.id.ear);
      if (tabBtn0 == null) {
        break missingId;
      }

      id = R.id.eas;
      ZZTextView tabBtn1 = rootView.findViewById(R.id.eas);
      if (tabBtn1 == null) {
        break missingId;
      }

      id = R.id.eat;
      ZZTextView tabBtn2 = rootView.findViewById(R.id.eat);
      if (tabBtn2 == null) {
        break missingId;
      }

      id = R.id.eax;
      ZZView tabIndicator0 = rootView.findViewById(R.id.eax);
      if (tabIndicator0 == null) {
        break missingId;
      }

      id = R.id.eay;
      ZZView tabIndicator1 = rootView.findViewById(R.id.eay);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.eaz;
      ZZView tabIndicator2 = rootView.findViewById(R.id.eaz);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.eb6;
      ZZRelativeLayout tabSendToJoy = rootView.findViewById(R.id.eb6);
      if (tabSendToJoy == null) {
        break missingId;
      }

      id = R.id.eex;
      ZZTextView tipContent = rootView.findViewById(R.id.eex);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.eze;
      ZZTextView tvHeadBarRight = rootView.findViewById(R.id.eze);
      if (tvHeadBarRight == null) {
        break missingId;
      }

      id = R.id.ezi;
      ZZTextView tvHeadBarTitle = rootView.findViewById(R.id.ezi);
      if (tvHeadBarTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have passed; the same root is cast again to serve
      // as the stored rootView.
      return new ActivityMyWantBuyedBinding((ZZLinearLayout) rootView, buttonContainer,
          depreciateTip, fragmentContainer, hideTip, imgHeadBarLeft, imgHeadBarRight,
          layoutHeadBar, partLine, tabBtn0, tabBtn1, tabBtn2, tabIndicator0, tabIndicator1,
          tabIndicator2, tabSendToJoy, tipContent, tvHeadBarRight, tvHeadBarTitle);
    }
    // Turns the recorded id into its resource name for the message; for example, if only the tip
    // text view is absent, id still holds R.id.eex from its step, and that id's name is what gets
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
