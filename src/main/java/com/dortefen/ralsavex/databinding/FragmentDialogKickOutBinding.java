/*
 * Binds the views of layout R.layout.ye. inflate builds the view tree and passes its root to bind,
 * which looks up the three required child views by id and keeps them with the root in an immutable
 * holder. getRoot, both inflate overloads and bind each first offer the call to PatchProxy with
 * the shared static changeQuickRedirect. When the proxy reports the call as supported, they return
 * the patch's result instead of running their own body. The one-argument inflate delegates to the
 * three-argument one, so both paths end in bind, which throws a NullPointerException naming the
 * first id it cannot find.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 布局 R.layout.ye 对应的视图绑定
 */
public final class FragmentDialogKickOutBinding implements ViewBinding {
  /**
   * 补丁的静态变量
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the inflated layout, kept private. getRoot exposes it as a plain View, and getRootView
   * exposes it with its concrete ZZFrameLayout type.
   */
  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZButton button;

  @NonNull
  public final ZZImageView imgClose;

  @NonNull
  public final ZZTextView tvContent;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null before calling here.
   */
  private FragmentDialogKickOutBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZButton button,
       @NonNull ZZImageView imgClose, @NonNull ZZTextView tvContent) {
    this.rootView = rootView;
    this.button = button;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
  }

  /**
   * 返回的视图
   */
  @Override
  @NonNull
  public View getRoot() {
    Object[] dynamicParams={};
    // If a patch is installed for this method, PatchProxy runs it and marks the result supported.
    // The false flag and the this receiver describe an instance call.
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,this , changeQuickRedirect,false,7328,new Class[]{},View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    // No patch applies here, so the typed root is returned through getRootView, which itself
    // bypasses the patch check.
    return getRootView();
  }

  @NonNull
  public ZZFrameLayout getRootView() {
    return rootView;
  }

  /**
   * 通过LayoutInflater扩展布局
   */
  @NonNull
  public static FragmentDialogKickOutBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] dynamicParams={inflater};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7325,new Class[]{LayoutInflater.class},FragmentDialogKickOutBinding.class);
    if (result.isSupported) {
      return (FragmentDialogKickOutBinding)result.result;
    }
    // With a null parent and no attach, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater扩展布局，并选择性的添加到父容器中
   */
  @NonNull
  public static FragmentDialogKickOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is handed to the patch boxed as a Byte, 1 for true and 0 for false.
    Object[] dynamicParams={inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7326,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentDialogKickOutBinding.class);
    if (result.isSupported) {
      return (FragmentDialogKickOutBinding)result.result;
    }
    // Inflating with attach set to false returns the layout root itself rather than the parent. A
    // given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.ye, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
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
  public static FragmentDialogKickOutBinding bind(@NonNull View rootView) {
      Object[] dynamicParams={rootView};
      PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7327,new Class[]{View.class},FragmentDialogKickOutBinding.class);
      if (result.isSupported) {
          return (FragmentDialogKickOutBinding)result.result;
      }
    // id always holds the last id looked up, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.t4;
      ZZButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ban;
      ZZImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ess;
      ZZTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a ZZFrameLayout.
      return new FragmentDialogKickOutBinding((ZZFrameLayout) rootView, button, imgClose,
          tvContent);
    }
    // For example, if no view has R.id.ban, the block breaks after the second lookup, and the
    // exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
