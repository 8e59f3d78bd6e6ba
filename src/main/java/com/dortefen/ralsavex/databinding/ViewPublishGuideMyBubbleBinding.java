/*
 * Gives typed access to the close icon and two image views of a bubble layout whose root is a
 * ConstraintLayout. Either inflate overload builds layout b_c and passes its root to bind, which
 * finds each child by id and builds the holder through the private constructor. bind can also be
 * called directly on an already inflated root. Every method first offers its call to PatchProxy
 * with changeQuickRedirect, and when the result reports isSupported, that result is returned
 * instead of running the body.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewPublishGuideMyBubbleBinding implements ViewBinding {
  /**
   * Static and never assigned here; each method passes it to PatchProxy.proxy and runs its own
   * body only when the proxy result reports isSupported as false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView closeIcon;

  @NonNull
  public final ZZSimpleDraweeView sdvGuide;

  @NonNull
  public final ZZSimpleDraweeView sdvTriangle;

  private ViewPublishGuideMyBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView closeIcon, @NonNull ZZSimpleDraweeView sdvGuide,
      @NonNull ZZSimpleDraweeView sdvTriangle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.sdvGuide = sdvGuide;
    this.sdvTriangle = sdvTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, ViewPublishGuideMyBubbleBinding.this, changeQuickRedirect, false, 11554, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout)proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ViewPublishGuideMyBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11551, new Class[]{LayoutInflater.class}, ViewPublishGuideMyBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishGuideMyBubbleBinding)proxyResult.result;
    }
    // With no parent, the inflated root is not attached anywhere and gets no layout params
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishGuideMyBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11552, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPublishGuideMyBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishGuideMyBubbleBinding)proxyResult.result;
    }
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.b_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishGuideMyBubbleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11553, new Class[]{View.class}, ViewPublishGuideMyBubbleBinding.class);
    if (proxyResult.isSupported) {
      return (ViewPublishGuideMyBubbleBinding)proxyResult.result;
    }
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and breaks out, id still
    // holds the first missing view and the error below reports its resource name. Views are
    // checked in field order.
    missingId: {
      id = R.id.a3v;
      ZZImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dos;
      ZZSimpleDraweeView sdvGuide = rootView.findViewById(id);
      if (sdvGuide == null) {
        break missingId;
      }

      id = R.id.dua;
      ZZSimpleDraweeView sdvTriangle = rootView.findViewById(id);
      if (sdvTriangle == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; any other view type fails here
      // with a ClassCastException.
      return new ViewPublishGuideMyBubbleBinding((ConstraintLayout) rootView, closeIcon, sdvGuide,
          sdvTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
