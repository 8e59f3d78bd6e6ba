/*
 * Binds a compare-goods bar whose layout is inflated straight into a caller's container, so the
 * container itself becomes the root. inflate attaches layout b_f to the required parent and then
 * calls bind on that parent. bind finds the button, close icon, count text and hint text among the
 * parent's descendants by id. Except for getRoot, each method first offers its call to PatchProxy
 * and returns a supported result instead of running its body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ViewSearchCompareGoodsBarBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds whatever view bind was given; after inflate it is the parent container, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZTextView btnSearchCompareGoods;

  @NonNull
  public final ZZImageView ivSearchCompareGoodsClose;

  @NonNull
  public final ZZTextView tvSearchCompareGoodsCount;

  @NonNull
  public final ZZTextView tvSearchCompareGoodsHint;

  private ViewSearchCompareGoodsBarBinding(@NonNull View rootView,
      @NonNull ZZTextView btnSearchCompareGoods, @NonNull ZZImageView ivSearchCompareGoodsClose,
      @NonNull ZZTextView tvSearchCompareGoodsCount, @NonNull ZZTextView tvSearchCompareGoodsHint) {
    this.rootView = rootView;
    this.btnSearchCompareGoods = btnSearchCompareGoods;
    this.ivSearchCompareGoodsClose = ivSearchCompareGoodsClose;
    this.tvSearchCompareGoodsCount = tvSearchCompareGoodsCount;
    this.tvSearchCompareGoodsHint = tvSearchCompareGoodsHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCompareGoodsBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11563, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewSearchCompareGoodsBarBinding.class);
    if (proxyResult.isSupported) {
      return (ViewSearchCompareGoodsBarBinding)proxyResult.result;
    }
    // A null parent fails here with the message "parent", since this layout can only be inflated
    // into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.b_f, parent);
    // The lookups search all of parent, so if it already held views with these ids, the first ones
    // found are bound rather than the ones just added.
    return bind(parent);
  }

  @NonNull
  public static ViewSearchCompareGoodsBarBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11564, new Class[]{View.class}, ViewSearchCompareGoodsBarBinding.class);
    if (proxyResult.isSupported) {
      return (ViewSearchCompareGoodsBarBinding)proxyResult.result;
    }
    int id;
    // id is set before each lookup, so the exception names the first of the four views that was
    // not found.
    missingId: {
      id = R.id.ry;
      ZZTextView btnSearchCompareGoods = rootView.findViewById(id);
      if (btnSearchCompareGoods == null) {
        break missingId;
      }

      id = R.id.bs4;
      ZZImageView ivSearchCompareGoodsClose = rootView.findViewById(id);
      if (ivSearchCompareGoodsClose == null) {
        break missingId;
      }

      id = R.id.ffd;
      ZZTextView tvSearchCompareGoodsCount = rootView.findViewById(id);
      if (tvSearchCompareGoodsCount == null) {
        break missingId;
      }

      id = R.id.ffe;
      ZZTextView tvSearchCompareGoodsHint = rootView.findViewById(id);
      if (tvSearchCompareGoodsHint == null) {
        break missingId;
      }

      return new ViewSearchCompareGoodsBarBinding(rootView, btnSearchCompareGoods,
          ivSearchCompareGoodsClose, tvSearchCompareGoodsCount, tvSearchCompareGoodsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
