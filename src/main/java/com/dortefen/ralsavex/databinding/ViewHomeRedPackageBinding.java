package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * ZZRelativeLayout root holding a close icon and a main image; both are required.
 */
public final class ViewHomeRedPackageBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ZZSimpleDraweeView mainImage;

  private ViewHomeRedPackageBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ZZSimpleDraweeView mainImage) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11478, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewHomeRedPackageBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11475, new Class[]{LayoutInflater.class}, ViewHomeRedPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeRedPackageBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewHomeRedPackageBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11476, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeRedPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeRedPackageBinding) proxyResult.result;
    }
    // Inflated without attaching so bind receives the layout root, while parent only supplies
    // layout params. A true attachToParent with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.b9o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to an instance of {@link ViewHomeRedPackageBinding}.
   *
   * @return The instance for the given {@link View} that has been bound.
   */
  @NonNull
  public static ViewHomeRedPackageBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11477, new Class[]{View.class}, ViewHomeRedPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeRedPackageBinding) proxyResult.result;
    }
    // Holds the id of the view being looked up, so the first missing one can be reported.
    int missingId = R.id.a3v;
    // closeIcon is checked before mainImage, and missingId moves forward with each lookup. If both
    // are absent, the message names only a3v.
    ImageView closeIcon = rootView.findViewById(R.id.a3v);
    if (closeIcon != null) {
      missingId = R.id.cdr;
      ZZSimpleDraweeView mainImage = rootView.findViewById(R.id.cdr);
      if (mainImage != null) {
        // Throws ClassCastException if the root is not a ZZRelativeLayout.
        return new ViewHomeRedPackageBinding((ZZRelativeLayout) rootView, closeIcon, mainImage);
      }
    }
    // Reached only when a lookup returned null, and missingId then holds that lookup's id.
    String missingName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
