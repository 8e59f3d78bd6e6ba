/*
 * Binds a layout resource whose ConstraintLayout root holds a single required TextView. Callers
 * reach it through either inflate method or through bind on a view they already have. inflate
 * builds the view and always hands it to bind. bind looks up the TextView by id and throws with
 * the id's resource name if it is absent. Every public method except getRootView first gives
 * PatchProxy.proxy the chance to return its own result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PublishPgCategoryMoreBinding implements ViewBinding {
    /**
     * Shared static value passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publishCategoryTvMore;

  /**
   * Only bind calls this, and only after the TextView lookup succeeded, so publishCategoryTvMore
   * is never null.
   */
  private PublishPgCategoryMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publishCategoryTvMore) {
    this.rootView = rootView;
    this.publishCategoryTvMore = publishCategoryTvMore;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static PublishPgCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10907, new Class[]{LayoutInflater.class}, PublishPgCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryMoreBinding) proxyResult.result;
        }
    // The null parent means the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Typed as View for the ViewBinding contract; the object is the same one getRootView returns.
   */
  @Override
  @NonNull
  public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10910, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static PublishPgCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10908, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishPgCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryMoreBinding) proxyResult.result;
        }
    // The inflater never attaches here; attachToParent is handled by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.b0l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPgCategoryMoreBinding bind(@NonNull View rootView) {

        // A supported proxy result short-circuits the lookup entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10909, new Class[]{View.class}, PublishPgCategoryMoreBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryMoreBinding) proxyResult.result;
        }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.d38;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the root.
      TextView publishCategoryTvMore = rootView.findViewById(id);
      if (publishCategoryTvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PublishPgCategoryMoreBinding((ConstraintLayout) rootView, publishCategoryTvMore);
    }
    // Only reached after the break, so id holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
