/*
 * Wraps an inflated layout whose root view is itself the web container, so the root and
 * webContainer are one view. The inflate overloads build the view tree and pass it to bind, which
 * checks and casts the root. Every public entry point first calls PatchProxy.proxy, and when that
 * result reports isSupported its value is returned instead of running the body.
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
import com.dortefen.ralsavex.view.ZZRoundFrameLayout;

public final class DialogWebviewBinding implements ViewBinding {
  /**
   * Shared by all methods of this class and passed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRoundFrameLayout rootView;

  /**
   * web容器
   */
  @NonNull
  public final ZZRoundFrameLayout webContainer;

  private DialogWebviewBinding(@NonNull ZZRoundFrameLayout rootView,
      @NonNull ZZRoundFrameLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result replaces the normal return; otherwise the typed root from
    // getRootLayout is returned widened to View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7068,new Class[0],View.class);
    if(proxyResult.isSupported){
        return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZRoundFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7065,new Class[]{LayoutInflater.class},DialogWebviewBinding.class);
    if(proxyResult.isSupported){
        return (DialogWebviewBinding)proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the type array still
    // declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7066,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},DialogWebviewBinding.class);
    if(proxyResult.isSupported){
        return (DialogWebviewBinding)proxyResult.result;
    }
    // With attachToRoot false the parent only supplies layout params, and the add is done
    // explicitly below; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.w3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7067,new Class[]{View.class},DialogWebviewBinding.class);
    if(proxyResult.isSupported){
        return (DialogWebviewBinding)proxyResult.result;
    }

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webContainer and rootView end up referring to the same view; a root of any other type fails
    // here with ClassCastException.
    ZZRoundFrameLayout webContainer = (ZZRoundFrameLayout) rootView;

    return new DialogWebviewBinding((ZZRoundFrameLayout) rootView, webContainer);
  }
}
