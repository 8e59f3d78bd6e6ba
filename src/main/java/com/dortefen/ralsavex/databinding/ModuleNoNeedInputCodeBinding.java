/*
 * Binds a layout rooted at a ZZRelativeLayout that holds a close icon, a divider view, a button
 * and six text views. inflate creates R.layout.auy, optionally attaches it, and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all nine
 * are found. Callers reach the children through the public final fields, which never change after
 * construction. Every public method first asks PatchProxy.proxy and returns its result instead
 * when isSupported is set.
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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ModuleNoNeedInputCodeBinding implements ViewBinding {
  /**
   * Passed as the redirect to each PatchProxy.proxy call in this class; this class never assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZImageView closeIcon;

  @NonNull
  public final View line;

  @NonNull
  public final CommonStyleButton noNeedInputCodeBtn;

  @NonNull
  public final ZZTextView noNeedInputCodeDes;

  @NonNull
  public final ZZTextView noNeedInputCodeMoney;

  @NonNull
  public final ZZTextView noNeedInputCodeMoneyTip;

  @NonNull
  public final ZZTextView noNeedInputCodeReceiveMoney;

  @NonNull
  public final ZZTextView noNeedInputCodeReceiveMoneyTip;

  @NonNull
  public final ZZTextView noNeedInputCodeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ModuleNoNeedInputCodeBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZImageView closeIcon, @NonNull View line, @NonNull CommonStyleButton noNeedInputCodeBtn,
      @NonNull ZZTextView noNeedInputCodeDes, @NonNull ZZTextView noNeedInputCodeMoney,
      @NonNull ZZTextView noNeedInputCodeMoneyTip,
      @NonNull ZZTextView noNeedInputCodeReceiveMoney,
      @NonNull ZZTextView noNeedInputCodeReceiveMoneyTip,
      @NonNull ZZTextView noNeedInputCodeTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.line = line;
    this.noNeedInputCodeBtn = noNeedInputCodeBtn;
    this.noNeedInputCodeDes = noNeedInputCodeDes;
    this.noNeedInputCodeMoney = noNeedInputCodeMoney;
    this.noNeedInputCodeMoneyTip = noNeedInputCodeMoneyTip;
    this.noNeedInputCodeReceiveMoney = noNeedInputCodeReceiveMoney;
    this.noNeedInputCodeReceiveMoneyTip = noNeedInputCodeReceiveMoneyTip;
    this.noNeedInputCodeTitle = noNeedInputCodeTitle;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10599,new Class[0],View.class);
    if(proxyResult.isSupported) return (ZZRelativeLayout)proxyResult.result;
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is created without layout parameters
   * from a parent and is not attached.
   */
  @NonNull
  public static ModuleNoNeedInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10596,new Class[]{LayoutInflater.class},ModuleNoNeedInputCodeBinding.class);
    if(proxyResult.isSupported) return (ModuleNoNeedInputCodeBinding)proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNoNeedInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as a Byte of 1 or 0 to match the boxed argument array.
    Object[] args = new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxyResult = PatchProxy.proxy(args,null,changeQuickRedirect,true,10597,new Class[]{LayoutInflater.class,ViewGroup.class, Boolean.TYPE},ModuleNoNeedInputCodeBinding.class);
    if(proxyResult.isSupported) return (ModuleNoNeedInputCodeBinding)proxyResult.result;
    // false keeps the inflater from attaching; when attachToParent is true the root is added with
    // parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.auy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNoNeedInputCodeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10598,new Class[]{View.class},ModuleNoNeedInputCodeBinding.class);
    if(proxyResult.isSupported) return (ModuleNoNeedInputCodeBinding)proxyResult.result;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order decides the error reported: if a3v and c2s are found but cnp is absent, id is R.id.cnp
    // at the break and the exception names that resource, even if later views are missing too.
    missingId: {
      id = R.id.a3v;
      ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.c2s;
      View line = rootView.findViewById(R.id.c2s);
      if (line == null) {
        break missingId;
      }

      id = R.id.cnp;
      CommonStyleButton noNeedInputCodeBtn = rootView.findViewById(R.id.cnp);
      if (noNeedInputCodeBtn == null) {
        break missingId;
      }

      id = R.id.cnq;
      ZZTextView noNeedInputCodeDes = rootView.findViewById(R.id.cnq);
      if (noNeedInputCodeDes == null) {
        break missingId;
      }

      id = R.id.cnr;
      ZZTextView noNeedInputCodeMoney = rootView.findViewById(R.id.cnr);
      if (noNeedInputCodeMoney == null) {
        break missingId;
      }

      id = R.id.cns;
      ZZTextView noNeedInputCodeMoneyTip = rootView.findViewById(R.id.cns);
      if (noNeedInputCodeMoneyTip == null) {
        break missingId;
      }

      id = R.id.cnt;
      ZZTextView noNeedInputCodeReceiveMoney = rootView.findViewById(R.id.cnt);
      if (noNeedInputCodeReceiveMoney == null) {
        break missingId;
      }

      id = R.id.cnu;
      ZZTextView noNeedInputCodeReceiveMoneyTip = rootView.findViewById(R.id.cnu);
      if (noNeedInputCodeReceiveMoneyTip == null) {
        break missingId;
      }

      id = R.id.cnv;
      ZZTextView noNeedInputCodeTitle = rootView.findViewById(R.id.cnv);
      if (noNeedInputCodeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ZZRelativeLayout, and it runs
      // only after all nine lookups succeed.
      return new ModuleNoNeedInputCodeBinding((ZZRelativeLayout) rootView, closeIcon, line,
          noNeedInputCodeBtn, noNeedInputCodeDes, noNeedInputCodeMoney, noNeedInputCodeMoneyTip,
          noNeedInputCodeReceiveMoney, noNeedInputCodeReceiveMoneyTip, noNeedInputCodeTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
