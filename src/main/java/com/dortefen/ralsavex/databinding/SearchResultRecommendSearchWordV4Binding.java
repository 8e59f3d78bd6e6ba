/*
 * Provides typed references into the R.layout.b3r layout, whose LinearLayout root holds a
 * FlexboxLayout, a nested LinearLayout and a TextView. Control runs from either inflate overload
 * to bind, which finds the children by id in a fixed order. bind constructs the binding only when
 * all three exist. In each method except getRootView, PatchProxy.proxy is asked first, and when
 * its result is marked supported, that result is returned in place of the normal body.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * The constructor is private and the view fields are final, so instances come only from bind, and
 * each binding keeps the view references it was built with.
 */
public final class SearchResultRecommendSearchWordV4Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flRecommendSearchWord;

  @NonNull
  public final LinearLayout llRecommendSearchWordTitle;

  @NonNull
  public final TextView tvAddSubscribe;

  private SearchResultRecommendSearchWordV4Binding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flRecommendSearchWord,
      @NonNull LinearLayout llRecommendSearchWordTitle, @NonNull TextView tvAddSubscribe) {
    this.rootView = rootView;
    this.flRecommendSearchWord = flRecommendSearchWord;
    this.llRecommendSearchWordTitle = llRecommendSearchWordTitle;
    this.tvAddSubscribe = tvAddSubscribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot and getRootView hand back the same object; getRoot types it as View for the
    // ViewBinding interface.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11158, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SearchResultRecommendSearchWordV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view, equivalent to inflate(inflater, null, false).
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11155, new Class[]{LayoutInflater.class}, SearchResultRecommendSearchWordV4Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendSearchWordV4Binding) proxyResult.result;
  }
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultRecommendSearchWordV4Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array given to
  // PatchProxy.proxy.
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 11156, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchResultRecommendSearchWordV4Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendSearchWordV4Binding) proxyResult.result;
  }
  // Inflating unattached and then calling addView keeps root pointing at the layout's own root;
  // inflating with attachToParent true would return parent instead.
  View root = inflater.inflate(R.layout.b3r, parent, false);
  if (attachToParent) {
    // parent must be non-null whenever attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultRecommendSearchWordV4Binding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11157, new Class[]{View.class}, SearchResultRecommendSearchWordV4Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendSearchWordV4Binding) proxyResult.result;
  }
  // Lookups go in the order ap4, c9a, ens; id keeps whichever was tried last, so the first absent
  // one is reported.
  int id;
  missingId: {
    id = R.id.ap4;
    FlexboxLayout flRecommendSearchWord = rootView.findViewById(id);
    if (flRecommendSearchWord == null) {
      break missingId;
    }

    id = R.id.c9a;
    LinearLayout llRecommendSearchWordTitle = rootView.findViewById(id);
    if (llRecommendSearchWordTitle == null) {
      break missingId;
    }

    id = R.id.ens;
    TextView tvAddSubscribe = rootView.findViewById(id);
    if (tvAddSubscribe == null) {
      break missingId;
    }

    // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
    // otherwise.
    return new SearchResultRecommendSearchWordV4Binding((LinearLayout) rootView,
        flRecommendSearchWord, llRecommendSearchWordTitle, tvAddSubscribe);
  }
  // Reached only after a break; getResourceName turns the int id into its full resource name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
