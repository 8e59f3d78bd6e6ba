/*
 * Holds typed references to the four child views of the freight row layout and its
 * ConstraintLayout root. inflate creates the tree from the layout resource and passes it to bind.
 * bind resolves the children in a fixed order and throws at the first one that is absent. Every
 * public method asks the Robust PatchProxy first and returns the proxy's value when isSupported is
 * true.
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
import com.ralsavex.uilib.bubble.BubbleContent;

public final class FragmentItemOrderFreightItemBinding implements ViewBinding {
  /**
   * Read by each proxy call below. No code in this class writes it, so it stays null until
   * assigned from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryFreight;

  @NonNull
  public final ImageView deliveryQuestionIcon;

  @NonNull
  public final BubbleContent freightDiscussTipView;

  /**
   * A second ConstraintLayout found by its own id, kept apart from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout freightLayout;

  private FragmentItemOrderFreightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryFreight, @NonNull ImageView deliveryQuestionIcon,
      @NonNull BubbleContent freightDiscussTipView, @NonNull ConstraintLayout freightLayout) {
    this.rootView = rootView;
    this.deliveryFreight = deliveryFreight;
    this.deliveryQuestionIcon = deliveryQuestionIcon;
    this.freightDiscussTipView = freightDiscussTipView;
    this.freightLayout = freightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7553,
        new Class[0], View.class);
    if (result.isSupported) {
      // A patched result is cast to ConstraintLayout, so a patch that returns any other view type
      // fails here with a ClassCastException.
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentItemOrderFreightItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7550,
        new Class[]{LayoutInflater.class}, FragmentItemOrderFreightItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderFreightItemBinding) result.result;
    }
    // Delegates with a null parent and no attach, so the root comes back detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOrderFreightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7551,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentItemOrderFreightItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderFreightItemBinding) result.result;
    }
    // Passes the parent with attachToRoot false so that layout params come from the parent. The
    // root itself is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.a00, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOrderFreightItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7552,
        new Class[]{View.class}, FragmentItemOrderFreightItemBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderFreightItemBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order. The labelled block is left early at the first null, and
    // control reaches the throw below only through such a break.
    missingId: {
      id = R.id.aat;
      TextView deliveryFreight = rootView.findViewById(id);
      if (deliveryFreight == null) {
        break missingId;
      }

      id = R.id.ab6;
      ImageView deliveryQuestionIcon = rootView.findViewById(id);
      if (deliveryQuestionIcon == null) {
        break missingId;
      }

      id = R.id.arn;
      BubbleContent freightDiscussTipView = rootView.findViewById(id);
      if (freightDiscussTipView == null) {
        break missingId;
      }

      id = R.id.aro;
      ConstraintLayout freightLayout = rootView.findViewById(id);
      if (freightLayout == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout. bind does not check this first.
      return new FragmentItemOrderFreightItemBinding((ConstraintLayout) rootView, deliveryFreight,
          deliveryQuestionIcon, freightDiscussTipView, freightLayout);
    }
    // The message ends with the resource name in package:type/entry form, taken from whichever id
    // the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
