/*
 * Binds the header and pager views of an inflated image-pager layout with a ZZRelativeLayout root.
 * The inflate overloads create the tree and pass it to bind, which resolves six ids in a fixed
 * order. bind builds the binding from them or throws NullPointerException naming the first one
 * missing. Each public method returns a PatchProxy.proxy result first when that result reports
 * isSupported.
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
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class EagleInfoMediaPagerBinding implements ViewBinding {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView actionBtn;

  @NonNull
  public final ZZImageView backBtn;

  /**
   * Held as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View baseline;

  @NonNull
  public final ZZRelativeLayout imagePagerHeadlayout;

  @NonNull
  public final ZZTextView imagePagerTitle;

  @NonNull
  public final HackyViewPager imagePagerViewpager;

  private EagleInfoMediaPagerBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZTextView actionBtn, @NonNull ZZImageView backBtn, @NonNull View baseline,
      @NonNull ZZRelativeLayout imagePagerHeadlayout, @NonNull ZZTextView imagePagerTitle,
      @NonNull HackyViewPager imagePagerViewpager) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.backBtn = backBtn;
    this.baseline = baseline;
    this.imagePagerHeadlayout = imagePagerHeadlayout;
    this.imagePagerTitle = imagePagerTitle;
    this.imagePagerViewpager = imagePagerViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy result is supported its value is returned; otherwise the ZZRelativeLayout
    // root is returned widened to View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7080,new Class[0],View.class);
    if(proxyResult.isSupported){
        return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static EagleInfoMediaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7077,new Class[]{LayoutInflater.class},EagleInfoMediaPagerBinding.class);
    if(proxyResult.isSupported){
        return (EagleInfoMediaPagerBinding)proxyResult.result;
    }
    // Inflates with no parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EagleInfoMediaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte, 1 for true and 0 for false, alongside boolean.class in
    // the type array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,7078,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},EagleInfoMediaPagerBinding.class);
    if(proxyResult.isSupported){
        return (EagleInfoMediaPagerBinding)proxyResult.result;
    }
    // Passing parent with attachToRoot false only lets it shape layout params; the explicit
    // addView follows, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.w7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EagleInfoMediaPagerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,7079,new Class[]{View.class},EagleInfoMediaPagerBinding.class);
    if(proxyResult.isSupported){
        return (EagleInfoMediaPagerBinding)proxyResult.result;
    }

    // Breaks out with the id of the first view that is missing
    int id;
    missingId: {
      // Lookups go in this order, so if both backBtn and imagePagerViewpager were absent only the
      // backBtn id would be reported.
      id = R.id.by;
      // findViewById searches rootView and its descendants; a null result breaks out, while a view
      // of the wrong class throws ClassCastException on assignment.
      ZZTextView actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.jo;
      ZZImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.l3;
      // Because the target type is View, only absence of the id can fail this step.
      View baseline = rootView.findViewById(id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.b_6;
      // imagePagerHeadlayout is a ZZRelativeLayout found below the root, separate from the
      // rootView field.
      ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(id);
      if (imagePagerHeadlayout == null) {
        break missingId;
      }

      id = R.id.b_d;
      ZZTextView imagePagerTitle = rootView.findViewById(id);
      if (imagePagerTitle == null) {
        break missingId;
      }

      id = R.id.b_e;
      HackyViewPager imagePagerViewpager = rootView.findViewById(id);
      if (imagePagerViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ZZRelativeLayout.
      return new EagleInfoMediaPagerBinding((ZZRelativeLayout) rootView, actionBtn, backBtn,
          baseline, imagePagerHeadlayout, imagePagerTitle, imagePagerViewpager);
    }
    // id still holds the value whose lookup returned null, and getResourceName converts it into
    // the resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
