/*
 * Binds the views of layout a1d into one object with a field per view; the root is a
 * ZZLinearLayout that holds a ButtonsBar and a pull-to-refresh RecyclerView. inflate builds the
 * view tree and passes its root to bind. bind looks up both children by ID, throws if either is
 * absent, and otherwise constructs the binding. getRoot returns the root through getRootLayout.
 * Each method first offers the call to PatchProxy with the shared changeQuickRedirect and returns
 * the redirected result when isSupported is set.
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
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderFooterRecyclerView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentMySubscriptionManagementBinding implements ViewBinding {
  /**
   * Shared by every instance and every static method here; it is static with no initializer, so it
   * starts null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ButtonsBar btnAddSubscription;

  @NonNull
  public final PullToRefreshHeaderFooterRecyclerView recyclerView;

  private FragmentMySubscriptionManagementBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ButtonsBar btnAddSubscription,
      @NonNull PullToRefreshHeaderFooterRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddSubscription = btnAddSubscription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7729, new Class[0],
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
  public static FragmentMySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7726, new Class[]{
        LayoutInflater.class}, FragmentMySubscriptionManagementBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionManagementBinding) result.result;
    }
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7727, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMySubscriptionManagementBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionManagementBinding) result.result;
    }
    // The parent is passed only so the inflater can create matching layout params; the view is
    // added in the next step. For that reason a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.a1d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionManagementBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7728, new Class[]{
        View.class}, FragmentMySubscriptionManagementBinding.class);
    if (result.isSupported) {
      return (FragmentMySubscriptionManagementBinding) result.result;
    }
    // On the first missing view, record its ID and fall through to the error below.
    int id;
    missingId: {
      // Views are checked in this order and the first null stops the search: if both ps and d9i
      // are missing, the exception names only ps.
      ButtonsBar btnAddSubscription = rootView.findViewById(R.id.ps);
      if (btnAddSubscription == null) {
        id = R.id.ps;
        break missingId;
      }
      PullToRefreshHeaderFooterRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
      if (recyclerView == null) {
        id = R.id.d9i;
        break missingId;
      }

      // Both children are non-null at this point, but the root must still be a ZZLinearLayout for
      // the cast to succeed.
      return new FragmentMySubscriptionManagementBinding((ZZLinearLayout) rootView,
          btnAddSubscription, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
