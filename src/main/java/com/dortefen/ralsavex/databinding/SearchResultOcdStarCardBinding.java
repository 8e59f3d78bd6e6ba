/*
 * Holds direct references to the views of the R.layout.b3m card: a ConstraintLayout root that
 * contains a ZZImageView, a FlexboxLayout and an ExcludeFontPaddingTextView. Callers get an
 * instance from inflate, which builds the view tree and hands it to bind, or from bind alone when
 * the tree already exists. bind looks up each child by id and fails as soon as one is absent.
 * Every method except getRootView first asks PatchProxy.proxy, using the shared static
 * changeQuickRedirect, whether to return a substitute result instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class SearchResultOcdStarCardBinding implements ViewBinding {
  /**
   * Static, so the PatchProxy checks of every instance and of the static factories all consult the
   * same value.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView close;

  @NonNull
  public final FlexboxLayout flScore;

  @NonNull
  public final ExcludeFontPaddingTextView title;

  private SearchResultOcdStarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView close, @NonNull FlexboxLayout flScore,
      @NonNull ExcludeFontPaddingTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.flScore = flScore;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View for the ViewBinding contract, unless
    // the proxy check supplies a result first.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11140, new Class[0], View.class);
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
  public static SearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the resulting root gets no layout params
    // from a container.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11137, new Class[]{LayoutInflater.class}, SearchResultOcdStarCardBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOcdStarCardBinding) proxyResult.result;
  }
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 11138, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, SearchResultOcdStarCardBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOcdStarCardBinding) proxyResult.result;
  }
  // attachToParent is never passed to inflate, so parent only supplies layout params here and the
  // returned View is the layout root rather than parent; attaching happens next.
  View root = inflater.inflate(R.layout.b3m, parent, false);
  if (attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultOcdStarCardBinding bind(@NonNull View rootView) {
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11139, new Class[]{View.class}, SearchResultOcdStarCardBinding.class);
    if (proxyResult.isSupported) {
    return (SearchResultOcdStarCardBinding) proxyResult.result;
  }
  // id records the id of the lookup in progress, so the failure path after the block can name the
  // missing view; each miss breaks out of the labelled block with id still set to it.
  int id;
  missingId: {
    id = R.id.a3r;
    ZZImageView close = rootView.findViewById(id);
    if (close == null) {
      break missingId;
    }

    id = R.id.ap8;
    FlexboxLayout flScore = rootView.findViewById(id);
    if (flScore == null) {
      break missingId;
    }

    id = R.id.title;
    ExcludeFontPaddingTextView title = rootView.findViewById(id);
    if (title == null) {
      break missingId;
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new SearchResultOcdStarCardBinding((ConstraintLayout) rootView, close, flScore, title);
  }
  // This line is reached only through a break. For example, if R.id.ap8 is absent, id holds
  // R.id.ap8 and getResourceName turns it into the full resource name used in the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
