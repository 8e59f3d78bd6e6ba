/*
 * Gives typed references to the root and 24 child views of one widget layout, so callers can fill
 * in its texts, images and button areas without looking them up again. The two inflate methods
 * build the view tree from R.layout.aou and hand it to bind. Callers that already hold such a tree
 * can call bind directly. bind looks up every child by ID and stops at the first one it cannot
 * find, throwing with that ID's resource name, so a binding exists only when every child was
 * found. Each public method first calls PatchProxy.proxy and returns the proxy's result whenever
 * it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutShippingPromotionWidget2x2Binding implements ViewBinding {
  /**
   * Public and static, so it is shared by every instance and can be assigned from outside. It is
   * handed to each PatchProxy.proxy call in this class together with that call's arguments.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the platform ID android.R.id.background rather than an app ID, so the layout
   * must give this LinearLayout that framework ID.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout button1;

  @NonNull
  public final RelativeLayout button2;

  @NonNull
  public final RelativeLayout button3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RelativeLayout iconTextContainer1;

  @NonNull
  public final RelativeLayout iconTextContainer2;

  @NonNull
  public final RelativeLayout iconTextContainer3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView rightCorner1;

  @NonNull
  public final TextView rightCorner2;

  @NonNull
  public final TextView rightCorner3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ImageView widgetLogo;

  @NonNull
  public final ImageView widgetSquareGuide;

  @NonNull
  public final RelativeLayout widgetTitleContainer;

  private LayoutShippingPromotionWidget2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout background, @NonNull RelativeLayout button1,
      @NonNull RelativeLayout button2, @NonNull RelativeLayout button3,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull RelativeLayout iconTextContainer1, @NonNull RelativeLayout iconTextContainer2,
      @NonNull RelativeLayout iconTextContainer3, @NonNull ImageView image,
      @NonNull RelativeLayout mainContent, @NonNull TextView rightCorner1,
      @NonNull TextView rightCorner2, @NonNull TextView rightCorner3, @NonNull TextView subtitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView title, @NonNull TextView tvTopTitle, @NonNull ImageView widgetLogo,
      @NonNull ImageView widgetSquareGuide, @NonNull RelativeLayout widgetTitleContainer) {
    this.rootView = rootView;
    this.background = background;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconTextContainer1 = iconTextContainer1;
    this.iconTextContainer2 = iconTextContainer2;
    this.iconTextContainer3 = iconTextContainer3;
    this.image = image;
    this.mainContent = mainContent;
    this.rightCorner1 = rightCorner1;
    this.rightCorner2 = rightCorner2;
    this.rightCorner3 = rightCorner3;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
    this.tvTopTitle = tvTopTitle;
    this.widgetLogo = widgetLogo;
    this.widgetSquareGuide = widgetSquareGuide;
    this.widgetTitleContainer = widgetTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Instance call: passes no arguments, this object and false. When isSupported is set, the
    // proxy's result is cast and returned in place of rootView.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10270, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (RelativeLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static LayoutShippingPromotionWidget2x2Binding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10267, new Class[]{LayoutInflater.class}, LayoutShippingPromotionWidget2x2Binding.class);
    if (proxyResult.isSupported) {
      return (LayoutShippingPromotionWidget2x2Binding) proxyResult.result;
    }
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingPromotionWidget2x2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the Object array boxed as a Byte of 1 or 0, while the class array
    // declares it as Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10268, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutShippingPromotionWidget2x2Binding.class);
    if (proxyResult.isSupported) {
      return (LayoutShippingPromotionWidget2x2Binding) proxyResult.result;
    }
    // Always inflates with attachToParent false, so the returned view is the layout's own root and
    // not the parent. A non-null parent only supplies layout params here, and attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.aou, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingPromotionWidget2x2Binding bind(@NonNull View rootView) {
    // Static call, so the target passed is null and the flag is true; a supported proxy result
    // replaces the whole lookup.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10269, new Class[]{View.class}, LayoutShippingPromotionWidget2x2Binding.class);
    if (proxyResult.isSupported) {
      return (LayoutShippingPromotionWidget2x2Binding) proxyResult.result;
    }
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Acts as a shared error exit: a failed lookup breaks out with id still set, which skips the
    // return below. For example, if button2 is absent, id holds R.id.t9 when the break happens, so
    // the exception names that resource and not a later one.
    missingId: {
      // Uses the framework ID, so this step records android.R.id.background for the error message.
      id = android.R.id.background;
      LinearLayout background = rootView.findViewById(android.R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.t8;
      RelativeLayout button1 = rootView.findViewById(R.id.t8);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.t9;
      RelativeLayout button2 = rootView.findViewById(R.id.t9);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.t_;
      RelativeLayout button3 = rootView.findViewById(R.id.t_);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.b8i;
      ImageView icon1 = rootView.findViewById(R.id.b8i);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.b8j;
      ImageView icon2 = rootView.findViewById(R.id.b8j);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.b8k;
      ImageView icon3 = rootView.findViewById(R.id.b8k);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.b94;
      RelativeLayout iconTextContainer1 = rootView.findViewById(R.id.b94);
      if (iconTextContainer1 == null) {
        break missingId;
      }

      id = R.id.b95;
      RelativeLayout iconTextContainer2 = rootView.findViewById(R.id.b95);
      if (iconTextContainer2 == null) {
        break missingId;
      }

      id = R.id.b96;
      RelativeLayout iconTextContainer3 = rootView.findViewById(R.id.b96);
      if (iconTextContainer3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.cdq;
      RelativeLayout mainContent = rootView.findViewById(R.id.cdq);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.dcc;
      TextView rightCorner1 = rootView.findViewById(R.id.dcc);
      if (rightCorner1 == null) {
        break missingId;
      }

      id = R.id.dcd;
      TextView rightCorner2 = rootView.findViewById(R.id.dcd);
      if (rightCorner2 == null) {
        break missingId;
      }

      id = R.id.dce;
      TextView rightCorner3 = rootView.findViewById(R.id.dce);
      if (rightCorner3 == null) {
        break missingId;
      }

      id = R.id.e9p;
      TextView subtitle = rootView.findViewById(R.id.e9p);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ed8;
      TextView text1 = rootView.findViewById(R.id.ed8);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.ed9;
      TextView text2 = rootView.findViewById(R.id.ed9);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.ed_;
      TextView text3 = rootView.findViewById(R.id.ed_);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.fkf;
      TextView tvTopTitle = rootView.findViewById(R.id.fkf);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.g2j;
      ImageView widgetLogo = rootView.findViewById(R.id.g2j);
      if (widgetLogo == null) {
        break missingId;
      }

      id = R.id.g2k;
      ImageView widgetSquareGuide = rootView.findViewById(R.id.g2k);
      if (widgetSquareGuide == null) {
        break missingId;
      }

      id = R.id.g2l;
      RelativeLayout widgetTitleContainer = rootView.findViewById(R.id.g2l);
      if (widgetTitleContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutShippingPromotionWidget2x2Binding((RelativeLayout) rootView, background,
          button1, button2, button3, icon1, icon2, icon3, iconTextContainer1, iconTextContainer2,
          iconTextContainer3, image, mainContent, rightCorner1, rightCorner2, rightCorner3,
          subtitle, text1, text2, text3, title, tvTopTitle, widgetLogo, widgetSquareGuide,
          widgetTitleContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id recorded by the failed
    // step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
