/*
 * Wraps the layout R.layout.ku and holds its views in final fields: a follow-each-other image and
 * text, a photo layout, a red-dot view, a description text, a name-with-labels layout and a
 * text-info layout. The root must be a ZZLinearLayout. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout, attaches it to the parent if asked, and calls
 * bind. bind finds the seven children by id in order and throws if one is absent. Before doing its
 * own work, every public method gives PatchProxy.proxy the chance to supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

public final class AdapterUserListItemBinding implements ViewBinding {
  /**
   * Shared static value passed to every PatchProxy.proxy call in this class; public, so code
   * outside the class can assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZSimpleDraweeView adapterUserListFollowEachOther;

  @NonNull
  public final ZZTextView adapterUserListFollowEachOtherTv;

  @NonNull
  public final ZZLabelWithPhotoLayout adapterUserListItemHeaderSdv;

  @NonNull
  public final ZZRedDotView adapterUserListNewIconSdv;

  @NonNull
  public final ZZTextView adapterUserListUserDescriptionTc;

  @NonNull
  public final ZZLabelsWithNameLayout adapterUserListUserNameTc;

  @NonNull
  public final ZZRelativeLayout adapterUserListUserTextInfoLayout;

  private AdapterUserListItemBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZSimpleDraweeView adapterUserListFollowEachOther,
      @NonNull ZZTextView adapterUserListFollowEachOtherTv,
      @NonNull ZZLabelWithPhotoLayout adapterUserListItemHeaderSdv,
      @NonNull ZZRedDotView adapterUserListNewIconSdv,
      @NonNull ZZTextView adapterUserListUserDescriptionTc,
      @NonNull ZZLabelsWithNameLayout adapterUserListUserNameTc,
      @NonNull ZZRelativeLayout adapterUserListUserTextInfoLayout) {
    this.rootView = rootView;
    this.adapterUserListFollowEachOther = adapterUserListFollowEachOther;
    this.adapterUserListFollowEachOtherTv = adapterUserListFollowEachOtherTv;
    this.adapterUserListItemHeaderSdv = adapterUserListItemHeaderSdv;
    this.adapterUserListNewIconSdv = adapterUserListNewIconSdv;
    this.adapterUserListUserDescriptionTc = adapterUserListUserDescriptionTc;
    this.adapterUserListUserNameTc = adapterUserListUserNameTc;
    this.adapterUserListUserTextInfoLayout = adapterUserListUserTextInfoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy result is supported its value is returned; otherwise the method returns the
    // stored root.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6292,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZLinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6289, new Class[]{LayoutInflater.class}, AdapterUserListItemBinding.class);
    if (result.isSupported) {
      return (AdapterUserListItemBinding) result.result;
    }
    // A null parent and false mean no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes into the argument array as a Byte of 1 or 0.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6290,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterUserListItemBinding.class);
    if (result.isSupported) {
      return (AdapterUserListItemBinding) result.result;
    }
    // Always inflates unattached, so attaching is left to the addView call below; true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6291, new Class[]{View.class}, AdapterUserListItemBinding.class);
    if (result.isSupported) {
      return (AdapterUserListItemBinding) result.result;
    }
    // Holds the id of the lookup in progress, so it names the missing view after a break.
    int id;
    // Any lookup that returns null breaks out of this block to the exception; the return inside
    // runs only when all seven lookups succeed.
    missingId: {
      id = R.id.adapterUserList_follow_each_other;
      // A view found with the wrong type fails the cast with ClassCastException and is not
      // reported as missing.
      ZZSimpleDraweeView adapterUserListFollowEachOther =
          (ZZSimpleDraweeView) rootView.findViewById(id);
      if (adapterUserListFollowEachOther == null) {
        break missingId;
      }

      id = R.id.dp;
      ZZTextView adapterUserListFollowEachOtherTv = (ZZTextView) rootView.findViewById(id);
      if (adapterUserListFollowEachOtherTv == null) {
        break missingId;
      }

      id = R.id.dq;
      ZZLabelWithPhotoLayout adapterUserListItemHeaderSdv =
          (ZZLabelWithPhotoLayout) rootView.findViewById(id);
      if (adapterUserListItemHeaderSdv == null) {
        break missingId;
      }

      id = R.id.dr;
      ZZRedDotView adapterUserListNewIconSdv = (ZZRedDotView) rootView.findViewById(id);
      if (adapterUserListNewIconSdv == null) {
        break missingId;
      }

      id = R.id.ds;
      ZZTextView adapterUserListUserDescriptionTc = (ZZTextView) rootView.findViewById(id);
      if (adapterUserListUserDescriptionTc == null) {
        break missingId;
      }

      id = R.id.dt;
      ZZLabelsWithNameLayout adapterUserListUserNameTc =
          (ZZLabelsWithNameLayout) rootView.findViewById(id);
      if (adapterUserListUserNameTc == null) {
        break missingId;
      }

      id = R.id.du;
      ZZRelativeLayout adapterUserListUserTextInfoLayout =
          (ZZRelativeLayout) rootView.findViewById(id);
      if (adapterUserListUserTextInfoLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException unless the layout's root is a
      // ZZLinearLayout.
      return new AdapterUserListItemBinding((ZZLinearLayout) rootView,
          adapterUserListFollowEachOther, adapterUserListFollowEachOtherTv,
          adapterUserListItemHeaderSdv, adapterUserListNewIconSdv, adapterUserListUserDescriptionTc,
          adapterUserListUserNameTc, adapterUserListUserTextInfoLayout);
    }
    // Reports only the first missing id in lookup order; for example, if R.id.dr and R.id.du are
    // both absent, the message names R.id.dr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
