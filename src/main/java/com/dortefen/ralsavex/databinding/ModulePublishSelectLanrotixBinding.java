/*
 * Binds R.layout.av4, which holds a recycler view, a cancel image, a text view and a divider.
 * inflate creates the view tree without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind collects the children by id and builds the binding once all four
 * are present. The root is cast rather than looked up, so it is never reported missing. Every
 * public method returns the result of PatchProxy.proxy instead when that result reports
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Binding for R.layout.av4. It is rooted at a ZZLinearLayout that is also exposed as
 * modulePublishSelectLanrotix.
 */
public final class ModulePublishSelectLanrotixBinding implements ViewBinding {
  /**
   * Handed as the redirect to each PatchProxy.proxy call; this class does not assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZRecyclerView lanrotixList;

  @NonNull
  public final ZZImageView moduleCancelBtn;

  @NonNull
  public final ZZLinearLayout modulePublishSelectLanrotix;

  @NonNull
  public final ZZTextView pubSelectTipsTv;

  @NonNull
  public final ZZView tipLine;

  private ModulePublishSelectLanrotixBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRecyclerView lanrotixList, @NonNull ZZImageView moduleCancelBtn,
      @NonNull ZZLinearLayout modulePublishSelectLanrotix, @NonNull ZZTextView pubSelectTipsTv,
      @NonNull ZZView tipLine) {
    this.rootView = rootView;
    this.lanrotixList = lanrotixList;
    this.moduleCancelBtn = moduleCancelBtn;
    this.modulePublishSelectLanrotix = modulePublishSelectLanrotix;
    this.pubSelectTipsTv = pubSelectTipsTv;
    this.tipLine = tipLine;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,10603,new Class[0],View.class);
    if(proxyResult.isSupported) return (ZZLinearLayout)proxyResult.result;
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), giving a detached root with no layout parameters
   * from a parent.
   */
  @NonNull
  public static ModulePublishSelectLanrotixBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10600,new Class[]{LayoutInflater.class},ModulePublishSelectLanrotixBinding.class);
    if(proxyResult.isSupported) return (ModulePublishSelectLanrotixBinding)proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePublishSelectLanrotixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxyResult = PatchProxy.proxy(args,null,changeQuickRedirect,true,10601,new Class[]{LayoutInflater.class,ViewGroup.class, Boolean.TYPE},ModulePublishSelectLanrotixBinding.class);
    if(proxyResult.isSupported) return (ModulePublishSelectLanrotixBinding)proxyResult.result;
    // false keeps the inflater from attaching; when attachToParent is true, parent.addView
    // attaches the root, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.av4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePublishSelectLanrotixBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10602,new Class[]{View.class},ModulePublishSelectLanrotixBinding.class);
    if(proxyResult.isSupported) return (ModulePublishSelectLanrotixBinding)proxyResult.result;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup leaves id on that view's id, so the first missing view in the order a7t,
    // cis, d2e, ef3 is the one reported.
    missingId: {
      id = R.id.a7t;
      ZZRecyclerView lanrotixList = rootView.findViewById(R.id.a7t);
      if (lanrotixList == null) {
        break missingId;
      }

      id = R.id.cis;
      ZZImageView moduleCancelBtn = rootView.findViewById(R.id.cis);
      if (moduleCancelBtn == null) {
        break missingId;
      }

      // The root is not searched for; this cast throws ClassCastException when rootView is not a
      // ZZLinearLayout, and it runs only after the first two lookups have succeeded.
      ZZLinearLayout modulePublishSelectLanrotix = (ZZLinearLayout) rootView;

      id = R.id.d2e;
      ZZTextView pubSelectTipsTv = rootView.findViewById(R.id.d2e);
      if (pubSelectTipsTv == null) {
        break missingId;
      }

      id = R.id.ef3;
      ZZView tipLine = rootView.findViewById(R.id.ef3);
      if (tipLine == null) {
        break missingId;
      }

      // modulePublishSelectLanrotix and getRoot() refer to the same view object.
      return new ModulePublishSelectLanrotixBinding((ZZLinearLayout) rootView, lanrotixList,
          moduleCancelBtn, modulePublishSelectLanrotix, pubSelectTipsTv, tipLine);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
