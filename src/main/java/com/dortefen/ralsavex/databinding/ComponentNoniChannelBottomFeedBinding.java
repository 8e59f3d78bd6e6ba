/*
 * Gives typed access to the single FrameLayout of layout R.layout.od, with static factories that
 * inflate it or attach to an already inflated view. Every factory without a component first lets
 * PatchProxy answer. If the proxy's result is not supported, it forwards to the overload that
 * receives DataBindingUtil.getDefaultComponent(). That overload delegates to ViewDataBinding,
 * which builds the concrete subclass and passes in the container.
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

public abstract class ComponentNoniChannelBottomFeedBinding extends ViewDataBinding {
  /**
   * Patch hook used by the static factories, which pass null as the receiver because they have no
   * instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final FrameLayout flFeedComponentContainer;

  /**
   * flFeedComponentContainer is whatever the subclass maps as the layout root.
   */
  public ComponentNoniChannelBottomFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedComponentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedComponentContainer = flFeedComponentContainer;
  }

  public static ComponentNoniChannelBottomFeedBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6522, new Class[]{View.class}, ComponentNoniChannelBottomFeedBinding.class);
    // When the patch answers, its result is cast and returned without binding through the default
    // component.
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBottomFeedBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentNoniChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The proxy receives attachToRoot as a Byte, 1 for true and 0 for false, alongside a
    // boolean.class entry in the type array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 6520, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ComponentNoniChannelBottomFeedBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBottomFeedBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentNoniChannelBottomFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated R.layout.od for the cast to this type to succeed.
    return (ComponentNoniChannelBottomFeedBinding)ViewDataBinding.bind(component, view, R.layout.od);
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ComponentNoniChannelBottomFeedBinding>inflateInternal(inflater, R.layout.od, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentNoniChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6521, new Class[]{LayoutInflater.class}, ComponentNoniChannelBottomFeedBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentNoniChannelBottomFeedBinding)proxyResult.result;
    }
    // The default component may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentNoniChannelBottomFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated container detached and without parent layout
    // parameters.
    return ViewDataBinding.<ComponentNoniChannelBottomFeedBinding>inflateInternal(inflater, R.layout.od, null, false, component);
  }
}
