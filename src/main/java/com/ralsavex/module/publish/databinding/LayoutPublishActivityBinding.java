/*
 * Binds a publish action layout, exposing its explanation text, its title text, and the root
 * layout itself as typed fields. Callers reach a binding through inflate, which builds the view
 * tree and hands its root to bind, or through bind on an existing view. bind looks up the two text
 * views and throws on the first missing one, so every field of a returned binding is non-null.
 * Each public method first offers the call to PatchProxy and returns the patch result when
 * isSupported is true.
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

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishActivityBinding implements ViewBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZTextView actionExplain;

  @NonNull
  public final ZZLinearLayout actionLayout;

  @NonNull
  public final ZZTextView actionTitle;

  /**
   * Private; only bind creates instances, after the lookups succeed.
   */
  private LayoutPublishActivityBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZTextView actionExplain, @NonNull ZZLinearLayout actionLayout,
      @NonNull ZZTextView actionTitle) {
    this.rootView = rootView;
    this.actionExplain = actionExplain;
    this.actionLayout = actionLayout;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68440, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // The unpatched path returns the same ZZLinearLayout as getRootLayout, only typed as View.
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68437, new Class[]{LayoutInflater.class}, LayoutPublishActivityBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishActivityBinding) proxyResult.result;
    }
    // A null parent and no attach yield a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68438, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutPublishActivityBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishActivityBinding) proxyResult.result;
    }
    // attachToRoot is false, so parent only supplies layout params and the flag below decides
    // whether root is added to it.
    View root = inflater.inflate(LayoutRes2.layout_publish_activity, parent, false);
    // With this flag true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishActivityBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68439, new Class[]{View.class}, LayoutPublishActivityBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPublishActivityBinding) proxyResult.result;
    }
    int id;
    // id is set before each lookup, so when action_explain is found but action_title is not, id
    // holds action_title after the break.
    missingId: {
      id = ViewIds.action_explain;
      ZZTextView actionExplain = rootView.findViewById(id);
      if (actionExplain == null) {
        break missingId;
      }

      // actionLayout is the root itself, taken without a lookup, so it is the same object that
      // getRootLayout returns; a root that is not a ZZLinearLayout fails here with
      // ClassCastException, after action_explain is checked but before action_title.
      ZZLinearLayout actionLayout = (ZZLinearLayout) rootView;

      id = ViewIds.action_title;
      ZZTextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as actionLayout.
      return new LayoutPublishActivityBinding((ZZLinearLayout) rootView, actionExplain,
          actionLayout, actionTitle);
    }
    // Only a break reaches here; the id left by the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
