/*
 * Binds a layout whose root is a ZZLinearLayout holding a divider, two ZZLinearLayout sections and
 * two pairs of main and sub title text views. The one-argument inflate forwards to the
 * three-argument form with a null parent and no attaching. That form inflates, optionally adds the
 * root to parent and calls bind. bind finds all seven children by ID and builds the holder, or
 * throws naming the first absent ID. Every method, getRoot included, first lets PatchProxy supply
 * a replacement result and returns it when the call is reported as supported.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutVideoPublishGuideUpperPartBinding implements ViewBinding {
  /**
   * Shared by every PatchProxy.proxy call below; getRoot passes this as the receiver, while the
   * static methods pass null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZView divider;

  @NonNull
  public final ZZTextView mainTitleOne;

  @NonNull
  public final ZZTextView mainTitleTwo;

  @NonNull
  public final ZZTextView subTitleOne;

  @NonNull
  public final ZZTextView subTitleTwo;

  @NonNull
  public final ZZLinearLayout upperPartOne;

  @NonNull
  public final ZZLinearLayout upperPartTwo;

  private LayoutVideoPublishGuideUpperPartBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZView divider, @NonNull ZZTextView mainTitleOne, @NonNull ZZTextView mainTitleTwo,
      @NonNull ZZTextView subTitleOne, @NonNull ZZTextView subTitleTwo,
      @NonNull ZZLinearLayout upperPartOne, @NonNull ZZLinearLayout upperPartTwo) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainTitleOne = mainTitleOne;
    this.mainTitleTwo = mainTitleTwo;
    this.subTitleOne = subTitleOne;
    this.subTitleTwo = subTitleTwo;
    this.upperPartOne = upperPartOne;
    this.upperPartTwo = upperPartTwo;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // The proxy is told to expect View.class, yet a supported result is cast to ZZLinearLayout, so
    // a replacement must return that type or the cast throws.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10318, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (ZZLinearLayout) proxyResult.result;
      }
    return rootView;
  }

  @NonNull
  public static LayoutVideoPublishGuideUpperPartBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10315, new Class[]{LayoutInflater.class}, LayoutVideoPublishGuideUpperPartBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoPublishGuideUpperPartBinding) proxyResult.result;
      }
    // With a null parent and attaching off, the caller gets a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPublishGuideUpperPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] of
    // arguments given to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10316, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutVideoPublishGuideUpperPartBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoPublishGuideUpperPartBinding) proxyResult.result;
      }
    // Attach is false here even when parent is given, so parent only supplies layout params, and
    // attaching happens solely through addView below.
    View root = inflater.inflate(R.layout.apv, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPublishGuideUpperPartBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10317, new Class[]{View.class}, LayoutVideoPublishGuideUpperPartBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoPublishGuideUpperPartBinding) proxyResult.result;
      }
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run afe, cdy, cdz, e96, e98, fp_, fpa; for example, if only e98 and fpa are absent,
    // the exception names e98.
    missingId: {
      id = R.id.afe;
      ZZView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cdy;
      ZZTextView mainTitleOne = rootView.findViewById(id);
      if (mainTitleOne == null) {
        break missingId;
      }

      id = R.id.cdz;
      ZZTextView mainTitleTwo = rootView.findViewById(id);
      if (mainTitleTwo == null) {
        break missingId;
      }

      id = R.id.e96;
      ZZTextView subTitleOne = rootView.findViewById(id);
      if (subTitleOne == null) {
        break missingId;
      }

      id = R.id.e98;
      ZZTextView subTitleTwo = rootView.findViewById(id);
      if (subTitleTwo == null) {
        break missingId;
      }

      id = R.id.fp_;
      ZZLinearLayout upperPartOne = rootView.findViewById(id);
      if (upperPartOne == null) {
        break missingId;
      }

      id = R.id.fpa;
      ZZLinearLayout upperPartTwo = rootView.findViewById(id);
      if (upperPartTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ZZLinearLayout. The four title views share one
      // type, as do the two sections, so arguments passed in swapped order would still compile.
      return new LayoutVideoPublishGuideUpperPartBinding((ZZLinearLayout) rootView, divider,
          mainTitleOne, mainTitleTwo, subTitleOne, subTitleTwo, upperPartOne, upperPartTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
