/*
 * Wraps the R.layout.b3s view tree, whose root is a LinearLayout, and exposes its subscribe button
 * and title as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind, which is the only place that looks up children and builds an instance. Every public method
 * first offers the call to the Robust PatchProxy through the static changeQuickRedirect, and
 * returns the proxy's result when it reports isSupported.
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

public final class SearchResultRecommendSubscribeBinding implements ViewBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class; the normal method body runs
   * whenever the returned result's isSupported flag is false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZZTextView searchSubscribeButton;

  @NonNull
  public final TextView searchSubscribeTitle;

  private SearchResultRecommendSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ZZTextView searchSubscribeButton, @NonNull TextView searchSubscribeTitle) {
    this.rootView = rootView;
    this.searchSubscribeButton = searchSubscribeButton;
    this.searchSubscribeTitle = searchSubscribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11162, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (LinearLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static SearchResultRecommendSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11159, new Class[]{LayoutInflater.class}, SearchResultRecommendSubscribeBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendSubscribeBinding) proxyResult.result;
    }
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultRecommendSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11160, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultRecommendSubscribeBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendSubscribeBinding) proxyResult.result;
    }
    // Giving the inflater the parent with attachToRoot false lets it build LayoutParams for that
    // parent while leaving the add to the next step; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.b3s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultRecommendSubscribeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11161, new Class[]{View.class}, SearchResultRecommendSubscribeBinding.class);
    if (proxyResult.isSupported) {
      return (SearchResultRecommendSubscribeBinding) proxyResult.result;
    }

    // findViewById searches rootView and its descendants; a missing id makes bind throw, with the
    // resource name in the message, instead of returning a binding that holds a null field.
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
    // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
    return new SearchResultRecommendSubscribeBinding((LinearLayout) rootView, searchSubscribeButton, searchSubscribeTitle);
  }
}
