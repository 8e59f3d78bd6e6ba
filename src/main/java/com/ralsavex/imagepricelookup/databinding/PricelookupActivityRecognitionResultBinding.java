/*
 * Binds the pricelookup_activity_recognition_result layout, a ConstraintLayout root holding a
 * fragment container, a DraroLioHollowLayout and a ZZPlaceholderLayout. inflate builds the view
 * tree and passes its root to bind. bind looks up the three children by id and throws if any is
 * missing, so it returns a binding only when all three are present. Every method lets PatchProxy
 * supply a patched result first.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.DraroLioHollowLayout;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupActivityRecognitionResultBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final DraroLioHollowLayout ivResultImage;

  @NonNull
  public final ZZPlaceholderLayout placeHolder;

  /**
   * Private; bind is the only caller shown, and it passes the root already cast to
   * ConstraintLayout.
   */
  private PricelookupActivityRecognitionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull DraroLioHollowLayout ivResultImage,
      @NonNull ZZPlaceholderLayout placeHolder) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivResultImage = ivResultImage;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When a patch handles the call, its result is cast to ConstraintLayout, so the patch must
    // return one.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49253, new Class[0], View.class);
    if (proxy.isSupported) {
      return (ConstraintLayout) proxy.result;
    }
    return rootView;
  }

  @NonNull
  public static PricelookupActivityRecognitionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49250, new Class[]{LayoutInflater.class}, PricelookupActivityRecognitionResultBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityRecognitionResultBinding) proxy.result;
    }
    // Equivalent to inflate(inflater, null, false), which gives a detached view with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupActivityRecognitionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 49251, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupActivityRecognitionResultBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityRecognitionResultBinding) proxy.result;
    }
    // Never attaches during inflation. Because of the explicit addView below, a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.pricelookup_activity_recognition_result, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelookupActivityRecognitionResultBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49252, new Class[]{View.class}, PricelookupActivityRecognitionResultBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityRecognitionResultBinding) proxy.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Lookup order is fragment_container, iv_result_image, then place_holder. The first null
    // result exits the block with id still naming that view; for example, a missing place_holder
    // leaves id equal to ViewIds.place_holder.
    missingId: {
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = ViewIds.iv_result_image;
      DraroLioHollowLayout ivResultImage = rootView.findViewById(id);
      if (ivResultImage == null) {
        break missingId;
      }
      id = ViewIds.place_holder;
      ZZPlaceholderLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PricelookupActivityRecognitionResultBinding((ConstraintLayout) rootView,
          fragmentContainer, ivResultImage, placeHolder);
    }
    // The message carries the full resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
