/*
 * Declares the binding that holds every view of the R.layout.a_j layout as a final public field.
 * The fields are filled once by a subclass constructor and are only read after that. The static
 * bind and inflate entry points without the deprecated mark each first offer the call to the
 * Robust PatchProxy through changeQuickRedirect. When no patch handles the call, they fall through
 * to an overload that adds DataBindingUtil's default component. Those overloads end in
 * ViewDataBinding's bind or inflateInternal with the same layout id, so every unpatched path
 * yields a binding for that one layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * Abstract because HomeMangoSellLayoutV3BindingImpl maps the inflated tree into this constructor;
 * callers hold this type and reach the views through its public fields.
 */
public abstract class HomeMangoSellLayoutV3Binding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView bmImg;

  @NonNull
  public final ExcludeFontPaddingTextView bmTitle;

  @NonNull
  public final ExcludeFontPaddingTextView btHomeSellChangePhone;

  @NonNull
  public final ConstraintLayout clBm;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNewMediaTitle;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ConstraintLayout clSecondArea;

  @NonNull
  public final ConstraintLayout clThirdArea;

  @NonNull
  public final View dividerModel;

  /**
   * Guideline views draw nothing; they serve only as anchors that other views in the
   * ConstraintLayout are positioned against.
   */
  @NonNull
  public final Guideline guideBmImg;

  @NonNull
  public final Guideline guideBmStart;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideRedPacketBtn;

  @NonNull
  public final Guideline guideSecImg;

  @NonNull
  public final Guideline guideSecStart;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideThirdImg;

  @NonNull
  public final Guideline guideThirdStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ExcludeFontPaddingTextView modelName;

  @NonNull
  public final ExcludeFontPaddingTextView price;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final SimpleDraweeView sdvMainBg;

  @NonNull
  public final ZZSimpleDraweeView sdvNewMediaAvatar;

  @NonNull
  public final ZZSimpleDraweeView sdvNewMediaBg;

  @NonNull
  public final ZZSimpleDraweeView sdvRedPacketBg;

  @NonNull
  public final ZZSimpleDraweeView sdvRedPacketIcon;

  @NonNull
  public final SimpleDraweeView secImg;

  @NonNull
  public final ExcludeFontPaddingTextView secTitle;

  @NonNull
  public final ZZImageView sellTitleArrow;

  @NonNull
  public final SimpleDraweeView thirdImg;

  @NonNull
  public final ExcludeFontPaddingTextView thirdTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ZZTextView tvNewMediaCountDown;

  @NonNull
  public final ZZTextView tvNewMediaDesc;

  @NonNull
  public final ZZTextView tvNewMediaNickName;

  /**
   * Unlike bmTitle, price and the other ExcludeFontPaddingTextView fields, this one uses the class
   * from com.ralsavex.home.view, so the two types are not interchangeable when assigning or
   * casting.
   */
  @NonNull
  public final com.ralsavex.home.view.ExcludeFontPaddingTextView tvPriceLabel;

  @NonNull
  public final ZZTextView tvRedPacketBtn;

  @NonNull
  public final ZZTextView tvRedPacketDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExcludeFontPaddingTextView valuationTypeDesc;

  /**
   * Parameters arrive in field declaration order and each is stored unchanged. A subclass must
   * pass views in exactly this order: neighbouring parameters share types, such as the eleven
   * consecutive Guideline parameters, so a swap would still compile but bind the wrong view.
   */
  public HomeMangoSellLayoutV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView bmImg, ExcludeFontPaddingTextView bmTitle,
      ExcludeFontPaddingTextView btHomeSellChangePhone, ConstraintLayout clBm,
      ConstraintLayout clMain, ConstraintLayout clNewMediaTitle, ConstraintLayout clRedPacket,
      ConstraintLayout clSecondArea, ConstraintLayout clThirdArea, View dividerModel,
      Guideline guideBmImg, Guideline guideBmStart, Guideline guideBottom, Guideline guideEnd,
      Guideline guideRedPacketBtn, Guideline guideSecImg, Guideline guideSecStart,
      Guideline guideStart, Guideline guideThirdImg, Guideline guideThirdStart, Guideline guideTop,
      ExcludeFontPaddingTextView modelName, ExcludeFontPaddingTextView price, TextView priceSymbol,
      SimpleDraweeView sdvMainBg, ZZSimpleDraweeView sdvNewMediaAvatar,
      ZZSimpleDraweeView sdvNewMediaBg, ZZSimpleDraweeView sdvRedPacketBg,
      ZZSimpleDraweeView sdvRedPacketIcon, SimpleDraweeView secImg,
      ExcludeFontPaddingTextView secTitle, ZZImageView sellTitleArrow, SimpleDraweeView thirdImg,
      ExcludeFontPaddingTextView thirdTitle, ConstraintLayout titleContainer,
      ZZTextView tvNewMediaCountDown, ZZTextView tvNewMediaDesc, ZZTextView tvNewMediaNickName,
      com.ralsavex.home.view.ExcludeFontPaddingTextView tvPriceLabel, ZZTextView tvRedPacketBtn,
      ZZTextView tvRedPacketDesc, TextView tvSubtitle, TextView tvTitle,
      ExcludeFontPaddingTextView valuationTypeDesc) {
    // HomeMangoSellLayoutV3BindingImpl passes 0 for _localFieldCount, so this binding tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmImg = bmImg;
    this.bmTitle = bmTitle;
    this.btHomeSellChangePhone = btHomeSellChangePhone;
    this.clBm = clBm;
    this.clMain = clMain;
    this.clNewMediaTitle = clNewMediaTitle;
    this.clRedPacket = clRedPacket;
    this.clSecondArea = clSecondArea;
    this.clThirdArea = clThirdArea;
    this.dividerModel = dividerModel;
    this.guideBmImg = guideBmImg;
    this.guideBmStart = guideBmStart;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideRedPacketBtn = guideRedPacketBtn;
    this.guideSecImg = guideSecImg;
    this.guideSecStart = guideSecStart;
    this.guideStart = guideStart;
    this.guideThirdImg = guideThirdImg;
    this.guideThirdStart = guideThirdStart;
    this.guideTop = guideTop;
    this.modelName = modelName;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.sdvMainBg = sdvMainBg;
    this.sdvNewMediaAvatar = sdvNewMediaAvatar;
    this.sdvNewMediaBg = sdvNewMediaBg;
    this.sdvRedPacketBg = sdvRedPacketBg;
    this.sdvRedPacketIcon = sdvRedPacketIcon;
    this.secImg = secImg;
    this.secTitle = secTitle;
    this.sellTitleArrow = sellTitleArrow;
    this.thirdImg = thirdImg;
    this.thirdTitle = thirdTitle;
    this.titleContainer = titleContainer;
    this.tvNewMediaCountDown = tvNewMediaCountDown;
    this.tvNewMediaDesc = tvNewMediaDesc;
    this.tvNewMediaNickName = tvNewMediaNickName;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRedPacketBtn = tvRedPacketBtn;
    this.tvRedPacketDesc = tvRedPacketDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.valuationTypeDesc = valuationTypeDesc;
  }

  /**
   * Wraps a view that is already inflated from this layout; with no patch active it delegates to
   * the two-argument bind using DataBindingUtil's default component.
   */
  public static HomeMangoSellLayoutV3Binding bind(@NonNull View view) {
    // PatchProxy receives the arguments boxed in an Object array, their declared types and the
    // return type, so a patch can run in place of this method; isSupported tells whether it did,
    // and then its result is returned as is.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8827, new Class[]{View.class}, HomeMangoSellLayoutV3Binding.class);
    if (proxyResult.isSupported) {
      return (HomeMangoSellLayoutV3Binding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMangoSellLayoutV3Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against R.layout.a_j, so view must be the
    // root of that layout for the cast to this type to hold.
    return (HomeMangoSellLayoutV3Binding)bind(component, view, R.layout.a_j);
  }

  @NonNull
  public static HomeMangoSellLayoutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The boolean travels as a Byte because the argument array holds objects: attachToRoot true
    // becomes Byte 1 and false becomes Byte 0, while the Class array still records boolean.class
    // as the declared type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8825, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeMangoSellLayoutV3Binding.class);
    if (proxyResult.isSupported) {
      return (HomeMangoSellLayoutV3Binding) proxyResult.result;
    }
    // Falls through to the four-argument overload, which passes root and attachToRoot unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMangoSellLayoutV3Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8826, new Class[]{LayoutInflater.class}, HomeMangoSellLayoutV3Binding.class);
    if (proxyResult.isSupported) {
      return (HomeMangoSellLayoutV3Binding) proxyResult.result;
    }
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMangoSellLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_j with the given parent and attach flag and returns the
    // binding for it, cast here to this type.
    return (HomeMangoSellLayoutV3Binding)inflateInternal(inflater, R.layout.a_j, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeMangoSellLayoutV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no layout params for the root view, so the root's
    // XML width and height are not applied until the caller adds the view with params of its own.
    return (HomeMangoSellLayoutV3Binding)inflateInternal(inflater, R.layout.a_j, null, false, component);
  }

  /**
   * Shared by the three PatchProxy.proxy calls in this class; a patch stored here can take over
   * bind(View) and the two non-deprecated inflate overloads, while the deprecated overloads never
   * consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
