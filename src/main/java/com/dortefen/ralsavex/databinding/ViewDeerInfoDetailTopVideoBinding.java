/*
 * Binds the three parts of a video area to typed fields: an ExoPlayer AspectRatioFrameLayout for
 * the content, an overlay FrameLayout and a shutter image view. inflate adds the layout into the
 * caller's parent and binds against that parent. bind looks up each view by ID, in content,
 * overlay, shutter order, and throws an exception naming the first one that is missing. Each
 * static method returns a PatchProxy result first whenever the proxy reports one as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class ViewDeerInfoDetailTopVideoBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call below; a supported result short-circuits the
   * method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final ZZSimpleDraweeView exoShutter;

  private ViewDeerInfoDetailTopVideoBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull FrameLayout exoOverlay,
      @NonNull ZZSimpleDraweeView exoShutter) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was built through inflate, this is the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ViewDeerInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent}, null, changeQuickRedirect, true, 11429, new Class[] {LayoutInflater.class, ViewGroup.class}, ViewDeerInfoDetailTopVideoBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDeerInfoDetailTopVideoBinding)proxyResult.result;
    }
    // Rejects a null parent up front, using "parent" as the exception message.
    Objects.requireNonNull(parent, "parent");
    // The inflated content becomes children of parent, and the binding's root is parent itself
    // rather than a new view.
    inflater.inflate(R.layout.b9_, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDeerInfoDetailTopVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11430, new Class[] {View.class}, ViewDeerInfoDetailTopVideoBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDeerInfoDetailTopVideoBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants; if a view with this ID has a
      // different type, assigning it here throws ClassCastException.
      id = R.id.akj;
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

      // The overlay is checked only after the content frame has been found.
      id = R.id.akr;
      FrameLayout exoOverlay = rootView.findViewById(id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.al1;
      ZZSimpleDraweeView exoShutter = rootView.findViewById(id);
      if (exoShutter == null) {
        break missingId;
      }

      return new ViewDeerInfoDetailTopVideoBinding(rootView, exoContentFrame, exoOverlay,
          exoShutter);
    }
    // The id still names the view whose lookup returned null, so getResourceName reports exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
