/*
 * Binds the views of layout R.layout.yh. These are two TextViews, a ZZButton, a ScrollView and two
 * EditTexts, held with the ConstraintLayout root. inflate builds the tree and calls bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first
 * absent id. getRoot, both inflate overloads and bind first let PatchProxy, through the shared
 * static changeQuickRedirect, answer the call with a patch's result; otherwise their own body
 * runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;

/**
 * 布局 R.layout.yh 对应的视图绑定
 */
public final class FragmentDockerConfigBinding implements ViewBinding {
  /**
   * 补丁的静态变量
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Layout root, stored after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, while btnSubmit below is a ZZButton; bind looks each up with its
   * own declared type.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ZZButton btnSubmit;

  /**
   * A ScrollView, looked up third in bind, between btnSubmit and tvDocker.
   */
  @NonNull
  public final ScrollView scrollRouter;

  /**
   * Both tvDocker and tvRouter are declared as EditText, so they hold editable input.
   */
  @NonNull
  public final EditText tvDocker;

  @NonNull
  public final EditText tvRouter;

  @NonNull
  public final TextView tvRouterLabel;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded. Arguments are
   * matched by position.
   */
  private FragmentDockerConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClear, @NonNull ZZButton btnSubmit, @NonNull ScrollView scrollRouter,
      @NonNull EditText tvDocker, @NonNull EditText tvRouter, @NonNull TextView tvRouterLabel) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.scrollRouter = scrollRouter;
    this.tvDocker = tvDocker;
    this.tvRouter = tvRouter;
    this.tvRouterLabel = tvRouterLabel;
  }

  /**
   * 返回的视图
   */
  @Override
  @NonNull
  public View getRoot() {
    Object[] dynamicParams={};
    // If a patch handles this instance method, its View is returned in place of the normal root.
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,this , changeQuickRedirect,false,7340,new Class[]{},View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    // Unpatched path: getRootView returns the stored root and has no patch check of its own.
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
  public static FragmentDockerConfigBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] dynamicParams={inflater};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7337,new Class[]{LayoutInflater.class},FragmentDockerConfigBinding.class);
    if (result.isSupported) {
      return (FragmentDockerConfigBinding)result.result;
    }
    // Same as passing a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater扩展布局，并选择性的添加到父容器中
   */
  @NonNull
  public static FragmentDockerConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag reaches the patch boxed as a Byte, 1 or 0.
    Object[] dynamicParams={inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7338,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentDockerConfigBinding.class);
    if (result.isSupported) {
      return (FragmentDockerConfigBinding)result.result;
    }
    // With attach off, inflate returns the layout root rather than the parent. A non-null parent
    // is used only for the root's layout params.
    View root = inflater.inflate(R.layout.yh, parent, false);
    // attachToParent true needs a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过视图绑定传入view
   */
  @NonNull
  public static FragmentDockerConfigBinding bind(@NonNull View rootView) {
      Object[] dynamicParams={rootView};
      PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7339,new Class[]{View.class},FragmentDockerConfigBinding.class);
      if (result.isSupported) {
          return (FragmentDockerConfigBinding)result.result;
      }
    // Keeps the id of the latest lookup so the error after the block can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. Only success returns from inside it,
    // and anything else falls through to the exception.
    missingId: {
      // Order of lookups is R.id.q6, sa, dkh, evk, fex, fey; the first one that finds nothing ends
      // the search.
      id = R.id.q6;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.sa;
      ZZButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dkh;
      ScrollView scrollRouter = rootView.findViewById(id);
      if (scrollRouter == null) {
        break missingId;
      }

      id = R.id.evk;
      EditText tvDocker = rootView.findViewById(id);
      if (tvDocker == null) {
        break missingId;
      }

      id = R.id.fex;
      EditText tvRouter = rootView.findViewById(id);
      if (tvRouter == null) {
        break missingId;
      }

      id = R.id.fey;
      TextView tvRouterLabel = rootView.findViewById(id);
      if (tvRouterLabel == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDockerConfigBinding((ConstraintLayout) rootView, btnClear, btnSubmit,
          scrollRouter, tvDocker, tvRouter, tvRouterLabel);
    }
    // For example, if R.id.dkh is absent, the block breaks at the third lookup, so the message
    // names that resource and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
