/*
 * Declares the typed data-binding class for R.layout.b3w, a ConstraintLayout item with two
 * SimpleDraweeView images and one text view, leaving the binding logic to a generated subclass.
 * The inflate and bind wrappers without a component argument first offer the call to PatchProxy
 * via changeQuickRedirect, then fall through to the deprecated overloads with DataBindingUtil's
 * default component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and the data binding library picks the concrete binding instance.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchShowcaseItemBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final SimpleDraweeView sdvProduct;

  @NonNull
  public final SimpleDraweeView sdvTag;

  @NonNull
  public final ExcludeFontPaddingTextView tvText;

  /**
   * Only stores the view references; the subclass resolves them from the layout and passes them
   * in, along with a local field count of zero.
   */
  public SearchShowcaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, SimpleDraweeView sdvProduct, SimpleDraweeView sdvTag,
      ExcludeFontPaddingTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.sdvProduct = sdvProduct;
    this.sdvTag = sdvTag;
    this.tvText = tvText;
  }

  @NonNull
  public static SearchShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11175, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchShowcaseItemBinding.class);
    if (proxyResult.isSupported) {
      return (SearchShowcaseItemBinding) proxyResult.result;
    }
    // Forwards to the four-argument overload with the default binding component, so the parent and
    // attach flag keep their meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Skips PatchProxy; inflateInternal inflates b3w and returns the binding produced for it,
    // attaching to parent only if attachToParent is true.
    return ViewDataBinding.<SearchShowcaseItemBinding>inflateInternal(inflater, R.layout.b3w, parent, attachToParent, component);
  }

  @NonNull
  public static SearchShowcaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11176, new Class[]{LayoutInflater.class}, SearchShowcaseItemBinding.class);
    if (proxyResult.isSupported) {
      return (SearchShowcaseItemBinding) proxyResult.result;
    }
    // Uses the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchShowcaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchShowcaseItemBinding>inflateInternal(inflater, R.layout.b3w, null, false, component);
  }

  public static SearchShowcaseItemBinding bind(@NonNull View root) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 11177, new Class[]{View.class}, SearchShowcaseItemBinding.class);
    if (proxyResult.isSupported) {
      return (SearchShowcaseItemBinding) proxyResult.result;
    }
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchShowcaseItemBinding bind(@NonNull View root, @Nullable Object component) {
    // The library resolves the binding for root under layout b3w; the result is cast to this
    // abstract type.
    return (SearchShowcaseItemBinding)ViewDataBinding.bind(component, root, R.layout.b3w);
  }
}
