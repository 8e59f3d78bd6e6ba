/*
 * Wraps the views of one layout resource (a ConstraintLayout root holding a ZZTextView, a
 * ZZSimpleDraweeView, three TextViews and a LinearLayout) in typed final fields, so callers need
 * no lookups of their own. Both inflate methods end in bind. bind finds each child by id and
 * builds the object only when all six are present; otherwise it throws with the missing id's
 * resource name. Every public method except getRootView first calls PatchProxy.proxy with the
 * shared static changeQuickRedirect, and returns the proxy's result whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class PublishPgCategoryItemBinding implements ViewBinding {
    /**
     * Static and shared by all instances, and passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The same object that bind received, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZTextView firstLetter;

  @NonNull
  public final ZZSimpleDraweeView hotLabel;

  @NonNull
  public final TextView publishPgCategoryItemDesc;

  @NonNull
  public final TextView publishPgCategoryItemPrice;

  @NonNull
  public final TextView publishPgCategoryItemText;

  @NonNull
  public final LinearLayout publishPgCategoryOperationLayout;

  /**
   * Private, so bind is the only way to build one, and bind calls this only after all six lookups
   * succeed, which keeps every field non-null.
   */
  private PublishPgCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZTextView firstLetter, @NonNull ZZSimpleDraweeView hotLabel,
      @NonNull TextView publishPgCategoryItemDesc, @NonNull TextView publishPgCategoryItemPrice,
      @NonNull TextView publishPgCategoryItemText,
      @NonNull LinearLayout publishPgCategoryOperationLayout) {
    this.rootView = rootView;
    this.firstLetter = firstLetter;
    this.hotLabel = hotLabel;
    this.publishPgCategoryItemDesc = publishPgCategoryItemDesc;
    this.publishPgCategoryItemPrice = publishPgCategoryItemPrice;
    this.publishPgCategoryItemText = publishPgCategoryItemText;
    this.publishPgCategoryOperationLayout = publishPgCategoryOperationLayout;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the new view is neither attached nor given layout
   * params from any parent.
   */
  @NonNull
  public static PublishPgCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {

        // When the proxy reports isSupported, its result replaces the whole method body and the
        // normal inflate path never runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10903, new Class[]{LayoutInflater.class}, PublishPgCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryItemBinding) proxyResult.result;
        }
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same object as getRootView, typed as View to satisfy the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10906, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static PublishPgCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10904, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishPgCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryItemBinding) proxyResult.result;
        }
    // Passing false keeps the inflater from attaching the view; a non-null parent only supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.b0k, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated view, so a layout lacking any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static PublishPgCategoryItemBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10905, new Class[]{View.class}, PublishPgCategoryItemBinding.class);
        if (proxyResult.isSupported) {
            return (PublishPgCategoryItemBinding) proxyResult.result;
        }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both an4 and b7h are absent, the message
      // names an4, because the block is left at the first miss.
      id = R.id.an4;
      ZZTextView firstLetter = rootView.findViewById(id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.b7h;
      ZZSimpleDraweeView hotLabel = rootView.findViewById(id);
      if (hotLabel == null) {
        break missingId;
      }

      id = R.id.d40;
      TextView publishPgCategoryItemDesc = rootView.findViewById(id);
      if (publishPgCategoryItemDesc == null) {
        break missingId;
      }

      id = R.id.d41;
      TextView publishPgCategoryItemPrice = rootView.findViewById(id);
      if (publishPgCategoryItemPrice == null) {
        break missingId;
      }

      id = R.id.d42;
      TextView publishPgCategoryItemText = rootView.findViewById(id);
      if (publishPgCategoryItemText == null) {
        break missingId;
      }

      id = R.id.d43;
      LinearLayout publishPgCategoryOperationLayout = rootView.findViewById(id);
      if (publishPgCategoryOperationLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PublishPgCategoryItemBinding((ConstraintLayout) rootView, firstLetter, hotLabel,
          publishPgCategoryItemDesc, publishPgCategoryItemPrice, publishPgCategoryItemText,
          publishPgCategoryOperationLayout);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
