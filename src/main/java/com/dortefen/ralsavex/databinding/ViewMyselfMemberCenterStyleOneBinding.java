/*
 * Binds sixteen views of layout R.layout.b9x to typed final fields: a background, a button, a
 * ViewFlipper, an ImageView and three numbered sets of container, icon, title and subtitle.
 * inflate adds that layout to the given parent and passes the parent to bind, which uses it as the
 * root. bind checks every id in a fixed order and throws at the first absent one, so a returned
 * binding never holds a null field. Both static methods first offer the call to PatchProxy through
 * changeQuickRedirect and return its result when it reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ExpandableTextView;

import java.util.Objects;

public final class ViewMyselfMemberCenterStyleOneBinding implements ViewBinding {
  /**
   * Public, static and never assigned in this class. inflate and bind pass it to PatchProxy.proxy
   * on every call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * getRoot returns this. On the inflate path it is the parent, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView bgImg;

  @NonNull
  public final TextView button;

  /**
   * Declared as plain ImageView, so any ImageView class under R.id.b8e is accepted, whereas icon1
   * to icon3 require SimpleDraweeView.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView icon1;

  @NonNull
  public final SimpleDraweeView icon2;

  @NonNull
  public final SimpleDraweeView icon3;

  @NonNull
  public final ConstraintLayout iconTextContainer1;

  @NonNull
  public final ConstraintLayout iconTextContainer2;

  @NonNull
  public final ConstraintLayout iconTextContainer3;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final ViewFlipper title;

  /**
   * title1 to title3 require ExpandableTextView, while subtitle1 to subtitle3 accept any TextView.
   * A plain TextView under R.id.efi makes bind throw ClassCastException.
   */
  @NonNull
  public final ExpandableTextView title1;

  @NonNull
  public final ExpandableTextView title2;

  @NonNull
  public final ExpandableTextView title3;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored unchanged.
   */
  private ViewMyselfMemberCenterStyleOneBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView bgImg, @NonNull TextView button, @NonNull ImageView icon,
      @NonNull SimpleDraweeView icon1, @NonNull SimpleDraweeView icon2,
      @NonNull SimpleDraweeView icon3, @NonNull ConstraintLayout iconTextContainer1,
      @NonNull ConstraintLayout iconTextContainer2, @NonNull ConstraintLayout iconTextContainer3,
      @NonNull TextView subtitle1, @NonNull TextView subtitle2, @NonNull TextView subtitle3,
      @NonNull ViewFlipper title, @NonNull ExpandableTextView title1,
      @NonNull ExpandableTextView title2, @NonNull ExpandableTextView title3) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.button = button;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconTextContainer1 = iconTextContainer1;
    this.iconTextContainer2 = iconTextContainer2;
    this.iconTextContainer3 = iconTextContainer3;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyselfMemberCenterStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A supported redirect result is returned at once, skipping the null check and inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 11501, new Class[]{LayoutInflater.class,ViewGroup.class}, ViewMyselfMemberCenterStyleOneBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterStyleOneBinding) proxyResult.result;
    }
    // Fails fast with a message naming "parent" before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the inflated views are attached to it, so the next line binds parent
    // itself.
    inflater.inflate(R.layout.b9x, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyselfMemberCenterStyleOneBinding bind(@NonNull View rootView) {
    // Same redirect check with its own integer. A supported result means no lookups run.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11502, new Class[]{View.class}, ViewMyselfMemberCenterStyleOneBinding.class);
    if (proxyResult.isSupported) {
      return (ViewMyselfMemberCenterStyleOneBinding) proxyResult.result;
    }
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      id = R.id.m4;
      SimpleDraweeView bgImg = rootView.findViewById(R.id.m4);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView button = rootView.findViewById(R.id.t4);
      if (button == null) {
        break missingId;
      }

      id = R.id.b8e;
      ImageView icon = rootView.findViewById(R.id.b8e);
      if (icon == null) {
        break missingId;
      }

      // The numbered lookups run grouped by kind: all three icons, then all three containers, then
      // all subtitles, the flipper and finally the three titles. For example, a layout lacking
      // only its third set fails at R.id.b8k and names that id, not any later one.
      id = R.id.b8i;
      SimpleDraweeView icon1 = rootView.findViewById(R.id.b8i);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.b8j;
      SimpleDraweeView icon2 = rootView.findViewById(R.id.b8j);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.b8k;
      SimpleDraweeView icon3 = rootView.findViewById(R.id.b8k);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.b94;
      ConstraintLayout iconTextContainer1 = rootView.findViewById(R.id.b94);
      if (iconTextContainer1 == null) {
        break missingId;
      }

      id = R.id.b95;
      ConstraintLayout iconTextContainer2 = rootView.findViewById(R.id.b95);
      if (iconTextContainer2 == null) {
        break missingId;
      }

      id = R.id.b96;
      ConstraintLayout iconTextContainer3 = rootView.findViewById(R.id.b96);
      if (iconTextContainer3 == null) {
        break missingId;
      }

      id = R.id.e9q;
      TextView subtitle1 = rootView.findViewById(R.id.e9q);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.e9r;
      TextView subtitle2 = rootView.findViewById(R.id.e9r);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.e9s;
      TextView subtitle3 = rootView.findViewById(R.id.e9s);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.title;
      ViewFlipper title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.efi;
      ExpandableTextView title1 = rootView.findViewById(R.id.efi);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.efj;
      ExpandableTextView title2 = rootView.findViewById(R.id.efj);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.efk;
      ExpandableTextView title3 = rootView.findViewById(R.id.efk);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ViewMyselfMemberCenterStyleOneBinding(rootView, bgImg, button, icon, icon1, icon2,
          icon3, iconTextContainer1, iconTextContainer2, iconTextContainer3, subtitle1, subtitle2,
          subtitle3, title, title1, title2, title3);
    }
    // Reached only through a break. The resource name of the first absent id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return value true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
