/*
 * Binds the views of layout R.layout.yf. inflate creates the tree, and bind collects a
 * LinearLayout, seventeen Buttons and a ZZView by id into an immutable holder alongside the
 * LinearLayout root. getRoot, the two inflate overloads and bind each ask PatchProxy, through the
 * static changeQuickRedirect, whether a patch should answer the call. If so, they return the
 * patch's result and skip their own body. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first required id that is absent.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZView;

/**
 * 布局 R.layout.yf 对应的视图绑定
 */
public final class FragmentDialogStandardBinding implements ViewBinding {
  /**
   * 补丁的静态变量
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the layout. bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child LinearLayout looked up first in bind. It is distinct from rootView, and both are stored.
   */
  @NonNull
  public final LinearLayout activityAlertPopMain;

  /**
   * The seventeen Button fields share one type, so nothing but argument position in the
   * constructor call tells them apart.
   */
  @NonNull
  public final Button alertPopType101;

  @NonNull
  public final Button alertPopType102;

  @NonNull
  public final Button alertPopType103;

  @NonNull
  public final Button alertPopType104;

  @NonNull
  public final Button alertPopType105;

  @NonNull
  public final Button alertPopType201;

  @NonNull
  public final Button alertPopType202;

  @NonNull
  public final Button alertPopType203;

  @NonNull
  public final Button alertPopType204;

  @NonNull
  public final Button alertPopType205;

  @NonNull
  public final Button alertPopType206;

  @NonNull
  public final Button alertPopType301;

  @NonNull
  public final Button alertPopType302;

  @NonNull
  public final Button alertPopType401;

  @NonNull
  public final Button alertPopType402;

  @NonNull
  public final Button alertPopType501;

  @NonNull
  public final Button alertPopType502;

  /**
   * The only ZZView in the holder, looked up last in bind.
   */
  @NonNull
  public final ZZView partLine;

