/*
 * Abstract binding for layout a7v that exposes its arrow image, title text and two
 * HomeCollectionEntryGoods views as final fields, plus a bindable LemonFeedItemVo. The static bind
 * and inflate methods come in pairs: each non-deprecated one first lets PatchProxy answer, then
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin calls the
 * ViewDataBinding helper with the fixed layout id. A subclass supplies setItemVo, so getItemVo
 * returns whatever that subclass stored, or null before any set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HomeCollectionEntryGoods;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class HomeAdapterDelegateCollectionEntryBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static HomeAdapterDelegateCollectionEntryBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8412, new Class[]{View.class}, HomeAdapterDelegateCollectionEntryBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateCollectionEntryBinding) proxy.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateCollectionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array, while the declared
    // type list still says Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8410, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeAdapterDelegateCollectionEntryBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateCollectionEntryBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LemonFeedItemVo getItemVo() {
    return mItemVo;
  }

  public abstract void setItemVo(@Nullable LemonFeedItemVo ItemVo);

  @Bindable
  public LemonFeedItemVo mItemVo;
  @NonNull
  public final ZZImageView ivArrow;
  @NonNull
  public final ZZTextView tvTitle;
  @NonNull
  public final HomeCollectionEntryGoods viewGoods1;
  @NonNull
  public final HomeCollectionEntryGoods viewGoods2;

  /**
   * The generated subclass calls this with views that mapBindings already located, in this
   * parameter order.
   */
  public HomeAdapterDelegateCollectionEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ZZImageView ivArrow
      , ZZTextView tvTitle
      , HomeCollectionEntryGoods viewGoods1
      , HomeCollectionEntryGoods viewGoods2
  ) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewGoods1 = viewGoods1;
    this.viewGoods2 = viewGoods2;
  }

  @Deprecated
  public static HomeAdapterDelegateCollectionEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view against layout a7v; the cast fits only a view
    // inflated from that layout.
    return (HomeAdapterDelegateCollectionEntryBinding)bind(bindingComponent, view, R.layout.a7v);
  }

  @NonNull
  @Deprecated
  public static HomeAdapterDelegateCollectionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates a7v and returns its binding; with attachToRoot false, root only
    // supplies layout params.
    return (HomeAdapterDelegateCollectionEntryBinding)inflateInternal(inflater, R.layout.a7v, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterDelegateCollectionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8411, new Class[]{LayoutInflater.class}, HomeAdapterDelegateCollectionEntryBinding.class);
    if(proxy.isSupported){
      return (HomeAdapterDelegateCollectionEntryBinding) proxy.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterDelegateCollectionEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false inflates the view standalone, without parent layout params.
    return (HomeAdapterDelegateCollectionEntryBinding)inflateInternal(inflater, R.layout.a7v, null, false, component);
  }
}
