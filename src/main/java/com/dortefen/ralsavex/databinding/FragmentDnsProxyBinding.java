/*
 * Binds the views of layout R.layout.yg. These are an EditText, a ZZSwitchView and a TextView,
 * held together with the ConstraintLayout root. inflate produces the tree and passes it to bind,
 * which finds each child by id and throws a NullPointerException naming the first one absent.
 * getRoot, both inflate overloads and bind first consult PatchProxy with the static
 * changeQuickRedirect, returning a patch's result when one handles the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZSwitchView;

/**
 * 布局 R.layout.yg 对应的视图绑定
 */
public final class FragmentDnsProxyBinding implements ViewBinding {
  /**
   * 补丁的静态变量
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the layout, cast to ConstraintLayout in bind. getRootView returns it with that type,
   * and getRoot returns it as a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an EditText, so the view it holds accepts user input.
   */
  @NonNull
  public final EditText proxyConfigData;

  @NonNull
  public final ZZSwitchView proxySwitch;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so the only way in is bind, after every lookup has returned a non-null view.
   */
  private FragmentDnsProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText proxyConfigData, @NonNull ZZSwitchView proxySwitch,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.proxyConfigData = proxyConfigData;
    this.proxySwitch = proxySwitch;
    this.tvSwitch = tvSwitch;
  }

  /**
   * 返回的视图
   */
  @Override
  @NonNull
  public View getRoot() {
    Object[] dynamicParams={};
    // A patch registered for this instance method supplies the View instead of the code below.
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,this , changeQuickRedirect,false,7336,new Class[]{},View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    // The unpatched path returns the root through getRootView, which does no patch check.
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * 通过LayoutInflater扩展布局
   */
  @NonNull
  public static FragmentDnsProxyBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] dynamicParams={inflater};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7333,new Class[]{LayoutInflater.class},FragmentDnsProxyBinding.class);
    if (result.isSupported) {
      return (FragmentDnsProxyBinding)result.result;
    }
    // Delegates with a null parent and attach off, giving a detached root.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater扩展布局，并选择性的添加到父容器中
   */
  @NonNull
  public static FragmentDnsProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the patch boxed as a Byte, 1 for true and 0 for false.
    Object[] dynamicParams={inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7334,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentDnsProxyBinding.class);
    if (result.isSupported) {
      return (FragmentDnsProxyBinding)result.result;
    }
    // Inflating with attach off returns the layout root itself. The parent, when non-null, only
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.yg, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过视图绑定传入view
   */
  @NonNull
  public static FragmentDnsProxyBinding bind(@NonNull View rootView) {
      Object[] dynamicParams={rootView};
      PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7335,new Class[]{View.class},FragmentDnsProxyBinding.class);
      if (result.isSupported) {
          return (FragmentDnsProxyBinding)result.result;
      }
    // Holds the id of the last lookup, which after an early break is the missing one.
    int id;
    missingId: {
      // The search order is R.id.d21, R.id.d22, then R.id.fj4, and it stops at the first id with
      // no view.
      id = R.id.d21;
      EditText proxyConfigData = rootView.findViewById(id);
      if (proxyConfigData == null) {
        break missingId;
      }

      id = R.id.d22;
      ZZSwitchView proxySwitch = rootView.findViewById(id);
      if (proxySwitch == null) {
        break missingId;
      }

      id = R.id.fj4;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Runs only when all three views were found. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDnsProxyBinding((ConstraintLayout) rootView, proxyConfigData, proxySwitch,
          tvSwitch);
    }
    // For example, if R.id.d22 has no view, the block breaks after the second lookup and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
