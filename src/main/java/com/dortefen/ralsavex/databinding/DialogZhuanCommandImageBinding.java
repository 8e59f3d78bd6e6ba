/*
 * Binds a close button and three text views of an inflated layout whose root is a ZZLinearLayout.
 * inflate creates the tree and passes it to bind, which resolves the four ids in order. bind then
 * either builds the binding or throws NullPointerException naming the first id not found. Every
 * public method returns a supported PatchProxy.proxy result before doing its own work.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogZhuanCommandImageBinding implements ViewBinding {
  /**
   * Static redirect consulted by each PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ZZImageView btnClose;

  /**
   * 提示语区 - 文案
   */
  @NonNull
  public final ZZTextView tvContent;

  /**
   * 提示语区 - 跳微信
   */
  @NonNull
  public final ZZTextView tvJumpWechat;

  /**
   * 提示语区 - 标题
   */
  @NonNull
  public final ZZTextView tvTitle;

  private DialogZhuanCommandImageBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZImageView btnClose, @NonNull ZZTextView tvContent, @NonNull ZZTextView tvJumpWechat,
      @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvJumpWechat = tvJumpWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Unless the proxy supplies a result, the typed ZZLinearLayout root is returned as a plain
    // View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7076,new Class[0],View.class);
    if(proxyResult.isSupported){
        return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogZhuanCommandImageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7073,new Class[]{LayoutInflater.class},DialogZhuanCommandImageBinding.class);
    if(proxyResult.isSupported){
        return (DialogZhuanCommandImageBinding)proxyResult.result;
    }
    // Delegates with a null parent and false, so the root is created detached and with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhuanCommandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7074,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},DialogZhuanCommandImageBinding.class);
    if(proxyResult.isSupported){
        return (DialogZhuanCommandImageBinding)proxyResult.result;
    }
    // The parent, if given, only provides layout params during inflation; attaching is a separate
    // step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.w5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhuanCommandImageBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7075,new Class[]{View.class},DialogZhuanCommandImageBinding.class);
    if(proxyResult.isSupported){
        return (DialogZhuanCommandImageBinding)proxyResult.result;
    }

    // Breaks out with the id of the first view that is missing
    int id;
    missingId: {
      // The four lookups run in this order; if both btnClose and tvTitle were absent, the message
      // would name only the btnClose id.
      id = R.id.q7;
      ZZImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ess;
      // A match of another view class throws ClassCastException here, not the missing-view error,
      // because only null breaks out.
      ZZTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.f3v;
      ZZTextView tvJumpWechat = rootView.findViewById(id);
      if (tvJumpWechat == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; the root must be a ZZLinearLayout or the cast
      // throws.
      return new DialogZhuanCommandImageBinding((ZZLinearLayout) rootView, btnClose, tvContent,
          tvJumpWechat, tvTitle);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
