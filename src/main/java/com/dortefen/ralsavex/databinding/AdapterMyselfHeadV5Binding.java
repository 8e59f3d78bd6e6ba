/*
 * Holds typed, final references to the 29 required child views of one inflated layout whose root
 * is a FrameLayout, so callers can reach them without their own lookups. Callers either use one of
 * the two inflate methods, which inflate the layout and pass the root to bind, or pass an already
 * inflated root straight to bind. bind looks up each child by ID and builds an instance only when
 * all of them are found; otherwise it throws and names the first ID it could not find. inflate,
 * bind and getRoot each first call PatchProxy with changeQuickRedirect and return that result
 * instead of running their own body when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.myself.view.NoFadeMarqueeTextView;
import com.ralsavex.myself.vip.view.MemberCenterActiveView;
import com.ralsavex.myself.vip.view.MemberCenterView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class AdapterMyselfHeadV5Binding implements ViewBinding {
  /**
   * Static, so it is shared by every PatchProxy call in this class and by all instances; its value
   * decides whether those calls report a replacement result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Exposed by getRootView and by getRoot; typed as FrameLayout because bind casts the root to
   * that type when it builds the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View activityRedDot;

  @NonNull
  public final ConstraintLayout clActivityEnter;

  @NonNull
  public final ConstraintLayout clLegalRuleArea;

  @NonNull
  public final ConstraintLayout clLoginState;

  @NonNull
  public final ConstraintLayout clUnloginState;

  @NonNull
  public final SimpleDraweeView freezeEntrancePic;

  @NonNull
  public final SimpleDraweeView iconBorder;

  @NonNull
  public final ImageView ivLegalRuleClose;

  @NonNull
  public final ZZLinearLayout llHeadContent;

  @NonNull
  public final LinearLayoutCompat llPoints;

  @NonNull
  public final MemberCenterActiveView memberCenterActiveView;

  @NonNull
  public final MemberCenterView memberCenterView;

  @NonNull
  public final SimpleDraweeView memberGuide;

  @NonNull
  public final ConstraintLayout myselfMemberCenterContainer;

  @NonNull
  public final FlexboxLayout publishContainer;

  @NonNull
  public final ZZSimpleDraweeView sdvActivityBg;

  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin;

  /**
   * Has the same type as sdvHeadUserIconlogin but is a separate view found under its own ID, so
   * the compiler will not catch a mix-up between the two.
   */
  @NonNull
  public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconloginUnlogin;

  @NonNull
  public final SimpleDraweeView svJumpIcon;

  @NonNull
  public final ZZSimpleDraweeView svdActivityIcon;

  @NonNull
  public final TextView tvActivityDesc01;

  @NonNull
  public final ExcludeFontPaddingTextView tvAmount;

  @NonNull
  public final NoFadeMarqueeTextView tvLegalRuleTitle;

  @NonNull
  public final ExcludeFontPaddingTextView tvPoints;

  @NonNull
  public final TextView tvUnloginSub;

  @NonNull
  public final TextView tvUnloginTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Found by its own ID like the other fields; its plain View type means callers need a cast
   * before they can use any widget-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SimpleDraweeView vipHeadLabel;

  /**
   * Private, so instances come only from bind, which passes only non-null lookups; each argument
   * is stored as given, with no copying or checks.
   */
  private AdapterMyselfHeadV5Binding(@NonNull FrameLayout rootView, @NonNull View activityRedDot,
      @NonNull ConstraintLayout clActivityEnter, @NonNull ConstraintLayout clLegalRuleArea,
      @NonNull ConstraintLayout clLoginState, @NonNull ConstraintLayout clUnloginState,
      @NonNull SimpleDraweeView freezeEntrancePic, @NonNull SimpleDraweeView iconBorder,
      @NonNull ImageView ivLegalRuleClose, @NonNull ZZLinearLayout llHeadContent,
      @NonNull LinearLayoutCompat llPoints,
      @NonNull MemberCenterActiveView memberCenterActiveView,
      @NonNull MemberCenterView memberCenterView, @NonNull SimpleDraweeView memberGuide,
      @NonNull ConstraintLayout myselfMemberCenterContainer,
      @NonNull FlexboxLayout publishContainer, @NonNull ZZSimpleDraweeView sdvActivityBg,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin,
      @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconloginUnlogin,
      @NonNull SimpleDraweeView svJumpIcon, @NonNull ZZSimpleDraweeView svdActivityIcon,
      @NonNull TextView tvActivityDesc01, @NonNull ExcludeFontPaddingTextView tvAmount,
      @NonNull NoFadeMarqueeTextView tvLegalRuleTitle, @NonNull ExcludeFontPaddingTextView tvPoints,
      @NonNull TextView tvUnloginSub, @NonNull TextView tvUnloginTitle,
      @NonNull TextView tvUserName, @NonNull View view, @NonNull SimpleDraweeView vipHeadLabel) {
    this.rootView = rootView;
    this.activityRedDot = activityRedDot;
    this.clActivityEnter = clActivityEnter;
    this.clLegalRuleArea = clLegalRuleArea;
    this.clLoginState = clLoginState;
    this.clUnloginState = clUnloginState;
    this.freezeEntrancePic = freezeEntrancePic;
    this.iconBorder = iconBorder;
    this.ivLegalRuleClose = ivLegalRuleClose;
    this.llHeadContent = llHeadContent;
    this.llPoints = llPoints;
    this.memberCenterActiveView = memberCenterActiveView;
    this.memberCenterView = memberCenterView;
    this.memberGuide = memberGuide;
    this.myselfMemberCenterContainer = myselfMemberCenterContainer;
    this.publishContainer = publishContainer;
    this.sdvActivityBg = sdvActivityBg;
    this.sdvHeadUserIconlogin = sdvHeadUserIconlogin;
    this.sdvHeadUserIconloginUnlogin = sdvHeadUserIconloginUnlogin;
    this.svJumpIcon = svJumpIcon;
    this.svdActivityIcon = svdActivityIcon;
    this.tvActivityDesc01 = tvActivityDesc01;
    this.tvAmount = tvAmount;
    this.tvLegalRuleTitle = tvLegalRuleTitle;
    this.tvPoints = tvPoints;
    this.tvUnloginSub = tvUnloginSub;
    this.tvUnloginTitle = tvUnloginTitle;
    this.tvUserName = tvUserName;
    this.view = view;
    this.vipHeadLabel = vipHeadLabel;
  }

  /**
   * Returns the stored root directly and, unlike getRoot, makes no PatchProxy call first.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Creates a detached binding by delegating with a null parent and attachToParent false; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AdapterMyselfHeadV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the arguments, a null target because the method is static, the static flag true, and
    // the parameter and return classes; a supported result is cast and returned in place of the
    // normal body.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 6022, new Class[]{LayoutInflater.class}, AdapterMyselfHeadV5Binding.class);
    if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV5Binding)proxyResult.result;
    }
    // Goes through the three-argument overload, so any replacement registered for that overload
    // also applies here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally appends it to parent, and binds it; any failure to find a
   * child view comes from bind.
   */
  @NonNull
  public static AdapterMyselfHeadV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the signature still
     // lists boolean.class.
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent , new Byte(attachToParent ? (byte) 1 : (byte) 0)} , null , changeQuickRedirect, true,6023, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfHeadV5Binding.class);
    if (proxyResult.isSupported) {
      return (AdapterMyselfHeadV5Binding)proxyResult.result;
    }
    // Always inflates with attachToRoot false, so a non-null parent only supplies the LayoutParams
    // for the new root; attaching is done separately below.
    View root = inflater.inflate(R.layout.ic, parent, false);
    if (attachToParent) {
      // Callers who pass true must also pass a non-null parent; the root is appended after the
      // parent's existing children.
      parent.addView(root);
    }
    // Binding after attaching means the root is already in the parent even if bind then throws.
    return bind(root);
  }

  /**
   * Builds a binding from a root view that already exists; the root must be a FrameLayout and must
   * contain every required child ID.
   */
  @NonNull
  public static AdapterMyselfHeadV5Binding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,true, 6024, new  Class[]{View.class}, AdapterMyselfHeadV5Binding.class);
    if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV5Binding)proxyResult.result;
        }
        // id is reassigned before each lookup, so when the chain stops it still holds the ID of
        // the first view that was not found; the failure path below relies on this.
        int id = R.id.df;
      // findViewById searches rootView and all of its descendants, so a matching ID at any depth
      // is accepted, and if an ID repeats the first match is used.
      View activityRedDot = rootView.findViewById(id);
      if (activityRedDot != null) {
            id = R.id.yb;
        ConstraintLayout clActivityEnter = rootView.findViewById(id);
        if (clActivityEnter != null) {
            id = R.id.a0b;
          ConstraintLayout clLegalRuleArea = rootView.findViewById(id);
          if (clLegalRuleArea != null) {
            id = R.id.a0f;
            ConstraintLayout clLoginState = rootView.findViewById(id);
            if (clLoginState != null) {
                id = R.id.a2x;
              ConstraintLayout clUnloginState = rootView.findViewById(id);
              if (clUnloginState != null) {
                id = R.id.ark;
                SimpleDraweeView freezeEntrancePic = rootView.findViewById(id);
                if (freezeEntrancePic != null) {
                    id = R.id.b8n;
                  SimpleDraweeView iconBorder = rootView.findViewById(id);
                  if (iconBorder != null) {
                      id = R.id.bp4;
                    ImageView ivLegalRuleClose = rootView.findViewById(id);
                    if (ivLegalRuleClose != null) {
                        id = R.id.c6l;
                      ZZLinearLayout llHeadContent = rootView.findViewById(id);
                      if (llHeadContent != null) {
                          id = R.id.c81;
                        LinearLayoutCompat llPoints = rootView.findViewById(id);
                        if (llPoints != null) {
                            id = R.id.cfv;
                          MemberCenterActiveView memberCenterActiveView = rootView.findViewById(id);
                          if (memberCenterActiveView != null) {
                              id = R.id.cfw;
                            MemberCenterView memberCenterView = rootView.findViewById(id);
                            if (memberCenterView != null) {
                                id = R.id.cfu;
                              SimpleDraweeView memberGuide = rootView.findViewById(id);
                              if (memberGuide != null) {
                                  id = R.id.cl8;
                                ConstraintLayout myselfMemberCenterContainer = rootView.findViewById(id);
                                if (myselfMemberCenterContainer != null) {
                                    id = R.id.d2v;
                                  FlexboxLayout publishContainer = rootView.findViewById(id);
                                  if (publishContainer != null) {
                                      id = R.id.dlw;
                                    ZZSimpleDraweeView sdvActivityBg = rootView.findViewById(id);
                                    if (sdvActivityBg != null) {
                                        id = R.id.dlh;
                                      // This lookup and the next both expect
                                      // ZZPhotoWithConnerAndBorderLayout; each is resolved from
                                      // its own ID, so either can be the one reported as missing.
                                      ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin = rootView.findViewById(id);
                                      if (sdvHeadUserIconlogin != null) {
                                          id = R.id.dli;
                                        ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconloginUnlogin = rootView.findViewById(id);
                                        if (sdvHeadUserIconloginUnlogin != null) {
                                            id = R.id.e_i;
                                          SimpleDraweeView svJumpIcon = rootView.findViewById(id);
                                          if (svJumpIcon != null) {
                                              id = R.id.e_u;
                                            ZZSimpleDraweeView svdActivityIcon = rootView.findViewById(id);
                                            if (svdActivityIcon != null) {
                                                id = R.id.en_;
                                              TextView tvActivityDesc01 = rootView.findViewById(id);
                                              if (tvActivityDesc01 != null) {
                                                  id = R.id.eob;
                                                ExcludeFontPaddingTextView tvAmount = rootView.findViewById(id);
                                                if (tvAmount != null) {
                                                    id = R.id.f4g;
                                                  NoFadeMarqueeTextView tvLegalRuleTitle = rootView.findViewById(id);
                                                  if (tvLegalRuleTitle != null) {
                                                      id = R.id.f__;
                                                    ExcludeFontPaddingTextView tvPoints = rootView.findViewById(id);
                                                    if (tvPoints != null) {
                                                        id = R.id.flc;
                                                      TextView tvUnloginSub = rootView.findViewById(id);
                                                      if (tvUnloginSub != null) {
                                                          id = R.id.fld;
                                                        TextView tvUnloginTitle = rootView.findViewById(id);
                                                        if (tvUnloginTitle != null) {
                                                            id = R.id.emx;
                                                          TextView tvUserName = rootView.findViewById(id);
                                                          if (tvUserName != null) {
                                                              id = R.id.fsx;
                                                            View view = rootView.findViewById(id);
                                                            if (view != null) {
                                                                id = R.id.fxb;
                                                              SimpleDraweeView vipHeadLabel = rootView.findViewById(id);
                                                              if (vipHeadLabel != null) {
                                                                // Reached only when all 29 lookups succeed; if the
                                                                // root is not a FrameLayout, this cast throws
                                                                // ClassCastException even though every child was
                                                                // found.
                                                                return new AdapterMyselfHeadV5Binding((FrameLayout) rootView,
                                                                    activityRedDot, clActivityEnter, clLegalRuleArea, clLoginState,
                                                                    clUnloginState, freezeEntrancePic, iconBorder, ivLegalRuleClose,
                                                                    llHeadContent, llPoints, memberCenterActiveView, memberCenterView,
                                                                    memberGuide, myselfMemberCenterContainer, publishContainer,
                                                                    sdvActivityBg, sdvHeadUserIconlogin, sdvHeadUserIconloginUnlogin,
                                                                    svJumpIcon, svdActivityIcon, tvActivityDesc01, tvAmount,
                                                                    tvLegalRuleTitle, tvPoints, tvUnloginSub, tvUnloginTitle,
                                                                    tvUserName, view, vipHeadLabel);
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Any null lookup ends the nested checks and control falls through to here. For example, if
      // the first two views are found but the third is not, id still holds R.id.a0b, and its full
      // resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException is thrown rather than returning null, so callers get an exception and
      // never a binding with missing views.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Implements ViewBinding; as an instance method it passes this and the static flag false to
   * PatchProxy before falling back to getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect, false, 6025, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
            return (View)proxyResult.result;
    }
    return getRootView();
  }
}
