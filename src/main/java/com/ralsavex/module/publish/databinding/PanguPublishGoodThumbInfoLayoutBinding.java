/*
 * Binds the thumbnail-info layout to typed fields: a ConstraintLayout root with two ZZTextView
 * children and a ZZSimpleDraweeView image. Both inflate overloads end in bind, and callers may
 * also pass an existing view to bind directly. bind looks up each child once, in a fixed order,
 * and the private constructor only stores what it found, so every public field is non-null on a
 * built binding. Every method first offers the call to Robust's PatchProxy and returns the patched
 * result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.pangu.publish.res.Layouts;
import app.res5.ViewIds;

public final class PanguPublishGoodThumbInfoLayoutBinding implements ViewBinding {
  /**
   * Static hook that PatchProxy reads in every method below; it is shared by all instances of this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView cateContent;

  @NonNull
  public final ZZTextView cateParamContent;

  @NonNull
  public final ZZSimpleDraweeView goodImage;

  private PanguPublishGoodThumbInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView cateContent, @NonNull ZZTextView cateParamContent,
      @NonNull ZZSimpleDraweeView goodImage) {
    this.rootView = rootView;
    this.cateContent = cateContent;
    this.cateParamContent = cateParamContent;
    this.goodImage = goodImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When no patch handles the call, the root stored by the constructor is returned unchanged.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68660, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PanguPublishGoodThumbInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68657, new Class[]{LayoutInflater.class}, PanguPublishGoodThumbInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishGoodThumbInfoLayoutBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanguPublishGoodThumbInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68658, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PanguPublishGoodThumbInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishGoodThumbInfoLayoutBinding) proxyResult.result;
    }
    // attachToRoot is false so the inflater returns the new root rather than the parent, which
    // bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(Layouts.pangu_publish_good_thumb_info_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanguPublishGoodThumbInfoLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68659, new Class[]{View.class}, PanguPublishGoodThumbInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PanguPublishGoodThumbInfoLayoutBinding) proxyResult.result;
    }
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id, so
    // only the first missing child is reported. For example, if cate_content and good_image are
    // both absent, only cate_content is named.
    missingId: {
      id = ViewIds.cate_content;
      ZZTextView cateContent = rootView.findViewById(id);
      if (cateContent == null) {
        break missingId;
      }

      id = ViewIds.cate_param_content;
      ZZTextView cateParamContent = rootView.findViewById(id);
      if (cateParamContent == null) {
        break missingId;
      }

      id = ViewIds.good_image;
      ZZSimpleDraweeView goodImage = rootView.findViewById(id);
      if (goodImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root fails here with
      // ClassCastException rather than the missing-view error.
      return new PanguPublishGoodThumbInfoLayoutBinding((ConstraintLayout) rootView, cateContent, cateParamContent, goodImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
