/*
 * Binds the fragment_chat_normal_face layout, whose root is itself the ZZRecyclerView, so the
 * binding needs no child lookups. inflate feeds the inflated root to bind, which checks it for
 * null and casts it; every public method first lets PatchProxy, via the static
 * changeQuickRedirect, supply a patched result instead.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.activity.tracker.LayoutRes2;

public final class FragmentChatNormalFaceBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect = null;

  @NonNull
  private final ZZRecyclerView rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the recycler view itself.
   */
  @NonNull
  public final ZZRecyclerView recyclerView;

  private FragmentChatNormalFaceBinding(@NonNull ZZRecyclerView rootView,
                                        @NonNull ZZRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ZZRecyclerView getRoot() {
    Object[] args = {};
    Class[] argsTypes = {};
    // A patch result must be a ZZRecyclerView, as it is cast before being returned.
    PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 61539, argsTypes, View.class);
    if (proxyResult.isSupported) {
      return (ZZRecyclerView) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentChatNormalFaceBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] args = {inflater};
    Class[] argsTypes = {LayoutInflater.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61536, argsTypes, FragmentChatNormalFaceBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatNormalFaceBinding) proxyResult.result;
    }
    // Passes no parent and false, so the root gets no container layout params and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatNormalFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)};
    Class[] argsTypes = {LayoutInflater.class, ViewGroup.class, boolean.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61537, argsTypes, FragmentChatNormalFaceBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatNormalFaceBinding) proxyResult.result;
    }
    // Inflated with attachToRoot false so the returned view is the layout root; attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.fragment_chat_normal_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatNormalFaceBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    Class[] argsTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 61538, argsTypes, FragmentChatNormalFaceBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentChatNormalFaceBinding) proxyResult.result;
    }
    // A null root fails here with the message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast; a root of any other class throws ClassCastException, as
    // no id lookup is done.
    ZZRecyclerView recyclerView = (ZZRecyclerView) rootView;

    return new FragmentChatNormalFaceBinding((ZZRecyclerView) rootView, recyclerView);
  }
}
