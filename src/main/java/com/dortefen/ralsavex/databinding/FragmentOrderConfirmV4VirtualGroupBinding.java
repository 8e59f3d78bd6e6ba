/*
 * Data-binding holder for a layout with a RecyclerView and an ExcludeFontPaddingTextView, which it
 * exposes as final fields. The static inflate and bind entry points first offer the call to the
 * hot-patch redirect in changeQuickRedirect. If no redirect handles it, they fall through to the
 * overloads that take a component, passing the default binding component, and those overloads hand
 * the layout resource to ViewDataBinding. The concrete subclass in
 * FragmentOrderConfirmV4VirtualGroupBindingImpl supplies both views through the constructor.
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

public abstract class FragmentOrderConfirmV4VirtualGroupBinding extends ViewDataBinding {
  /**
   * Patch hook shared by the static entry points; while it holds no redirect that reports support,
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView rvVirtualBundle;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  /**
   * The subclass passes both view references after it maps the inflated hierarchy, so they are set
   * once here and never change.
   */
  public FragmentOrderConfirmV4VirtualGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvVirtualBundle, ExcludeFontPaddingTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVirtualBundle = rvVirtualBundle;
    this.title = title;
  }

  @NonNull
  public static FragmentOrderConfirmV4VirtualGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 because the argument array holds objects, while the
    // class array still declares the primitive boolean type for matching.
    PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7894, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4VirtualGroupBinding.class);
    if (mRedirectResult.isSupported) {
      return (FragmentOrderConfirmV4VirtualGroupBinding) mRedirectResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4VirtualGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflater, so root is either the new parent of the
    // inflated view or only the source of its layout parameters.
    return ViewDataBinding.<FragmentOrderConfirmV4VirtualGroupBinding>inflateInternal(inflater, R.layout.a2g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmV4VirtualGroupBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7895, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4VirtualGroupBinding.class);
    if (mRedirectResult.isSupported) {
      return (FragmentOrderConfirmV4VirtualGroupBinding) mRedirectResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmV4VirtualGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentOrderConfirmV4VirtualGroupBinding>inflateInternal(inflater, R.layout.a2g, null, false, component);
  }

  public static FragmentOrderConfirmV4VirtualGroupBinding bind(@NonNull View view) {
    PatchProxyResult mRedirectResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7896, new Class[]{View.class}, FragmentOrderConfirmV4VirtualGroupBinding.class);
    if (mRedirectResult.isSupported) {
      return (FragmentOrderConfirmV4VirtualGroupBinding) mRedirectResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmV4VirtualGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderConfirmV4VirtualGroupBinding) bind(component, view, R.layout.a2g);
  }
}
