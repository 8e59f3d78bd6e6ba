/*
 * Declares the data-binding class for a layout that holds a RecyclerView and two
 * ExcludeFontPaddingTextView views, and leaves the binding logic to a generated subclass. The
 * entry points without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads hand the layout resource R.layout.fm to
 * ViewDataBinding, which inflates or binds it. The three forwarding methods first defer to a
 * Robust patch result when it reports isSupported; the deprecated overloads have no such check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class AdapterDialogOrderConfirmV4NewServiceBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView cardsRecyclerView;
  @NonNull
  public final ExcludeFontPaddingTextView subTitle;
  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * Called by the generated subclass with the views it has mapped; _localFieldCount is the number
   * of observable fields the superclass tracks.
   */
  public AdapterDialogOrderConfirmV4NewServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cardsRecyclerView, ExcludeFontPaddingTextView subTitle,
      ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsRecyclerView = cardsRecyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static AdapterDialogOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5621, new Class[]{LayoutInflater.class}, AdapterDialogOrderConfirmV4NewServiceBinding.class);
    if(proxyResult.isSupported) {
        return (AdapterDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
    }
    // Goes through the component overload, which passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDialogOrderConfirmV4NewServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5620, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDialogOrderConfirmV4NewServiceBinding.class);
    if(proxyResult.isSupported) {
        return (AdapterDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
    }
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated tree with the default component; the result comes from the
   * deprecated bind below.
   */
  public static AdapterDialogOrderConfirmV4NewServiceBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5622, new Class[]{View.class}, AdapterDialogOrderConfirmV4NewServiceBinding.class);
    if(proxyResult.isSupported) {
        return (AdapterDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDialogOrderConfirmV4NewServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding creates for
    // it; the type argument only fixes the return type.
    return ViewDataBinding.<AdapterDialogOrderConfirmV4NewServiceBinding>inflateInternal(inflater, R.layout.fm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDialogOrderConfirmV4NewServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the root is
    // returned unattached.
    return ViewDataBinding.<AdapterDialogOrderConfirmV4NewServiceBinding>inflateInternal(inflater, R.layout.fm, null, false, component);
  }

  @Deprecated
  public static AdapterDialogOrderConfirmV4NewServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while data binding maps R.layout.fm to a subclass of this type.
    return (AdapterDialogOrderConfirmV4NewServiceBinding) ViewDataBinding.bind(component, view, R.layout.fm);
  }
}
