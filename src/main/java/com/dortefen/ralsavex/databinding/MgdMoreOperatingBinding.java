/*
 * Abstract data-binding base for layout R.layout.aub that exposes five of its views: a back text,
 * a ConstraintLayout container, a close image, a LinearLayout and a RecyclerView. The
 * non-deprecated inflate and bind overloads fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.aub, and the library then
 * creates the concrete binding. Only the non-deprecated methods check PatchProxy first and return
 * its result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class MgdMoreOperatingBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ConstraintLayout clMoreView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llDislikeContent;

  @NonNull
  public final RecyclerView rvDislikeContent;

  /**
   * Subclasses pass views already cast from their lookup array; _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  public MgdMoreOperatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, ConstraintLayout clMoreView, ImageView closeBtn,
      LinearLayout llDislikeContent, RecyclerView rvDislikeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clMoreView = clMoreView;
    this.closeBtn = closeBtn;
    this.llDislikeContent = llDislikeContent;
    this.rvDislikeContent = rvDislikeContent;
  }

  @NonNull
  public static MgdMoreOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10587, new Class[]{LayoutInflater.class}, MgdMoreOperatingBinding.class);
    if (result.isSupported) {
      return (MgdMoreOperatingBinding) result.result;
    }
    // Resolves to the (LayoutInflater, Object) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MgdMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the Object argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10586, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MgdMoreOperatingBinding.class);
    if (result.isSupported) {
      return (MgdMoreOperatingBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These component-taking overloads run no PatchProxy check, unlike the ones that call them.
   */
  @Deprecated
  @NonNull
  public static MgdMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MgdMoreOperatingBinding>inflateInternal(inflater, R.layout.aub, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MgdMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflateInternal, so attaching is left to the
    // library.
    return ViewDataBinding.<MgdMoreOperatingBinding>inflateInternal(inflater, R.layout.aub, parent, attachToParent, component);
  }

  public static MgdMoreOperatingBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10588, new Class[]{View.class}, MgdMoreOperatingBinding.class);
    if (result.isSupported) {
      return (MgdMoreOperatingBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MgdMoreOperatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts the returned
    // binding to this type.
    return (MgdMoreOperatingBinding)bind(component, view, R.layout.aub);
  }
}
