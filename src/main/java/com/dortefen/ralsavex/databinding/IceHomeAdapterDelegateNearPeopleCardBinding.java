/*
 * Wraps the nearby-people card layout, resolving six typed child views below a ConstraintLayout
 * root. That root is also exposed as the public field rootView, alongside the private root that
 * getRoot returns. The one-argument inflate delegates to the three-argument form, which inflates
 * and then always calls bind. bind is the only caller of the private constructor and throws unless
 * every lookup succeeds. Each public method first asks PatchProxy.proxy whether a patch handles
 * the call, and when the result reports isSupported, that result is returned instead.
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
import com.ralsavex.home.view.ScrollMarqueeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class IceHomeAdapterDelegateNearPeopleCardBinding implements ViewBinding {
  /**
   * Shared by all PatchProxy.proxy calls here; getRoot passes this as the target, and the static
   * factories pass null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ZZRelativeLayout rlPhotoContainer;

  /**
   * Public alias of the layout root, filled by bind with the very same cast view as the private
   * root rather than with a separate lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView sdvBgPhoto;

  @NonNull
  public final ZZSimpleDraweeView sdvNoAuthPlaceImage;

  @NonNull
  public final ScrollMarqueeView smvCommentList;

  @NonNull
  public final ZZTextView tvDesc;

  @NonNull
  public final ZZTextView tvNearCount;

  @NonNull
  public final ZZTextView tvTitle;

  /**
   * bind supplies one ConstraintLayout for both root parameters, so replacing either argument
   * independently would make the two root fields disagree.
   */
  private IceHomeAdapterDelegateNearPeopleCardBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ZZRelativeLayout rlPhotoContainer, @NonNull ConstraintLayout rootView,
      @NonNull ZZSimpleDraweeView sdvBgPhoto, @NonNull ZZSimpleDraweeView sdvNoAuthPlaceImage,
      @NonNull ScrollMarqueeView smvCommentList, @NonNull ZZTextView tvDesc,
      @NonNull ZZTextView tvNearCount, @NonNull ZZTextView tvTitle) {
    this.rootView_ = rootView_;
    this.rlPhotoContainer = rlPhotoContainer;
    this.rootView = rootView;
    this.sdvBgPhoto = sdvBgPhoto;
    this.sdvNoAuthPlaceImage = sdvNoAuthPlaceImage;
    this.smvCommentList = smvCommentList;
    this.tvDesc = tvDesc;
    this.tvNearCount = tvNearCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // With no arguments forwarded, a supported patch result must be a ConstraintLayout or the cast
    // on return throws.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8864,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView_;
  }

  @NonNull
  public static IceHomeAdapterDelegateNearPeopleCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        8861, new Class[]{LayoutInflater.class}, IceHomeAdapterDelegateNearPeopleCardBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateNearPeopleCardBinding) result.result;
    }
    // Detached inflation with no parent, so the returned root carries no layout params from a
    // container.
    return IceHomeAdapterDelegateNearPeopleCardBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static IceHomeAdapterDelegateNearPeopleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte of 1 or 0 for the patch check.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8862,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        IceHomeAdapterDelegateNearPeopleCardBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateNearPeopleCardBinding) result.result;
    }
    // The inflater does not attach, so it returns the card's own root for bind; attaching is done
    // afterwards only if requested. A true flag with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.a_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IceHomeAdapterDelegateNearPeopleCardBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        8863, new Class[]{View.class}, IceHomeAdapterDelegateNearPeopleCardBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateNearPeopleCardBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view, and only the first miss in this fixed order gets reported.
    missingId: {
      id = R.id.ddt;
      ZZRelativeLayout rlPhotoContainer = rootView.findViewById(id);
      if (rlPhotoContainer == null) {
        break missingId;
      }

      // This cast runs after only the first lookup. If the photo container is found but the root
      // is not a ConstraintLayout, ClassCastException is thrown here, even when a later child is
      // also missing.
      ConstraintLayout rootViewFindViewById = (ConstraintLayout) rootView;

      id = R.id.dme;
      ZZSimpleDraweeView sdvBgPhoto = rootView.findViewById(id);
      if (sdvBgPhoto == null) {
        break missingId;
      }

      id = R.id.drd;
      ZZSimpleDraweeView sdvNoAuthPlaceImage = rootView.findViewById(id);
      if (sdvNoAuthPlaceImage == null) {
        break missingId;
      }

      id = R.id.e5j;
      ScrollMarqueeView smvCommentList = rootView.findViewById(id);
      if (smvCommentList == null) {
        break missingId;
      }

      id = R.id.ev4;
      ZZTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.f7l;
      ZZTextView tvNearCount = rootView.findViewById(id);
      if (tvNearCount == null) {
        break missingId;
      }

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once for the private root and once for the public
      // rootView field.
      return new IceHomeAdapterDelegateNearPeopleCardBinding(rootViewFindViewById, rlPhotoContainer,
          rootViewFindViewById, sdvBgPhoto, sdvNoAuthPlaceImage, smvCommentList, tvDesc,
          tvNearCount, tvTitle);
    }
    // Converts the id kept from the failed lookup into its resource name, so the message names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
