/*
 * Binds a LinearLayout-rooted layout holding six TextViews and two nested LinearLayouts, all
 * looked up by id, so callers can fill them without repeated findViewById calls. The inflate
 * overloads create the view tree and feed it to bind, the only path to the private constructor.
 * bind checks the views in a fixed order, stops at the first one that is missing, and reports it
 * in a NullPointerException. The shared changeQuickRedirect hook lets a loaded patch take over any
 * method before that method's own body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterDeerInfoDetailC2cQuestionBinding implements ViewBinding {
  // Robust hot-fix hook; each method defers to a loaded patch when it reports support.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsDetailTvAnswerOne;

  @NonNull
  public final TextView goodsDetailTvAnswerTwo;

  @NonNull
  public final TextView goodsDetailTvQeustionMore;

  @NonNull
  public final TextView goodsDetailTvQeustionOne;

  @NonNull
  public final TextView goodsDetailTvQeustionTwo;

  @NonNull
  public final TextView goodsDetailTvTitle;

  @NonNull
  public final LinearLayout llGoodsDetailTvQeustionOne;

  @NonNull
  public final LinearLayout llGoodsDetailTvQeustionTwo;

  /**
   * Parameters follow the same order as the lookups in bind; each is stored exactly as given.
   */
  private AdapterDeerInfoDetailC2cQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsDetailTvAnswerOne, @NonNull TextView goodsDetailTvAnswerTwo,
      @NonNull TextView goodsDetailTvQeustionMore, @NonNull TextView goodsDetailTvQeustionOne,
      @NonNull TextView goodsDetailTvQeustionTwo, @NonNull TextView goodsDetailTvTitle,
      @NonNull LinearLayout llGoodsDetailTvQeustionOne,
      @NonNull LinearLayout llGoodsDetailTvQeustionTwo) {
    this.rootView = rootView;
    this.goodsDetailTvAnswerOne = goodsDetailTvAnswerOne;
    this.goodsDetailTvAnswerTwo = goodsDetailTvAnswerTwo;
    this.goodsDetailTvQeustionMore = goodsDetailTvQeustionMore;
    this.goodsDetailTvQeustionOne = goodsDetailTvQeustionOne;
    this.goodsDetailTvQeustionTwo = goodsDetailTvQeustionTwo;
    this.goodsDetailTvTitle = goodsDetailTvTitle;
    this.llGoodsDetailTvQeustionOne = llGoodsDetailTvQeustionOne;
    this.llGoodsDetailTvQeustionTwo = llGoodsDetailTvQeustionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // A patch reports its result as a View, which is cast back to LinearLayout to match the
    // narrowed return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5495,
        new Class[0], View.class);
    if (result.isSupported) {
      return (LinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5492,
        new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailC2cQuestionBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cQuestionBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, to travel in the Object[] argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5493,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterDeerInfoDetailC2cQuestionBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cQuestionBinding) result.result;
    }
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeerInfoDetailC2cQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5494,
        new Class[]{View.class}, AdapterDeerInfoDetailC2cQuestionBinding.class);
    if (result.isSupported) {
      return (AdapterDeerInfoDetailC2cQuestionBinding) result.result;
    }
    int id;
    // Each lookup writes its id before testing the result, and any null breaks out of this block,
    // skipping the constructor call and landing at the throw.
    missingId: {
      id = R.id.aw7;
      TextView goodsDetailTvAnswerOne = rootView.findViewById(id);
      if (goodsDetailTvAnswerOne == null) {
        break missingId;
      }

      // For example, if the first lookup succeeds but this one returns null, id still equals
      // R.id.aw8 when the break lands, so the exception names this view and the six later lookups
      // never run.
      id = R.id.aw8;
      TextView goodsDetailTvAnswerTwo = rootView.findViewById(id);
      if (goodsDetailTvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.aw_;
      TextView goodsDetailTvQeustionMore = rootView.findViewById(id);
      if (goodsDetailTvQeustionMore == null) {
        break missingId;
      }

      id = R.id.awa;
      TextView goodsDetailTvQeustionOne = rootView.findViewById(id);
      if (goodsDetailTvQeustionOne == null) {
        break missingId;
      }

      id = R.id.awb;
      TextView goodsDetailTvQeustionTwo = rootView.findViewById(id);
      if (goodsDetailTvQeustionTwo == null) {
        break missingId;
      }

      id = R.id.awc;
      TextView goodsDetailTvTitle = rootView.findViewById(id);
      if (goodsDetailTvTitle == null) {
        break missingId;
      }

      id = R.id.c6c;
      LinearLayout llGoodsDetailTvQeustionOne = rootView.findViewById(id);
      if (llGoodsDetailTvQeustionOne == null) {
        break missingId;
      }

      id = R.id.c6d;
      LinearLayout llGoodsDetailTvQeustionTwo = rootView.findViewById(id);
      if (llGoodsDetailTvQeustionTwo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new AdapterDeerInfoDetailC2cQuestionBinding((LinearLayout) rootView,
          goodsDetailTvAnswerOne, goodsDetailTvAnswerTwo, goodsDetailTvQeustionMore,
          goodsDetailTvQeustionOne, goodsDetailTvQeustionTwo, goodsDetailTvTitle,
          llGoodsDetailTvQeustionOne, llGoodsDetailTvQeustionTwo);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
