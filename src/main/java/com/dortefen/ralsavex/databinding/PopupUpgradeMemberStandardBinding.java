/*
 * Binds the views of one inflated popup layout to typed fields so callers can reach them without
 * their own lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up fifteen child views in a fixed
 * order and throws on the first one that is absent, so a constructed binding holds only non-null
 * references. Each method except the constructor first offers its call to PatchProxy.proxy and
 * runs its own body only when no patch claims it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class PopupUpgradeMemberStandardBinding implements ViewBinding {
  /**
   * Shared by every PatchProxy.proxy call in the class; the Robust patch runtime reads it to
   * decide whether a method's body is replaced.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout's top view; bind casts the passed root to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bt;

  @NonNull
  public final SimpleDraweeView btBg;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivDialogBackground;

  @NonNull
  public final LinearLayout llBenefitsContainer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final Guideline rvH1;

  @NonNull
  public final Guideline rvH2;

  @NonNull
  public final SimpleDraweeView rvRBg;

  @NonNull
  public final Guideline rvV1;

  @NonNull
  public final Guideline rvV2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Guideline tvTitleH;

  @NonNull
  public final Guideline tvTitleV;

  private PopupUpgradeMemberStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bt, @NonNull SimpleDraweeView btBg,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatImageView ivClose,
      @NonNull SimpleDraweeView ivDialogBackground, @NonNull LinearLayout llBenefitsContainer,
      @NonNull RecyclerView rvBenefits, @NonNull Guideline rvH1, @NonNull Guideline rvH2,
      @NonNull SimpleDraweeView rvRBg, @NonNull Guideline rvV1, @NonNull Guideline rvV2,
      @NonNull AppCompatTextView title, @NonNull Guideline tvTitleH, @NonNull Guideline tvTitleV) {
    this.rootView = rootView;
    this.bt = bt;
    this.btBg = btBg;
    this.cardContainer = cardContainer;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.llBenefitsContainer = llBenefitsContainer;
    this.rvBenefits = rvBenefits;
    this.rvH1 = rvH1;
    this.rvH2 = rvH2;
    this.rvRBg = rvRBg;
    this.rvV1 = rvV1;
    this.rvV2 = rvV2;
    this.title = title;
    this.tvTitleH = tvTitleH;
    this.tvTitleV = tvTitleV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When a loaded patch handles this method, isSupported is true and its result is returned in
    // place of rootView; otherwise the stored root is returned unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        10868, new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static PopupUpgradeMemberStandardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 10865, new Class[]{LayoutInflater.class}, PopupUpgradeMemberStandardBinding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberStandardBinding) result.result;
    }
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpgradeMemberStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 10866,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        PopupUpgradeMemberStandardBinding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberStandardBinding) result.result;
    }
    // Inflating with false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies the root's LayoutParams; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.az5, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpgradeMemberStandardBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 10867, new Class[]{View.class}, PopupUpgradeMemberStandardBinding.class);
    if (result.isSupported) {
      return (PopupUpgradeMemberStandardBinding) result.result;
    }
    // id holds the ID of the lookup in progress, so when a check breaks out of the labeled block,
    // id names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.or;
      // Lookups run in field order and stop at the first null; if both bt and title were absent,
      // only bt would be reported.
      Guideline bt = rootView.findViewById(R.id.or);
      if (bt == null) {
        break missingId;
      }

      id = R.id.ov;
      SimpleDraweeView btBg = rootView.findViewById(R.id.ov);
      if (btBg == null) {
        break missingId;
      }

      id = R.id.uw;
      ConstraintLayout cardContainer = rootView.findViewById(R.id.uw);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.bmr;
      AppCompatImageView ivClose = rootView.findViewById(R.id.bmr);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.bnf;
      SimpleDraweeView ivDialogBackground = rootView.findViewById(R.id.bnf);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.c4o;
      LinearLayout llBenefitsContainer = rootView.findViewById(R.id.c4o);
      if (llBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.dgd;
      RecyclerView rvBenefits = rootView.findViewById(R.id.dgd);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.dhb;
      Guideline rvH1 = rootView.findViewById(R.id.dhb);
      if (rvH1 == null) {
        break missingId;
      }

      id = R.id.dhc;
      Guideline rvH2 = rootView.findViewById(R.id.dhc);
      if (rvH2 == null) {
        break missingId;
      }

      id = R.id.di3;
      SimpleDraweeView rvRBg = rootView.findViewById(R.id.di3);
      if (rvRBg == null) {
        break missingId;
      }

      id = R.id.dj5;
      Guideline rvV1 = rootView.findViewById(R.id.dj5);
      if (rvV1 == null) {
        break missingId;
      }

      id = R.id.dj6;
      Guideline rvV2 = rootView.findViewById(R.id.dj6);
      if (rvV2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.fk8;
      Guideline tvTitleH = rootView.findViewById(R.id.fk8);
      if (tvTitleH == null) {
        break missingId;
      }

      id = R.id.fk_;
      Guideline tvTitleV = rootView.findViewById(R.id.fk_);
      if (tvTitleV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new PopupUpgradeMemberStandardBinding((ConstraintLayout) rootView, bt, btBg,
          cardContainer, ivClose, ivDialogBackground, llBenefitsContainer, rvBenefits, rvH1, rvH2,
          rvRBg, rvV1, rvV2, title, tvTitleH, tvTitleV);
    }
    // Turns the failing numeric ID into its full resource name, in the package:id/entry form, so
    // the exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
