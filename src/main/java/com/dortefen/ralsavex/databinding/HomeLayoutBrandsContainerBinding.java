/*
 * Binds an R.layout.a9a view, whose root is a ZZRelativeLayout, to typed references for its brands
 * container and tab row. Inflation goes through two overloads that end in bind; bind finds each
 * child by ID in turn and throws with the resource name of the first one absent. Before its own
 * logic, every method offers its arguments to PatchProxy with changeQuickRedirect and returns the
 * redirected result when that result reports support.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;

/**
 * View binding for the layout {@code R.layout.a9a}, holding direct references to its views.
 */
public final class HomeLayoutBrandsContainerBinding implements ViewBinding {

  /**
   * One static redirect shared by the instance method and the static factories; while a call's
   * result reports isSupported, that result is returned instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZLinearLayout layoutBrands;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * Only bind constructs instances, after confirming both children exist.
   */
  private HomeLayoutBrandsContainerBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZLinearLayout layoutBrands, @NonNull LinearLayout layoutTab) {
    this.rootView = rootView;
    this.layoutBrands = layoutBrands;
    this.layoutTab = layoutTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8631, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public ZZRelativeLayout getTypedRoot() {
    return this.rootView;
  }

  /**
   * bind View to the Binding
   *
   * @param rootView means the view that will bind
   * @return HomeLayoutBrandsContainerBinding
   */
  @NonNull
  public static HomeLayoutBrandsContainerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8630, new Class[]{View.class}, HomeLayoutBrandsContainerBinding.class);
    if (proxyResult.isSupported) {
      return (HomeLayoutBrandsContainerBinding) proxyResult.result;
    }
    // Kept outside the labelled block so the exception message after a break can name the lookup
    // that failed.
    int id;
    missingId:
    {
      // Lookups run in the order bwh then c11, so when both are absent the exception names bwh,
      // the first one checked.
      id = R.id.bwh;
      ZZLinearLayout layoutBrands = (ZZLinearLayout) rootView.findViewById(id);
      if (layoutBrands == null) {
        break missingId;
      }

      id = R.id.c11;
      // Typed as a plain LinearLayout, unlike layoutBrands, so any LinearLayout subclass carrying
      // this ID passes the cast.
      LinearLayout layoutTab = (LinearLayout) rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the view given to bind is a
      // ZZRelativeLayout.
      return new HomeLayoutBrandsContainerBinding((ZZRelativeLayout) rootView, layoutBrands, layoutTab);
    }
    // Reached only through a break; getResourceName converts the stored ID to its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate the layout and bind it
   *
   * @param inflater LayoutInflater
   * @return HomeLayoutBrandsContainerBinding
   */
  @NonNull
  public static HomeLayoutBrandsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8628, new Class[]{LayoutInflater.class}, HomeLayoutBrandsContainerBinding.class);
    if (proxyResult.isSupported) {
      return (HomeLayoutBrandsContainerBinding) proxyResult.result;
    }
    // Passing a null parent means the inflated root receives no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * inflate the layout and bind it
   * @param inflater LayoutInflater
   * @param parent ViewGroup
   * @param attachToParent boolean
   * @return HomeLayoutBrandsContainerBinding
   */
  @NonNull
  public static HomeLayoutBrandsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to PatchProxy as a byte, 1 or 0, with boolean.class recording the
    // declared parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8629, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutBrandsContainerBinding.class);
    if (proxyResult.isSupported) {
      return (HomeLayoutBrandsContainerBinding) proxyResult.result;
    }
    // Attaching is never done by inflate itself; the parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.a9a, parent, false);
    // With attachToParent true a non-null parent is required, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
