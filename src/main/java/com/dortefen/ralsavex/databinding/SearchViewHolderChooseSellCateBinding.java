/*
 * Gives typed access to the single SelectCateView in layout b43 and supplies the static entry
 * points that create or attach its binding. The three non-deprecated methods first ask PatchProxy
 * for a replacement result and return it when it is supported. Otherwise each one forwards to the
 * matching deprecated overload, passing DataBindingUtil's default component. Those overloads do
 * the real work through ViewDataBinding's bind and inflateInternal, always with R.layout.b43.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.spider.view.SelectCateView;

public abstract class SearchViewHolderChooseSellCateBinding extends ViewDataBinding {
  /**
   * Static hook read by every guarded method here; as long as PatchProxy reports its result
   * unsupported, the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SelectCateView selectCateView;

  public SearchViewHolderChooseSellCateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectCateView selectCateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCateView = selectCateView;
  }

  public static SearchViewHolderChooseSellCateBinding bind(@NonNull View view) {
    // A supported proxy result ends the method and is cast to this type, so any replacement must
    // return a binding of this class.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11205, new Class[]{View.class}, SearchViewHolderChooseSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderChooseSellCateBinding) proxy.result;
    }
    // A default component of null is allowed, because the two-argument bind accepts a nullable
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderChooseSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels in the argument array as a Byte, 1 for true and 0 for false, while the
    // type array names Boolean.TYPE.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11203, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderChooseSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderChooseSellCateBinding) proxy.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewHolderChooseSellCateBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11204, new Class[]{LayoutInflater.class}, SearchViewHolderChooseSellCateBinding.class);
    if (proxy.isSupported) {
      return (SearchViewHolderChooseSellCateBinding) proxy.result;
    }
    // Without a patch this goes through the component overload, which inflates with no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewHolderChooseSellCateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id b43 lets the library match the view to this binding; the cast relies on that
    // match.
    return (SearchViewHolderChooseSellCateBinding)bind(component, view, R.layout.b43);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderChooseSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view stays detached.
    return (SearchViewHolderChooseSellCateBinding)inflateInternal(inflater, R.layout.b43, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewHolderChooseSellCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent-derived layout params.
    return (SearchViewHolderChooseSellCateBinding)inflateInternal(inflater, R.layout.b43, null, false, component);
  }
}
