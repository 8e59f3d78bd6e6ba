/*
 * Wraps a layout whose only bound view is its root FrameLayout, exposed again as content. inflate
 * builds LayoutRes2.module_publish_comment_content and passes the root to bind, which looks up no
 * children and only casts the root. getRoot, both inflate overloads and bind first offer the call
 * to PatchProxy and return its result when isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.LayoutRes2;

public final class ModulePublishCommentContentBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout content;

  private ModulePublishCommentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68616, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
        return getRootView();
  }

  @NonNull
  public static ModulePublishCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68613, new Class[]{LayoutInflater.class}, ModulePublishCommentContentBinding.class);
    if (result.isSupported) {
      return (ModulePublishCommentContentBinding)result.result;
    }
        return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePublishCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68614, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ModulePublishCommentContentBinding.class);
    if (result.isSupported) {
      return (ModulePublishCommentContentBinding)result.result;
    }
        // attachToRoot stays false so bind gets the inflated root itself; with attachToParent true
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(LayoutRes2.module_publish_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePublishCommentContentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68615, new Class[]{View.class}, ModulePublishCommentContentBinding.class);
    if (result.isSupported) {
      return (ModulePublishCommentContentBinding)result.result;
    }
        // The check runs despite the @NonNull annotation, so a null root fails here with the
        // message "rootView" instead of at the cast.
        if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here; nothing inside the layout
    // is checked.
    FrameLayout content = (FrameLayout) rootView;

    return new ModulePublishCommentContentBinding((FrameLayout) rootView, content);
  }
}
