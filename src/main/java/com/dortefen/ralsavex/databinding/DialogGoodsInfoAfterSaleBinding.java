/*
 * Binds a LinearLayout-rooted layout to typed fields for its five child views: a ButtonsBar, three
 * TextViews and one ImageView. The one-argument inflate forwards to the three-argument inflate,
 * which inflates R.layout.tk, optionally adds the result to a parent and passes it to bind. bind
 * either returns a fully populated instance or throws NullPointerException naming the first id it
 * could not find. Every public method except getTypedRoot first lets the Robust PatchProxy supply
 * its result through the shared static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;

public final class DialogGoodsInfoAfterSaleBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root is held privately, so callers get it either as a plain View from getRoot or as a
   * LinearLayout from getTypedRoot, which return the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonsBar afterSaleButtonbar;

  @NonNull
  public final TextView afterSaleDialogItemContent;

  @NonNull
  public final TextView afterSaleDialogItemTitle;

  @NonNull
  public final ImageView afterSaleDialogIvClose;

  @NonNull
  public final TextView afterSaleDialogTitle;

  private DialogGoodsInfoAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonsBar afterSaleButtonbar, @NonNull TextView afterSaleDialogItemContent,
      @NonNull TextView afterSaleDialogItemTitle, @NonNull ImageView afterSaleDialogIvClose,
      @NonNull TextView afterSaleDialogTitle) {
    this.rootView = rootView;
    this.afterSaleButtonbar = afterSaleButtonbar;
    this.afterSaleDialogItemContent = afterSaleDialogItemContent;
    this.afterSaleDialogItemTitle = afterSaleDialogItemTitle;
    this.afterSaleDialogIvClose = afterSaleDialogIvClose;
    this.afterSaleDialogTitle = afterSaleDialogTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6796,
        new Class[0], View.class);
    // A true isSupported means the patched result stands in for the whole method, and the local
    // getTypedRoot call below is skipped.
    if (result.isSupported) {
      return (View) result.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public LinearLayout getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6793, new Class[]{LayoutInflater.class}, DialogGoodsInfoAfterSaleBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoAfterSaleBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6794,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGoodsInfoAfterSaleBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoAfterSaleBinding) result.result;
    }
    // Attaching is never left to the inflater. parent only supplies layout params here, and
    // addView below does the attach when asked.
    View root = inflater.inflate(R.layout.tk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoAfterSaleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6795, new Class[]{View.class}, DialogGoodsInfoAfterSaleBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoAfterSaleBinding) result.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.f8;
      // Each lookup assigns id before calling findViewById, so a break leaves id pointing at the
      // view just tried. If the ButtonsBar is found but the item content TextView is not, the
      // message names the R.id.f9 resource.
      ButtonsBar afterSaleButtonbar = rootView.findViewById(id);
      if (afterSaleButtonbar == null) {
        break missingId;
      }

      id = R.id.f9;
      TextView afterSaleDialogItemContent = rootView.findViewById(id);
      if (afterSaleDialogItemContent == null) {
        break missingId;
      }

      id = R.id.f_;
      TextView afterSaleDialogItemTitle = rootView.findViewById(id);
      if (afterSaleDialogItemTitle == null) {
        break missingId;
      }

      id = R.id.fa;
      ImageView afterSaleDialogIvClose = rootView.findViewById(id);
      if (afterSaleDialogIvClose == null) {
        break missingId;
      }

      id = R.id.fb;
      TextView afterSaleDialogTitle = rootView.findViewById(id);
      if (afterSaleDialogTitle == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. rootView must actually be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DialogGoodsInfoAfterSaleBinding((LinearLayout) rootView, afterSaleButtonbar,
          afterSaleDialogItemContent, afterSaleDialogItemTitle, afterSaleDialogIvClose,
          afterSaleDialogTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the thrown
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
