/*
 * Typed holder for layout R.layout.ax3, whose root is a FrameLayout, exposing a ZZSimpleDraweeView
 * and two plain views. The two inflate overloads funnel into bind, which finds the three children
 * by id in a fixed order and throws an exception naming the first one missing. Each public method
 * first offers the call to the Robust PatchProxy and returns the patch's result when the call is
 * supported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class NearbyPeopleCurrentMarkerBinding implements ViewBinding {
  /**
   * Shared by every proxy call in this class, both the static factories and getRoot.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView selfPortrait;

  @NonNull
  public final View selfPortraitBg;

  @NonNull
  public final View view6;

  private NearbyPeopleCurrentMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ZZSimpleDraweeView selfPortrait, @NonNull View selfPortraitBg,
      @NonNull View view6) {
    this.rootView = rootView;
    this.selfPortrait = selfPortrait;
    this.selfPortraitBg = selfPortraitBg;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10746,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Without a patch, the root comes from getRootLayout, which is the same FrameLayout under its
    // specific type.
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NearbyPeopleCurrentMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10743,
        new Class[]{LayoutInflater.class}, NearbyPeopleCurrentMarkerBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleCurrentMarkerBinding) result.result;
    }
    // Inflates with no parent and without attaching, so adding getRoot() to the screen is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPeopleCurrentMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte holding 1 or 0, because the proxy takes its arguments as
    // an Object[].
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 10744,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        NearbyPeopleCurrentMarkerBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleCurrentMarkerBinding) result.result;
    }
    // Inflating unattached and adding the view by hand keeps the returned view as the inflated
    // root, which bind expects. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ax3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPeopleCurrentMarkerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10745,
        new Class[]{View.class}, NearbyPeopleCurrentMarkerBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleCurrentMarkerBinding) result.result;
    }

    int id;
    // id is reassigned before each lookup, so on break it names the view that was not found. For
    // example, if selfPortrait is present but R.id.dz9 is absent, view6 is never looked up and the
    // error reports R.id.dz9.
    missingId: {
      id = R.id.dz8;
      ZZSimpleDraweeView selfPortrait = rootView.findViewById(id);
      if (selfPortrait == null) {
        break missingId;
      }

      id = R.id.dz9;
      View selfPortraitBg = rootView.findViewById(id);
      if (selfPortraitBg == null) {
        break missingId;
      }

      id = R.id.fsz;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so inflating any other root type fails here with
      // ClassCastException.
      return new NearbyPeopleCurrentMarkerBinding((FrameLayout) rootView, selfPortrait,
          selfPortraitBg, view6);
    }
    // Only reached after a null lookup. The numeric id is turned into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
