/*
 * Holds typed references to the four child views of a menu layout whose root is a ZZLinearLayout,
 * so callers reach them without repeated lookups. Callers get an instance from inflate, which
 * builds LayoutRes2.menu_single_select_menu_module and passes its root to bind, or from bind
 * directly on a view tree that already exists. bind resolves every child by id and throws
 * NullPointerException naming the first one it cannot find. getRoot, both inflate overloads and
 * bind first offer the call to PatchProxy and return its result instead when isSupported is set.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class MenuSingleSelectMenuModuleBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call here; a method's own body runs only when the
   * returned result is not marked isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZRecyclerView menuActionLv;

  @NonNull
  public final ZZTextView menuModuleCancelBtn;

  @NonNull
  public final ZZTextView tip;

  @NonNull
  public final ZZLinearLayout tipLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private MenuSingleSelectMenuModuleBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRecyclerView menuActionLv, @NonNull ZZTextView menuModuleCancelBtn,
      @NonNull ZZTextView tip, @NonNull ZZLinearLayout tipLine) {
    this.rootView = rootView;
    this.menuActionLv = menuActionLv;
    this.menuModuleCancelBtn = menuModuleCancelBtn;
    this.tip = tip;
    this.tipLine = tipLine;
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68612, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
        return getRootView();
  }

  @NonNull
  public static MenuSingleSelectMenuModuleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68609, new Class[]{LayoutInflater.class}, MenuSingleSelectMenuModuleBinding.class);
    if (result.isSupported) {
      return (MenuSingleSelectMenuModuleBinding)result.result;
    }
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSingleSelectMenuModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68610, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuSingleSelectMenuModuleBinding.class);
    if (result.isSupported) {
      return (MenuSingleSelectMenuModuleBinding)result.result;
    }
        // Inflates with attachToRoot false and attaches by hand afterwards, so bind always
        // receives the layout's own root, never the parent; a given parent only supplies
        // LayoutParams. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(LayoutRes2.menu_single_select_menu_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSingleSelectMenuModuleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68611, new Class[]{View.class}, MenuSingleSelectMenuModuleBinding.class);
    if (result.isSupported) {
      return (MenuSingleSelectMenuModuleBinding)result.result;
    }
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the id that failed: if menu_action_lv is
    // found but menu_module_cancel_btn is not, the message names menu_module_cancel_btn and the
    // remaining two are never looked up.
    missingId: {
      id = ViewIds.menu_action_lv;
      ZZRecyclerView menuActionLv = rootView.findViewById(id);
      if (menuActionLv == null) {
        break missingId;
      }

      id = ViewIds.menu_module_cancel_btn;
      ZZTextView menuModuleCancelBtn = rootView.findViewById(id);
      if (menuModuleCancelBtn == null) {
        break missingId;
      }

      id = ViewIds.tip;
      ZZTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = ViewIds.tip_line;
      ZZLinearLayout tipLine = rootView.findViewById(id);
      if (tipLine == null) {
        break missingId;
      }

      // findViewById also matches the root itself, and this cast throws ClassCastException when
      // the root is not a ZZLinearLayout.
      return new MenuSingleSelectMenuModuleBinding((ZZLinearLayout) rootView, menuActionLv,
          menuModuleCancelBtn, tip, tipLine);
    }
    // getResourceName gives the "package:type/entry" form, so the message shows the readable
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
