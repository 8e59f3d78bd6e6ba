/*
 * Wraps one inflated layout and holds its views in final fields: three numbered slots, each with a
 * button, a goods layout, an auth text, a name text and a photo layout, plus a show-all text and a
 * talent text. The one-argument inflate calls the three-argument inflate, which inflates
 * R.layout.kt, attaches it to the parent if asked, and hands the root to bind. bind looks up every
 * child by id in a fixed order and builds the object only if all of them are found. Each public
 * method first calls PatchProxy.proxy with changeQuickRedirect and its own number, and returns the
 * proxy's result when that result reports isSupported.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterUserListHeadBinding implements ViewBinding {
  /**
   * Static and public, so one value is shared by every instance and every static method here, and
   * it can be assigned from outside the class; it is passed to each PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZButton btFellowOne;

  @NonNull
  public final ZZButton btFellowThree;

  @NonNull
  public final ZZButton btFellowTwo;

  @NonNull
  public final ZZLinearLayout layoutGoodsOne;

  @NonNull
  public final ZZLinearLayout layoutGoodsThree;

  @NonNull
  public final ZZLinearLayout layoutGoodsTwo;

  @NonNull
  public final ZZLinearLayout talentLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final ZZRelativeLayout talentRecommendationLayout;

  @NonNull
  public final ZZTextView tvShowAll;

  @NonNull
  public final ZZTextView tvTalent;

  @NonNull
  public final ZZTextView tvUserAuthOne;

  @NonNull
  public final ZZTextView tvUserAuthThree;

  @NonNull
  public final ZZTextView tvUserAuthTwo;

  @NonNull
  public final ZZTextView tvUserNameOne;

  @NonNull
  public final ZZTextView tvUserNameThree;

  @NonNull
  public final ZZTextView tvUserNameTwo;

  @NonNull
  public final ZZLabelWithPhotoLayout userHeaderSdvOne;

  @NonNull
  public final ZZLabelWithPhotoLayout userHeaderSdvThree;

  @NonNull
  public final ZZLabelWithPhotoLayout userHeaderSdvTwo;

  private AdapterUserListHeadBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZButton btFellowOne, @NonNull ZZButton btFellowThree, @NonNull ZZButton btFellowTwo,
      @NonNull ZZLinearLayout layoutGoodsOne, @NonNull ZZLinearLayout layoutGoodsThree,
      @NonNull ZZLinearLayout layoutGoodsTwo, @NonNull ZZLinearLayout talentLayout,
      @NonNull ZZRelativeLayout talentRecommendationLayout, @NonNull ZZTextView tvShowAll,
      @NonNull ZZTextView tvTalent, @NonNull ZZTextView tvUserAuthOne,
      @NonNull ZZTextView tvUserAuthThree, @NonNull ZZTextView tvUserAuthTwo,
      @NonNull ZZTextView tvUserNameOne, @NonNull ZZTextView tvUserNameThree,
      @NonNull ZZTextView tvUserNameTwo, @NonNull ZZLabelWithPhotoLayout userHeaderSdvOne,
      @NonNull ZZLabelWithPhotoLayout userHeaderSdvThree,
      @NonNull ZZLabelWithPhotoLayout userHeaderSdvTwo) {
    this.rootView = rootView;
    this.btFellowOne = btFellowOne;
    this.btFellowThree = btFellowThree;
    this.btFellowTwo = btFellowTwo;
    this.layoutGoodsOne = layoutGoodsOne;
    this.layoutGoodsThree = layoutGoodsThree;
    this.layoutGoodsTwo = layoutGoodsTwo;
    this.talentLayout = talentLayout;
    this.talentRecommendationLayout = talentRecommendationLayout;
    this.tvShowAll = tvShowAll;
    this.tvTalent = tvTalent;
    this.tvUserAuthOne = tvUserAuthOne;
    this.tvUserAuthThree = tvUserAuthThree;
    this.tvUserAuthTwo = tvUserAuthTwo;
    this.tvUserNameOne = tvUserNameOne;
    this.tvUserNameThree = tvUserNameThree;
    this.tvUserNameTwo = tvUserNameTwo;
    this.userHeaderSdvOne = userHeaderSdvOne;
    this.userHeaderSdvThree = userHeaderSdvThree;
    this.userHeaderSdvTwo = userHeaderSdvTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The proxy is asked first; only when its result is not supported does the method return the
    // stored root through getRootView.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6288,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AdapterUserListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6285, new Class[]{LayoutInflater.class}, AdapterUserListHeadBinding.class);
    if (result.isSupported) {
      return (AdapterUserListHeadBinding) result.result;
    }
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte holding 1 or 0, while the matching entry in the
    // Class array is still boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6286,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterUserListHeadBinding.class);
    if (result.isSupported) {
      return (AdapterUserListHeadBinding) result.result;
    }
    // Inflation never attaches, so parent only supplies layout params here; if attachment is
    // wanted, addView does it below. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserListHeadBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6287, new Class[]{View.class}, AdapterUserListHeadBinding.class);
    if (result.isSupported) {
      return (AdapterUserListHeadBinding) result.result;
    }
    // Set before each lookup, so after a break it still holds the id that failed and the message
    // can name it.
    int id;
    // Labeled block: a null lookup breaks out to the exception below, so the constructor is
    // reached only when every view is found.
    missingId: {
      id = R.id.p7;
      // findViewById searches rootView and its descendants; a view that exists but has another
      // type fails the cast with ClassCastException instead of breaking out.
      ZZButton btFellowOne = (ZZButton) rootView.findViewById(id);
      if (btFellowOne == null) {
        break missingId;
      }

      id = R.id.p8;
      ZZButton btFellowThree = (ZZButton) rootView.findViewById(id);
      if (btFellowThree == null) {
        break missingId;
      }

      id = R.id.p9;
      ZZButton btFellowTwo = (ZZButton) rootView.findViewById(id);
      if (btFellowTwo == null) {
        break missingId;
      }

      id = R.id.bxr;
      ZZLinearLayout layoutGoodsOne = (ZZLinearLayout) rootView.findViewById(id);
      if (layoutGoodsOne == null) {
        break missingId;
      }

      id = R.id.bxs;
      ZZLinearLayout layoutGoodsThree = (ZZLinearLayout) rootView.findViewById(id);
      if (layoutGoodsThree == null) {
        break missingId;
      }

      id = R.id.bxt;
      ZZLinearLayout layoutGoodsTwo = (ZZLinearLayout) rootView.findViewById(id);
      if (layoutGoodsTwo == null) {
        break missingId;
      }

      id = R.id.ecc;
      ZZLinearLayout talentLayout = (ZZLinearLayout) rootView.findViewById(id);
      if (talentLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a root that is not a ZZRelativeLayout fails
      // with ClassCastException.
      ZZRelativeLayout talentRecommendationLayout = (ZZRelativeLayout) rootView;

      id = R.id.fi_;
      ZZTextView tvShowAll = (ZZTextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.fji;
      ZZTextView tvTalent = (ZZTextView) rootView.findViewById(id);
      if (tvTalent == null) {
        break missingId;
      }

      id = R.id.fln;
      ZZTextView tvUserAuthOne = (ZZTextView) rootView.findViewById(id);
      if (tvUserAuthOne == null) {
        break missingId;
      }

      id = R.id.flo;
      ZZTextView tvUserAuthThree = (ZZTextView) rootView.findViewById(id);
      if (tvUserAuthThree == null) {
        break missingId;
      }

      id = R.id.flp;
      ZZTextView tvUserAuthTwo = (ZZTextView) rootView.findViewById(id);
      if (tvUserAuthTwo == null) {
        break missingId;
      }

      id = R.id.fm4;
      ZZTextView tvUserNameOne = (ZZTextView) rootView.findViewById(id);
      if (tvUserNameOne == null) {
        break missingId;
      }

      id = R.id.fm5;
      ZZTextView tvUserNameThree = (ZZTextView) rootView.findViewById(id);
      if (tvUserNameThree == null) {
        break missingId;
      }

      id = R.id.fm6;
      ZZTextView tvUserNameTwo = (ZZTextView) rootView.findViewById(id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      id = R.id.fpy;
      ZZLabelWithPhotoLayout userHeaderSdvOne = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
      if (userHeaderSdvOne == null) {
        break missingId;
      }

      id = R.id.fpz;
      ZZLabelWithPhotoLayout userHeaderSdvThree = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
      if (userHeaderSdvThree == null) {
        break missingId;
      }

      id = R.id.fq0;
      ZZLabelWithPhotoLayout userHeaderSdvTwo = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
      if (userHeaderSdvTwo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so it and
      // talentRecommendationLayout end up as the same reference.
      return new AdapterUserListHeadBinding((ZZRelativeLayout) rootView, btFellowOne,
          btFellowThree, btFellowTwo, layoutGoodsOne, layoutGoodsThree, layoutGoodsTwo, talentLayout,
          talentRecommendationLayout, tvShowAll, tvTalent, tvUserAuthOne, tvUserAuthThree,
          tvUserAuthTwo, tvUserNameOne, tvUserNameThree, tvUserNameTwo, userHeaderSdvOne,
          userHeaderSdvThree, userHeaderSdvTwo);
    }
    // getResourceName turns the integer id into its full resource name; for example, if only the
    // third lookup returns null, id still holds R.id.p9 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it, and
    // the first missing view in lookup order is the only one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
