/*
 * Holds view references for the layout R.layout.adi as public final fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The
 * non-deprecated factories first call PatchProxy.proxy and return its result when it reports
 * isSupported. Otherwise they forward to the matching deprecated overload, passing
 * DataBindingUtil's default component. Those overloads do the work through ViewDataBinding's
 * inflateInternal or bind, both with the same layout id. The class is abstract, so any object the
 * factories return is an instance of a subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * Declares no bindable variables and no setters, so nothing in this class pushes data into the
 * views. It only keeps the view references and the factory entry points.
 */
public abstract class ItemHomeFeedLuxuryCardBinding extends ViewDataBinding {

    /**
     * Handed to the PatchProxy call in each non-deprecated factory, together with a constant that
     * differs from method to method. This class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ConstraintLayout container;
  /**
   * The Guideline fields from here through guidelineTitleTop are androidx Guideline views, so
   * callers can read them or move them at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineBottomMargin;
  @NonNull
  public final Guideline guidelineCardPaddingH;
  @NonNull
  public final Guideline guidelineCardPaddingV;
  @NonNull
  public final Guideline guidelineCardSep;
  @NonNull
  public final Guideline guidelineCardSepLeft1;
  @NonNull
  public final Guideline guidelineCardSepLeft2;
  @NonNull
  public final Guideline guidelineCenter;
  @NonNull
  public final Guideline guidelineLeftMargin;
  @NonNull
  public final Guideline guidelineLeftMargin2;
  @NonNull
  public final Guideline guidelineOption1Bottom;
  @NonNull
  public final Guideline guidelineOption1MarginH;
  @NonNull
  public final Guideline guidelineOption1MarginV;
  @NonNull
  public final Guideline guidelineOption2ImgBottom;
  @NonNull
  public final Guideline guidelineOption2ImgTop;
  @NonNull
  public final Guideline guidelineOption2MarginV;
  @NonNull
  public final Guideline guidelineOption2TvBottom;
  @NonNull
  public final Guideline guidelineOption3ImgBottom;
  @NonNull
  public final Guideline guidelineOption3ImgTop;
  @NonNull
  public final Guideline guidelineOption3TvBottom;
  @NonNull
  public final Guideline guidelineOption4ImgBottom;
  @NonNull
  public final Guideline guidelineOption4ImgTop;
  @NonNull
  public final Guideline guidelineOption4TvBottom;
  @NonNull
  public final Guideline guidelineRightMargin;
  @NonNull
  public final Guideline guidelineRow1Top;
  @NonNull
  public final Guideline guidelineRow2Top;
  @NonNull
  public final Guideline guidelineSubtitleTop;
  @NonNull
  public final Guideline guidelineTitleTop;
  /**
   * There is one arrow ImageView per option, numbered 1 to 4 like layoutOption1 through
   * layoutOption4.
   */
  @NonNull
  public final ImageView ivArrowOption1;
  @NonNull
  public final ImageView ivArrowOption2;
  @NonNull
  public final ImageView ivArrowOption3;
  @NonNull
  public final ImageView ivArrowOption4;
  /**
   * Options 2 to 4 have their own ZZSimpleDraweeView image. Option 1 has no ivOption1; it has only
   * the option1SdvBg view further down.
   */
  @NonNull
  public final ZZSimpleDraweeView ivOption2;
  @NonNull
  public final ZZSimpleDraweeView ivOption3;
  @NonNull
  public final ZZSimpleDraweeView ivOption4;
  @NonNull
  public final LinearLayout layoutArrow;
  @NonNull
  public final ConstraintLayout layoutOption1;
  @NonNull
  public final ConstraintLayout layoutOption2;
  @NonNull
  public final LinearLayout layoutOption2Text;
  @NonNull
  public final ConstraintLayout layoutOption3;
  @NonNull
  public final LinearLayout layoutOption3Text;
  @NonNull
  public final ConstraintLayout layoutOption4;
  /**
   * layoutOption4Text is a ConstraintLayout, while the text containers of options 2 and 3 are
   * LinearLayouts. Code that handles all three alike must go through ViewGroup.
   */
  @NonNull
  public final ConstraintLayout layoutOption4Text;
  @NonNull
  public final ZZSimpleDraweeView option1SdvBg;
  @NonNull
  public final ZZSimpleDraweeView sdvBg;
  @NonNull
  public final TextView tvDaysLeft;
  @NonNull
  public final ExcludeFontPaddingTextView tvOption1;
  @NonNull
  public final ExcludeFontPaddingTextView tvOption1Price;
  /**
   * tvOption1Price1 is an AppCompatTextView, unlike tvOption1Price and the other option texts,
   * which are ExcludeFontPaddingTextView. Callers must use each field's declared type.
   */
  @NonNull
  public final AppCompatTextView tvOption1Price1;
  @NonNull
  public final ExcludeFontPaddingTextView tvOption2;
  @NonNull
  public final ExcludeFontPaddingTextView tvOption3;
  @NonNull
  public final ExcludeFontPaddingTextView tvOption4;
  @NonNull
  public final ExcludeFontPaddingTextView tvSubtitle;
  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view. The parameters follow the field order exactly. Because
   * the types alone cannot tell the Guideline arguments apart, a caller that passes them in the
   * wrong order still compiles but gets mixed-up fields.
   */
  public ItemHomeFeedLuxuryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guidelineBottomMargin, Guideline guidelineCardPaddingH,
      Guideline guidelineCardPaddingV, Guideline guidelineCardSep, Guideline guidelineCardSepLeft1,
      Guideline guidelineCardSepLeft2, Guideline guidelineCenter, Guideline guidelineLeftMargin,
      Guideline guidelineLeftMargin2, Guideline guidelineOption1Bottom,
      Guideline guidelineOption1MarginH, Guideline guidelineOption1MarginV,
      Guideline guidelineOption2ImgBottom, Guideline guidelineOption2ImgTop,
      Guideline guidelineOption2MarginV, Guideline guidelineOption2TvBottom,
      Guideline guidelineOption3ImgBottom, Guideline guidelineOption3ImgTop,
      Guideline guidelineOption3TvBottom, Guideline guidelineOption4ImgBottom,
      Guideline guidelineOption4ImgTop, Guideline guidelineOption4TvBottom,
      Guideline guidelineRightMargin, Guideline guidelineRow1Top, Guideline guidelineRow2Top,
      Guideline guidelineSubtitleTop, Guideline guidelineTitleTop, ImageView ivArrowOption1,
      ImageView ivArrowOption2, ImageView ivArrowOption3, ImageView ivArrowOption4,
      ZZSimpleDraweeView ivOption2, ZZSimpleDraweeView ivOption3, ZZSimpleDraweeView ivOption4,
      LinearLayout layoutArrow, ConstraintLayout layoutOption1, ConstraintLayout layoutOption2,
      LinearLayout layoutOption2Text, ConstraintLayout layoutOption3,
      LinearLayout layoutOption3Text, ConstraintLayout layoutOption4,
      ConstraintLayout layoutOption4Text, ZZSimpleDraweeView option1SdvBg, ZZSimpleDraweeView sdvBg,
      TextView tvDaysLeft, ExcludeFontPaddingTextView tvOption1,
      ExcludeFontPaddingTextView tvOption1Price, AppCompatTextView tvOption1Price1,
      ExcludeFontPaddingTextView tvOption2, ExcludeFontPaddingTextView tvOption3,
      ExcludeFontPaddingTextView tvOption4, ExcludeFontPaddingTextView tvSubtitle,
      ExcludeFontPaddingTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.guidelineCardPaddingH = guidelineCardPaddingH;
    this.guidelineCardPaddingV = guidelineCardPaddingV;
    this.guidelineCardSep = guidelineCardSep;
    this.guidelineCardSepLeft1 = guidelineCardSepLeft1;
    this.guidelineCardSepLeft2 = guidelineCardSepLeft2;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeftMargin = guidelineLeftMargin;
    this.guidelineLeftMargin2 = guidelineLeftMargin2;
    this.guidelineOption1Bottom = guidelineOption1Bottom;
    this.guidelineOption1MarginH = guidelineOption1MarginH;
    this.guidelineOption1MarginV = guidelineOption1MarginV;
    this.guidelineOption2ImgBottom = guidelineOption2ImgBottom;
    this.guidelineOption2ImgTop = guidelineOption2ImgTop;
    this.guidelineOption2MarginV = guidelineOption2MarginV;
    this.guidelineOption2TvBottom = guidelineOption2TvBottom;
    this.guidelineOption3ImgBottom = guidelineOption3ImgBottom;
    this.guidelineOption3ImgTop = guidelineOption3ImgTop;
    this.guidelineOption3TvBottom = guidelineOption3TvBottom;
    this.guidelineOption4ImgBottom = guidelineOption4ImgBottom;
    this.guidelineOption4ImgTop = guidelineOption4ImgTop;
    this.guidelineOption4TvBottom = guidelineOption4TvBottom;
    this.guidelineRightMargin = guidelineRightMargin;
    this.guidelineRow1Top = guidelineRow1Top;
    this.guidelineRow2Top = guidelineRow2Top;
    this.guidelineSubtitleTop = guidelineSubtitleTop;
    this.guidelineTitleTop = guidelineTitleTop;
    this.ivArrowOption1 = ivArrowOption1;
    this.ivArrowOption2 = ivArrowOption2;
    this.ivArrowOption3 = ivArrowOption3;
    this.ivArrowOption4 = ivArrowOption4;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.layoutArrow = layoutArrow;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption2Text = layoutOption2Text;
    this.layoutOption3 = layoutOption3;
    this.layoutOption3Text = layoutOption3Text;
    this.layoutOption4 = layoutOption4;
    this.layoutOption4Text = layoutOption4Text;
    this.option1SdvBg = option1SdvBg;
    this.sdvBg = sdvBg;
    this.tvDaysLeft = tvDaysLeft;
    this.tvOption1 = tvOption1;
    this.tvOption1Price = tvOption1Price;
    this.tvOption1Price1 = tvOption1Price1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout with parent as the prospective parent and uses the default binding
   * component.
   */
  @NonNull
  public static ItemHomeFeedLuxuryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed into the argument array as a Byte, 1 for true and 0 for false, while
    // the type array still declares Boolean.TYPE. A null receiver with the flag true matches a
    // static method. When isSupported is set, the proxy's result is cast and returned and the
    // normal path is skipped.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:0)}, null, changeQuickRedirect, true, 9205, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeFeedLuxuryCardBinding.class);
    if(proxyResult.isSupported){
      return (ItemHomeFeedLuxuryCardBinding) proxyResult.result;
    }
    // Normal path: forwards to the four-argument overload, using DataBindingUtil's default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation. inflateInternal inflates R.layout.adi and builds the binding with
   * the given component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFeedLuxuryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeedLuxuryCardBinding>inflateInternal(inflater, R.layout.adi, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemHomeFeedLuxuryCardBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9206, new Class[]{LayoutInflater.class}, ItemHomeFeedLuxuryCardBinding.class);
    if(proxyResult.isSupported){
      return (ItemHomeFeedLuxuryCardBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFeedLuxuryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attach to false, which gives the single-argument inflate the
    // behaviour described above.
    return ViewDataBinding.<ItemHomeFeedLuxuryCardBinding>inflateInternal(inflater, R.layout.adi, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.adi instead of inflating a new one.
   */
  public static ItemHomeFeedLuxuryCardBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9207, new Class[]{View.class}, ItemHomeFeedLuxuryCardBinding.class);
    if(proxyResult.isSupported){
      return (ItemHomeFeedLuxuryCardBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFeedLuxuryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with the fixed layout id and casts the
    // returned binding to this class.
    return (ItemHomeFeedLuxuryCardBinding)bind(component, view, R.layout.adi);
  }
}
