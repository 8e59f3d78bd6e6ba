/*
 * Gives typed access to the twelve required child views of the dialog layout R.layout.ait, whose
 * top-level view is a ZZRelativeLayout. inflate creates the layout detached, optionally adds it to
 * a parent, and passes it to bind. bind checks each child in a fixed order and throws on the first
 * one it cannot find, so a binding exists only when every field is non-null. getRoot and
 * getRootLayout return the same root, the former through the static patch hook in the same way as
 * the static factories.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.HorizontalEqualSpaceLinearLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutCommonActiveDialogBinding implements ViewBinding {
  /**
   * Patch hook consulted by bind, both inflate overloads and getRoot, each under its own index
   * from 9792 to 9795.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final ZZImageView activeDialogSdvAdsPicture;
  
  @NonNull
  public final ImageView closeIcon;
  
  @NonNull
  public final ZZLinearLayout dealPop;
  
  @NonNull
  public final LinearLayout fuzhilianjieIcon;
  
  @NonNull
  public final HorizontalEqualSpaceLinearLayout icon;
  
  @NonNull
  public final ZZImageView ivPyq;
  
  @NonNull
  public final ZZImageView ivWx;
  
  @NonNull
  public final LinearLayout kongjianIcon;
  
  @NonNull
  public final ZZLinearLayout llPyq;
  
  @NonNull
  public final ZZLinearLayout llWx;
  
  @NonNull
  public final LinearLayout qqIcon;
  
  /**
   * Private; callers reach it through getRoot, which a patch may redirect, or getRootLayout, which
   * is never redirected.
   */
  @NonNull
  private final ZZRelativeLayout rootView;
  
  @NonNull
  public final LinearLayout weiboIcon;
  
  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private LayoutCommonActiveDialogBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView activeDialogSdvAdsPicture, @NonNull ImageView closeIcon, @NonNull ZZLinearLayout dealPop, @NonNull LinearLayout fuzhilianjieIcon, @NonNull HorizontalEqualSpaceLinearLayout icon, @NonNull ZZImageView ivPyq, @NonNull ZZImageView ivWx, @NonNull LinearLayout kongjianIcon, @NonNull ZZLinearLayout llPyq, @NonNull ZZLinearLayout llWx, @NonNull LinearLayout qqIcon, @NonNull LinearLayout weiboIcon) {
    this.rootView = rootView;
    this.activeDialogSdvAdsPicture = activeDialogSdvAdsPicture;
    this.closeIcon = closeIcon;
    this.dealPop = dealPop;
    this.fuzhilianjieIcon = fuzhilianjieIcon;
    this.icon = icon;
    this.ivPyq = ivPyq;
    this.ivWx = ivWx;
    this.kongjianIcon = kongjianIcon;
    this.llPyq = llPyq;
    this.llWx = llWx;
    this.qqIcon = qqIcon;
    this.weiboIcon = weiboIcon;
  }
  
  @NonNull
  public static LayoutCommonActiveDialogBinding bind(@NonNull View view) {
    // With a patch installed for index 9794 the patched result is returned and none of the lookups
    // below run.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9794, new Class[] { View.class }, LayoutCommonActiveDialogBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCommonActiveDialogBinding)patchProxyResult.result; 
    // i holds the id of the first required view that is missing
    int i = R.id.cp;
    // Twelve lookups nest in declaration order, and i is updated before each search, so the thrown
    // message names the first absent id; a missing closeIcon with a present picture leaves i at
    // R.id.a3v.
    ZZImageView activeDialogSdvAdsPicture = (ZZImageView)view.findViewById(R.id.cp);
    if (activeDialogSdvAdsPicture != null) {
      i = R.id.a3v;
      ImageView closeIcon = (ImageView)view.findViewById(R.id.a3v);
      if (closeIcon != null) {
        i = R.id.a_n;
        ZZLinearLayout dealPop = (ZZLinearLayout)view.findViewById(R.id.a_n);
        if (dealPop != null) {
          i = R.id.asy;
          LinearLayout fuzhilianjieIcon = (LinearLayout)view.findViewById(R.id.asy);
          if (fuzhilianjieIcon != null) {
            i = R.id.b8e;
            // The cast requires this id to be a HorizontalEqualSpaceLinearLayout in the layout; a
            // different view type there fails with ClassCastException rather than with the
            // missing-view message.
            HorizontalEqualSpaceLinearLayout icon = (HorizontalEqualSpaceLinearLayout)view.findViewById(R.id.b8e);
            if (icon != null) {
              i = R.id.brf;
              ZZImageView ivPyq = (ZZImageView)view.findViewById(R.id.brf);
              if (ivPyq != null) {
                i = R.id.bty;
                ZZImageView ivWx = (ZZImageView)view.findViewById(R.id.bty);
                if (ivWx != null) {
                  i = R.id.buk;
                  LinearLayout kongjianIcon = (LinearLayout)view.findViewById(R.id.buk);
                  if (kongjianIcon != null) {
                    i = R.id.c95;
                    ZZLinearLayout llPyq = (ZZLinearLayout)view.findViewById(R.id.c95);
                    if (llPyq != null) {
                      i = R.id.c_m;
                      ZZLinearLayout llWx = (ZZLinearLayout)view.findViewById(R.id.c_m);
                      if (llWx != null) {
                        i = R.id.d57;
                        LinearLayout qqIcon = (LinearLayout)view.findViewById(R.id.d57);
                        if (qqIcon != null) {
                          i = R.id.g27;
                          LinearLayout weiboIcon = (LinearLayout)view.findViewById(R.id.g27);
                          // Only the innermost branch returns; falling out of any level of nesting
                          // leads to the throw below.
                          if (weiboIcon != null)
                            return new LayoutCommonActiveDialogBinding((ZZRelativeLayout)view, activeDialogSdvAdsPicture, closeIcon, dealPop, fuzhilianjieIcon, icon, ivPyq, ivWx, kongjianIcon, llPyq, llWx, qqIcon, weiboIcon); 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Converts the numeric id to its full resource name so the failure message identifies the
    // missing view.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static LayoutCommonActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9792, new Class[] { LayoutInflater.class }, LayoutCommonActiveDialogBinding.class);
    // The single-argument overload delegates to the three-argument form with a null parent, which
    // skips attachment.
    return patchProxyResult.isSupported ? (LayoutCommonActiveDialogBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutCommonActiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9793, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutCommonActiveDialogBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCommonActiveDialogBinding)patchProxyResult.result; 
    // Inflated detached, so the returned view is the layout's own root; attaching afterwards gives
    // the same hierarchy as attachToRoot true while keeping the dialog root as bind's input.
    View view = inflater.inflate(R.layout.ait, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9795, new Class[0], View.class);
    // Returns the same object as getRootLayout unless a patch for index 9795 supplies another
    // view.
    return patchProxyResult.isSupported ? (View)patchProxyResult.result : getRootLayout();
  }
  
  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return this.rootView;
  }
}
