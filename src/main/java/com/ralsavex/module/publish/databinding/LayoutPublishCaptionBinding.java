/*
 * Binds the caption section of the publish screen: a title input and label, a scrolling
 * description input and label, a counter text and an error icon. inflate builds the layout with
 * the parent used only for layout params, adds it to that parent if asked, and passes the root to
 * bind. bind finds the six children by id in a fixed order and throws on the first absent one, so
 * every public field of a returned binding is non-null. As with the other bindings here, each
 * public method tries PatchProxy first and returns its result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishCaptionBinding implements ViewBinding {
  /**
   * Static hook consulted by every PatchProxy.proxy call in this class, in static and instance
   * methods alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView counterTv;

  @NonNull
  public final ZZImageView errorTip;

  @NonNull
  public final ZZScrollEditText publishDescEt;

  @NonNull
  public final TextView publishDescTv;

  @NonNull
  public final ZZEditText publishTitleEt;

  @NonNull
  public final TextView publishTitleTv;

  /**
   * Private; bind creates the only instances, after all six lookups have passed.
   */
  private LayoutPublishCaptionBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView counterTv, @NonNull ZZImageView errorTip,
      @NonNull ZZScrollEditText publishDescEt, @NonNull TextView publishDescTv,
      @NonNull ZZEditText publishTitleEt, @NonNull TextView publishTitleTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.errorTip = errorTip;
    this.publishDescEt = publishDescEt;
    this.publishDescTv = publishDescTv;
    this.publishTitleEt = publishTitleEt;
    this.publishTitleTv = publishTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68444, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // With no patch, getRoot returns the same ZZLinearLayout as getRootLayout, typed as View for
    // ViewBinding.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68441, new Class[]{LayoutInflater.class}, LayoutPublishCaptionBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishCaptionBinding) proxyResult.result;
    }
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68442, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutPublishCaptionBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishCaptionBinding) proxyResult.result;
    }
    // attachToRoot is false, so the inflater takes layout params from parent but does not add root
    // to it.
    View root = inflater.inflate(LayoutRes2.layout_publish_caption, parent, false);
    // When true, parent must be non-null because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishCaptionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68443, new Class[]{View.class}, LayoutPublishCaptionBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishCaptionBinding) proxyResult.result;
    }
    int id;
    // Lookups run in the order counter_tv, error_tip, publish_desc_et, publish_desc_tv,
    // publish_title_et, publish_title_tv, with id set before each one; if only publish_desc_tv is
    // missing, the first three succeed and the exception names publish_desc_tv. findViewById
    // searches only below this root, so counter_tv can also appear in other layouts without
    // clashing.
    missingId: {
      id = ViewIds.counter_tv;
      ZZTextView counterTv = rootView.findViewById(id);
      if (counterTv == null) {
        break missingId;
      }

      id = ViewIds.error_tip;
      ZZImageView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = ViewIds.publish_desc_et;
      ZZScrollEditText publishDescEt = rootView.findViewById(id);
      if (publishDescEt == null) {
        break missingId;
      }

      id = ViewIds.publish_desc_tv;
      // The label views are bound as plain TextView, so any TextView subclass in the layout
      // satisfies the lookup.
      TextView publishDescTv = rootView.findViewById(id);
      if (publishDescTv == null) {
        break missingId;
      }

      id = ViewIds.publish_title_et;
      ZZEditText publishTitleEt = rootView.findViewById(id);
      if (publishTitleEt == null) {
        break missingId;
      }

      id = ViewIds.publish_title_tv;
      TextView publishTitleTv = rootView.findViewById(id);
      if (publishTitleTv == null) {
        break missingId;
      }

      // The root is cast to ZZLinearLayout only after all six lookups succeed, so a root of
      // another type shows up as ClassCastException, never as a missing-view error.
      return new LayoutPublishCaptionBinding((ZZLinearLayout) rootView, counterTv, errorTip,
          publishDescEt, publishDescTv, publishTitleEt, publishTitleTv);
    }
    // Reached only by a break; getResourceName turns the id of the failed lookup into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
