/*
 * Declares the typed child views and the static entry points of a data-binding item layout, while
 * ItemSearchKeywordsBindingImpl holds the binding state. The public inflate overloads and the
 * one-argument bind fetch DataBindingUtil's default component. They then forward to deprecated
 * overloads that take an explicit component, and those call ViewDataBinding's inflateInternal or
 * bind with R.layout.agd. Only the three forwarding entry points consult PatchProxy first; the
 * deprecated overloads go straight to the runtime.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemSearchKeywordsBinding extends ViewDataBinding {

  /**
   * Static hook read by the PatchProxy.proxy calls in the non-deprecated entry points.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ZZSimpleDraweeView icon;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView tailImg;

  /**
   * The subclass calls this with the four views already resolved; the component, root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  public ItemSearchKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZZSimpleDraweeView icon, TextView keyword, TextView subText, ImageView tailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.keyword = keyword;
    this.subText = subText;
    this.tailImg = tailImg;
  }

  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9564, new Class[]{LayoutInflater.class}, ItemSearchKeywordsBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchKeywordsBinding) proxyResult.result;
    }
    // Forwards to the component-taking overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9563, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchKeywordsBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchKeywordsBinding) proxyResult.result;
    }
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.agd into the given parent with the given attach flag and
    // returns the typed binding that the data-binding runtime creates for it.
    return ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.agd, parent, attachToParent, component);
  }

  public static ItemSearchKeywordsBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9565, new Class[]{View.class}, ItemSearchKeywordsBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchKeywordsBinding) proxyResult.result;
    }
    // Same pattern as inflate: the default component is filled in, and the deprecated overload
    // does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind helper with this layout ID and casts its generic
    // result to this type.
    return (ItemSearchKeywordsBinding) bind(component, view, R.layout.agd);
  }

  @Deprecated
  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.agd, null, false, component);
  }
}
