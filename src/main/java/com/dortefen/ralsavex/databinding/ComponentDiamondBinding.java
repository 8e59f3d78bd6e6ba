/*
 * Gives typed access to three views of layout R.layout.oa and provides static factories that
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument first offers the call to PatchProxy. Only when the proxy reports no supported
 * result does it fall through to the matching overload, passing
 * DataBindingUtil.getDefaultComponent(). ViewDataBinding then builds the concrete subclass, which
 * fills the three fields.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.ScrollIndicator;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;

public abstract class ComponentDiamondBinding extends ViewDataBinding {
  /**
   * Patch hook shared by every PatchProxy.proxy call below; the static factories pass null as the
   * receiver because they run without an instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ConstraintLayout clDiamondArea;

  @NonNull
  public final ScrollIndicator diamondIndicator;

  @NonNull
  public final RecyclerViewAtViewPager2 rvDiamond;

  /**
   * Called by the concrete subclass after it has mapped the view tree; the subclass decides which
   * mapped slot feeds which field.
   */
  public ComponentDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDiamondArea, ScrollIndicator diamondIndicator,
      RecyclerViewAtViewPager2 rvDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiamondArea = clDiamondArea;
    this.diamondIndicator = diamondIndicator;
    this.rvDiamond = rvDiamond;
  }

  public static ComponentDiamondBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6512, new Class[]{View.class}, ComponentDiamondBinding.class);
    // A supported proxy result replaces the whole method, so the default-component path below is
    // skipped.
    if (proxyResult.isSupported) {
      return (ComponentDiamondBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte, 1 for true and 0 for false, while the type array still
    // declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 6510, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ComponentDiamondBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentDiamondBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.oa for the cast to hold.
    return (ComponentDiamondBinding)ViewDataBinding.bind(component, view, R.layout.oa);
  }

  @Deprecated
  @NonNull
  public static ComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // unattached.
    return ViewDataBinding.<ComponentDiamondBinding>inflateInternal(inflater, R.layout.oa, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6511, new Class[]{LayoutInflater.class}, ComponentDiamondBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentDiamondBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ComponentDiamondBinding>inflateInternal(inflater, R.layout.oa, null, false, component);
  }
}
