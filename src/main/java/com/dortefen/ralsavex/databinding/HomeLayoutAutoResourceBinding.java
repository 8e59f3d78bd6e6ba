/*
 * Holds direct references to an image view and two price text views inside an R.layout.a9_ view
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and hand the root to
 * bind, which looks up each child by ID in a fixed order and fails with the resource name of the
 * first one missing. Each method first consults PatchProxy with changeQuickRedirect and returns
 * the redirected result when it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * View binding for the layout {@code R.layout.a9_}, holding direct references to its views.
 */
public final class HomeLayoutAutoResourceBinding implements ViewBinding {

  /**
   * Static, so one redirect object governs every instance method and the static factories
   * together.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvAutoResource;

  @NonNull
  public final ZZTextView tvAutoResourcePrice;

  @NonNull
  public final ZZTextView tvAutoResourcePriceSymbol;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private HomeLayoutAutoResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView sdvAutoResource, @NonNull ZZTextView tvAutoResourcePrice,
      @NonNull ZZTextView tvAutoResourcePriceSymbol) {
    this.rootView = rootView;
    this.sdvAutoResource = sdvAutoResource;
    this.tvAutoResourcePrice = tvAutoResourcePrice;
    this.tvAutoResourcePriceSymbol = tvAutoResourcePriceSymbol;
  }


  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8627, new Class[0], View.class);
    if (proxyResult.isSupported){
      return (View)proxyResult.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public ConstraintLayout getTypedRoot() {
    return this.rootView;
  }

  /**
   * bind View to the Binding
   * @param rootView means the view that will bind
   * @return HomeLayoutAutoResourceBinding
   */
  @NonNull
  public static HomeLayoutAutoResourceBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8626, new Class[]{View.class}, HomeLayoutAutoResourceBinding.class);
    if (proxyResult.isSupported){
      return (HomeLayoutAutoResourceBinding)proxyResult.result;
    }
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, and only a complete set of views reaches the
    // return inside it. Example: if dm1 and eon are found but eoo is not, id is left at R.id.eoo
    // and the exception names that resource.
    missingId: {
      id = R.id.dm1;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view found with this ID has another type.
      ZZSimpleDraweeView sdvAutoResource = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (sdvAutoResource == null) {
        break missingId;
      }

      id = R.id.eon;
      ZZTextView tvAutoResourcePrice = (ZZTextView) rootView.findViewById(id);
      if (tvAutoResourcePrice == null) {
        break missingId;
      }

      id = R.id.eoo;
      ZZTextView tvAutoResourcePriceSymbol = (ZZTextView) rootView.findViewById(id);
      if (tvAutoResourcePriceSymbol == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout.
      return new HomeLayoutAutoResourceBinding((ConstraintLayout) rootView, sdvAutoResource,
          tvAutoResourcePrice, tvAutoResourcePriceSymbol);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * inflate the layout and bind it
   * @param inflater means the LayoutInflater
   * @return HomeLayoutAutoResourceBinding
   */
  @NonNull
  public static HomeLayoutAutoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8624, new Class[]{LayoutInflater.class}, HomeLayoutAutoResourceBinding.class);
    if (proxyResult.isSupported){
      return (HomeLayoutAutoResourceBinding)proxyResult.result;
    }
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * inflate the layout and bind it
   * @param inflater LayoutInflater
   * @param parent ViewGroup
   * @param attachToParent boolean
   * @return HomeLayoutAutoResourceBinding
   */
  @NonNull
  public static HomeLayoutAutoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8625, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutAutoResourceBinding.class);
    if (proxyResult.isSupported){
      return (HomeLayoutAutoResourceBinding)proxyResult.result;
    }
    // Inflates without attaching so the attach step below stays explicit; a given parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.a9_, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
