/*
 * Wraps a layout whose root is itself a single ZZTextView, so the binding holds no child views and
 * getRoot returns that text view. The one-argument inflate delegates to the three-argument one
 * with no parent, which inflates R.layout.aud, optionally adds it to the parent and hands it to
 * bind. Every public method first asks PatchProxy.proxy and returns its result when isSupported is
 * set, skipping the rest of its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class JalvoNiaDetailParamsTextviewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZTextView rootView;

  private JalvoNiaDetailParamsTextviewBinding(@NonNull ZZTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZZTextView getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10595,new Class[0],View.class);
    if(proxyResult.isSupported) return (ZZTextView)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static JalvoNiaDetailParamsTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10592,new Class[]{LayoutInflater.class},JalvoNiaDetailParamsTextviewBinding.class);
    if(proxyResult.isSupported) return (JalvoNiaDetailParamsTextviewBinding)proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalvoNiaDetailParamsTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte of 1 or 0 so it fits the Object array passed to the proxy.
    Object[] args = new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxyResult = PatchProxy.proxy(args,null,changeQuickRedirect,true,10593,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},JalvoNiaDetailParamsTextviewBinding.class);
    if(proxyResult.isSupported) return (JalvoNiaDetailParamsTextviewBinding)proxyResult.result;
    // Passing parent with false lets the parent supply layout parameters without attaching;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalvoNiaDetailParamsTextviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10594,new Class[]{View.class},JalvoNiaDetailParamsTextviewBinding.class);
    if(proxyResult.isSupported) return (JalvoNiaDetailParamsTextviewBinding)proxyResult.result;
    // The cast below throws ClassCastException if rootView is not a ZZTextView, so only the root
    // of this layout or another ZZTextView can be bound.
    Objects.requireNonNull(rootView, "rootView");
    return new JalvoNiaDetailParamsTextviewBinding((ZZTextView) rootView);
  }
}
