/*
 * Binds layout a1e, whose root is a ZZRelativeLayout, into an object with a final field for each
 * of seven child views, among them a pull-to-refresh list and a ViewStub. inflate creates the view
 * tree and hands its root to bind. bind resolves every child by ID in a fixed order and builds the
 * instance only when all of them are found. getRoot returns the typed root through getRootLayout.
 * Each method first lets PatchProxy take over the call through the shared changeQuickRedirect, and
 * uses its own body only when the returned result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentMyWantBuyBinding implements ViewBinding {
  /**
   * Static and common to all instances; it has no initializer, so it starts null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZLinearLayout allSelectLayout;

  @NonNull
  public final ZZImageButton batchGoodsBtn;

  @NonNull
  public final ZZTextView batchGoodsTv;

  @NonNull
  public final ZZButton deleteBtn;

  @NonNull
  public final PullToRefreshRecyclerView ptrRecyclerView;

  @NonNull
  public final ZZRelativeLayout rlRecommendLayout;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, Android replaces it in the hierarchy, so
   * this reference does not point at the inflated prompt.
   */
  @NonNull
  public final ViewStub viewstubEmptyPrompt;

  private FragmentMyWantBuyBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZLinearLayout allSelectLayout, @NonNull ZZImageButton batchGoodsBtn,
      @NonNull ZZTextView batchGoodsTv, @NonNull ZZButton deleteBtn,
      @NonNull PullToRefreshRecyclerView ptrRecyclerView,
      @NonNull ZZRelativeLayout rlRecommendLayout, @NonNull ViewStub viewstubEmptyPrompt) {
    this.rootView = rootView;
    this.allSelectLayout = allSelectLayout;
    this.batchGoodsBtn = batchGoodsBtn;
    this.batchGoodsTv = batchGoodsTv;
    this.deleteBtn = deleteBtn;
    this.ptrRecyclerView = ptrRecyclerView;
    this.rlRecommendLayout = rlRecommendLayout;
    this.viewstubEmptyPrompt = viewstubEmptyPrompt;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7733, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7730, new Class[]{
        LayoutInflater.class}, FragmentMyWantBuyBinding.class);
    if (result.isSupported) {
      return (FragmentMyWantBuyBinding) result.result;
    }
    // Uses no parent and no attaching, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7731, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMyWantBuyBinding.class);
    if (result.isSupported) {
      return (FragmentMyWantBuyBinding) result.result;
    }
    // The view is inflated against parent without being attached, so its layout params match
    // parent. When attachToParent is true it is added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.a1e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWantBuyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7732, new Class[]{
        View.class}, FragmentMyWantBuyBinding.class);
    if (result.isSupported) {
      return (FragmentMyWantBuyBinding) result.result;
    }
    // On the first missing view, record its ID and fall through to the error below.
    int id;
    missingId: {
      // The seven lookups run top to bottom and the first null ends the block. With g3 present but
      // l7 and l9 both missing, id becomes l7 and the message names only l7.
      ZZLinearLayout allSelectLayout = rootView.findViewById(R.id.g3);
      if (allSelectLayout == null) {
        id = R.id.g3;
        break missingId;
      }
      ZZImageButton batchGoodsBtn = rootView.findViewById(R.id.l7);
      if (batchGoodsBtn == null) {
        id = R.id.l7;
        break missingId;
      }
      ZZTextView batchGoodsTv = rootView.findViewById(R.id.l9);
      if (batchGoodsTv == null) {
        id = R.id.l9;
        break missingId;
      }
      ZZButton deleteBtn = rootView.findViewById(R.id.aa_);
      if (deleteBtn == null) {
        id = R.id.aa_;
        break missingId;
      }
      PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
      if (ptrRecyclerView == null) {
        id = R.id.d2d;
        break missingId;
      }
      ZZRelativeLayout rlRecommendLayout = rootView.findViewById(R.id.ddy);
      if (rlRecommendLayout == null) {
        id = R.id.ddy;
        break missingId;
      }
      ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
      if (viewstubEmptyPrompt == null) {
        id = R.id.fx5;
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast still requires the root to be
      // a ZZRelativeLayout.
      return new FragmentMyWantBuyBinding((ZZRelativeLayout) rootView, allSelectLayout, batchGoodsBtn, batchGoodsTv, deleteBtn, ptrRecyclerView, rlRecommendLayout, viewstubEmptyPrompt);
    }
    // getResourceName turns the recorded integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
