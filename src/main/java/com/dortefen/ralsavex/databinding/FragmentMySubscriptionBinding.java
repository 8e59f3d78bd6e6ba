/*
 * Binds the views of layout a1b into an object that exposes them as fields; the root is a
 * ZZLinearLayout that holds one BaseRecyclerView. The static inflate methods build the view tree
 * and pass its root to bind, which looks up the list by ID and constructs the instance. getRoot
 * and getRootLayout return that root. Each method first asks PatchProxy whether
 * changeQuickRedirect takes over the call, and runs its own body only when it does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentMySubscriptionBinding implements ViewBinding {
  /**
   * Static and shared by every instance; it has no initializer, so it starts null, and it is
   * passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final BaseRecyclerView mySubList;

  private FragmentMySubscriptionBinding(@NonNull ZZLinearLayout rootView,
      @NonNull BaseRecyclerView mySubList) {
    this.rootView = rootView;
    this.mySubList = mySubList;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7725, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7722, new Class[]{
        LayoutInflater.class}, FragmentMySubscriptionBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionBinding) result.result;
    }
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7723, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMySubscriptionBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionBinding) result.result;
    }
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // without adding the view; the attaching is done by hand below. A true attachToParent
    // therefore needs a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.a1b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7724, new Class[]{
        View.class}, FragmentMySubscriptionBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionBinding) result.result;
    }
    // On the first missing view, record its ID and fall through to the error below.
    int id;
    missingId: {
      BaseRecyclerView mySubList = rootView.findViewById(R.id.cl1);
      if (mySubList == null) {
        id = R.id.cl1;
        break missingId;
      }

      // The cast requires the layout's root to be a ZZLinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMySubscriptionBinding((ZZLinearLayout) rootView, mySubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
