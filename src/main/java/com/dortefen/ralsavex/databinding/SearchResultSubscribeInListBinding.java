/*
 * Binds the R.layout.b3u tree, a LinearLayout root with a ZZTextView button and a TextView title,
 * to typed final fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which checks that each required child exists before building the instance. Each public method
 * first offers the call to PatchProxy via changeQuickRedirect and returns the proxied result when
 * it reports isSupported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class SearchResultSubscribeInListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchSubscribe;

  @NonNull
  public final ZZTextView searchSubscribeButton;

  @NonNull
  public final TextView searchSubscribeTitle;

  private SearchResultSubscribeInListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchSubscribe, @NonNull ZZTextView searchSubscribeButton,
      @NonNull TextView searchSubscribeTitle) {
    this.rootView = rootView;
    this.llSearchSubscribe = llSearchSubscribe;
    this.searchSubscribeButton = searchSubscribeButton;
    this.searchSubscribeTitle = searchSubscribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11170, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SearchResultSubscribeInListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11167, new Class[]{LayoutInflater.class}, SearchResultSubscribeInListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultSubscribeInListBinding) proxyResult.result;
    }
    // Leaves the new root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultSubscribeInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11168, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultSubscribeInListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultSubscribeInListBinding) proxyResult.result;
    }
    // The parent only supplies LayoutParams here; attaching happens below, and only when
    // attachToParent is true, in which case a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.b3u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultSubscribeInListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11169, new Class[]{View.class}, SearchResultSubscribeInListBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultSubscribeInListBinding) proxyResult.result;
    }

    // The root doubles as the outer layout, so the cast throws ClassCastException if bind receives
    // anything other than a LinearLayout.
    LinearLayout llSearchSubscribe = (LinearLayout) rootView;
    // These are the same dwa and dwb ids that SearchResultRecommendSubscribeBinding looks up;
    // children are checked in order, so if both are missing, the exception names dwa.
    ZZTextView searchSubscribeButton = rootView.findViewById(R.id.dwa);
    if (searchSubscribeButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dwa);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    TextView searchSubscribeTitle = rootView.findViewById(R.id.dwb);
    if (searchSubscribeTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dwb);
      throw new NullPointerException("Missing required view with ID: " + missingId);
    }
    return new SearchResultSubscribeInListBinding((LinearLayout) rootView, llSearchSubscribe, searchSubscribeButton, searchSubscribeTitle);
  }
}
