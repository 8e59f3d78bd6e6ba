/*
 * Wraps the R.layout.b3n layout, whose root view is itself a CarouselView, so the binding has no
 * children to look up. inflate creates the view and passes it to bind, which only checks for null
 * and casts. Both rootView and cvOperationBanner end up pointing at that same CarouselView. Each
 * method except getRootView first gives PatchProxy.proxy a chance to return a substitute result.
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
import com.dortefen.ralsavex.components.carousel.CarouselView;

import java.util.Objects;

public final class SearchResultOperationBannerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CarouselView rootView;

  @NonNull
  public final CarouselView cvOperationBanner;

  private SearchResultOperationBannerBinding(@NonNull CarouselView rootView,
      @NonNull CarouselView cvOperationBanner) {
    this.rootView = rootView;
    this.cvOperationBanner = cvOperationBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot widens the same CarouselView to View for the ViewBinding contract.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public CarouselView getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchResultOperationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11141, new Class[]{LayoutInflater.class}, SearchResultOperationBannerBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOperationBannerBinding) proxyResult.result;
  }
  // Delegates with a null parent and no attachment, so the CarouselView comes back detached.
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultOperationBannerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 11142, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchResultOperationBannerBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOperationBannerBinding) proxyResult.result;
  }
  // parent is passed only for layout params; attaching is done separately below, so root stays the
  // inflated CarouselView.
  View root = inflater.inflate(R.layout.b3n, parent, false);
  if (attachToParent) {
    // Needs a non-null parent whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultOperationBannerBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11143, new Class[]{View.class}, SearchResultOperationBannerBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOperationBannerBinding) proxyResult.result;
  }
  // There is no findViewById here to fail on, so a null rootView is rejected explicitly with the
  // message "rootView".
  Objects.requireNonNull(rootView, "rootView");

  // The cast throws ClassCastException if rootView is not a CarouselView; the same reference then
  // fills both fields.
  CarouselView cvOperationBanner = (CarouselView) rootView;

  return new SearchResultOperationBannerBinding((CarouselView) rootView, cvOperationBanner);
}
}
