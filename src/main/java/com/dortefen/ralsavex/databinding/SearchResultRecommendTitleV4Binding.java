/*
 * Binds the R.layout.b3t tree, a LinearLayout root holding one required TextView, to typed fields.
 * Both inflate overloads inflate the layout and delegate to bind, where the child lookup and the
 * instance creation happen. Each public method first hands the call to PatchProxy through
 * changeQuickRedirect and returns the proxied result when isSupported is true.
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

public final class SearchResultRecommendTitleV4Binding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final TextView searchResultRecommendTitle;

  private SearchResultRecommendTitleV4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecommendTitle, @NonNull TextView searchResultRecommendTitle) {
    this.rootView = rootView;
    this.llRecommendTitle = llRecommendTitle;
    this.searchResultRecommendTitle = searchResultRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11166, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SearchResultRecommendTitleV4Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11163, new Class[]{LayoutInflater.class}, SearchResultRecommendTitleV4Binding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendTitleV4Binding) proxyResult.result;
    }
    // Produces a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultRecommendTitleV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11164, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultRecommendTitleV4Binding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendTitleV4Binding) proxyResult.result;
    }
    // Inflated against parent without attaching, so the LayoutParams match that parent; addView
    // then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.b3t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultRecommendTitleV4Binding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11165, new Class[]{View.class}, SearchResultRecommendTitleV4Binding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendTitleV4Binding) proxyResult.result;
    }

    // The outer layout needs no lookup because it is the root itself; the cast throws
    // ClassCastException for any other root type.
    LinearLayout llRecommendTitle = (LinearLayout) rootView;
    // Only dw6 is looked up; if it is absent, bind throws with its resource name rather than
    // returning a partial binding.
    TextView searchResultRecommendTitle = rootView.findViewById(R.id.dw6);
    if (searchResultRecommendTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dw6);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    return new SearchResultRecommendTitleV4Binding((LinearLayout) rootView, llRecommendTitle, searchResultRecommendTitle);
  }
}
