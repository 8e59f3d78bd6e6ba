/*
 * Holds typed references to the views of layout R.layout.b9n: a LinearLayout root with four
 * ZZTextView and two ZZImageView children. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException that names the first missing id. Every public entry point except
 * getRootLayout first asks PatchProxy, and returns its result when the call is reported as
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ViewHomeGuideTipsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZTextView haveALook;

  @NonNull
  public final ZZTextView haveNewInfoText;

  @NonNull
  public final ZZTextView homeGuideCategoryText;

  @NonNull
  public final ZZImageView homeGuideDown;

  @NonNull
  public final ZZImageView homeGuideHint;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout homeGuideText;

  @NonNull
  public final ZZTextView recommendForYouText;

  private ViewHomeGuideTipsBinding(@NonNull LinearLayout rootView, @NonNull ZZTextView haveALook,
      @NonNull ZZTextView haveNewInfoText, @NonNull ZZTextView homeGuideCategoryText,
      @NonNull ZZImageView homeGuideDown, @NonNull ZZImageView homeGuideHint,
      @NonNull LinearLayout homeGuideText, @NonNull ZZTextView recommendForYouText) {
    this.rootView = rootView;
    this.haveALook = haveALook;
    this.haveNewInfoText = haveNewInfoText;
    this.homeGuideCategoryText = homeGuideCategoryText;
    this.homeGuideDown = homeGuideDown;
    this.homeGuideHint = homeGuideHint;
    this.homeGuideText = homeGuideText;
    this.recommendForYouText = recommendForYouText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy does not handle the call, getRoot and getRootLayout return the same root
    // object.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11474, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewHomeGuideTipsBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11471, new Class[]{LayoutInflater.class}, ViewHomeGuideTipsBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeGuideTipsBinding) proxyResult.result;
    }
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewHomeGuideTipsBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11472, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeGuideTipsBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeGuideTipsBinding) proxyResult.result;
    }
    // Inflating against parent with attach false lets the parent shape the root's layout params,
    // while attaching stays under attachToParent. Passing true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.b9n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to an instance of {@link ViewHomeGuideTipsBinding}.
   *
   * @return The instance for the given {@link View} that has been bound.
   */
  @NonNull
  public static ViewHomeGuideTipsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11473, new Class[]{View.class}, ViewHomeGuideTipsBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeGuideTipsBinding) proxyResult.result;
    }
    // Holds the id of the view being looked up, so the first missing one can be reported.
    int missingId = R.id.b1s;
    ZZTextView haveALook = rootView.findViewById(R.id.b1s);
    if (haveALook != null) {
      missingId = R.id.b1t;
      ZZTextView haveNewInfoText = rootView.findViewById(R.id.b1t);
      if (haveNewInfoText != null) {
        missingId = R.id.b56;
        ZZTextView homeGuideCategoryText = rootView.findViewById(R.id.b56);
        if (homeGuideCategoryText != null) {
          missingId = R.id.b57;
          ZZImageView homeGuideDown = rootView.findViewById(R.id.b57);
          if (homeGuideDown != null) {
            missingId = R.id.b58;
            ZZImageView homeGuideHint = rootView.findViewById(R.id.b58);
            if (homeGuideHint != null) {
              // The root is cast instead of searched, so missingId is not updated here. A root
              // that is not a LinearLayout throws ClassCastException instead of the missing-view
              // error.
              LinearLayout homeGuideText = (LinearLayout) rootView;
              missingId = R.id.d8m;
              ZZTextView recommendForYouText = rootView.findViewById(R.id.d8m);
              if (recommendForYouText != null) {
                // Reached only when all six lookups succeeded; the same root is passed both as
                // rootView and as homeGuideText.
                return new ViewHomeGuideTipsBinding((LinearLayout) rootView, haveALook, haveNewInfoText,
                    homeGuideCategoryText, homeGuideDown, homeGuideHint, homeGuideText,
                    recommendForYouText);
              }
            }
          }
        }
      }
    }
    // Example: if b1s and b1t are found but b56 is not, missingId was last set to R.id.b56, so its
    // resource name is reported and the later ids are never looked up.
    String missingName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
