/*
 * Typed holder for layout R.layout.ax4, with a ConstraintLayout root, two TextViews and a
 * LineView. Each inflate path ends in bind, which resolves the three children by id in order and
 * throws on the first one absent. Every public method first lets the Robust PatchProxy answer
 * through the shared changeQuickRedirect. Only when the proxy reports the call as unsupported does
 * the method's own body run.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;

public final class NearbyPeopleLocationDescBinding implements ViewBinding {
  /**
   * Used by all proxy calls in this class; a patch set here can replace the behavior of any of its
   * public methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nearbyPeopleLocation;

  @NonNull
  public final TextView nearbyPeopleLocationGoodsDesc;

  @NonNull
  public final LineView nearbyPeopleLocationLine;

  private NearbyPeopleLocationDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nearbyPeopleLocation, @NonNull TextView nearbyPeopleLocationGoodsDesc,
      @NonNull LineView nearbyPeopleLocationLine) {
    this.rootView = rootView;
    this.nearbyPeopleLocation = nearbyPeopleLocation;
    this.nearbyPeopleLocationGoodsDesc = nearbyPeopleLocationGoodsDesc;
    this.nearbyPeopleLocationLine = nearbyPeopleLocationLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10750,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Without a patch, the root comes from getRootLayout, which returns the same ConstraintLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NearbyPeopleLocationDescBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10747,
        new Class[]{LayoutInflater.class}, NearbyPeopleLocationDescBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleLocationDescBinding) result.result;
    }
    // Creates the binding with no parent and detached, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPeopleLocationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is converted to a Byte of 1 or 0 for the proxy's Object[] arguments, while
    // boolean.class still describes the parameter type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 10748,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        NearbyPeopleLocationDescBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleLocationDescBinding) result.result;
    }
    // Passing the parent while inflating unattached gives the root proper layout parameters yet
    // returns the root itself for bind. attachToParent must come with a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ax4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPeopleLocationDescBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10749,
        new Class[]{View.class}, NearbyPeopleLocationDescBinding.class);
    if (result.isSupported) {
      return (NearbyPeopleLocationDescBinding) result.result;
    }

    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the id just searched. For instance, if R.id.clx and R.id.cly are found but R.id.clz
    // is not, the exception names R.id.clz.
    missingId: {
      id = R.id.clx;
      TextView nearbyPeopleLocation = rootView.findViewById(id);
      if (nearbyPeopleLocation == null) {
        break missingId;
      }

      id = R.id.cly;
      TextView nearbyPeopleLocationGoodsDesc = rootView.findViewById(id);
      if (nearbyPeopleLocationGoodsDesc == null) {
        break missingId;
      }

      id = R.id.clz;
      // The found view is assigned straight to a LineView, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      LineView nearbyPeopleLocationLine = rootView.findViewById(id);
      if (nearbyPeopleLocationLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here with
      // ClassCastException.
      return new NearbyPeopleLocationDescBinding((ConstraintLayout) rootView, nearbyPeopleLocation,
          nearbyPeopleLocationGoodsDesc, nearbyPeopleLocationLine);
    }
    // getResourceName converts the failing id into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
