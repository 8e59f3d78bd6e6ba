/*
 * Holds the views of R.layout.ahk through plain view binding rather than data binding. bind finds
 * the two child views by id under a root that must be a ZZRelativeLayout, then creates the
 * instance through the private constructor. inflate inflates the layout without attaching it, adds
 * the root to parent itself when asked, and then calls bind. getRoot and the factories first call
 * PatchProxy and return its result when isSupported is set.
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
import com.dortefen.ralsavex.view.LineView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemZybookTitleBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final LineView separate;

  @NonNull
  public final ZZSimpleDraweeView titleImage;

  /**
   * Private, so instances come only from bind, which has already confirmed that both children
   * exist.
   */
  private ItemZybookTitleBinding(@NonNull ZZRelativeLayout rootView, @NonNull LineView separate,
      @NonNull ZZSimpleDraweeView titleImage) {
    this.rootView = rootView;
    this.separate = separate;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because this is an instance method, the proxy receives this and a false static flag, unlike
    // the static factories.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9733, new Class[0], View.class);
    if(proxyResult.isSupported){
      return (View) proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemZybookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9730, new Class[]{LayoutInflater.class}, ItemZybookTitleBinding.class);
    if(proxyResult.isSupported){
      return (ItemZybookTitleBinding) proxyResult.result;
    }
    // Passes no parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZybookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:0)}, null, changeQuickRedirect, true, 9731, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemZybookTitleBinding.class);
    if(proxyResult.isSupported){
      return (ItemZybookTitleBinding) proxyResult.result;
    }
    // Inflates with attach false, so the parent only supplies layout parameters, then attaches by
    // hand if asked. With attachToParent true, parent must not be null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ahk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZybookTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9732, new Class[]{View.class}, ItemZybookTitleBinding.class);
    if(proxyResult.isSupported){
      return (ItemZybookTitleBinding) proxyResult.result;
    }
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break to the throw below. The return runs only
    // when both views are found, so a partial binding is never built.
    missingId: {
      id = R.id.e0d;
      LineView separate = rootView.findViewById(R.id.e0d);
      if (separate == null) {
        break missingId;
      }

      id = R.id.efg;
      ZZSimpleDraweeView titleImage = rootView.findViewById(R.id.efg);
      if (titleImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ZZRelativeLayout, even when both
      // children were found.
      return new ItemZybookTitleBinding((ZZRelativeLayout) rootView, separate, titleImage);
    }
    // Example: if separate is found but titleImage is not, id holds R.id.efg here, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
