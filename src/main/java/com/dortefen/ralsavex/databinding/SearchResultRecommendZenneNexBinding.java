/*
 * Exposes the views of the R.layout.b3q layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a Flow helper and a ZZTextView. inflate builds the tree, optionally adds it to
 * a parent, and passes the root to bind. bind locates the three children, throwing if any is
 * missing, and constructs the binding with final fields. Each method except getRootView starts
 * with a PatchProxy.proxy check that can return a substitute result instead of running the code
 * after it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class SearchResultRecommendZenneNexBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * rootView is the view passed to bind; clItem, though also a ConstraintLayout, is whatever
   * R.id.a03 resolves to under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final Flow flowItem;

  @NonNull
  public final ZZTextView tvTitle;

  private SearchResultRecommendZenneNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull Flow flowItem, @NonNull ZZTextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flowItem = flowItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootView, so both methods return the same ConstraintLayout.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11154, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchResultRecommendZenneNexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is neither attached nor given parent-derived
    // layout params.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11151, new Class[]{LayoutInflater.class}, SearchResultRecommendZenneNexBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendZenneNexBinding) proxyResult.result;
  }
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultRecommendZenneNexBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 11152, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchResultRecommendZenneNexBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendZenneNexBinding) proxyResult.result;
  }
  // Always inflated detached, so the value handed to bind is the layout root and not parent.
  View root = inflater.inflate(R.layout.b3q, parent, false);
  if (attachToParent) {
    // Requires a non-null parent when attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultRecommendZenneNexBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11153, new Class[]{View.class}, SearchResultRecommendZenneNexBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendZenneNexBinding) proxyResult.result;
  }
  // In the labelled block, each failed lookup breaks out with id still holding the id that was not
  // found.
  int id;
  missingId: {
    id = R.id.a03;
    ConstraintLayout clItem = rootView.findViewById(id);
    if (clItem == null) {
      break missingId;
    }

    id = R.id.aqi;
    Flow flowItem = rootView.findViewById(id);
    if (flowItem == null) {
      break missingId;
    }

    id = R.id.fjz;
    ZZTextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // rootView must be a ConstraintLayout for this cast to succeed.
    return new SearchResultRecommendZenneNexBinding((ConstraintLayout) rootView, clItem,
        flowItem, tvTitle);
  }
  // For example, if a03 and aqi resolve but fjz does not, id is R.id.fjz, and the message ends
  // with its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
