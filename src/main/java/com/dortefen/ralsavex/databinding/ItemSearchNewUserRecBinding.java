/*
 * Gives typed access to the eight required children of the R.layout.agf item, using the same
 * inflate-then-bind path as the other view bindings. The inflate overloads create the tree and
 * pass its root to bind. bind checks the eight IDs one after another and either builds the binding
 * with all of them or throws, naming the first ID it could not find. Each public method lets
 * PatchProxy.proxy answer first and runs its own body only when the result's isSupported is false.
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

public final class ItemSearchNewUserRecBinding implements ViewBinding {

  /**
   * Static hook for the PatchProxy.proxy calls; each method sends it along with its own distinct
   * integer.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Stored from bind and returned by getRoot; no other member reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZLinearLayout llShowWord;

  @NonNull
  public final ZZSimpleDraweeView sdvCheapPriceNumPic;

  @NonNull
  public final ZZSimpleDraweeView sdvCheapPricePic;

  @NonNull
  public final TextView tvCheapContent;

  @NonNull
  public final TextView tvCheapPeopleNum;

  @NonNull
  public final TextView tvCheapPrice;

  @NonNull
  public final TextView tvShowWord;

  /**
   * Typed as a plain View because bind looks it up without any narrower type.
   */
  @NonNull
  public final View viewDivider;

  private ItemSearchNewUserRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZLinearLayout llShowWord, @NonNull ZZSimpleDraweeView sdvCheapPriceNumPic,
      @NonNull ZZSimpleDraweeView sdvCheapPricePic, @NonNull TextView tvCheapContent,
      @NonNull TextView tvCheapPeopleNum, @NonNull TextView tvCheapPrice,
      @NonNull TextView tvShowWord, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llShowWord = llShowWord;
    this.sdvCheapPriceNumPic = sdvCheapPriceNumPic;
    this.sdvCheapPricePic = sdvCheapPricePic;
    this.tvCheapContent = tvCheapContent;
    this.tvCheapPeopleNum = tvCheapPeopleNum;
    this.tvCheapPrice = tvCheapPrice;
    this.tvShowWord = tvShowWord;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Instance call: the proxy receives this and false as the static flag; when it declines, the
    // stored root is returned.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 9574, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
        return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static ItemSearchNewUserRecBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9571, new Class[]{LayoutInflater.class}, ItemSearchNewUserRecBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewUserRecBinding) proxyResult.result;
    }
    // No parent and no attachment, so the result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewUserRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is boxed as a Byte of 1 or 0, while boolean.class still describes the
    // parameter.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9572, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchNewUserRecBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewUserRecBinding) proxyResult.result;
    }
    // Inflating with false makes the call return the item root itself; attaching, when requested,
    // is done just below.
    View root = inflater.inflate(R.layout.agf, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewUserRecBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9573, new Class[]{View.class}, ItemSearchNewUserRecBinding.class);
    if (proxyResult.isSupported) {
        return (ItemSearchNewUserRecBinding) proxyResult.result;
    }
    // id always carries the ID of the lookup in progress, so after a break it names the first
    // missing view.
    int id;
    // Eight lookups run in a fixed order and stop at the first null. For example, if R.id.er6 and
    // R.id.ftt are both missing, only R.id.er6 is reported, because the lookups after it never
    // run.
    missingId: {
      id = R.id.c_5;
      ZZLinearLayout llShowWord = rootView.findViewById(R.id.c_5);
      if (llShowWord == null) {
        break missingId;
      }

      id = R.id.dng;
      ZZSimpleDraweeView sdvCheapPriceNumPic = rootView.findViewById(R.id.dng);
      if (sdvCheapPriceNumPic == null) {
        break missingId;
      }

      id = R.id.dnh;
      ZZSimpleDraweeView sdvCheapPricePic = rootView.findViewById(R.id.dnh);
      if (sdvCheapPricePic == null) {
        break missingId;
      }

      id = R.id.er5;
      TextView tvCheapContent = rootView.findViewById(R.id.er5);
      if (tvCheapContent == null) {
        break missingId;
      }

      id = R.id.er6;
      TextView tvCheapPeopleNum = rootView.findViewById(R.id.er6);
      if (tvCheapPeopleNum == null) {
        break missingId;
      }

      id = R.id.er7;
      TextView tvCheapPrice = rootView.findViewById(R.id.er7);
      if (tvCheapPrice == null) {
        break missingId;
      }

      id = R.id.fib;
      TextView tvShowWord = rootView.findViewById(R.id.fib);
      if (tvShowWord == null) {
        break missingId;
      }

      id = R.id.ftt;
      // Fetched without a narrower type, so no cast can fail for this view.
      View viewDivider = rootView.findViewById(R.id.ftt);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when all eight views exist.
      return new ItemSearchNewUserRecBinding((ConstraintLayout) rootView, llShowWord,
          sdvCheapPriceNumPic, sdvCheapPricePic, tvCheapContent, tvCheapPeopleNum, tvCheapPrice,
          tvShowWord, viewDivider);
    }
    // Only reached after a break; getResourceName turns the failing ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
