/*
 * Binds the original-value panel layout to a text view and a ForbidPasteEditText. inflate inflates
 * the layout unattached, optionally adds it to the parent, and calls bind. bind looks up both
 * views by id and either returns a binding or throws with the first missing id's resource name.
 * Every public method first tries PatchProxy with the static changeQuickRedirect and returns the
 * proxy's result instead of running its own body when isSupported is set.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ForbidPasteEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanelOriginalBinding implements ViewBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView originalDefaultTv;

  @NonNull
  public final ForbidPasteEditText originalValueEt;

  private LayoutPanelOriginalBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZTextView originalDefaultTv, @NonNull ForbidPasteEditText originalValueEt) {
    this.rootView = rootView;
    this.originalDefaultTv = originalDefaultTv;
    this.originalValueEt = originalValueEt;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68366,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZRelativeLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutPanelOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68363,
        new Class[]{LayoutInflater.class}, LayoutPanelOriginalBinding.class);
    if (result.isSupported) {
      return (LayoutPanelOriginalBinding) result.result;
    }
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte of 1 or 0, while the type array lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 68364,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanelOriginalBinding.class);
    if (result.isSupported) {
      return (LayoutPanelOriginalBinding) result.result;
    }
    // Attaching is always false here, so the returned view is the layout root and not the parent;
    // addView below attaches it when asked, which then requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.layout_panel_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelOriginalBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68365,
        new Class[]{View.class}, LayoutPanelOriginalBinding.class);
    if (result.isSupported) {
      return (LayoutPanelOriginalBinding) result.result;
    }
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. With two lookups, a root missing both
    // views reports original_default_tv, because that lookup runs first.
    missingId: {
      id = ViewIds.original_default_tv;
      ZZTextView originalDefaultTv = rootView.findViewById(id);
      if (originalDefaultTv == null) {
        break missingId;
      }

      id = ViewIds.original_value_et;
      ForbidPasteEditText originalValueEt = rootView.findViewById(id);
      if (originalValueEt == null) {
        break missingId;
      }

      return new LayoutPanelOriginalBinding((ZZRelativeLayout) rootView, originalDefaultTv,
          originalValueEt);
    }
    // getResourceName turns the id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
