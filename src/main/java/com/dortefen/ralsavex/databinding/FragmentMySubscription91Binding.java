/*
 * Declares the data-binding form of a layout: an abstract ViewDataBinding with five public view
 * fields that a concrete subclass fills in. The proxied inflate and bind overloads only add
 * DataBindingUtil's default component. They then forward to deprecated overloads that take an
 * explicit component. Those overloads call ViewDataBinding's internal inflate, or its static bind,
 * with layout a1c. The data-binding runtime, not this class, decides which concrete subclass is
 * built.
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
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderFooterRecyclerView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class FragmentMySubscription91Binding extends ViewDataBinding {
  /**
   * Each proxied overload below passes this field to PatchProxy.proxy and returns early when the
   * result is marked isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ButtonsBar btAddSubscription;

  @NonNull
  public final ZZImageView imgHeadBarBack;

  @NonNull
  public final PullToRefreshHeaderFooterRecyclerView pullToRefreshView;

  @NonNull
  public final View separator;

  @NonNull
  public final ZZTextView tvHeadBarTitle;

  /**
   * The constructor is public so the generated subclass can pass in views it has already mapped.
   * _localFieldCount is the number of observable fields the base class should track.
   */
  public FragmentMySubscription91Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonsBar btAddSubscription, ZZImageView imgHeadBarBack,
      PullToRefreshHeaderFooterRecyclerView pullToRefreshView, View separator,
      ZZTextView tvHeadBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddSubscription = btAddSubscription;
    this.imgHeadBarBack = imgHeadBarBack;
    this.pullToRefreshView = pullToRefreshView;
    this.separator = separator;
    this.tvHeadBarTitle = tvHeadBarTitle;
  }

  @NonNull
  public static FragmentMySubscription91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 or 0, for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true,7718, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMySubscription91Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentMySubscription91Binding) proxyResult.result;
    }
    // The default component is taken from DataBindingUtil at call time, so the binding uses
    // whatever default component is set when inflate runs.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMySubscription91Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 7719, new Class[]{LayoutInflater.class},FragmentMySubscription91Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentMySubscription91Binding) proxyResult.result;
    }
    // Same forwarding as the three-argument overload, except that nothing is attached and there is
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have come from layout a1c, because that layout id travels with it to the binding
   * runtime.
   */
  public static FragmentMySubscription91Binding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,changeQuickRedirect, true, 7720, new Class[]{View.class},FragmentMySubscription91Binding.class);
    if (proxyResult.isSupported) {
      return (FragmentMySubscription91Binding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are not routed through PatchProxy. A patch on the proxied forms
   * therefore leaves direct callers of these unaffected.
   */
  @Deprecated
  @NonNull
  public static FragmentMySubscription91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout a1c, attaching it to parent only when asked, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<FragmentMySubscription91Binding>inflateInternal(inflater, R.layout.a1c, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMySubscription91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and nothing attached.
    return ViewDataBinding.<FragmentMySubscription91Binding>inflateInternal(inflater, R.layout.a1c, null, false, component);
  }

  @Deprecated
  public static FragmentMySubscription91Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and returns a general binding type,
    // hence the cast.
    return (FragmentMySubscription91Binding)bind(component, view, R.layout.a1c);
  }
}
