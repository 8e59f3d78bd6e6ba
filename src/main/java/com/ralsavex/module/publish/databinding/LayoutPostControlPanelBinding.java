/*
 * Wraps an inflated post control panel layout so callers get typed references to its keyboard
 * button, divider, panel layout and picture view. Both inflate overloads end in bind, which looks
 * up each child by id once and throws if any is absent, so a returned binding never holds a null
 * view. Every public method first hands its arguments to PatchProxy with changeQuickRedirect and
 * returns the patch result when isSupported is true; otherwise the body shown runs.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPostControlPanelBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call in this class, in instance and static methods
   * alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton controlKb;

  @NonNull
  public final View dividerControlPanel;

  @NonNull
  public final RelativeLayout layoutControlPanel;

  @NonNull
  public final ImageView selectPic;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private LayoutPostControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton controlKb, @NonNull View dividerControlPanel,
      @NonNull RelativeLayout layoutControlPanel, @NonNull ImageView selectPic) {
    this.rootView = rootView;
    this.controlKb = controlKb;
    this.dividerControlPanel = dividerControlPanel;
    this.layoutControlPanel = layoutControlPanel;
    this.selectPic = selectPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68428, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // The unpatched path delegates to getRootLayout, so both methods return the same
    // RelativeLayout; getRoot only narrows it to the View type the ViewBinding interface declares.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutPostControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68425, new Class[]{LayoutInflater.class}, LayoutPostControlPanelBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostControlPanelBinding) proxyResult.result;
    }
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array still
    // declares Boolean.TYPE for it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68426, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutPostControlPanelBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostControlPanelBinding) proxyResult.result;
    }
    // The parent is passed so the inflater can build layout params for root, but attachToRoot is
    // false so attaching is left to the flag below.
    View root = inflater.inflate(LayoutRes2.layout_post_control_panel, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostControlPanelBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68427, new Class[]{View.class}, LayoutPostControlPanelBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutPostControlPanelBinding) proxyResult.result;
    }
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, if control_kb is found but divider_control_panel is not, the exception names
    // divider_control_panel.
    missingId: {
      id = ViewIds.control_kb;
      ImageButton controlKb = rootView.findViewById(id);
      if (controlKb == null) {
        break missingId;
      }

      id = ViewIds.divider_control_panel;
      View dividerControlPanel = rootView.findViewById(id);
      if (dividerControlPanel == null) {
        break missingId;
      }

      // The panel layout is the root itself, taken without a lookup, so layoutControlPanel and
      // getRootLayout return the same object; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout layoutControlPanel = (RelativeLayout) rootView;

      id = ViewIds.select_pic;
      ImageView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      return new LayoutPostControlPanelBinding((RelativeLayout) rootView, controlKb,
          dividerControlPanel, layoutControlPanel, selectPic);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
