/*
 * Gives typed access to the nineteen required child views of a layout rooted in a ZZLinearLayout.
 * Most are image views, text views and linear and relative layouts, plus one plain ImageView, one
 * plain View and a ZZOverScrollView from the app's own components package. inflate inflates the
 * layout detached, attaches it to the parent only on request and then calls bind. bind looks up
 * every child in a fixed order and throws, naming the first id it cannot find. Each method offers
 * its call to PatchProxy.proxy first and returns the proxy's result in place of its own body when
 * isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZOverScrollView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class BabyInfoEditPageBinding implements ViewBinding {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class, along with each call's
   * arguments and declared parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Handed out only by getRoot; it is the same view that bind received, cast to ZZLinearLayout.
   */
  @NonNull
  private final ZZLinearLayout rootView;

  @NonNull
  public final ZZRelativeLayout babyInfoBirthdayLayout;

  @NonNull
  public final ZZImageView babyInfoBoyIconIv;

  @NonNull
  public final ZZTextView babyInfoBoyTv;

  /**
   * Typed as the platform ImageView, not ZZImageView, so bind accepts any ImageView found under
   * this id.
   */
  @NonNull
  public final ImageView babyInfoEditBirDayEditIv;

  @NonNull
  public final ZZTextView babyInfoEditBirDayEditTv;

  @NonNull
  public final ZZLinearLayout babyInfoEditBirDayTipLayout;

  @NonNull
  public final ZZTextView babyInfoEditBirDayTipTv;

  @NonNull
  public final ZZImageView babyInfoEditHeaderIcon;

  @NonNull
  public final ZZLinearLayout babyInfoEditTipTv;

  @NonNull
  public final ZZImageView babyInfoGirlIconIv;

  @NonNull
  public final ZZTextView babyInfoGirlTv;

  @NonNull
  public final ZZImageView babyInfoHasBornIconIv;

  @NonNull
  public final ZZRelativeLayout babyInfoSexLayout;

  @NonNull
  public final ZZLinearLayout babyInfoSexTip;

  @NonNull
  public final ZZImageView babyInfoWillBornIconIv;

  @NonNull
  public final ZZTextView babyInfoWillBornTv;

  /**
   * Declared as a plain View, so bind's only check on this id is that some view exists there.
   */
  @NonNull
  public final View deviderLine;

  /**
   * Comes from the app's components package, not the uilib package that the other ZZ views come
   * from.
   */
  @NonNull
  public final ZZOverScrollView scrollLayout;

  @NonNull
  public final ZZTextView sureBtn;

  /**
   * Private: the only caller is bind, which passes the root and the nineteen views in the same
   * order they are looked up.
   */
  private BabyInfoEditPageBinding(@NonNull ZZLinearLayout rootView,
      @NonNull ZZRelativeLayout babyInfoBirthdayLayout, @NonNull ZZImageView babyInfoBoyIconIv,
      @NonNull ZZTextView babyInfoBoyTv, @NonNull ImageView babyInfoEditBirDayEditIv,
      @NonNull ZZTextView babyInfoEditBirDayEditTv, @NonNull ZZLinearLayout babyInfoEditBirDayTipLayout,
      @NonNull ZZTextView babyInfoEditBirDayTipTv, @NonNull ZZImageView babyInfoEditHeaderIcon,
      @NonNull ZZLinearLayout babyInfoEditTipTv, @NonNull ZZImageView babyInfoGirlIconIv,
      @NonNull ZZTextView babyInfoGirlTv, @NonNull ZZImageView babyInfoHasBornIconIv,
      @NonNull ZZRelativeLayout babyInfoSexLayout, @NonNull ZZLinearLayout babyInfoSexTip,
      @NonNull ZZImageView babyInfoWillBornIconIv, @NonNull ZZTextView babyInfoWillBornTv,
      @NonNull View deviderLine, @NonNull ZZOverScrollView scrollLayout,
      @NonNull ZZTextView sureBtn) {
    this.rootView = rootView;
    this.babyInfoBirthdayLayout = babyInfoBirthdayLayout;
    this.babyInfoBoyIconIv = babyInfoBoyIconIv;
    this.babyInfoBoyTv = babyInfoBoyTv;
    this.babyInfoEditBirDayEditIv = babyInfoEditBirDayEditIv;
    this.babyInfoEditBirDayEditTv = babyInfoEditBirDayEditTv;
    this.babyInfoEditBirDayTipLayout = babyInfoEditBirDayTipLayout;
    this.babyInfoEditBirDayTipTv = babyInfoEditBirDayTipTv;
    this.babyInfoEditHeaderIcon = babyInfoEditHeaderIcon;
    this.babyInfoEditTipTv = babyInfoEditTipTv;
    this.babyInfoGirlIconIv = babyInfoGirlIconIv;
    this.babyInfoGirlTv = babyInfoGirlTv;
    this.babyInfoHasBornIconIv = babyInfoHasBornIconIv;
    this.babyInfoSexLayout = babyInfoSexLayout;
    this.babyInfoSexTip = babyInfoSexTip;
    this.babyInfoWillBornIconIv = babyInfoWillBornIconIv;
    this.babyInfoWillBornTv = babyInfoWillBornTv;
    this.deviderLine = deviderLine;
    this.scrollLayout = scrollLayout;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ZZLinearLayout getRoot() {
    // Gets an empty array because getRoot takes no arguments. It passes this as the receiver
    // because it is an instance method, unlike the three static methods, which pass null.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6384,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ZZLinearLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static BabyInfoEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        6381, new Class[]{LayoutInflater.class}, BabyInfoEditPageBinding.class);
    if (result.isSupported) {
      return (BabyInfoEditPageBinding) result.result;
    }
    // Shorthand for inflating with no parent and no attaching; the result's root has no parent
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyInfoEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to sit in the Object array, while its declared
    // type is still given as boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6382,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        BabyInfoEditPageBinding.class);
    if (result.isSupported) {
      return (BabyInfoEditPageBinding) result.result;
    }
    // attachToRoot stays false even when attaching is wanted. Otherwise LayoutInflater would
    // return the parent, and bind would search for the children and cast starting from the wrong
    // view.
    View root = inflater.inflate(R.layout.ll, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent fails at
    // this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyInfoEditPageBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        6383, new Class[]{View.class}, BabyInfoEditPageBinding.class);
    if (result.isSupported) {
      return (BabyInfoEditPageBinding) result.result;
    }
    // Updated before each lookup and read only after a break, to name the missing view.
    int id;
    // Each of the nineteen lookups either yields a view or breaks out, so the return at the end
    // runs only when all are present. For example, if the first eighteen succeed and sureBtn is
    // missing, id holds sureBtn's id and the message names that resource.
    missingId: {
      id = R.id.j7;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // of another class under this id throws ClassCastException here instead of reaching the null
      // check.
      ZZRelativeLayout babyInfoBirthdayLayout = rootView.findViewById(R.id.j7);
      if (babyInfoBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.j8;
      ZZImageView babyInfoBoyIconIv = rootView.findViewById(R.id.j8);
      if (babyInfoBoyIconIv == null) {
        break missingId;
      }

      id = R.id.j9;
      ZZTextView babyInfoBoyTv = rootView.findViewById(R.id.j9);
      if (babyInfoBoyTv == null) {
        break missingId;
      }

      id = R.id.j_;
      ImageView babyInfoEditBirDayEditIv = rootView.findViewById(R.id.j_);
      if (babyInfoEditBirDayEditIv == null) {
        break missingId;
      }

      id = R.id.ja;
      ZZTextView babyInfoEditBirDayEditTv = rootView.findViewById(R.id.ja);
      if (babyInfoEditBirDayEditTv == null) {
        break missingId;
      }

      id = R.id.jb;
      ZZLinearLayout babyInfoEditBirDayTipLayout = rootView.findViewById(R.id.jb);
      if (babyInfoEditBirDayTipLayout == null) {
        break missingId;
      }

      id = R.id.jc;
      ZZTextView babyInfoEditBirDayTipTv = rootView.findViewById(R.id.jc);
      if (babyInfoEditBirDayTipTv == null) {
        break missingId;
      }

      id = R.id.jd;
      ZZImageView babyInfoEditHeaderIcon = rootView.findViewById(R.id.jd);
      if (babyInfoEditHeaderIcon == null) {
        break missingId;
      }

      id = R.id.je;
      ZZLinearLayout babyInfoEditTipTv = rootView.findViewById(R.id.je);
      if (babyInfoEditTipTv == null) {
        break missingId;
      }

      id = R.id.jf;
      ZZImageView babyInfoGirlIconIv = rootView.findViewById(R.id.jf);
      if (babyInfoGirlIconIv == null) {
        break missingId;
      }

      id = R.id.jg;
      ZZTextView babyInfoGirlTv = rootView.findViewById(R.id.jg);
      if (babyInfoGirlTv == null) {
        break missingId;
      }

      id = R.id.jh;
      ZZImageView babyInfoHasBornIconIv = rootView.findViewById(R.id.jh);
      if (babyInfoHasBornIconIv == null) {
        break missingId;
      }

      id = R.id.jj;
      ZZRelativeLayout babyInfoSexLayout = rootView.findViewById(R.id.jj);
      if (babyInfoSexLayout == null) {
        break missingId;
      }

      id = R.id.jk;
      ZZLinearLayout babyInfoSexTip = rootView.findViewById(R.id.jk);
      if (babyInfoSexTip == null) {
        break missingId;
      }

      id = R.id.jl;
      ZZImageView babyInfoWillBornIconIv = rootView.findViewById(R.id.jl);
      if (babyInfoWillBornIconIv == null) {
        break missingId;
      }

      id = R.id.jm;
      ZZTextView babyInfoWillBornTv = rootView.findViewById(R.id.jm);
      if (babyInfoWillBornTv == null) {
        break missingId;
      }

      id = R.id.acl;
      View deviderLine = rootView.findViewById(R.id.acl);
      if (deviderLine == null) {
        break missingId;
      }

      id = R.id.dkg;
      ZZOverScrollView scrollLayout = rootView.findViewById(R.id.dkg);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.e_8;
      ZZTextView sureBtn = rootView.findViewById(R.id.e_8);
      if (sureBtn == null) {
        break missingId;
      }

      // Every local passed here was checked non-null; the cast of rootView throws
      // ClassCastException if the bound root is not a ZZLinearLayout.
      return new BabyInfoEditPageBinding((ZZLinearLayout) rootView, babyInfoBirthdayLayout,
          babyInfoBoyIconIv, babyInfoBoyTv, babyInfoEditBirDayEditIv, babyInfoEditBirDayEditTv,
          babyInfoEditBirDayTipLayout, babyInfoEditBirDayTipTv, babyInfoEditHeaderIcon,
          babyInfoEditTipTv, babyInfoGirlIconIv, babyInfoGirlTv, babyInfoHasBornIconIv,
          babyInfoSexLayout, babyInfoSexTip, babyInfoWillBornIconIv, babyInfoWillBornTv,
          deviderLine, scrollLayout, sureBtn);
    }
    // The id is converted to its resource name for a readable message. Failure is signalled by a
    // NullPointerException, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
