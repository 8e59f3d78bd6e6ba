/*
 * Wraps one inflated search-result list item whose root is a ZZFrameLayout, finding its ten child
 * views by resource ID and holding each as a typed, non-null field. Callers either use one of the
 * two inflate methods, which both end in bind, or call bind on a view they already have. bind is
 * the only caller of the private constructor, so any instance it returns has every field filled.
 * Each public method first offers its call to PatchProxy with the shared static
 * changeQuickRedirect, and runs its own body only when no supported result comes back.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

public final class SearchResultItemListV2Binding implements ViewBinding {
  /**
   * Static and shared by every method here: each passes it to PatchProxy.proxy, and a result whose
   * isSupported is true is returned in place of the method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final View deliverLine;

  @NonNull
  public final ZZLabelsNormalLayout labelsLayout;

  @NonNull
  public final ImageView searchItemType;

  @NonNull
  public final TextView searchResultItemCityDistance;

  @NonNull
  public final ZZListPicSimpleDraweeView searchResultItemSdvImage;

  @NonNull
  public final TextView searchResultItemTime;

  @NonNull
  public final AutoResizeTextView searchResultItemTvPrice;

  @NonNull
  public final TextView searchResultItemTvTitle;

  @NonNull
  public final SimpleDraweeView searchResultSdvUserLabel;

  @NonNull
  public final View video;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is not
   * null.
   */
  private SearchResultItemListV2Binding(@NonNull ZZFrameLayout rootView,
      @NonNull View deliverLine, @NonNull ZZLabelsNormalLayout labelsLayout,
      @NonNull ImageView searchItemType, @NonNull TextView searchResultItemCityDistance,
      @NonNull ZZListPicSimpleDraweeView searchResultItemSdvImage,
      @NonNull TextView searchResultItemTime,
      @NonNull AutoResizeTextView searchResultItemTvPrice,
      @NonNull TextView searchResultItemTvTitle,
      @NonNull SimpleDraweeView searchResultSdvUserLabel, @NonNull View video) {
    this.rootView = rootView;
    this.deliverLine = deliverLine;
    this.labelsLayout = labelsLayout;
    this.searchItemType = searchItemType;
    this.searchResultItemCityDistance = searchResultItemCityDistance;
    this.searchResultItemSdvImage = searchResultItemSdvImage;
    this.searchResultItemTime = searchResultItemTime;
    this.searchResultItemTvPrice = searchResultItemTvPrice;
    this.searchResultItemTvTitle = searchResultItemTvTitle;
    this.searchResultSdvUserLabel = searchResultSdvUserLabel;
    this.video = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The arguments are an empty argument array, this instance, a false static flag and the
    // method's own integer; with no supported result the typed root is returned as a plain View.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11088,new Class[0],View.class);
    if(proxyResult.isSupported){
      return (View)proxyResult.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ZZFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemListV2Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,11085,new Class[]{LayoutInflater.class},SearchResultItemListV2Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV2Binding)proxyResult.result;
    }
    // Inflates with no parent and no attaching, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument travels as a Byte of 1 or 0 in the argument array, while its declared
    // type is Boolean.TYPE.
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))},null,changeQuickRedirect,true,11086,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},SearchResultItemListV2Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV2Binding)proxyResult.result;
    }
    // attachToRoot is always false here, so a given parent only supplies layout parameters; with
    // true, inflate would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.b3_, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemListV2Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,11087,new Class[]{View.class},SearchResultItemListV2Binding.class);
    if(proxyResult.isSupported){
      return (SearchResultItemListV2Binding)proxyResult.result;
    }
    int id;
    // Declared outside the labeled block so that, after a break, id still holds the ID of the
    // lookup that found nothing.
    missingId: {
      // Lookups run in field order and stop at the first missing view; for example, if deliverLine
      // is found but labelsLayout is not, id ends as R.id.bv5 and later views are never searched.
      id = R.id.aak;
      View deliverLine = rootView.findViewById(id);
      if (deliverLine == null) {
        break missingId;
      }

      id = R.id.bv5;
      ZZLabelsNormalLayout labelsLayout = rootView.findViewById(id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.dvk;
      ImageView searchItemType = rootView.findViewById(id);
      if (searchItemType == null) {
        break missingId;
      }

      id = R.id.dvv;
      TextView searchResultItemCityDistance = rootView.findViewById(id);
      if (searchResultItemCityDistance == null) {
        break missingId;
      }

      id = R.id.dvw;
      ZZListPicSimpleDraweeView searchResultItemSdvImage = rootView.findViewById(id);
      if (searchResultItemSdvImage == null) {
        break missingId;
      }

      id = R.id.dvx;
      TextView searchResultItemTime = rootView.findViewById(id);
      if (searchResultItemTime == null) {
        break missingId;
      }

      id = R.id.dvy;
      AutoResizeTextView searchResultItemTvPrice = rootView.findViewById(id);
      if (searchResultItemTvPrice == null) {
        break missingId;
      }

      id = R.id.dvz;
      TextView searchResultItemTvTitle = rootView.findViewById(id);
      if (searchResultItemTvTitle == null) {
        break missingId;
      }

      id = R.id.dw7;
      SimpleDraweeView searchResultSdvUserLabel = rootView.findViewById(id);
      if (searchResultSdvUserLabel == null) {
        break missingId;
      }

      id = R.id.frj;
      View video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast expects the root itself to be a ZZFrameLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new SearchResultItemListV2Binding((ZZFrameLayout) rootView, deliverLine, labelsLayout,
          searchItemType, searchResultItemCityDistance, searchResultItemSdvImage,
          searchResultItemTime, searchResultItemTvPrice, searchResultItemTvTitle,
          searchResultSdvUserLabel, video);
    }
    // Turns the recorded ID into its resource name, so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
