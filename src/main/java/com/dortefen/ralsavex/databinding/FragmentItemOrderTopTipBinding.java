/*
 * Binds a layout whose ConstraintLayout root holds a single BannedTipView2, exposing that view and
 * the root. inflate creates the tree and hands it to bind. bind finds the tip view by id or
 * throws, naming the resource. Each public method returns the Robust PatchProxy's result instead
 * of its own whenever that result is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BannedTipView2;

public final class FragmentItemOrderTopTipBinding implements ViewBinding {
  /**
   * Static and read by every proxy call. It stays null unless something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null after construction, because bind throws before building the object if the lookup
   * fails.
   */
  @NonNull
  public final BannedTipView2 titleTipContent;

  private FragmentItemOrderTopTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannedTipView2 titleTipContent) {
    this.rootView = rootView;
    this.titleTipContent = titleTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7561,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static FragmentItemOrderTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7558,
        new Class[]{LayoutInflater.class}, FragmentItemOrderTopTipBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderTopTipBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOrderTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object argument
    // array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 7559,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentItemOrderTopTipBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderTopTipBinding) result.result;
    }
    // Inflates against the parent without attaching, then attaches by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOrderTopTipBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7560,
        new Class[]{View.class}, FragmentItemOrderTopTipBinding.class);
    if (result.isSupported) {
      return (FragmentItemOrderTopTipBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a break here always means the egy view is missing from the tree under
    // rootView.
    missingId: {
      id = R.id.egy;
      BannedTipView2 titleTipContent = rootView.findViewById(id);
      if (titleTipContent == null) {
        break missingId;
      }

      // Casting the given root to ConstraintLayout throws ClassCastException for any other root
      // type.
      return new FragmentItemOrderTopTipBinding((ConstraintLayout) rootView, titleTipContent);
    }
    // Builds a message such as "Missing required view with ID: " followed by the id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
