/*
 * Gives typed access to the R.layout.b3p layout: a LinearLayout root that holds a FlexboxLayout, a
 * nested LinearLayout and a TextView. inflate creates the tree, with an optional parent and
 * optional attachment, and passes its root to bind. bind resolves the three children in order and
 * either builds the binding or throws, naming the first missing id. Each method except getRootView
 * first lets PatchProxy.proxy return a substitute result, keyed by the static changeQuickRedirect.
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

public final class SearchResultRecommendListSplitV3Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private; callers reach it through getRootView as a LinearLayout or through getRoot as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final LinearLayout splitContent;

  @NonNull
  public final TextView titleBar;

  private SearchResultRecommendListSplitV3Binding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull LinearLayout splitContent,
      @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.splitContent = splitContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both getters return the same LinearLayout.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11150, new Class[0], View.class);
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
  public static SearchResultRecommendListSplitV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root comes back detached, and its layout
    // params are not resolved against any container.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11147, new Class[]{LayoutInflater.class}, SearchResultRecommendListSplitV3Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendListSplitV3Binding) proxyResult.result;
  }
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultRecommendListSplitV3Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 11148, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchResultRecommendListSplitV3Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendListSplitV3Binding) proxyResult.result;
  }
  // attachToParent is never forwarded to inflate, so the returned View is always the layout's own
  // root, and bind receives that root rather than parent.
  View root = inflater.inflate(R.layout.b3p, parent, false);
  if (attachToParent) {
    // Throws NullPointerException if attachToParent is true and parent is null.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultRecommendListSplitV3Binding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11149, new Class[]{View.class}, SearchResultRecommendListSplitV3Binding.class);
    if (proxyResult.isSupported) {
    return (SearchResultRecommendListSplitV3Binding) proxyResult.result;
  }
  // Assigned before each lookup, so after a break it names the view that was not found.
  int id;
  missingId: {
    id = R.id.aq6;
    FlexboxLayout flexbox = rootView.findViewById(id);
    if (flexbox == null) {
      break missingId;
    }

    id = R.id.e6m;
    LinearLayout splitContent = rootView.findViewById(id);
    if (splitContent == null) {
      break missingId;
    }

    id = R.id.efm;
    TextView titleBar = rootView.findViewById(id);
    if (titleBar == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new SearchResultRecommendListSplitV3Binding((LinearLayout) rootView, flexbox,
        splitContent, titleBar);
  }
  // If, for example, R.id.aq6 resolves but R.id.e6m does not, the second break fires with id equal
  // to R.id.e6m, and the exception message ends with that resource's name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
