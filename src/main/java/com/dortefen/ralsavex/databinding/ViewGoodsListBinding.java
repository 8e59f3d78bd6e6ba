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
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * Holds the list layout: a LinearLayout root and the recycler view found inside it by id. Both are
 * resolved once in bind and never reassigned.
 */
public final class ViewGoodsListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZRecyclerView recommendGoodsItemRecyclerView;

  private ViewGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ZZRecyclerView recommendGoodsItemRecyclerView) {
    this.rootView = rootView;
    this.recommendGoodsItemRecyclerView = recommendGoodsItemRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the patch proxy reports this call as supported, its result is returned instead of
    // running the body below. Every proxied method in these bindings follows the same pattern.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11462, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewGoodsListBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11459, new Class[]{LayoutInflater.class}, ViewGoodsListBinding.class);
    if (proxyResult.isSupported) {
      return (ViewGoodsListBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewGoodsListBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11460, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewGoodsListBinding.class);
    if (proxyResult.isSupported) {
      return (ViewGoodsListBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // still taking layout params from parent. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.b9k, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to an instance of {@link ViewGoodsListBinding}.
   *
   * @return The instance for the given {@link View} that has been bound.
   */
  @NonNull
  public static ViewGoodsListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11461, new Class[]{View.class}, ViewGoodsListBinding.class);
    if (proxyResult.isSupported) {
      return (ViewGoodsListBinding) proxyResult.result;
    }
    // A missing recycler view fails fast with its resource name in the message rather than leaving
    // a null field.
    ZZRecyclerView recommendGoodsItemRecyclerView = rootView.findViewById(R.id.d8n);
    if (recommendGoodsItemRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.d8n);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ViewGoodsListBinding((LinearLayout) rootView, recommendGoodsItemRecyclerView);
  }
}
