/*
 * Gives typed access to the views of layout R.layout.tf, a ConstraintLayout root with five
 * required children found by ID. inflate builds the tree without attaching it, adds it to a parent
 * only when asked, and hands it to bind. bind returns a binding once every lookup succeeds, or
 * throws naming the first missing ID. Every method starts by calling PatchProxy.proxy with the
 * static changeQuickRedirect and returns the proxied result whenever isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * A view binding class for the layout R.layout.tf.
 */
public final class DialogFleaMarketFilterBinding implements ViewBinding {
  /**
   * This static field is shared across all instances and factory calls, and is handed to each
   * PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llFleaMarketFilterHead;

  @NonNull
  public final RecyclerView rvFleaMarketFilterFollow;

  @NonNull
  public final RecyclerView rvFleaMarketFilterRecommend;

  @NonNull
  public final RecyclerView rvFleaMarketFilterRecommendList;

  @NonNull
  public final ImageView tvFleaMarketFilterClose;

  /**
   * This constructor is private and called only from bind. clContent and rootView receive the same
   * object.
   */
  private DialogFleaMarketFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llFleaMarketFilterHead,
      @NonNull RecyclerView rvFleaMarketFilterFollow,
      @NonNull RecyclerView rvFleaMarketFilterRecommend,
      @NonNull RecyclerView rvFleaMarketFilterRecommendList,
      @NonNull ImageView tvFleaMarketFilterClose) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llFleaMarketFilterHead = llFleaMarketFilterHead;
    this.rvFleaMarketFilterFollow = rvFleaMarketFilterFollow;
    this.rvFleaMarketFilterRecommend = rvFleaMarketFilterRecommend;
    this.rvFleaMarketFilterRecommendList = rvFleaMarketFilterRecommendList;
    this.tvFleaMarketFilterClose = tvFleaMarketFilterClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The proxy is called with this as target and the static flag false. The fallback returns the
    // same object as getRootLayout().
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6784, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // This accessor has no proxy check and returns the root with its ConstraintLayout type.
    return rootView;
  }

  /**
   * Inflates the tree represented in the layout file, without attaching the binding to a parent.
   */
  @NonNull
  public static DialogFleaMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6781, new Class[]{LayoutInflater.class}, DialogFleaMarketFilterBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFleaMarketFilterBinding) proxyResult.result;
    }
    // This delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaching it to the given parent.
   */
  @NonNull
  public static DialogFleaMarketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument travels boxed as a Byte, 1 for true and 0 for false, while the type
    // array declares Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6782, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogFleaMarketFilterBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFleaMarketFilterBinding) proxyResult.result;
    }
    // false keeps the inflater from attaching the view. If attachToParent is true, the next line
    // attaches it instead and needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of the root layout to a DialogFleaMarketFilterBinding instance.
   */
  @NonNull
  public static DialogFleaMarketFilterBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6783, new Class[]{View.class}, DialogFleaMarketFilterBinding.class);
    if (proxyResult.isSupported) {
      return (DialogFleaMarketFilterBinding) proxyResult.result;
    }
    int id;
    missingId: {
      // The root is reused as clContent before any lookup runs. A root of another type therefore
      // throws ClassCastException here, ahead of any missing-ID error.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // R.id.c68
      LinearLayout llFleaMarketFilterHead = (LinearLayout) rootView.findViewById(R.id.c68);
      // The first null lookup in the order c68, dh5, dh6, dh7, exi sets id and leaves the block,
      // so any later missing IDs go unreported.
      if (llFleaMarketFilterHead == null) {
        id = R.id.c68;
        break missingId;
      }

      // R.id.dh5
      RecyclerView rvFleaMarketFilterFollow = (RecyclerView) rootView.findViewById(R.id.dh5);
      if (rvFleaMarketFilterFollow == null) {
        id = R.id.dh5;
        break missingId;
      }

      // R.id.dh6
      RecyclerView rvFleaMarketFilterRecommend = (RecyclerView) rootView.findViewById(R.id.dh6);
      if (rvFleaMarketFilterRecommend == null) {
        id = R.id.dh6;
        break missingId;
      }

      // R.id.dh7
      RecyclerView rvFleaMarketFilterRecommendList = (RecyclerView) rootView.findViewById(R.id.dh7);
      if (rvFleaMarketFilterRecommendList == null) {
        id = R.id.dh7;
        break missingId;
      }

      // R.id.exi
      ImageView tvFleaMarketFilterClose = (ImageView) rootView.findViewById(R.id.exi);
      if (tvFleaMarketFilterClose == null) {
        id = R.id.exi;
        break missingId;
      }

      // This line is reached only when all five lookups returned views. The root is cast again for
      // the private rootView field.
      return new DialogFleaMarketFilterBinding((ConstraintLayout) rootView, clContent,
          llFleaMarketFilterHead, rvFleaMarketFilterFollow, rvFleaMarketFilterRecommend,
          rvFleaMarketFilterRecommendList, tvFleaMarketFilterClose);
    }
    // getResourceName converts the stored numeric ID to its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
