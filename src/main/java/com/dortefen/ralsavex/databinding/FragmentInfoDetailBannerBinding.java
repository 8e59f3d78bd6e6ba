/*
 * Binds a layout with a LinearLayout root and one required child, a CarouselView. inflate creates
 * the tree, and bind finds the carousel or throws. Before its own logic runs, each public method
 * asks PatchProxy for a supported replacement result.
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
import com.dortefen.ralsavex.components.carousel.CarouselView;

public final class FragmentInfoDetailBannerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * This is set only after bind has checked that the view was found, so it is never null in a
   * constructed binding.
   */
  @NonNull
  public final CarouselView infodetailBanner;

  private FragmentInfoDetailBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView infodetailBanner) {
    this.rootView = rootView;
    this.infodetailBanner = infodetailBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy result is supported, it is returned instead of the stored root.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7489, new Class[0], View.class);

    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7486, new Class[]{LayoutInflater.class}, FragmentInfoDetailBannerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentInfoDetailBannerBinding)proxyResult.result;
    }
    // Uses no parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7487, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentInfoDetailBannerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentInfoDetailBannerBinding)proxyResult.result;
    }
    // Passing false keeps the returned View as the layout root. addView then attaches it only on
    // request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.zk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDetailBannerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7488, new Class[]{View.class}, FragmentInfoDetailBannerBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentInfoDetailBannerBinding)proxyResult.result;
    }
    // With a single lookup, id can only ever hold R.id.bh7 when the block breaks.
    int id;
    missingId: {
      id = R.id.bh7;
      // findViewById returns null if no view in the tree has this id, and the check below turns
      // that into a break.
      CarouselView infodetailBanner = rootView.findViewById(R.id.bh7);
      if (infodetailBanner == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentInfoDetailBannerBinding((LinearLayout) rootView, infodetailBanner);
    }
    // Example: if the carousel is missing, the message is "Missing required view with ID: "
    // followed by the full resource name of R.id.bh7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
