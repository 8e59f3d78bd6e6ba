/*
 * Declares the data binding class for the favorites screen layout R.layout.aj9, exposing six
 * views: a swipe-menu list, a back image, a category RecyclerView, a title bar container and two
 * TextViews. The class is abstract; the concrete instance comes from the data binding library
 * through inflateInternal or ViewDataBinding.bind for that layout. The non-deprecated inflate and
 * bind overloads check PatchProxy first. Unless a patch handles the call, they forward to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(), which do the real work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

public abstract class LayoutFragmentFavoritesV2Binding extends ViewDataBinding {
  /**
   * Robust patch hook consulted by the non-deprecated static methods only.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final SwipeMenuRecyclerView favoriteContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvCateContainer;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding. _localFieldCount goes to ViewDataBinding, which uses it to
   * size the listeners it keeps for observed fields.
   */
  public LayoutFragmentFavoritesV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeMenuRecyclerView favoriteContainer, ImageView imgBack,
      RecyclerView rvCateContainer, ConstraintLayout titleBarContainer, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteContainer = favoriteContainer;
    this.imgBack = imgBack;
    this.rvCateContainer = rvCateContainer;
    this.titleBarContainer = titleBarContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFragmentFavoritesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a patch, this inflates using the default binding component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 9833, new Class[]{LayoutInflater.class}, LayoutFragmentFavoritesV2Binding.class);
    if (result.isSupported) {
      return (LayoutFragmentFavoritesV2Binding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentFavoritesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads skip PatchProxy. This one inflates R.layout.aj9 with no parent and
    // no attachment.
    return ViewDataBinding.<LayoutFragmentFavoritesV2Binding>inflateInternal(inflater, R.layout.aj9, null, false, component);
  }

  @NonNull
  public static LayoutFragmentFavoritesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the argument array, matched with
    // Boolean.TYPE in the type list.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 9832,
        new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
        LayoutFragmentFavoritesV2Binding.class);
    if (result.isSupported) {
      return (LayoutFragmentFavoritesV2Binding) result.result;
    }
    // Without a patch, this forwards with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentFavoritesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, inflateInternal handles both inflation and attachment to
    // the parent, then builds the binding for R.layout.aj9.
    return ViewDataBinding.<LayoutFragmentFavoritesV2Binding>inflateInternal(inflater, R.layout.aj9, parent, attachToParent, component);
  }

  public static LayoutFragmentFavoritesV2Binding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,
        true, 9834, new Class[]{View.class}, LayoutFragmentFavoritesV2Binding.class);
    if (result.isSupported) {
      return (LayoutFragmentFavoritesV2Binding) result.result;
    }
    // Binds an existing view with the default component when no patch handles the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentFavoritesV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding registered for R.layout.aj9. The cast
    // assumes the view was inflated from that layout.
    return (LayoutFragmentFavoritesV2Binding)bind(component, view, R.layout.aj9);
  }
}
