/*
 * Binds the fragment_emoji layout, whose root is itself a RecyclerView, so bind only checks and
 * casts the root and stores it twice. inflate inflates the layout, optionally attaches it to the
 * parent and passes the root to bind; every public method first lets PatchProxy, via the static
 * changeQuickRedirect, answer with a patched result.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.activity.tracker.LayoutRes2;

public final class FragmentEmojiBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final RecyclerView rvEmoji;

  private FragmentEmojiBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvEmoji) {
    this.rootView = rootView;
    this.rvEmoji = rvEmoji;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    Object[] args = {};
    Class[] argsTypes = {};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 61551, argsTypes, View.class);
    if (proxyResult.isSupported) {
      return (RecyclerView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] args = {inflater};
    Class[] argsTypes = {LayoutInflater.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61548, argsTypes, FragmentEmojiBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentEmojiBinding) proxyResult.result;
    }
    // Without a parent the root gets no layout params from a container, and attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)};
    Class[] argsTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61549, argsTypes, FragmentEmojiBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentEmojiBinding) proxyResult.result;
    }
    // attachToRoot false keeps the returned view as the RecyclerView root that bind casts; a
    // non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(LayoutRes2.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    Class[] argsTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61550, argsTypes, FragmentEmojiBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentEmojiBinding) proxyResult.result;
    }
    // Fails fast with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made: any root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvEmoji = (RecyclerView) rootView;

    return new FragmentEmojiBinding((RecyclerView) rootView, rvEmoji);
  }
}
