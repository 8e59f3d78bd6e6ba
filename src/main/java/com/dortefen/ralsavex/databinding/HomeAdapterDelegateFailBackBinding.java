/*
 * Gives typed access to the one text view of layout R.layout.a7x, either by inflating the layout
 * or by wrapping a view that already holds it. Each public entry point first offers the call to
 * the PatchProxy hook, and only if the hook declines does it fall through to the matching
 * deprecated overload with DataBindingUtil's default component. Those overloads hand the layout id
 * to ViewDataBinding, which builds the concrete subclass that fills the field through the
 * constructor.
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
import com.ralsavex.uilib.common.ZZTextView;

public abstract class HomeAdapterDelegateFailBackBinding extends ViewDataBinding {
  /**
   * Static hook read by every PatchProxy call in this class; nothing here assigns it, so it holds
   * Java's default null until outside code sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
  public final ZZTextView textviewNone;

  public HomeAdapterDelegateFailBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZZTextView textviewNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewNone = textviewNone;
  }

  @NonNull
  public static HomeAdapterDelegateFailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes into the argument array as a Byte, 1 for true and 0 for false, while the
    // type array still names boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8420, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateFailBackBinding.class);
    // When the hook reports the call handled, its result is cast and returned, and no inflation
    // happens here.
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateFailBackBinding) patchProxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAdapterDelegateFailBackBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8421, new Class[]{LayoutInflater.class}, HomeAdapterDelegateFailBackBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateFailBackBinding) patchProxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeAdapterDelegateFailBackBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8422, new Class[]{View.class}, HomeAdapterDelegateFailBackBinding.class);
    if (patchProxyResult.isSupported) {
      return (HomeAdapterDelegateFailBackBinding) patchProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateFailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.a7x under root, attaching only when attachToRoot is true, and returns the
    // binding ViewDataBinding creates for that layout.
    return ViewDataBinding.<HomeAdapterDelegateFailBackBinding>inflateInternal(inflater, R.layout.a7x, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAdapterDelegateFailBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeAdapterDelegateFailBackBinding>inflateInternal(inflater, R.layout.a7x, null, false, component);
  }

  @Deprecated
  public static HomeAdapterDelegateFailBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that already holds this layout; the cast assumes the
    // view came from R.layout.a7x.
    return (HomeAdapterDelegateFailBackBinding)bind(component, view, R.layout.a7x);
  }
}
