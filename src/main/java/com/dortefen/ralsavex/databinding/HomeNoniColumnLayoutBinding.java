/*
 * Declares the binding for R.layout.a_k, holding its five views as final fields set once by the
 * constructor. The non-deprecated bind and inflate overloads first offer the call to PatchProxy
 * through changeQuickRedirect. If no patch handles it, they delegate with DataBindingUtil's
 * default component to an overload ending in ViewDataBinding.bind or inflateInternal with that
 * layout id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * Abstract; a concrete subclass maps the inflated views and passes them to the constructor in
 * field declaration order.
 */
public abstract class HomeNoniColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final ConstraintLayout clColumn;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Guideline verticalLine;

  /**
   * firstLayout and secondLayout share the LinearLayout type, so swapping them at the call site
   * would still compile but bind the wrong views.
   */
  public HomeNoniColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView bgImg, ConstraintLayout clColumn, LinearLayout firstLayout,
      LinearLayout secondLayout, Guideline verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.clColumn = clColumn;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.verticalLine = verticalLine;
  }

  /**
   * Attaches to a view already inflated from R.layout.a_k; when no patch handles the call it uses
   * the default component.
   */
  public static HomeNoniColumnLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8831, new Class[]{View.class}, HomeNoniColumnLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (HomeNoniColumnLayoutBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNoniColumnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNoniColumnLayoutBinding)bind(component, view, R.layout.a_k);
  }

  @NonNull
  public static HomeNoniColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as Byte 1 or 0 for the Object argument array, while boolean.class
    // still records its declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8829, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeNoniColumnLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (HomeNoniColumnLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeNoniColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8830, new Class[]{LayoutInflater.class}, HomeNoniColumnLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (HomeNoniColumnLayoutBinding) proxyResult.result;
    }
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNoniColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeNoniColumnLayoutBinding)inflateInternal(inflater, R.layout.a_k, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeNoniColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeNoniColumnLayoutBinding)inflateInternal(inflater, R.layout.a_k, null, false, component);
  }

  /**
   * Read by the three PatchProxy.proxy calls above; the deprecated overloads never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
