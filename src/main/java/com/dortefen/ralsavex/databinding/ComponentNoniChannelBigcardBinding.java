/*
 * Gives typed access to the root FrameLayout and horizontal list of layout R.layout.oc, with
 * static factories that inflate the layout or attach to an existing view of it. Each factory
 * without a component argument asks PatchProxy first. Only if no supported result comes back does
 * it forward to the overload taking DataBindingUtil.getDefaultComponent(). That overload lets
 * ViewDataBinding create the concrete subclass, which supplies both views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.HorizontalBlockingRecyclerView;

public abstract class ComponentNoniChannelBigcardBinding extends ViewDataBinding {
  /**
   * Patch hook read by the PatchProxy calls in the static factories, which pass null as the
   * receiver.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout flBigcardRoot;

  @NonNull
  public final HorizontalBlockingRecyclerView rvBigcardList;

  /**
   * Takes the two views already mapped by the subclass; flBigcardRoot is the layout's root.
   */
  public ComponentNoniChannelBigcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBigcardRoot,
      HorizontalBlockingRecyclerView rvBigcardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBigcardRoot = flBigcardRoot;
    this.rvBigcardList = rvBigcardList;
  }

  public static ComponentNoniChannelBigcardBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6518, new Class[]{View.class}, ComponentNoniChannelBigcardBinding.class);
    // A supported proxy result is returned as is and the default component is never fetched.
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBigcardBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelBigcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy, with boolean.class recorded as its
    // type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 6516, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ComponentNoniChannelBigcardBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBigcardBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoniChannelBigcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of an inflated R.layout.oc, since the result is cast to
    // this type.
    return (ComponentNoniChannelBigcardBinding)ViewDataBinding.bind(component, view, R.layout.oc);
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelBigcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only lends layout parameters.
    return ViewDataBinding.<ComponentNoniChannelBigcardBinding>inflateInternal(inflater, R.layout.oc, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelBigcardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6517, new Class[]{LayoutInflater.class}, ComponentNoniChannelBigcardBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBigcardBinding)proxyResult.result;
    }
    // Forwards with the default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelBigcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // new root.
    return ViewDataBinding.<ComponentNoniChannelBigcardBinding>inflateInternal(inflater, R.layout.oc, null, false, component);
  }
}
