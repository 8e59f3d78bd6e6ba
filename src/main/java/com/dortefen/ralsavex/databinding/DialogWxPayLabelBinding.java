/*
 * Binds the seven required child views of an inflated layout with a LinearLayout root into final
 * fields. inflate builds the tree and calls bind, which looks each child up by id in a fixed
 * order. bind either constructs the binding or throws, naming the first id not found. Each public
 * method first lets PatchProxy.proxy supply the result when its isSupported flag is true.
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
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class DialogWxPayLabelBinding implements ViewBinding {
  /**
   * Static redirect handed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWxPay;

  @NonNull
  public final ImageView icCloseDialog;

  /**
   * 微信支付需要的信息
   */
  @NonNull
  public final ZZRecyclerView rvWxPayItemInfo;

  @NonNull
  public final ZZSimpleDraweeView sdvInfoDetailWxBtn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWxPayHint;

  @NonNull
  public final ZZLabelWithPhotoLayout zzLabelUserPhone;

  private DialogWxPayLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWxPay,
      @NonNull ImageView icCloseDialog, @NonNull ZZRecyclerView rvWxPayItemInfo,
      @NonNull ZZSimpleDraweeView sdvInfoDetailWxBtn, @NonNull TextView tvUserName,
      @NonNull TextView tvWxPayHint, @NonNull ZZLabelWithPhotoLayout zzLabelUserPhone) {
    this.rootView = rootView;
    this.btnWxPay = btnWxPay;
    this.icCloseDialog = icCloseDialog;
    this.rvWxPayItemInfo = rvWxPayItemInfo;
    this.sdvInfoDetailWxBtn = sdvInfoDetailWxBtn;
    this.tvUserName = tvUserName;
    this.tvWxPayHint = tvWxPayHint;
    this.zzLabelUserPhone = zzLabelUserPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout as getRootLayout, widened to View, unless the proxy result is
    // supported.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7072,new Class[0],View.class);
    if(proxyResult.isSupported){
        return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogWxPayLabelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7069,new Class[]{LayoutInflater.class},DialogWxPayLabelBinding.class);
    if(proxyResult.isSupported){
        return (DialogWxPayLabelBinding)proxyResult.result;
    }
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxPayLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte, so true becomes 1 and false becomes 0 in the argument
    // array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7070,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},DialogWxPayLabelBinding.class);
    if(proxyResult.isSupported){
        return (DialogWxPayLabelBinding)proxyResult.result;
    }
    // The inflater uses parent only for layout params here; the add follows separately, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.w4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxPayLabelBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7071,new Class[]{View.class},DialogWxPayLabelBinding.class);
    if(proxyResult.isSupported){
        return (DialogWxPayLabelBinding)proxyResult.result;
    }

    // Breaks out with the id of the first view that is missing
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in the sequence
      // is reported; reordering these blocks changes which id the error names.
      id = R.id.so;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which is the only case that breaks out; a view of the wrong class throws
      // ClassCastException on assignment instead.
      TextView btnWxPay = rootView.findViewById(id);
      if (btnWxPay == null) {
        break missingId;
      }

      id = R.id.b87;
      ImageView icCloseDialog = rootView.findViewById(id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.dj_;
      ZZRecyclerView rvWxPayItemInfo = rootView.findViewById(id);
      if (rvWxPayItemInfo == null) {
        break missingId;
      }

      id = R.id.dpq;
      ZZSimpleDraweeView sdvInfoDetailWxBtn = rootView.findViewById(id);
      if (sdvInfoDetailWxBtn == null) {
        break missingId;
      }

      id = R.id.fm3;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.fns;
      TextView tvWxPayHint = rootView.findViewById(id);
      if (tvWxPayHint == null) {
        break missingId;
      }

      id = R.id.g4_;
      ZZLabelWithPhotoLayout zzLabelUserPhone = rootView.findViewById(id);
      if (zzLabelUserPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogWxPayLabelBinding((LinearLayout) rootView, btnWxPay, icCloseDialog,
          rvWxPayItemInfo, sdvInfoDetailWxBtn, tvUserName, tvWxPayHint, zzLabelUserPhone);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
