/*
 * Binds layout a1f into an object that exposes its list as a field; the root is a ConstraintLayout
 * that contains one RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * finds the list by ID, throws when it is absent, and otherwise wraps the root and the list.
 * getRoot returns the root through getRootLayout. Before running its own body, each method asks
 * PatchProxy, with the static changeQuickRedirect, whether the call is redirected, and returns
 * that result if so.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentMyselfFeedBinding implements ViewBinding {
  /**
   * Static and starts null; every method of the class reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyselfFeed;

  private FragmentMyselfFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyselfFeed) {
    this.rootView = rootView;
    this.rvMyselfFeed = rvMyselfFeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7737, new Class[0],
        View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentMyselfFeedBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7734, new Class[]{
        LayoutInflater.class}, FragmentMyselfFeedBinding.class);
    if (result.isSupported) {
      return (FragmentMyselfFeedBinding) result.result;
    }
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyselfFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7735, new Class[]{
        LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMyselfFeedBinding.class);
    if (result.isSupported) {
      return (FragmentMyselfFeedBinding) result.result;
    }
    // attachToRoot is false here even when attachToParent is true; the later addView does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.a1f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyselfFeedBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7736, new Class[]{
        View.class}, FragmentMyselfFeedBinding.class);
    if (result.isSupported) {
      return (FragmentMyselfFeedBinding) result.result;
    }
    // On the first missing view, record its ID and fall through to the error below.
    int id;
    missingId: {
      RecyclerView rvMyselfFeed = rootView.findViewById(R.id.dhq);
      if (rvMyselfFeed == null) {
        id = R.id.dhq;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException.
      return new FragmentMyselfFeedBinding((ConstraintLayout) rootView, rvMyselfFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing ID, which is looked up through
    // the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
