/*
 * Binds the protocol row layout: a ConstraintLayout root holding two text views and one image
 * view. inflate turns the layout resource into a view tree and hands it to bind. bind fetches the
 * three children by id and builds the instance only if all are present, otherwise it throws. As in
 * its sibling bindings, each public method defers to the Robust PatchProxy when that reports
 * isSupported.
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

public final class FragmentItemOrderProtocalBinding implements ViewBinding {
  /**
   * Shared by all four proxy calls in the class. It is only read here and starts out null like any
   * unassigned static reference.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocolTip;

  @NonNull
  public final ImageView selectedImg;

  private FragmentItemOrderProtocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protocolText, @NonNull TextView protocolTip, @NonNull ImageView selectedImg) {
    this.rootView = rootView;
    this.protocolText = protocolText;
    this.protocolTip = protocolTip;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7557,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentItemOrderProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7554,
        new Class[]{LayoutInflater.class}, FragmentItemOrderProtocalBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderProtocalBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOrderProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 inside the Object array, while the Class array
    // keeps boolean.class so the proxy sees the real signature.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7555,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentItemOrderProtocalBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderProtocalBinding) result.result;
    }
    // The parent is used here only for layout params. Attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOrderProtocalBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7556,
        new Class[]{View.class}, FragmentItemOrderProtocalBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderProtocalBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id behind. If d1z and
    // d20 resolve but dyx does not, the error names the dyx resource.
    missingId: {
      id = R.id.d1z;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.d20;
      TextView protocolTip = rootView.findViewById(id);
      if (protocolTip == null) {
        break missingId;
      }

      id = R.id.dyx;
      ImageView selectedImg = rootView.findViewById(id);
      if (selectedImg == null) {
        break missingId;
      }

      // This is the only normal exit from the block. The cast assumes the root passed in is a
      // ConstraintLayout.
      return new FragmentItemOrderProtocalBinding((ConstraintLayout) rootView, protocolText,
          protocolTip, selectedImg);
    }
    // A missing view ends in NullPointerException instead of a null return, so callers never
    // receive a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
