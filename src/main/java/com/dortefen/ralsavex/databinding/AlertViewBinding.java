/*
 * Gives typed access to the thirteen required child views of one inflated layout whose root is a
 * ZZScrollView: three buttons, two text views, an image view, two linear layouts, two relative
 * layouts and three plain views. A caller either goes through inflate, which inflates the layout
 * and hands its root to bind, or calls bind on an existing view. bind finds each child by id and
 * throws if any is absent, so a built binding has all of them. Each of the four methods first
 * passes its call to PatchProxy.proxy and returns the proxy's result instead of running its own
 * body whenever that result reports isSupported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AlertViewBinding implements ViewBinding {
  /**
   * Static and shared by every instance; each method passes it to PatchProxy.proxy with its own
   * arguments before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZScrollView rootView;

  /**
   * This and the public fields below are set once, in the constructor, from lookups in bind that
   * throw before construction on any miss, so none of them is null on a built binding.
   */
  @NonNull
  public final ZZRelativeLayout background;

  @NonNull
  public final ZZRelativeLayout closeBtn;

  @NonNull
  public final ZZView partLine;

  @NonNull
  public final ZZLinearLayout titleContent;

  @NonNull
  public final ZZLinearLayout zzAlertContentLayout;

  @NonNull
  public final ZZImageView zzAlertIcon;

  @NonNull
  public final ZZTextView zzAlertMessage;

  @NonNull
  public final ZZButton zzAlertNegative;

  @NonNull
  public final ZZButton zzAlertNeutral;

  @NonNull
  public final ZZButton zzAlertPositive;

  @NonNull
  public final ZZView zzAlertSecondLine;

  @NonNull
  public final ZZView zzAlertSingleLine;

  @NonNull
  public final ZZTextView zzAlertTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked.
   */
  private AlertViewBinding(@NonNull ZZScrollView rootView, @NonNull ZZRelativeLayout background,
      @NonNull ZZRelativeLayout closeBtn, @NonNull ZZView partLine,
      @NonNull ZZLinearLayout titleContent, @NonNull ZZLinearLayout zzAlertContentLayout,
      @NonNull ZZImageView zzAlertIcon, @NonNull ZZTextView zzAlertMessage,
      @NonNull ZZButton zzAlertNegative, @NonNull ZZButton zzAlertNeutral,
      @NonNull ZZButton zzAlertPositive, @NonNull ZZView zzAlertSecondLine,
      @NonNull ZZView zzAlertSingleLine, @NonNull ZZTextView zzAlertTitle) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.partLine = partLine;
    this.titleContent = titleContent;
    this.zzAlertContentLayout = zzAlertContentLayout;
    this.zzAlertIcon = zzAlertIcon;
    this.zzAlertMessage = zzAlertMessage;
    this.zzAlertNegative = zzAlertNegative;
    this.zzAlertNeutral = zzAlertNeutral;
    this.zzAlertPositive = zzAlertPositive;
    this.zzAlertSecondLine = zzAlertSecondLine;
    this.zzAlertSingleLine = zzAlertSingleLine;
    this.zzAlertTitle = zzAlertTitle;
  }

  @Override
  @NonNull
  public ZZScrollView getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6376,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZScrollView) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6373, new Class[]{LayoutInflater.class}, AlertViewBinding.class);
    if (result.isSupported) {
      return (AlertViewBinding) result.result;
    }
    // Passes no parent and turns attaching off, so the root of the returned binding stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the Object argument array boxed as a Byte, 1 for true and 0 for
    // false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6374,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AlertViewBinding.class);
    if (result.isSupported) {
      return (AlertViewBinding) result.result;
    }
    // Inflated with attachToRoot false so that LayoutInflater returns the layout's own root rather
    // than the parent, which bind needs to cast. A given parent still supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.lf, parent, false);
    // Calls addView on the parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6375, new Class[]{View.class}, AlertViewBinding.class);
    if (result.isSupported) {
      return (AlertViewBinding) result.result;
    }
    // Set just before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // Lookups run in a fixed order, and the first null result leaves this block and skips
    // construction. For example, if background is found but closeBtn is not, id holds closeBtn's
    // id when control reaches the error below.
    missingId: {
      id = R.id.js;
      ZZRelativeLayout background = rootView.findViewById(R.id.js);
      if (background == null) {
        break missingId;
      }

      id = R.id.a3t;
      ZZRelativeLayout closeBtn = rootView.findViewById(R.id.a3t);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cvl;
      ZZView partLine = rootView.findViewById(R.id.cvl);
      if (partLine == null) {
        break missingId;
      }

      id = R.id.eg7;
      ZZLinearLayout titleContent = rootView.findViewById(R.id.eg7);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.g3w;
      ZZLinearLayout zzAlertContentLayout = rootView.findViewById(R.id.g3w);
      if (zzAlertContentLayout == null) {
        break missingId;
      }

      id = R.id.g3y;
      ZZImageView zzAlertIcon = rootView.findViewById(R.id.g3y);
      if (zzAlertIcon == null) {
        break missingId;
      }

      id = R.id.g3z;
      ZZTextView zzAlertMessage = rootView.findViewById(R.id.g3z);
      if (zzAlertMessage == null) {
        break missingId;
      }

      id = R.id.g40;
      ZZButton zzAlertNegative = rootView.findViewById(R.id.g40);
      if (zzAlertNegative == null) {
        break missingId;
      }

      id = R.id.g41;
      ZZButton zzAlertNeutral = rootView.findViewById(R.id.g41);
      if (zzAlertNeutral == null) {
        break missingId;
      }

      id = R.id.g42;
      ZZButton zzAlertPositive = rootView.findViewById(R.id.g42);
      if (zzAlertPositive == null) {
        break missingId;
      }

      id = R.id.g43;
      ZZView zzAlertSecondLine = rootView.findViewById(R.id.g43);
      if (zzAlertSecondLine == null) {
        break missingId;
      }

      id = R.id.g44;
      ZZView zzAlertSingleLine = rootView.findViewById(R.id.g44);
      if (zzAlertSingleLine == null) {
        break missingId;
      }

      id = R.id.g45;
      ZZTextView zzAlertTitle = rootView.findViewById(R.id.g45);
      if (zzAlertTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; the cast throws
      // ClassCastException if the view passed to bind is not a ZZScrollView.
      return new AlertViewBinding((ZZScrollView) rootView, background, closeBtn, partLine,
          titleContent, zzAlertContentLayout, zzAlertIcon, zzAlertMessage, zzAlertNegative,
          zzAlertNeutral, zzAlertPositive, zzAlertSecondLine, zzAlertSingleLine, zzAlertTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the miss is
    // reported as a NullPointerException instead of a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
