/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and that
 * parent then serves as the binding's root, exposing an ImageView and a HomeRoundSimpleDraweeView.
 * inflate requires the parent, inflates into it and passes that same parent to bind. bind finds
 * both children by ID, or throws naming the first one missing. inflate and bind first let
 * PatchProxy return a replacement result, while getRoot returns the stored view directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.HomeRoundSimpleDraweeView;

import java.util.Objects;

public final class LayoutVideoBannerCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final HomeRoundSimpleDraweeView svGif;

  private LayoutVideoBannerCellBinding(@NonNull View rootView, @NonNull ImageView icPlay,
      @NonNull HomeRoundSimpleDraweeView svGif) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.svGif = svGif;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBannerCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10311, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutVideoBannerCellBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoBannerCellBinding) proxyResult.result;
      }
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, which is what lets bind
    // find the children from parent itself.
    inflater.inflate(R.layout.apt, parent);
    // bind receives parent, not a separate inflated root, so the binding's root is the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoBannerCellBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10312, new Class[]{View.class}, LayoutVideoBannerCellBinding.class);
    if (proxyResult.isSupported) {
        return (LayoutVideoBannerCellBinding) proxyResult.result;
      }
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run b8c then e_e, so when both are absent the exception names b8c.
      id = R.id.b8c;
      ImageView icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.e_e;
      HomeRoundSimpleDraweeView svGif = rootView.findViewById(id);
      if (svGif == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container holding both IDs is
      // accepted as the root.
      return new LayoutVideoBannerCellBinding(rootView, icPlay, svGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
