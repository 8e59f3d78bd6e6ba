/*
 * Exposes the five children of the R.layout.age item as typed fields through the same
 * inflate-then-bind path used by the other view bindings. The two inflate overloads create the
 * view tree and pass its root to bind. bind resolves each required child by ID and stores the
 * results through the private constructor, failing with a named exception if any child is absent.
 * Each public method first lets PatchProxy.proxy supply a result and uses its own body only when
 * isSupported is false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemSearchNewRankingBinding implements ViewBinding {

  /**
   * Shared static hook for the PatchProxy.proxy calls below; each method passes it together with
   * its own distinct integer.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root given to bind; it stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZLinearLayout llShowWord;

  @NonNull
  public final ZZSimpleDraweeView sdvHeatImages;

  @NonNull
  public final ZZSimpleDraweeView sdvRankingPic;

  @NonNull
  public final TextView tvSearchHeat;

  @NonNull
  public final TextView tvShowWord;

  private ItemSearchNewRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZLinearLayout llShowWord, @NonNull ZZSimpleDraweeView sdvHeatImages,
      @NonNull ZZSimpleDraweeView sdvRankingPic, @NonNull TextView tvSearchHeat,
      @NonNull TextView tvShowWord) {
    this.rootView = rootView;
    this.llShowWord = llShowWord;
    this.sdvHeatImages = sdvHeatImages;
    this.sdvRankingPic = sdvRankingPic;
    this.tvSearchHeat = tvSearchHeat;
    this.tvShowWord = tvShowWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // An instance-level proxy call, with this as the target and false as the static flag;
    // otherwise the stored root comes back unchanged.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9570, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemSearchNewRankingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9567, new Class[]{LayoutInflater.class}, ItemSearchNewRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewRankingBinding) proxyResult.result;
    }
    // Uses a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte holding 1 or 0, and boolean.class stays as its declared
    // type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9568, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchNewRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewRankingBinding) proxyResult.result;
    }
    // Passing false keeps the return value as the inflated root rather than parent; if attaching
    // is wanted, it happens on the next lines.
    View root = inflater.inflate(R.layout.age, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewRankingBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9569, new Class[]{View.class}, ItemSearchNewRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewRankingBinding) proxyResult.result;
    }
    int id;
    // id is updated before each lookup, so once a lookup returns null and breaks out, id names
    // that view. For example, a missing R.id.ffq skips the last lookup and reports R.id.ffq.
    missingId: {
      id = R.id.c_5;
      ZZLinearLayout llShowWord = rootView.findViewById(R.id.c_5);
      if (llShowWord == null) {
        break missingId;
      }

      id = R.id.doz;
      ZZSimpleDraweeView sdvHeatImages = rootView.findViewById(R.id.doz);
      if (sdvHeatImages == null) {
        break missingId;
      }

      id = R.id.dsh;
      ZZSimpleDraweeView sdvRankingPic = rootView.findViewById(R.id.dsh);
      if (sdvRankingPic == null) {
        break missingId;
      }

      id = R.id.ffq;
      TextView tvSearchHeat = rootView.findViewById(R.id.ffq);
      if (tvSearchHeat == null) {
        break missingId;
      }

      id = R.id.fib;
      TextView tvShowWord = rootView.findViewById(R.id.fib);
      if (tvShowWord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemSearchNewRankingBinding((ConstraintLayout) rootView, llShowWord, sdvHeatImages,
          sdvRankingPic, tvSearchHeat, tvShowWord);
    }
    // Reached only through a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
