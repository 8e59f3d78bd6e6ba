/*
 * Binds the R.layout.b3v user-row tree, rooted in a ZZFrameLayout, to typed fields for the
 * user-info label layout, city and content texts, header photo layout and verify image. Callers
 * reach bind either directly on an inflated view or through one of the inflate overloads, which
 * inflate the layout and hand the root over. bind looks up each required child in a fixed order
 * and throws on the first one missing, so a partly bound object is never returned. Every public
 * method first offers the call to PatchProxy through changeQuickRedirect and uses the proxied
 * result when isSupported is true.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

public final class SearchResultUserItemListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ZZLabelsWithNameLayout layoutUserInfo;

  /**
   * Holds the same object as rootView; bind passes the root under both names.
   */
  @NonNull
  public final ZZFrameLayout searchResultUserItem;

  @NonNull
  public final ZZTextView searchUserItemCity;

  @NonNull
  public final ZZTextView searchUserItemContent;

  @NonNull
  public final ZZLabelWithPhotoLayout searchUserItemHeader;

  @NonNull
  public final ZZImageView searchUserItemVerify;

  private SearchResultUserItemListBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ZZLabelsWithNameLayout layoutUserInfo, @NonNull ZZFrameLayout searchResultUserItem,
      @NonNull ZZTextView searchUserItemCity, @NonNull ZZTextView searchUserItemContent,
      @NonNull ZZLabelWithPhotoLayout searchUserItemHeader,
      @NonNull ZZImageView searchUserItemVerify) {
    this.rootView = rootView;
    this.layoutUserInfo = layoutUserInfo;
    this.searchResultUserItem = searchResultUserItem;
    this.searchUserItemCity = searchUserItemCity;
    this.searchUserItemContent = searchUserItemContent;
    this.searchUserItemHeader = searchUserItemHeader;
    this.searchUserItemVerify = searchUserItemVerify;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    // A proxied result is cast to ZZFrameLayout even though the proxy call declares View as the
    // return class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11174, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ZZFrameLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SearchResultUserItemListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11171, new Class[]{LayoutInflater.class}, SearchResultUserItemListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultUserItemListBinding) proxyResult.result;
    }
    // Returns a root with no parent and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultUserItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11172, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultUserItemListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultUserItemListBinding) proxyResult.result;
    }
    // The parent supplies LayoutParams only; addView runs just when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.b3v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultUserItemListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11173, new Class[]{View.class}, SearchResultUserItemListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultUserItemListBinding) proxyResult.result;
    }

    // Lookups run in the order c1e, dwp, dwq, dwr, dws; the first missing id throws a
    // NullPointerException carrying its resource name, and later ids are not checked.
    ZZLabelsWithNameLayout layoutUserInfo = rootView.findViewById(R.id.c1e);
    if (layoutUserInfo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.c1e);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // Cast rather than looked up, so a root that is not a ZZFrameLayout fails here with
    // ClassCastException, after the c1e check has already passed.
    ZZFrameLayout searchResultUserItem = (ZZFrameLayout) rootView;
    ZZTextView searchUserItemCity = rootView.findViewById(R.id.dwp);
    if (searchUserItemCity == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dwp);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    ZZTextView searchUserItemContent = rootView.findViewById(R.id.dwq);
    if (searchUserItemContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dwq);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    ZZLabelWithPhotoLayout searchUserItemHeader = rootView.findViewById(R.id.dwr);
    if (searchUserItemHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dwr);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    ZZImageView searchUserItemVerify = rootView.findViewById(R.id.dws);
    if (searchUserItemVerify == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dws);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    // The root is cast a second time for the private rootView field.
    return new SearchResultUserItemListBinding((ZZFrameLayout) rootView, layoutUserInfo, searchResultUserItem, searchUserItemCity, searchUserItemContent, searchUserItemHeader, searchUserItemVerify);
  }
}
