/*
 * Binds the user header at the top of a detail page: avatar with label, level image, name, time, a
 * labels row, a title row and an image button. The inflate methods create the R.layout.fj layout
 * and hand its root to bind, which can also be used on an existing view. bind looks up eight
 * children by id in a fixed order and throws naming the first one missing; the root itself is also
 * stored as goodsDetailHeaderUser. Each method except getRootLayout first asks PatchProxy whether
 * a patch replaces its result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class AdapterDeerInfoDetailTopUserBinding implements ViewBinding {
  /**
   * A single static value shared by all instances; each PatchProxy.proxy call in this class passes
   * it along with its own method number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both; a change to one
   * shows through the other.
   */
  @NonNull
  public final ConstraintLayout goodsDetailHeaderUser;

  @NonNull
  public final ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon;

  @NonNull
  public final ZZSimpleDraweeView goodsDetailHeaderUserLevelImage;

  @NonNull
  public final ZZTextView goodsDetailHeaderUserName;

  @NonNull
  public final ZZTextView goodsDetailHeaderUserTime;

  @NonNull
  public final ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels;

  @NonNull
  public final ConstraintLayout layoutLabels;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ZZSimpleDraweeView sdvInfoDetailWxBtn;

  /**
   * Private; instances are made only by bind, after every looked-up view has been found.
   */
  private AdapterDeerInfoDetailTopUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout goodsDetailHeaderUser,
      @NonNull ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon,
      @NonNull ZZSimpleDraweeView goodsDetailHeaderUserLevelImage,
      @NonNull ZZTextView goodsDetailHeaderUserName, @NonNull ZZTextView goodsDetailHeaderUserTime,
      @NonNull ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels,
      @NonNull ConstraintLayout layoutLabels, @NonNull LinearLayout layoutTitle,
      @NonNull ZZSimpleDraweeView sdvInfoDetailWxBtn) {
    this.rootView = rootView;
    this.goodsDetailHeaderUser = goodsDetailHeaderUser;
    this.goodsDetailHeaderUserIcon = goodsDetailHeaderUserIcon;
    this.goodsDetailHeaderUserLevelImage = goodsDetailHeaderUserLevelImage;
    this.goodsDetailHeaderUserName = goodsDetailHeaderUserName;
    this.goodsDetailHeaderUserTime = goodsDetailHeaderUserTime;
    this.labItemDeerInfoDetailTopUserLabels = labItemDeerInfoDetailTopUserLabels;
    this.layoutLabels = layoutLabels;
    this.layoutTitle = layoutTitle;
    this.sdvInfoDetailWxBtn = sdvInfoDetailWxBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5611,
        new Class[0], View.class);
    // Returns the patch's result when it supports the call; otherwise falls through to the stored
    // ConstraintLayout root.
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        5608, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailTopUserBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTopUserBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so nothing is attached and no
    // container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5609,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailTopUserBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTopUserBinding) result.result;
    }
    // attachToRoot stays false because passing true would make inflate return the parent instead
    // of this root; the manual addView below attaches it, which means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailTopUserBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        5610, new Class[]{View.class}, AdapterDeerInfoDetailTopUserBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailTopUserBinding) result.result;
    }
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // names that first missing view; the root needs no id because it is taken directly.
    int id;
    missingId: {
      // The root view itself is the header user layout.
      ConstraintLayout goodsDetailHeaderUser = (ConstraintLayout) rootView;

      id = R.id.av7;
      // findViewById also checks rootView itself, not only its descendants.
      ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
      if (goodsDetailHeaderUserIcon == null) {
        break missingId;
      }

      id = R.id.av8;
      ZZSimpleDraweeView goodsDetailHeaderUserLevelImage = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (goodsDetailHeaderUserLevelImage == null) {
        break missingId;
      }

      id = R.id.av9;
      ZZTextView goodsDetailHeaderUserName = (ZZTextView) rootView.findViewById(id);
      if (goodsDetailHeaderUserName == null) {
        break missingId;
      }

      id = R.id.av_;
      ZZTextView goodsDetailHeaderUserTime = (ZZTextView) rootView.findViewById(id);
      if (goodsDetailHeaderUserTime == null) {
        break missingId;
      }

      id = R.id.bum;
      ZZLabelsNormalLayout labItemDeerInfoDetailTopUserLabels = (ZZLabelsNormalLayout) rootView.findViewById(id);
      if (labItemDeerInfoDetailTopUserLabels == null) {
        break missingId;
      }

      id = R.id.byc;
      ConstraintLayout layoutLabels = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLabels == null) {
        break missingId;
      }

      id = R.id.c15;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.dpq;
      ZZSimpleDraweeView sdvInfoDetailWxBtn = (ZZSimpleDraweeView) rootView.findViewById(id);
      if (sdvInfoDetailWxBtn == null) {
        break missingId;
      }

      // Both the root argument and goodsDetailHeaderUser come from the same cast, so a root that
      // is not a ConstraintLayout fails at the earlier cast with ClassCastException.
      return new AdapterDeerInfoDetailTopUserBinding((ConstraintLayout) rootView,
          goodsDetailHeaderUser, goodsDetailHeaderUserIcon, goodsDetailHeaderUserLevelImage,
          goodsDetailHeaderUserName, goodsDetailHeaderUserTime, labItemDeerInfoDetailTopUserLabels,
          layoutLabels, layoutTitle, sdvInfoDetailWxBtn);
    }
    // Example: if the avatar, level image and name are found but the time view is not, id is
    // R.id.av_ and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
