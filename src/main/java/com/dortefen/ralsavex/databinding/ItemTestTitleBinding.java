/*
 * Binds the item layout R.layout.ahb, whose root is a ZZRelativeLayout holding one
 * ZZSimpleDraweeView with id R.id.efg, exposed as titleImage. Both inflate overloads end in bind,
 * which looks up the child and throws if it is absent, so a constructed binding always holds
 * non-null views. Each public method first hands its arguments to PatchProxy.proxy and, when the
 * returned result reports support, returns that result instead of running its own body.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemTestTitleBinding implements ViewBinding {
  /**
   * Shared by every instance and passed to each PatchProxy.proxy call below; the normal method
   * bodies run only when that call reports no support.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView titleImage;

  private ItemTestTitleBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZSimpleDraweeView titleImage) {
    this.rootView = rootView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9697, new Class[0], View.class);
    if (proxyResult.isSupported) return (ZZRelativeLayout)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static ItemTestTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 9696, new Class[]{ View.class }, ItemTestTitleBinding.class);
    if (proxyResult.isSupported) return (ItemTestTitleBinding)proxyResult.result;
    int id;
    // The labeled block lets a failed lookup jump to the error path below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.efg;
      ZZSimpleDraweeView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }
      // The cast requires the bound view itself to be a ZZRelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemTestTitleBinding((ZZRelativeLayout) rootView, titleImage);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 9694, new Class[]{ LayoutInflater.class }, ItemTestTitleBinding.class);
    if (proxyResult.isSupported) return (ItemTestTitleBinding)proxyResult.result;
    // Same as passing a null parent and false, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9695, new Class[]{ LayoutInflater.class,ViewGroup.class,Boolean.TYPE }, ItemTestTitleBinding.class);
    if (proxyResult.isSupported) return (ItemTestTitleBinding)proxyResult.result;
    // Inflating with false makes the inflater return the new root itself rather than the parent,
    // while a non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.ahb, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
