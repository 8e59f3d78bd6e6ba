/*
 * Binds the personal-info screen layout, whose root is a LinearLayout, to typed references for its
 * forty child views so callers avoid repeated lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a root they already have. bind looks up every
 * view by id and hands them all to the private constructor, which stores them in final fields.
 * Each public entry point, getRoot included, first asks PatchProxy whether a replacement body is
 * registered through changeQuickRedirect, and if the result reports support it returns that result
 * instead of running its own code. When any required view is absent, bind throws rather than
 * returning a partial binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ListViewForScrollView;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes which
 * views it points at after creation.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Every proxy call in this class passes this same static field, so one assignment affects the
   * static factory methods and every existing instance alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot, so reads of the root go through the same proxy
   * check as the other entry points.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaSelectAddressRl;

  @NonNull
  public final RelativeLayout areaSelectRl;

  @NonNull
  public final TextView areaTvName;

  @NonNull
  public final RelativeLayout babyInfoModifyRl;

  @NonNull
  public final TextView birthdayTvName;

  @NonNull
  public final RelativeLayout businessCard;

  /**
   * Declared as plain View, so any view class placed under this id satisfies the binding; the same
   * holds for infoWeixinLine and unregisterAccountLine.
   */
  @NonNull
  public final View businessCardLine;

  @NonNull
  public final TextView descTvLabel;

  @NonNull
  public final TextView descTvName;

  @NonNull
  public final ZZSimpleDraweeView dvImageView;

  @NonNull
  public final TextView genderTvName;

  @NonNull
  public final ListViewForScrollView identificationInfoLv;

  @NonNull
  public final RelativeLayout infoWeixin;

  @NonNull
  public final View infoWeixinLine;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ZZImageView ivBack;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivRightBracket;

  @NonNull
  public final RelativeLayout personalInfoBirthday;

  @NonNull
  public final RelativeLayout personalInfoDesc;

  @NonNull
  public final RelativeLayout personalInfoGender;

  @NonNull
  public final TextView personalInfoMobile;

  @NonNull
  public final RelativeLayout personalInfoMobileP;

  @NonNull
  public final ImageView personalInfoMobileRight;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final ZZTextView tvIdentificationInfoTitle;

  @NonNull
  public final TextView tvNickNameInfo;

  @NonNull
  public final RelativeLayout unregisterAccount;

  @NonNull
  public final View unregisterAccountLine;

  @NonNull
  public final ZZScrollView userInfoScroll;

  @NonNull
  public final TextView userInfoTopPercent;

  @NonNull
  public final ProgressBar userInfoTopProgressbar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userRlPortrait;

  @NonNull
  public final TextView userTvAddress;

  @NonNull
  public final TextView userWechat;

  @NonNull
  public final RelativeLayout wechatInfoModifyRl;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * lookups; the NonNull annotations themselves perform no runtime check here.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaSelectAddressRl, @NonNull RelativeLayout areaSelectRl,
      @NonNull TextView areaTvName, @NonNull RelativeLayout babyInfoModifyRl,
      @NonNull TextView birthdayTvName, @NonNull RelativeLayout businessCard,
      @NonNull View businessCardLine, @NonNull TextView descTvLabel, @NonNull TextView descTvName,
      @NonNull ZZSimpleDraweeView dvImageView, @NonNull TextView genderTvName,
      @NonNull ListViewForScrollView identificationInfoLv, @NonNull RelativeLayout infoWeixin,
      @NonNull View infoWeixinLine, @NonNull ImageView ivAddress, @NonNull ImageView ivArea,
      @NonNull ZZImageView ivBack, @NonNull ImageView ivBirthday, @NonNull ImageView ivDesc,
      @NonNull ImageView ivGender, @NonNull ImageView ivRightBracket,
      @NonNull RelativeLayout personalInfoBirthday, @NonNull RelativeLayout personalInfoDesc,
      @NonNull RelativeLayout personalInfoGender, @NonNull TextView personalInfoMobile,
      @NonNull RelativeLayout personalInfoMobileP, @NonNull ImageView personalInfoMobileRight,
      @NonNull RelativeLayout rlNickname, @NonNull ZZTextView tvIdentificationInfoTitle,
      @NonNull TextView tvNickNameInfo, @NonNull RelativeLayout unregisterAccount,
      @NonNull View unregisterAccountLine, @NonNull ZZScrollView userInfoScroll,
      @NonNull TextView userInfoTopPercent, @NonNull ProgressBar userInfoTopProgressbar,
      @NonNull TextView userName, @NonNull RelativeLayout userRlPortrait,
      @NonNull TextView userTvAddress, @NonNull TextView userWechat,
      @NonNull RelativeLayout wechatInfoModifyRl) {
    this.rootView = rootView;
    this.areaSelectAddressRl = areaSelectAddressRl;
    this.areaSelectRl = areaSelectRl;
    this.areaTvName = areaTvName;
    this.babyInfoModifyRl = babyInfoModifyRl;
    this.birthdayTvName = birthdayTvName;
    this.businessCard = businessCard;
    this.businessCardLine = businessCardLine;
    this.descTvLabel = descTvLabel;
    this.descTvName = descTvName;
    this.dvImageView = dvImageView;
    this.genderTvName = genderTvName;
    this.identificationInfoLv = identificationInfoLv;
    this.infoWeixin = infoWeixin;
    this.infoWeixinLine = infoWeixinLine;
    this.ivAddress = ivAddress;
    this.ivArea = ivArea;
    this.ivBack = ivBack;
    this.ivBirthday = ivBirthday;
    this.ivDesc = ivDesc;
    this.ivGender = ivGender;
    this.ivRightBracket = ivRightBracket;
    this.personalInfoBirthday = personalInfoBirthday;
    this.personalInfoDesc = personalInfoDesc;
    this.personalInfoGender = personalInfoGender;
    this.personalInfoMobile = personalInfoMobile;
    this.personalInfoMobileP = personalInfoMobileP;
    this.personalInfoMobileRight = personalInfoMobileRight;
    this.rlNickname = rlNickname;
    this.tvIdentificationInfoTitle = tvIdentificationInfoTitle;
    this.tvNickNameInfo = tvNickNameInfo;
    this.unregisterAccount = unregisterAccount;
    this.unregisterAccountLine = unregisterAccountLine;
    this.userInfoScroll = userInfoScroll;
    this.userInfoTopPercent = userInfoTopPercent;
    this.userInfoTopProgressbar = userInfoTopProgressbar;
    this.userName = userName;
    this.userRlPortrait = userRlPortrait;
    this.userTvAddress = userTvAddress;
    this.userWechat = userWechat;
    this.wechatInfoModifyRl = wechatInfoModifyRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The arguments say this is an instance call with no parameters (empty arrays, this as
    // receiver, false for static) and declare View.class as the return type.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5249,
        new Class[0], View.class);
    if (result.isSupported) {
      // The proxied result is cast to LinearLayout, so a replacement body must return a
      // LinearLayout or this line throws ClassCastException.
      return (LinearLayout) result.result;
    }
    // Never null for instances built by bind, since bind casts this same view when constructing
    // the binding.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Static call, so the receiver is null and the static flag is true; the argument and type
    // arrays list just the inflater.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        5246, new Class[]{LayoutInflater.class}, ActivityPersonalInfoBinding.class);
    if (result.isSupported) {
      return (ActivityPersonalInfoBinding) result.result;
    }
    // Equivalent to inflating with no parent: the new root stays detached, and because the
    // inflater gets no parent, the root's own layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 5247,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityPersonalInfoBinding.class);
    if (result.isSupported) {
      return (ActivityPersonalInfoBinding) result.result;
    }
    // Always inflates with attach set to false, even when the caller asked to attach. With attach
    // true the inflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. A non-null parent is still passed so that the root gets
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.bc, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      // The root is added as the last child of parent, after inflation and before any lookups, so
      // bind works on a view that is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Static call with a single View argument. A supported patch result replaces the whole lookup,
    // including the missing-view exception.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        5248, new Class[]{View.class}, ActivityPersonalInfoBinding.class);
    if (result.isSupported) {
      return (ActivityPersonalInfoBinding) result.result;
    }
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, and id
    // still holds the id that failed.
    missingId: {
      id = R.id.hw;
      // findViewById checks the view itself and then its descendants and returns the first match,
      // so a duplicate id anywhere under the root binds whichever match is found first.
      RelativeLayout areaSelectAddressRl = rootView.findViewById(R.id.hw);
      if (areaSelectAddressRl == null) {
        break missingId;
      }

      id = R.id.i0;
      RelativeLayout areaSelectRl = rootView.findViewById(R.id.i0);
      if (areaSelectRl == null) {
        break missingId;
      }

      id = R.id.i1;
      TextView areaTvName = rootView.findViewById(R.id.i1);
      if (areaTvName == null) {
        break missingId;
      }

      id = R.id.ji;
      // Example: if hw, i0 and i1 resolve but ji does not, id is R.id.ji when the break runs, and
      // the exception message names that resource.
      RelativeLayout babyInfoModifyRl = rootView.findViewById(R.id.ji);
      if (babyInfoModifyRl == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView birthdayTvName = rootView.findViewById(R.id.mm);
      if (birthdayTvName == null) {
        break missingId;
      }

      id = R.id.sv;
      RelativeLayout businessCard = rootView.findViewById(R.id.sv);
      if (businessCard == null) {
        break missingId;
      }

      id = R.id.sw;
      View businessCardLine = rootView.findViewById(R.id.sw);
      if (businessCardLine == null) {
        break missingId;
      }

      id = R.id.abs;
      TextView descTvLabel = rootView.findViewById(R.id.abs);
      if (descTvLabel == null) {
        break missingId;
      }

      id = R.id.abt;
      TextView descTvName = rootView.findViewById(R.id.abt);
      if (descTvName == null) {
        break missingId;
      }

      id = R.id.agh;
      // The generic findViewById casts to the declared type, so a view of the wrong class under
      // this id throws ClassCastException here instead of taking the missing-view path; this holds
      // for each typed lookup.
      ZZSimpleDraweeView dvImageView = rootView.findViewById(R.id.agh);
      if (dvImageView == null) {
        break missingId;
      }

      id = R.id.ata;
      TextView genderTvName = rootView.findViewById(R.id.ata);
      if (genderTvName == null) {
        break missingId;
      }

      id = R.id.b9k;
      // Uses the app's own ListViewForScrollView type, so the layout must declare that exact
      // class, or a subclass of it, under this id.
      ListViewForScrollView identificationInfoLv = rootView.findViewById(R.id.b9k);
      if (identificationInfoLv == null) {
        break missingId;
      }

      id = R.id.bh5;
      RelativeLayout infoWeixin = rootView.findViewById(R.id.bh5);
      if (infoWeixin == null) {
        break missingId;
      }

      id = R.id.bh6;
      View infoWeixinLine = rootView.findViewById(R.id.bh6);
      if (infoWeixinLine == null) {
        break missingId;
      }

      id = R.id.bls;
      ImageView ivAddress = rootView.findViewById(R.id.bls);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.bly;
      ImageView ivArea = rootView.findViewById(R.id.bly);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.bm5;
      // Declared as ZZImageView rather than ImageView, so a plain ImageView under this id fails
      // the cast described above.
      ZZImageView ivBack = rootView.findViewById(R.id.bm5);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bmd;
      ImageView ivBirthday = rootView.findViewById(R.id.bmd);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.bne;
      ImageView ivDesc = rootView.findViewById(R.id.bne);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.bo1;
      ImageView ivGender = rootView.findViewById(R.id.bo1);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.bry;
      ImageView ivRightBracket = rootView.findViewById(R.id.bry);
      if (ivRightBracket == null) {
        break missingId;
      }

      id = R.id.cx6;
      RelativeLayout personalInfoBirthday = rootView.findViewById(R.id.cx6);
      if (personalInfoBirthday == null) {
        break missingId;
      }

      id = R.id.cx7;
      RelativeLayout personalInfoDesc = rootView.findViewById(R.id.cx7);
      if (personalInfoDesc == null) {
        break missingId;
      }

      id = R.id.cx8;
      RelativeLayout personalInfoGender = rootView.findViewById(R.id.cx8);
      if (personalInfoGender == null) {
        break missingId;
      }

      id = R.id.cx9;
      TextView personalInfoMobile = rootView.findViewById(R.id.cx9);
      if (personalInfoMobile == null) {
        break missingId;
      }

      id = R.id.cx_;
      RelativeLayout personalInfoMobileP = rootView.findViewById(R.id.cx_);
      if (personalInfoMobileP == null) {
        break missingId;
      }

      id = R.id.cxa;
      ImageView personalInfoMobileRight = rootView.findViewById(R.id.cxa);
      if (personalInfoMobileRight == null) {
        break missingId;
      }

      id = R.id.ddp;
      RelativeLayout rlNickname = rootView.findViewById(R.id.ddp);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.f0w;
      // Declared as ZZTextView, so the layout must use that class or a subclass of it under this
      // id; a plain TextView would fail the cast.
      ZZTextView tvIdentificationInfoTitle = rootView.findViewById(R.id.f0w);
      if (tvIdentificationInfoTitle == null) {
        break missingId;
      }

      id = R.id.f7z;
      TextView tvNickNameInfo = rootView.findViewById(R.id.f7z);
      if (tvNickNameInfo == null) {
        break missingId;
      }

      id = R.id.fp0;
      RelativeLayout unregisterAccount = rootView.findViewById(R.id.fp0);
      if (unregisterAccount == null) {
        break missingId;
      }

      id = R.id.fp1;
      View unregisterAccountLine = rootView.findViewById(R.id.fp1);
      if (unregisterAccountLine == null) {
        break missingId;
      }

      id = R.id.fq2;
      // Declared as ZZScrollView; the same exact-type rule applies to this lookup.
      ZZScrollView userInfoScroll = rootView.findViewById(R.id.fq2);
      if (userInfoScroll == null) {
        break missingId;
      }

      id = R.id.fq3;
      TextView userInfoTopPercent = rootView.findViewById(R.id.fq3);
      if (userInfoTopPercent == null) {
        break missingId;
      }

      id = R.id.fq4;
      // Declared as ProgressBar, so any ProgressBar subclass under this id is accepted.
      ProgressBar userInfoTopProgressbar = rootView.findViewById(R.id.fq4);
      if (userInfoTopProgressbar == null) {
        break missingId;
      }

      id = R.id.fqb;
      TextView userName = rootView.findViewById(R.id.fqb);
      if (userName == null) {
        break missingId;
      }

      id = R.id.fqm;
      RelativeLayout userRlPortrait = rootView.findViewById(R.id.fqm);
      if (userRlPortrait == null) {
        break missingId;
      }

      id = R.id.fqn;
      TextView userTvAddress = rootView.findViewById(R.id.fqn);
      if (userTvAddress == null) {
        break missingId;
      }

      id = R.id.fqp;
      TextView userWechat = rootView.findViewById(R.id.fqp);
      if (userWechat == null) {
        break missingId;
      }

      id = R.id.g20;
      // Last of the forty lookups; only when it succeeds does control reach the return below, so
      // the constructor always receives forty non-null views.
      RelativeLayout wechatInfoModifyRl = rootView.findViewById(R.id.g20);
      if (wechatInfoModifyRl == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // shows up as ClassCastException rather than as a missing-view error.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, areaSelectAddressRl,
          areaSelectRl, areaTvName, babyInfoModifyRl, birthdayTvName, businessCard, businessCardLine,
          descTvLabel, descTvName, dvImageView, genderTvName, identificationInfoLv, infoWeixin,
          infoWeixinLine, ivAddress, ivArea, ivBack, ivBirthday, ivDesc, ivGender, ivRightBracket,
          personalInfoBirthday, personalInfoDesc, personalInfoGender, personalInfoMobile,
          personalInfoMobileP, personalInfoMobileRight, rlNickname, tvIdentificationInfoTitle,
          tvNickNameInfo, unregisterAccount, unregisterAccountLine, userInfoScroll,
          userInfoTopPercent, userInfoTopProgressbar, userName, userRlPortrait, userTvAddress,
          userWechat, wechatInfoModifyRl);
    }
    // getResourceName gives the full name of the recorded id in the package:type/entry form, which
    // makes the message readable, unlike the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, and thrown before any
    // binding object exists, so callers never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
