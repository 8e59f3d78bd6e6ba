/*
 * Wraps layout R.layout.a1l, whose root is a RecyclerView, as a ViewBinding with no child fields.
 * Both inflate overloads end in bind, which only checks the root for null and casts it. Each
 * method first lets PatchProxy, through the shared static changeQuickRedirect, supply a
 * replacement result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class FragmentNekoBinding implements ViewBinding {
  /**
   * Static hook passed to PatchProxy.proxy by every method, each with its own integer key.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Only view kept; getRoot returns it unless a proxy result is supported.
   */
  @NonNull
  private final RecyclerView rootView;

  private FragmentNekoBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7757, new Class[0], View.class);
    if (proxyResult.isSupported) {
       return (RecyclerView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentNekoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7754, new Class[]{LayoutInflater.class}, FragmentNekoBinding.class);
    if (proxyResult.isSupported) {
       return (FragmentNekoBinding) proxyResult.result;
    }
    // Uses a null parent and false, so the list is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNekoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is carried in the argument array as a Byte, 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7755, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNekoBinding.class);
    if (proxyResult.isSupported) {
       return (FragmentNekoBinding) proxyResult.result;
    }
    // Inflated detached; the branch below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a1l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNekoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7756, new Class[]{View.class}, FragmentNekoBinding.class);
    if (proxyResult.isSupported) {
       return (FragmentNekoBinding) proxyResult.result;
    }
    // A null root fails here with a NullPointerException whose message is "rootView". A non-null
    // view of another class fails the cast below with ClassCastException. No child lookups are
    // made, so no missing-view message can arise.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentNekoBinding((RecyclerView) rootView);
  }
}
