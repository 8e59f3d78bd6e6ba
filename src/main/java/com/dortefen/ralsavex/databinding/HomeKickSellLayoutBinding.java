/*
 * Declares the abstract binding for the sell-area layout. It holds final references to the views
 * that the layout exposes and to two bindable variables, areaVo and viewModel, whose setters a
 * subclass implements. The constructor takes every view of the layout in a fixed parameter order
 * and assigns the ones declared as fields, so a subclass must pass its mapped views in exactly
 * that order.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.kickhome.view.KickHomeRotateCardView;
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel;
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeKickSellLayoutBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Area data shown by the layout. The subclass reads it when binding texts and images and again
     * at click time to pick a jump URL, and writes it through setAreaVo.
     */
    @Bindable
    public KickBMAreaVo areaVo;
    /**
     * Click target: the subclass passes it the clicked view and a URL taken from areaVo.
     */
    @Bindable
    public KickHomeViewModel viewModel;

    /**
     * The subclass wires this button to the handler that opens the bm card's exchange URL.
     */
    @NonNull
    public final ZZImageButton actionButton;
    @NonNull
    public final ConstraintLayout extraLayout;
    @NonNull
    public final ConstraintLayout recommendLayout;
    /**
     * The subclass wires this layout to the bm card's own jump URL, which differs from the
     * exchange URL used by actionButton.
     */
    @NonNull
    public final ConstraintLayout bmLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    /**
     * Top view of the layout, filled from slot 0 of the subclass's mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ZZSimpleDraweeView recommendPic;
    /**
     * Receives the extra card's list of pictures rather than a single URL.
     */
    @NonNull
    public final KickHomeRotateCardView extraRotateCard;
    @NonNull
    public final ZZSimpleDraweeView bmIcon;
    @NonNull
    public final ExcludeFontPaddingTextView titleText;
    @NonNull
    public final ExcludeFontPaddingTextView subtitleText;
    @NonNull
    public final View firstLine;
    @NonNull
    public final View secondLine;
    @NonNull
    public final ExcludeFontPaddingTextView recommendTitle;
    @NonNull
    public final ExcludeFontPaddingTextView extraTitle;
    /**
     * Its text size depends on whether the bm card's tag text is empty.
     */
    @NonNull
    public final ExcludeFontPaddingTextView bmSubTitle;
    @NonNull
    public final ExcludeFontPaddingTextView bmTitle;
    @NonNull
    public final ExcludeFontPaddingTextView descText;
    /**
     * Shows the bm card's money symbol as plain text.
     */
    @NonNull
    public final ExcludeFontPaddingTextView moneyText;
    /**
     * Hidden with GONE when the bm card reports empty tag text.
     */
    @NonNull
    public final ExcludeFontPaddingTextView tagText;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * sell subclass passes 0.
     */
    public HomeKickSellLayoutBinding(Object bindingComponent, View root, int localFieldCount, Space firstSpace,
            ZZImageButton actionButton, ConstraintLayout extraLayout, ConstraintLayout recommendLayout,
            ConstraintLayout bmLayout, ConstraintLayout contentLayout, ConstraintLayout topLayout, Space secondSpace,
            Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline,
            Guideline fifthGuideline, Guideline sixthGuideline, Guideline seventhGuideline, Guideline eighthGuideline,
            Guideline ninthGuideline, Guideline tenthGuideline, ConstraintLayout rootLayout,
            ZZSimpleDraweeView recommendPic, KickHomeRotateCardView extraRotateCard, ZZSimpleDraweeView bmIcon,
            ExcludeFontPaddingTextView titleText, ZZImageView iconImage, ExcludeFontPaddingTextView subtitleText,
            View firstLine, View secondLine, ExcludeFontPaddingTextView recommendTitle,
            ExcludeFontPaddingTextView extraTitle, ExcludeFontPaddingTextView bmSubTitle,
            ExcludeFontPaddingTextView bmTitle, ExcludeFontPaddingTextView descText,
            ExcludeFontPaddingTextView moneyText, ExcludeFontPaddingTextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.extraLayout = extraLayout;
        this.recommendLayout = recommendLayout;
        this.bmLayout = bmLayout;
        this.topLayout = topLayout;
        this.rootLayout = rootLayout;
        this.recommendPic = recommendPic;
        this.extraRotateCard = extraRotateCard;
        this.bmIcon = bmIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.recommendTitle = recommendTitle;
        this.extraTitle = extraTitle;
        this.bmSubTitle = bmSubTitle;
        this.bmTitle = bmTitle;
        this.descText = descText;
        this.moneyText = moneyText;
        this.tagText = tagText;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setAreaVo(@Nullable KickBMAreaVo areaVo);

    public abstract void setViewModel(@Nullable KickHomeViewModel viewModel);
}
