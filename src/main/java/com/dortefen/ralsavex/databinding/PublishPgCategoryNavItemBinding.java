/*
 * Binds a layout whose root is a LinearLayout holding an ImageView and a TextView, exposing both
 * as final fields. The two inflate methods build the view and pass it to bind. bind looks up the
 * ImageView first and the TextView second, and stops at the first one missing. It then throws a
 * NullPointerException naming that id. Before doing any of this, each public method except
 * getRootView consults PatchProxy.proxy and returns the proxy's result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PublishPgCategoryNavItemBinding implements ViewBinding {
    /**
     * Static field handed to every PatchProxy.proxy call in the class, shared across instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the neighbouring bindings, because
   * bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navArrow;

  @NonNull
  public final TextView publishCategoryNavText;

  /**
   * Private; bind creates instances only once both children are found, so neither field is ever
   * null.
   */
  private PublishPgCategoryNavItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navArrow, @NonNull TextView publishCategoryNavText) {
    this.rootView = rootView;
    this.navArrow = navArrow;
    this.publishCategoryNavText = publishCategoryNavText;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Convenience form that never attaches and passes no parent.
   */
  @NonNull
  public static PublishPgCategoryNavItemBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10911, new Class[]{LayoutInflater.class}, PublishPgCategoryNavItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNavItemBinding) proxyResult.result;
        }
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
        // isStatic is false here and the instance is passed, unlike the static factory methods
        // that pass null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10914, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static PublishPgCategoryNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10912, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishPgCategoryNavItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNavItemBinding) proxyResult.result;
        }
    // Inflated with attachToRoot false, then attached only if asked, so the parent is used for
    // layout params and for the optional addView.
    View root = inflater.inflate(R.layout.b0m, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPgCategoryNavItemBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10913, new Class[]{View.class}, PublishPgCategoryNavItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNavItemBinding) proxyResult.result;
        }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // navArrow is checked first, so if both views are missing the exception names cld, not d37.
      id = R.id.cld;
      ImageView navArrow = rootView.findViewById(id);
      if (navArrow == null) {
        break missingId;
      }

      id = R.id.d37;
      TextView publishCategoryNavText = rootView.findViewById(id);
      if (publishCategoryNavText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when both children
      // exist.
      return new PublishPgCategoryNavItemBinding((LinearLayout) rootView, navArrow,
          publishCategoryNavText);
    }
    // getResourceName converts the failed numeric id into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
