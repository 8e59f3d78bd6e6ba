/*
 * Binds the five child views of an inflated item layout to typed fields, so callers can reach them
 * without looking them up again. Callers either go through one of the two inflate overloads, which
 * inflate R.layout.agc and end in bind, or pass an existing root straight to bind. bind looks up
 * each child by ID and hands the results to the private constructor, which only stores them. Every
 * public method first asks PatchProxy.proxy for a replacement result and, when isSupported is
 * true, returns that result instead of running its own body.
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

public final class ItemSearchHotWordsRankingBinding implements ViewBinding {

  /**
   * Static hook read by every PatchProxy.proxy call in this class; each method passes its own
   * distinct integer alongside it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the view that was passed to bind; it can only be reached through getRoot.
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

  private ItemSearchHotWordsRankingBinding(@NonNull ConstraintLayout rootView,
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
    // This is an instance call, so the proxy gets this and false as the static flag. When the
    // proxy does not take the call, the stored root is returned unchanged.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9562, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Static entry points pass null as the instance and true as the static flag.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9559, new Class[]{LayoutInflater.class}, ItemSearchHotWordsRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchHotWordsRankingBinding) proxyResult.result;
    }
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels boxed as a Byte of 1 or 0, while the declared parameter type stays
    // boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9560, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchHotWordsRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchHotWordsRankingBinding) proxyResult.result;
    }
    // Always inflates with false so the inflater returns the layout root itself and not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.agc, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsRankingBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9561, new Class[]{View.class}, ItemSearchHotWordsRankingBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchHotWordsRankingBinding) proxyResult.result;
    }
    int id;
    // Lookups run in a fixed order and the first null leaves the block early. For example, if only
    // the second lookup fails, id still equals R.id.doz when the error message is built.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, even when all five children exist.
      return new ItemSearchHotWordsRankingBinding((ConstraintLayout) rootView, llShowWord,
          sdvHeatImages, sdvRankingPic, tvSearchHeat, tvShowWord);
    }
    // Only reached after a break; the message names the resource of the first ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
