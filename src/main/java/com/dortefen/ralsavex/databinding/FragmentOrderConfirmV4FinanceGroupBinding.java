/*
 * Declares the abstract data binding type for a layout that has a RecyclerView and a title text,
 * with both views as public fields set by the subclass constructor. Every inflate and bind
 * overload funnels into the two deprecated forms that take an explicit component. Those forms hand
 * the work to ViewDataBinding together with one fixed layout resource. The non-deprecated
 * overloads first offer the call to PatchProxy and otherwise substitute DataBindingUtil's default
 * component.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class FragmentOrderConfirmV4FinanceGroupBinding extends ViewDataBinding {
  /**
   * Static redirect handle shared by the PatchProxy calls below; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RecyclerView rvVirtualBundle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public FragmentOrderConfirmV4FinanceGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVirtualBundle, ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVirtualBundle = rvVirtualBundle;
    this.title = title;
  }

  @NonNull
  public static FragmentOrderConfirmV4FinanceGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[] {inflater}, null, changeQuickRedirect, true, 7835, new Class[] {LayoutInflater.class}, FragmentOrderConfirmV4FinanceGroupBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4FinanceGroupBinding) proxyResult.result;
    }

    // Forwards to the two-argument component overload, not the three-argument one; both end in
    // inflateInternal with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderConfirmV4FinanceGroupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[] {inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7834, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentOrderConfirmV4FinanceGroupBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4FinanceGroupBinding) proxyResult.result;
    }

    // DataBindingUtil supplies its globally set default component here, so callers of this
    // overload cannot choose one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4FinanceGroupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout, and the data binding library picks the concrete
    // class for it, so the object returned is a subclass instance rather than this abstract type.
    return ViewDataBinding.<FragmentOrderConfirmV4FinanceGroupBinding>inflateInternal(inflater, R.layout.a22, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4FinanceGroupBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with the parent fixed to null and attach to false.
    return ViewDataBinding.<FragmentOrderConfirmV4FinanceGroupBinding>inflateInternal(inflater, R.layout.a22, null, false, component);
  }

  public static FragmentOrderConfirmV4FinanceGroupBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(
        new Object[] {view}, null, changeQuickRedirect, true, 7836, new Class[] {View.class}, FragmentOrderConfirmV4FinanceGroupBinding.class);

    if (proxyResult.isSupported) {
      return (FragmentOrderConfirmV4FinanceGroupBinding) proxyResult.result;
    }

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmV4FinanceGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the same layout resource used by inflate,
    // and casts whatever it returns to this type.
    return (FragmentOrderConfirmV4FinanceGroupBinding)bind(component, view, R.layout.a22);
  }
}
