/*
 * Binds a layout with a ConstraintLayout root holding an ImageView and a ZZTextView, so callers
 * get both views as typed fields. inflate creates the view, optionally adds it to a parent, and
 * passes it to bind. bind checks for each required child by id, returning a new instance when both
 * exist and otherwise throwing with the missing id's name. All public methods but getRootView
 * first let PatchProxy.proxy supply a result, and use it when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class PublishPgCategoryNotSelectBinding implements ViewBinding {
    /**
     * Static hook shared by all instances and passed to each PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ZZTextView publishCategoryTvTipContent;

  /**
   * Reachable only from bind after both lookups succeed, so ivArrow and
   * publishCategoryTvTipContent are non-null for the binding's lifetime.
   */
  private PublishPgCategoryNotSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ZZTextView publishCategoryTvTipContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.publishCategoryTvTipContent = publishCategoryTvTipContent;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static PublishPgCategoryNotSelectBinding inflate(@NonNull LayoutInflater inflater) {

        // A supported proxy result is cast and returned without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10915, new Class[]{LayoutInflater.class}, PublishPgCategoryNotSelectBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNotSelectBinding) proxyResult.result;
        }
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
        // Uses this as the receiver because getRoot is an instance method, while the factory
        // methods pass null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10918, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static PublishPgCategoryNotSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10916, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishPgCategoryNotSelectBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNotSelectBinding) proxyResult.result;
        }
    // attachToRoot is false here on purpose: attaching happens through addView below, which keeps
    // the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.b0n, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPgCategoryNotSelectBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10917, new Class[]{View.class}, PublishPgCategoryNotSelectBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryNotSelectBinding) proxyResult.result;
        }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ImageView is looked up before the ZZTextView, so with both absent the message names
      // blz.
      id = R.id.blz;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.d39;
      ZZTextView publishCategoryTvTipContent = rootView.findViewById(id);
      if (publishCategoryTvTipContent == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout; another root type throws ClassCastException
      // after both lookups pass.
      return new PublishPgCategoryNotSelectBinding((ConstraintLayout) rootView, ivArrow,
          publishCategoryTvTipContent);
    }
    // Runs only after a break, turning the failed id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
