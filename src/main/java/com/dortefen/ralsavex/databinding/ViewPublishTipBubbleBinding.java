/*
 * Binds the single image view of a bubble layout whose root is a ZZFrameLayout. The inflate
 * overloads build layout b_d and pass its root to bind, which looks up the image by id and wraps
 * both views in the holder; bind also works on any already inflated root. As in every method here,
 * PatchProxy is asked first, and a supported result is returned without running the body.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewPublishTipBubbleBinding implements ViewBinding {
  /**
   * Static and never assigned here; each method passes it to PatchProxy.proxy before doing its own
   * work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvPublishBubble;

  private ViewPublishTipBubbleBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ZZSimpleDraweeView sdvPublishBubble) {
    this.rootView = rootView;
    this.sdvPublishBubble = sdvPublishBubble;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, ViewPublishTipBubbleBinding.this, changeQuickRedirect, false, 11558, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (ZZFrameLayout)proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ViewPublishTipBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11555, new Class[]{LayoutInflater.class}, ViewPublishTipBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishTipBubbleBinding)proxyResult.result;
    }
    // Calls the three-argument overload with a null parent, so the root stays detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishTipBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11556, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPublishTipBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishTipBubbleBinding)proxyResult.result;
    }
    // attachToRoot is false so the return value is the bubble's own root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.b_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishTipBubbleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11557, new Class[]{View.class}, ViewPublishTipBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishTipBubbleBinding)proxyResult.result;
    }
    int id;
    // When the child is missing, the break leaves id holding its id, and that id's resource name
    // becomes the exception text.
    missingId: {
      id = R.id.ds4;
      ZZSimpleDraweeView sdvPublishBubble = rootView.findViewById(id);
      if (sdvPublishBubble == null) {
        break missingId;
      }

      // The root must be a ZZFrameLayout or this cast throws.
      return new ViewPublishTipBubbleBinding((ZZFrameLayout) rootView, sdvPublishBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
