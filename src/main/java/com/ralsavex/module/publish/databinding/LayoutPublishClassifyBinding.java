/*
 * Wraps the views of layout_publish_classify so callers reach its seven named children as typed
 * fields instead of repeated findViewById calls. Either inflate overload creates the view tree and
 * hands it to bind, which is the only place a binding is built. bind fetches each child by id and
 * fails fast, naming the first one absent. Every public method first asks PatchProxy whether an
 * installed patch handles the call, and when result.isSupported is true it returns the patch's
 * result in place of the body below.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.CommonViewWithPublish;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishClassifyBinding implements ViewBinding {

  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Held with its concrete ZZLinearLayout type so getRootLayout can return it without a cast,
   * while getRoot exposes it only as a View.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZRelativeLayout cateTipLayout;

  @NonNull
  public final ZZTextView cateTipWord;

  @NonNull
  public final CommonViewWithPublish goodsClassifyLayout;

  @NonNull
  public final Space groupDividerClassify;

  @NonNull
  public final CommonViewWithPublish llCateProperty;

  @NonNull
  public final ZZView propertyDivider;

  @NonNull
  public final ZZView tipDivider;

  private LayoutPublishClassifyBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRelativeLayout cateTipLayout, @NonNull ZZTextView cateTipWord,
      @NonNull CommonViewWithPublish goodsClassifyLayout, @NonNull Space groupDividerClassify,
      @NonNull CommonViewWithPublish llCateProperty, @NonNull ZZView propertyDivider,
      @NonNull ZZView tipDivider) {
    this.rootView = rootView;
    this.cateTipLayout = cateTipLayout;
    this.cateTipWord = cateTipWord;
    this.goodsClassifyLayout = goodsClassifyLayout;
    this.groupDividerClassify = groupDividerClassify;
    this.llCateProperty = llCateProperty;
    this.propertyDivider = propertyDivider;
    this.tipDivider = tipDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68448,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // The unpatched path delegates to getRootLayout, so both getters yield the same instance.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        68445, new Class[]{LayoutInflater.class}, LayoutPublishClassifyBinding.class);
    if (result.isSupported) {
      return (LayoutPublishClassifyBinding) result.result;
    }
    // A null parent and false yield a detached tree whose root gets no layout params from any
    // parent, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68446,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutPublishClassifyBinding.class);
    if (result.isSupported) {
      return (LayoutPublishClassifyBinding) result.result;
    }
    // Inflating with attachToRoot false but a real parent lets the inflater build the root's
    // layout params from that parent, while the attach step stays under this method's control.
    View root = inflater.inflate(LayoutRes2.layout_publish_classify, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // The returned binding's root is the inflated view itself, not the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPublishClassifyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        68447, new Class[]{View.class}, LayoutPublishClassifyBinding.class);
    if (result.isSupported) {
      return (LayoutPublishClassifyBinding) result.result;
    }
    // Looks up every required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, which
    // skips the return. For example, if cate_tip_layout and tip_divider were both missing, the
    // lookups stop at cate_tip_layout, so only that name reaches the message.
    missingId: {
      id = ViewIds.cate_tip_layout;
      ZZRelativeLayout cateTipLayout = rootView.findViewById(id);
      if (cateTipLayout == null) {
        break missingId;
      }

      id = ViewIds.cate_tip_word;
      ZZTextView cateTipWord = rootView.findViewById(id);
      if (cateTipWord == null) {
        break missingId;
      }

      id = ViewIds.goods_classify_layout;
      CommonViewWithPublish goodsClassifyLayout = rootView.findViewById(id);
      if (goodsClassifyLayout == null) {
        break missingId;
      }

      id = ViewIds.group_divider_classify;
      Space groupDividerClassify = rootView.findViewById(id);
      if (groupDividerClassify == null) {
        break missingId;
      }

      id = ViewIds.ll_cate_property;
      CommonViewWithPublish llCateProperty = rootView.findViewById(id);
      if (llCateProperty == null) {
        break missingId;
      }

      id = ViewIds.property_divider;
      ZZView propertyDivider = rootView.findViewById(id);
      if (propertyDivider == null) {
        break missingId;
      }

      id = ViewIds.tip_divider;
      ZZView tipDivider = rootView.findViewById(id);
      if (tipDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ZZLinearLayout. Any other root type throws
      // ClassCastException here, after all seven children were found.
      return new LayoutPublishClassifyBinding((ZZLinearLayout) rootView, cateTipLayout, cateTipWord,
          goodsClassifyLayout, groupDividerClassify, llCateProperty, propertyDivider, tipDivider);
    }
    // Reached only through a break. The resource name of the failing id is looked up from the
    // root's resources to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
