/*
 * Binds a service-dialog list item whose ConstraintLayout root holds a right-arrow image and a
 * title and description TextView pair. inflate turns one layout resource into a view tree and
 * gives its root to bind. bind resolves the three children in order and throws on the first id it
 * cannot find, so a returned binding has every field set. Each static method first lets PatchProxy
 * supply a result and returns early when that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterItemServiceDialogBinding implements ViewBinding {
  /**
   * The only state shared by the static methods; it is passed to PatchProxy.proxy, whose result
   * decides whether the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDialogItemServiceDesc;

  @NonNull
  public final TextView tvDialogItemServiceTitle;

  private AdapterItemServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvDialogItemServiceDesc,
      @NonNull TextView tvDialogItemServiceTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvDialogItemServiceDesc = tvDialogItemServiceDesc;
    this.tvDialogItemServiceTitle = tvDialogItemServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller receives a detached root that it
    // must add to a container itself.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5890,
        new Class[]{LayoutInflater.class}, AdapterItemServiceDialogBinding.class);
    if (result.isSupported) {
      return (AdapterItemServiceDialogBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5891,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterItemServiceDialogBinding.class);
    if (result.isSupported) {
      return (AdapterItemServiceDialogBinding) result.result;
    }
    // The parent supplies layout params here, and attaching is done separately below only when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures from bind propagate to the caller of inflate.
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5892,
        new Class[]{View.class}, AdapterItemServiceDialogBinding.class);
    if (result.isSupported) {
      return (AdapterItemServiceDialogBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order: arrow, description, title; for example, if the
      // description and title are both missing, only the description id is reported.
      id = R.id.bru;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.eva;
      TextView tvDialogItemServiceDesc = rootView.findViewById(id);
      if (tvDialogItemServiceDesc == null) {
        break missingId;
      }

      id = R.id.evb;
      TextView tvDialogItemServiceTitle = rootView.findViewById(id);
      if (tvDialogItemServiceTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root is cast to ConstraintLayout at this
      // point.
      return new AdapterItemServiceDialogBinding((ConstraintLayout) rootView, ivRightArrow,
          tvDialogItemServiceDesc, tvDialogItemServiceTitle);
    }
    // Only a break reaches this point, and id still holds the lookup that returned null, so its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
