/*
 * Binds the logistics tip strip of a price panel, exposing its tip text and its close button as
 * typed, non-null fields. inflate builds the layout without attaching it through the inflater,
 * optionally adds it to the given parent, and then calls bind. bind finds the two children by id,
 * in a fixed order, and throws a NullPointerException naming the first id it cannot find. Before
 * any body runs, PatchProxy is given the call and a patch result is returned whenever isSupported
 * is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPricePanelLogisticsTipBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView publishLogisticsTip;

  @NonNull
  public final ZZImageView publishLogisticsTipCloseBtn;

  /**
   * Only bind calls this, after both child lookups have returned non-null views.
   */
  private LayoutPricePanelLogisticsTipBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView publishLogisticsTip,
      @NonNull ZZImageView publishLogisticsTipCloseBtn) {
    this.rootView = rootView;
    this.publishLogisticsTip = publishLogisticsTip;
    this.publishLogisticsTipCloseBtn = publishLogisticsTipCloseBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68436, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // getRoot and getRootLayout return the same root; getRoot is typed as View to satisfy
    // ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPricePanelLogisticsTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68433, new Class[]{LayoutInflater.class}, LayoutPricePanelLogisticsTipBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPricePanelLogisticsTipBinding) proxyResult.result;
    }
    // Delegates with a null parent and false, so the root ends up detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPricePanelLogisticsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68434, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutPricePanelLogisticsTipBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPricePanelLogisticsTipBinding) proxyResult.result;
    }
    // Passing parent but false for attachToRoot lets the inflater size the root's layout params
    // for that parent while leaving it unattached.
    View root = inflater.inflate(LayoutRes2.layout_price_panel_logistics_tip, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPricePanelLogisticsTipBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68435, new Class[]{View.class}, LayoutPricePanelLogisticsTipBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPricePanelLogisticsTipBinding) proxyResult.result;
    }
    int id;
    // publish_logistics_tip is checked before publish_logistics_tip_close_btn, with id set before
    // each lookup; if only the close button is missing, id still holds its id when the block is
    // left.
    missingId: {
      id = ViewIds.publish_logistics_tip;
      ZZTextView publishLogisticsTip = rootView.findViewById(id);
      if (publishLogisticsTip == null) {
        break missingId;
      }

      id = ViewIds.publish_logistics_tip_close_btn;
      ZZImageView publishLogisticsTipCloseBtn = rootView.findViewById(id);
      if (publishLogisticsTipCloseBtn == null) {
        break missingId;
      }

      // The cast to ZZLinearLayout comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new LayoutPricePanelLogisticsTipBinding((ZZLinearLayout) rootView, publishLogisticsTip,
          publishLogisticsTipCloseBtn);
    }
    // Only a break reaches here, and getResourceName turns the leftover id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
