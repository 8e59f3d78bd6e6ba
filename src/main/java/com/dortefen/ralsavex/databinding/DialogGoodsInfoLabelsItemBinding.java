/*
 * Binds an item layout rooted in a RelativeLayout to its four child views: three TextViews and a
 * ZZSimpleDraweeView. Either inflate overload leads to bind, which resolves each child by id in a
 * fixed order. bind keeps the results only if all four exist, and otherwise reports the first id
 * that failed. Before running its own body, every public method except getTypedRoot asks the
 * Robust PatchProxy, via the static changeQuickRedirect, whether a replacement result is
 * available.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogGoodsInfoLabelsItemBinding implements ViewBinding {
  /**
   * The field is shared by all instances and read on every proxied call, and the class itself
   * never writes it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogGoodsInfoLabelsDesc;

  @NonNull
  public final ZZSimpleDraweeView dialogGoodsInfoLabelsIcon;

  @NonNull
  public final TextView dialogGoodsInfoLabelsMore;

  @NonNull
  public final TextView dialogGoodsInfoLabelsTitle;

  private DialogGoodsInfoLabelsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogGoodsInfoLabelsDesc,
      @NonNull ZZSimpleDraweeView dialogGoodsInfoLabelsIcon,
      @NonNull TextView dialogGoodsInfoLabelsMore, @NonNull TextView dialogGoodsInfoLabelsTitle) {
    this.rootView = rootView;
    this.dialogGoodsInfoLabelsDesc = dialogGoodsInfoLabelsDesc;
    this.dialogGoodsInfoLabelsIcon = dialogGoodsInfoLabelsIcon;
    this.dialogGoodsInfoLabelsMore = dialogGoodsInfoLabelsMore;
    this.dialogGoodsInfoLabelsTitle = dialogGoodsInfoLabelsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes this with the false flag, unlike the static methods, which pass null and true. The
    // empty argument array matches the empty Class array because getRoot takes no parameters.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6804,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Only getRoot goes through the proxy, while getTypedRoot returns rootView directly. A patch
    // on getRoot therefore does not affect callers that use getTypedRoot.
    return getTypedRoot();
  }

  @NonNull
  public RelativeLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoLabelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6801, new Class[]{LayoutInflater.class}, DialogGoodsInfoLabelsItemBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6802,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGoodsInfoLabelsItemBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsItemBinding) result.result;
    }
    // The inflated view is the layout root even when a parent is given, because attachToRoot is
    // false. Without the later addView it would stay detached.
    View root = inflater.inflate(R.layout.tm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoLabelsItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6803, new Class[]{View.class}, DialogGoodsInfoLabelsItemBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsItemBinding) result.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order follows the field list: desc, icon, more, title. With desc and icon
      // present but the more TextView absent, id holds R.id.acx when the block is left.
      id = R.id.acv;
      TextView dialogGoodsInfoLabelsDesc = rootView.findViewById(id);
      if (dialogGoodsInfoLabelsDesc == null) {
        break missingId;
      }

      id = R.id.acw;
      ZZSimpleDraweeView dialogGoodsInfoLabelsIcon = rootView.findViewById(id);
      if (dialogGoodsInfoLabelsIcon == null) {
        break missingId;
      }

      id = R.id.acx;
      TextView dialogGoodsInfoLabelsMore = rootView.findViewById(id);
      if (dialogGoodsInfoLabelsMore == null) {
        break missingId;
      }

      id = R.id.acy;
      TextView dialogGoodsInfoLabelsTitle = rootView.findViewById(id);
      if (dialogGoodsInfoLabelsTitle == null) {
        break missingId;
      }

      // All four children were found, but the unchecked cast still requires rootView to be a
      // RelativeLayout.
      return new DialogGoodsInfoLabelsItemBinding((RelativeLayout) rootView,
          dialogGoodsInfoLabelsDesc, dialogGoodsInfoLabelsIcon, dialogGoodsInfoLabelsMore,
          dialogGoodsInfoLabelsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