  /**
   * Takes twenty arguments positionally. Because seventeen of them are Buttons, swapping two in
   * the call from bind still compiles but binds the wrong views, so the order here must match
   * bind's argument list.
   */
  private FragmentDialogStandardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAlertPopMain, @NonNull Button alertPopType101,
      @NonNull Button alertPopType102, @NonNull Button alertPopType103,
      @NonNull Button alertPopType104, @NonNull Button alertPopType105,
      @NonNull Button alertPopType201, @NonNull Button alertPopType202,
      @NonNull Button alertPopType203, @NonNull Button alertPopType204,
      @NonNull Button alertPopType205, @NonNull Button alertPopType206,
      @NonNull Button alertPopType301, @NonNull Button alertPopType302,
      @NonNull Button alertPopType401, @NonNull Button alertPopType402,
      @NonNull Button alertPopType501, @NonNull Button alertPopType502,
      @NonNull ZZView partLine) {
    this.rootView = rootView;
    this.activityAlertPopMain = activityAlertPopMain;
    this.alertPopType101 = alertPopType101;
    this.alertPopType102 = alertPopType102;
    this.alertPopType103 = alertPopType103;
    this.alertPopType104 = alertPopType104;
    this.alertPopType105 = alertPopType105;
    this.alertPopType201 = alertPopType201;
    this.alertPopType202 = alertPopType202;
    this.alertPopType203 = alertPopType203;
    this.alertPopType204 = alertPopType204;
    this.alertPopType205 = alertPopType205;
    this.alertPopType206 = alertPopType206;
    this.alertPopType301 = alertPopType301;
    this.alertPopType302 = alertPopType302;
    this.alertPopType401 = alertPopType401;
    this.alertPopType402 = alertPopType402;
    this.alertPopType501 = alertPopType501;
    this.alertPopType502 = alertPopType502;
    this.partLine = partLine;
  }

  /**
   * 返回的视图
   */
  @Override
  @NonNull
  public View getRoot() {
    Object[] dynamicParams={};
    // An installed patch for this method returns its own View. The instance receiver is passed and
    // the static flag is false.
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,this , changeQuickRedirect,false,7332,new Class[]{},View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    // Without a patch, the LinearLayout root is returned through getRootView, which has no patch
    // check of its own.
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * 通过LayoutInflater扩展布局
   */
  @NonNull
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] dynamicParams={inflater};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7329,new Class[]{LayoutInflater.class},FragmentDialogStandardBinding.class);
    if (result.isSupported) {
      return (FragmentDialogStandardBinding)result.result;
    }
    // Equivalent to inflating with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater扩展布局，并选择性的添加到父容器中
   */
  @NonNull
  public static FragmentDialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, for the patch arguments.
    Object[] dynamicParams={inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)};
    PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7330,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentDialogStandardBinding.class);
    if (result.isSupported) {
      return (FragmentDialogStandardBinding)result.result;
    }
    // Attach is false here so that inflate returns the layout root, not the parent. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.yf, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过视图绑定传入view
   */
  @NonNull
  public static FragmentDialogStandardBinding bind(@NonNull View rootView) {
      Object[] dynamicParams={rootView};
      PatchProxyResult result = PatchProxy.proxy(dynamicParams,null, changeQuickRedirect,true,7331,new Class[]{View.class},FragmentDialogStandardBinding.class);
      if (result.isSupported) {
          return (FragmentDialogStandardBinding)result.result;
      }
    // id tracks the most recent lookup, which makes it the id of the missing view once the labeled
    // block is left early.
    int id;
    // Every lookup that finds nothing breaks out of this block, and the code after it builds the
    // error. Only full success returns from inside.
    missingId: {
      // Lookups run in a fixed order: R.id.d1, then R.id.fg through R.id.fw, then R.id.cvl. The
      // first absent id stops the search, so later ones are not checked.
      id = R.id.d1;
      LinearLayout activityAlertPopMain = rootView.findViewById(id);
      if (activityAlertPopMain == null) {
        break missingId;
      }

      id = R.id.fg;
      Button alertPopType101 = rootView.findViewById(id);
      if (alertPopType101 == null) {
        break missingId;
      }

      id = R.id.fh;
      Button alertPopType102 = rootView.findViewById(id);
      if (alertPopType102 == null) {
        break missingId;
      }

      id = R.id.fi;
      Button alertPopType103 = rootView.findViewById(id);
      if (alertPopType103 == null) {
        break missingId;
      }

      id = R.id.fj;
      Button alertPopType104 = rootView.findViewById(id);
      if (alertPopType104 == null) {
        break missingId;
      }

      id = R.id.fk;
      Button alertPopType105 = rootView.findViewById(id);
      if (alertPopType105 == null) {
        break missingId;
      }

      id = R.id.fl;
      Button alertPopType201 = rootView.findViewById(id);
      if (alertPopType201 == null) {
        break missingId;
      }

      id = R.id.fm;
      Button alertPopType202 = rootView.findViewById(id);
      if (alertPopType202 == null) {
        break missingId;
      }

      id = R.id.fn;
      Button alertPopType203 = rootView.findViewById(id);
      if (alertPopType203 == null) {
        break missingId;
      }

      id = R.id.fo;
      Button alertPopType204 = rootView.findViewById(id);
      if (alertPopType204 == null) {
        break missingId;
      }

      id = R.id.fp;
      Button alertPopType205 = rootView.findViewById(id);
      if (alertPopType205 == null) {
        break missingId;
      }

      id = R.id.fq;
      Button alertPopType206 = rootView.findViewById(id);
      if (alertPopType206 == null) {
        break missingId;
      }

      id = R.id.fr;
      Button alertPopType301 = rootView.findViewById(id);
      if (alertPopType301 == null) {
        break missingId;
      }

      id = R.id.fs;
      Button alertPopType302 = rootView.findViewById(id);
      if (alertPopType302 == null) {
        break missingId;
      }

      id = R.id.ft;
      Button alertPopType401 = rootView.findViewById(id);
      if (alertPopType401 == null) {
        break missingId;
      }

      id = R.id.fu;
      Button alertPopType402 = rootView.findViewById(id);
      if (alertPopType402 == null) {
        break missingId;
      }

      id = R.id.fv;
      Button alertPopType501 = rootView.findViewById(id);
      if (alertPopType501 == null) {
        break missingId;
      }

      id = R.id.fw;
      Button alertPopType502 = rootView.findViewById(id);
      if (alertPopType502 == null) {
        break missingId;
      }

      id = R.id.cvl;
      ZZView partLine = rootView.findViewById(id);
      if (partLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDialogStandardBinding((LinearLayout) rootView, activityAlertPopMain,
          alertPopType101, alertPopType102, alertPopType103, alertPopType104, alertPopType105,
          alertPopType201, alertPopType202, alertPopType203, alertPopType204, alertPopType205,
          alertPopType206, alertPopType301, alertPopType302, alertPopType401, alertPopType402,
          alertPopType501, alertPopType502, partLine);
    }
    // For example, if the third button's view with R.id.fi is absent, the block breaks there and
    // the message ends with that resource's name. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
