/*
 * Gives typed access to a video area made of an ExoPlayer AspectRatioFrameLayout, an overlay
 * FrameLayout and a shutter image view. inflate puts the layout into the caller's parent and then
 * calls bind on that parent, which resolves all three views by ID or throws naming the first
 * missing one. Any static method can be answered by a supported PatchProxy result instead of its
 * own code.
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

public final class ViewEagleInfoDetailFullScreenVideoBinding implements ViewBinding {
  /**
   * Consulted through PatchProxy.proxy at the start of each static method in this class.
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

  private ViewEagleInfoDetailFullScreenVideoBinding(@NonNull View rootView,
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
    // Because inflate binds the parent itself, this root is the container the caller supplied.
    return rootView;
  }

  @NonNull
  public static ViewEagleInfoDetailFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent}, null, changeQuickRedirect, true, 11431, new Class[] {LayoutInflater.class, ViewGroup.class}, ViewEagleInfoDetailFullScreenVideoBinding.class);
    if (proxyResult.isSupported) {
      return (ViewEagleInfoDetailFullScreenVideoBinding)proxyResult.result;
    }
    // Without a parent the layout cannot be attached, so a null parent throws
    // NullPointerException("parent").
    Objects.requireNonNull(parent, "parent");
    // The content is attached on inflation, so nothing needs to be added to parent afterwards.
    inflater.inflate(R.layout.b9a, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEagleInfoDetailFullScreenVideoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11432, new Class[] {View.class}, ViewEagleInfoDetailFullScreenVideoBinding.class);
    if (proxyResult.isSupported) {
      return (ViewEagleInfoDetailFullScreenVideoBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These three IDs are the same ones bound by ViewDeerInfoDetailTopVideoBinding, so bind
      // succeeds on any view tree that holds them with matching types.
      id = R.id.akj;
      AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
      if (exoContentFrame == null) {
        break missingId;
      }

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

      // The binding is built only after all three lookups have returned non-null views.
      return new ViewEagleInfoDetailFullScreenVideoBinding(rootView, exoContentFrame, exoOverlay,
          exoShutter);
    }
    // The resource name stands in for the raw integer in the exception message, for example
    // producing a message that begins "Missing required view with ID: " followed by the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
