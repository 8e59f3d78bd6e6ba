/*
 * Binds a screen layout rooted in a ZZRelativeLayout, keeping its two FrameLayout containers and a
 * plain View named shadow. inflate(inflater) calls the three-argument inflate with no parent; that
 * overload inflates the layout, attaches it if asked and passes the root to bind. bind looks up
 * the three children by ID and builds the instance, throwing if any is absent. Each public method
 * lets a loaded Robust patch supply the result first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class SelectPictureActivityVersionTwoBinding implements ViewBinding {
  // Robust hot-fix hook; when a patch is loaded, proxied calls are redirected to it.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final FrameLayout commonPictureSelectLayout;

  @NonNull
  public final FrameLayout commonPictureSelectedShowLayout;

  @NonNull
  public final View shadow;

  /**
   * Only bind invokes this, after all three lookups have returned non-null views.
   */
  private SelectPictureActivityVersionTwoBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull FrameLayout commonPictureSelectLayout,
      @NonNull FrameLayout commonPictureSelectedShowLayout, @NonNull View shadow) {
    this.rootView = rootView;
    this.commonPictureSelectLayout = commonPictureSelectLayout;
    this.commonPictureSelectedShowLayout = commonPictureSelectedShowLayout;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A patched root wins when the proxy reports support; otherwise getRootView supplies the
    // stored one.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11266,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectPictureActivityVersionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11263,
        new Class[]{LayoutInflater.class}, SelectPictureActivityVersionTwoBinding.class);
    if (result.isSupported) {
      return (SelectPictureActivityVersionTwoBinding) result.result;
    }
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureActivityVersionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 11264,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectPictureActivityVersionTwoBinding.class);
    if (result.isSupported) {
      return (SelectPictureActivityVersionTwoBinding) result.result;
    }
    // attachToRoot stays false, so the explicit addView below decides attaching; a true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.b6j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureActivityVersionTwoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11265,
        new Class[]{View.class}, SelectPictureActivityVersionTwoBinding.class);
    if (result.isSupported) {
      return (SelectPictureActivityVersionTwoBinding) result.result;
    }
    // The last assigned id is the one that failed, since each break comes directly after its own
    // lookup.
    int id;
    missingId: {
      id = R.id.a5f;
      FrameLayout commonPictureSelectLayout = rootView.findViewById(id);
      if (commonPictureSelectLayout == null) {
        break missingId;
      }

      id = R.id.a5i;
      FrameLayout commonPictureSelectedShowLayout = rootView.findViewById(id);
      if (commonPictureSelectedShowLayout == null) {
        break missingId;
      }

      // shadow is looked up as a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.e23;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the children were already
      // found.
      return new SelectPictureActivityVersionTwoBinding((ZZRelativeLayout) rootView,
          commonPictureSelectLayout, commonPictureSelectedShowLayout, shadow);
    }
    // The message names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
