/*
 * Binds the five views of layout_publish_good_stock_item: three image views, an edit text and a
 * text view. inflate adds the layout's content to the required parent and binds the parent, which
 * thereby becomes getRoot's result. bind looks up the five children in a fixed order and builds
 * the binding only when all of them exist. Static methods first defer to an installed PatchProxy
 * patch when it reports isSupported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

public final class LayoutPublishGoodStockItemBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Typed as a plain View because bind accepts any root, including the parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZImageView addStockNum;

  @NonNull
  public final ZZImageView minusStockNum;

  @NonNull
  public final ZZEditText stockNum;

  @NonNull
  public final ZZImageView stockSelectorIv;

  @NonNull
  public final ZZTextView stockTitleTv;

  private LayoutPublishGoodStockItemBinding(@NonNull View rootView,
      @NonNull ZZImageView addStockNum, @NonNull ZZImageView minusStockNum,
      @NonNull ZZEditText stockNum, @NonNull ZZImageView stockSelectorIv,
      @NonNull ZZTextView stockTitleTv) {
    this.rootView = rootView;
    this.addStockNum = addStockNum;
    this.minusStockNum = minusStockNum;
    this.stockNum = stockNum;
    this.stockSelectorIv = stockSelectorIv;
    this.stockTitleTv = stockTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGoodStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect,
        true, 68461, new Class[]{LayoutInflater.class, ViewGroup.class},
        LayoutPublishGoodStockItemBinding.class);
    if (result.isSupported) {
      return (LayoutPublishGoodStockItemBinding) result.result;
    }
    // Fails fast with a NullPointerException, message parent, if parent is null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent at once.
    inflater.inflate(LayoutRes2.layout_publish_good_stock_item, parent);
    // The lookups then run over all of parent, so a parent that already contains one of these ids
    // may yield that earlier view instead.
    return bind(parent);
  }

  @NonNull
  public static LayoutPublishGoodStockItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68462, new Class[]{View.class}, LayoutPublishGoodStockItemBinding.class);
    if (result.isSupported) {
      return (LayoutPublishGoodStockItemBinding) result.result;
    }
    // Looks up every required child; the first missing id is reported.
    int id;
    // The order is add_stock_num, minus_stock_num, stock_num, stock_selector_iv, stock_title_tv.
    // For example, with stock_num and stock_title_tv both absent, the first break leaves id at
    // stock_num, so only that name is reported.
    missingId: {
      id = ViewIds.add_stock_num;
      ZZImageView addStockNum = rootView.findViewById(id);
      if (addStockNum == null) {
        break missingId;
      }

      id = ViewIds.minus_stock_num;
      ZZImageView minusStockNum = rootView.findViewById(id);
      if (minusStockNum == null) {
        break missingId;
      }

      id = ViewIds.stock_num;
      ZZEditText stockNum = rootView.findViewById(id);
      if (stockNum == null) {
        break missingId;
      }

      id = ViewIds.stock_selector_iv;
      ZZImageView stockSelectorIv = rootView.findViewById(id);
      if (stockSelectorIv == null) {
        break missingId;
      }

      id = ViewIds.stock_title_tv;
      ZZTextView stockTitleTv = rootView.findViewById(id);
      if (stockTitleTv == null) {
        break missingId;
      }

      // No cast is made on rootView, so any View type is accepted as the root.
      return new LayoutPublishGoodStockItemBinding(rootView, addStockNum, minusStockNum, stockNum,
          stockSelectorIv, stockTitleTv);
    }
    // The failing id is turned into a resource name through the root's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
