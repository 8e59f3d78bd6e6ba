/*
 * Binds a KickBMAreaVo and a KickHomeViewModel to the sell-area layout. Each setter ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock, reads titles, URLs and card fields from the area value when bit 0x1 or 0x4 is set, and
 * writes them to the views; bit 0x4 also installs the five click listeners. Each listener carries
 * a source id that routes back to _internalCallbackOnClick, which reads the current viewModel and
 * areaVo and passes the matching jump URL to handleTabClick.
 */
package com.dortefen.ralsavex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.kickhome.view.KickHomeRotateCardView;
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel;
import com.ralsavex.kickhome.vo.bm.KickBMAreaVo;
import com.ralsavex.kickhome.vo.bm.KickExtraCardVo;
import com.ralsavex.kickhome.vo.bm.KickRecommendCardVo;
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.binding.adapter.BindingUtils;

import java.util.List;

public class HomeKickSellLayoutBindingImpl extends HomeKickSellLayoutBinding implements OnClickListener.Listener {

    public static ChangeQuickRedirect changeQuickRedirect;
    // views
    @NonNull
    public final ExcludeFontPaddingTextView bubbleText;
    @NonNull
    public final ExcludeFontPaddingTextView identifierText;
    // listeners
    @Nullable
    public final View.OnClickListener bmExchangeListener;
    @Nullable
    public final View.OnClickListener recommendListener;
    @Nullable
    public final View.OnClickListener extraListener;
    @Nullable
    public final View.OnClickListener areaListener;
    @Nullable
    public final View.OnClickListener bmListener;
    // bit 0: areaVo, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sellIdIndexes = new SparseIntArray();

    static {
        sellIdIndexes.put(R.id.z0, 20);
        sellIdIndexes.put(R.id.amu, 21);
        sellIdIndexes.put(R.id.amv, 22);
        sellIdIndexes.put(R.id.bcs, 23);
        sellIdIndexes.put(R.id.amp, 24);
        sellIdIndexes.put(R.id.amq, 25);
        sellIdIndexes.put(R.id.amx, 26);
        sellIdIndexes.put(R.id.amy, 27);
        sellIdIndexes.put(R.id.agw, 28);
        sellIdIndexes.put(R.id.im, 29);
        sellIdIndexes.put(R.id.d6k, 30);
        sellIdIndexes.put(R.id.amz, 31);
        sellIdIndexes.put(R.id.an0, 32);
        sellIdIndexes.put(R.id.d6l, 33);
        sellIdIndexes.put(R.id.an1, 34);
        sellIdIndexes.put(R.id.an2, 35);
    }

    public HomeKickSellLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sellIdIndexes));
    }

    private HomeKickSellLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the base constructor's parameters exactly. For example, slot
        // 13 is the action button, slot 20 the content layout and slot 0 the root layout.
        super(
                bindingComponent,
                root,
                0,
                (Space) bindings[29],
                (ZZImageButton) bindings[13],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[1],
                (Space) bindings[28],
                (Guideline) bindings[26],
                (Guideline) bindings[27],
                (Guideline) bindings[31],
                (Guideline) bindings[32],
                (Guideline) bindings[34],
                (Guideline) bindings[35],
                (Guideline) bindings[24],
                (Guideline) bindings[25],
                (Guideline) bindings[21],
                (Guideline) bindings[22],
                (ConstraintLayout) bindings[0],
                (ZZSimpleDraweeView) bindings[16],
                (KickHomeRotateCardView) bindings[19],
                (ZZSimpleDraweeView) bindings[7],
                (ExcludeFontPaddingTextView) bindings[2],
                (ZZImageView) bindings[23],
                (ExcludeFontPaddingTextView) bindings[3],
                (View) bindings[30],
                (View) bindings[33],
                (ExcludeFontPaddingTextView) bindings[15],
                (ExcludeFontPaddingTextView) bindings[18],
                (ExcludeFontPaddingTextView) bindings[9],
                (ExcludeFontPaddingTextView) bindings[5],
                (ExcludeFontPaddingTextView) bindings[11],
                (ExcludeFontPaddingTextView) bindings[10],
                (ExcludeFontPaddingTextView) bindings[12]
        );
        // Clears the mapping tag that each bound view carried; once the view has been located,
        // nothing reads that tag again.
        this.actionButton.setTag(null);
        this.extraLayout.setTag(null);
        this.recommendLayout.setTag(null);
        this.bmLayout.setTag(null);
        this.topLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.recommendPic.setTag(null);
        this.extraRotateCard.setTag(null);
        this.bmIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bubbleText = (ExcludeFontPaddingTextView) bindings[6];
        this.bubbleText.setTag(null);
        this.identifierText = (ExcludeFontPaddingTextView) bindings[8];
        this.identifierText.setTag(null);
        this.recommendTitle.setTag(null);
        this.extraTitle.setTag(null);
        this.bmSubTitle.setTag(null);
        this.bmTitle.setTag(null);
        this.descText.setTag(null);
        this.moneyText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        this.bmExchangeListener = new OnClickListener(this, 3);
        this.recommendListener = new OnClickListener(this, 4);
        this.extraListener = new OnClickListener(this, 5);
        this.areaListener = new OnClickListener(this, 1);
        this.bmListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // When PatchProxy reports the call as supported, this binding pass is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KickBMAreaVo areaVo = this.areaVo;
        // Mask 0x5 combines the areaVo bit 0x1 and the full-rebind bit 0x4. A viewModel-only
        // change (0x2) skips all data extraction because no view shows viewModel data.
        long areaDirty = dirtyFlags & 0x5L;
        List<String> extraPicList;
        String recommendPicUrl;
        String extraCardTitle;
        String recommendCardTitle;
        String areaTitle;
        String areaSubtitle;
        String bmPicUrl;
        String bmSubTitleValue;
        String bmTitleValue;
        String bubble;
        String identifier;
        String desc;
        String moneySymbol;
        String tag;
        int bubbleVisibility;
        int identifierVisibility;
        int bmSubTitleSize;
        int descSize;
        int tagVisibility;
        if (areaDirty != 0L) {
            LemonThirdPartCardVo bmCard;
            KickRecommendCardVo recommendCard;
            KickExtraCardVo extraCard;
            // With a null areaVo, every derived title and card stays null, so the views receive
            // null texts and URLs.
            if (areaVo != null) {
                areaSubtitle = areaVo.getSubtitle();
                bmCard = areaVo.getBmCard();
                recommendCard = areaVo.getRecommendCard();
                extraCard = areaVo.getExtraCard();
                areaTitle = areaVo.getTitle();
            } else {
                areaTitle = null;
                areaSubtitle = null;
                bmCard = null;
                recommendCard = null;
                extraCard = null;
            }
            boolean bubbleEmpty;
            boolean identifierEmpty;
            boolean tagTextEmpty;
            boolean tagTextHidden;
            // With no bm card, all the empty-checks stay false, so the bubble, identifier and tag
            // views end up VISIBLE.
            if (bmCard != null) {
                bmSubTitleValue = bmCard.getSubTitle();
                bubbleEmpty = bmCard.isBubbleEmpty();
                bmPicUrl = bmCard.getPicUrl();
                identifierEmpty = bmCard.isIdentifierEmpty();
                desc = bmCard.getDesc();
                identifier = bmCard.getIdentifier();
                bmTitleValue = bmCard.getTitle();
                bubble = bmCard.getBubble();
                tagTextEmpty = bmCard.isTagTextEmpty();
                moneySymbol = bmCard.getMoneySymbol();
                tagTextHidden = bmCard.isTagTextEmpty();
                tag = bmCard.getTagText();
            } else {
                tag = null;
                bmSubTitleValue = null;
                bmPicUrl = null;
                desc = null;
                identifier = null;
                bmTitleValue = null;
                bubble = null;
                moneySymbol = null;
                bubbleEmpty = false;
                identifierEmpty = false;
                tagTextEmpty = false;
                tagTextHidden = false;
            }
            if (areaDirty != 0L) {
                dirtyFlags |= bubbleEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= identifierEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (tagTextEmpty) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= tagTextHidden ? 0x10L : 0x8L;
            }
            if (recommendCard != null) {
                recommendPicUrl = recommendCard.getPic();
                recommendCardTitle = recommendCard.getTitle();
            } else {
                recommendPicUrl = null;
                recommendCardTitle = null;
            }
            if (extraCard != null) {
                extraCardTitle = extraCard.getTitle();
                extraPicList = extraCard.getPicList();
            } else {
                extraCardTitle = null;
                extraPicList = null;
            }
            // GONE removes a view from the layout entirely. For example, bubbleEmpty true gives
            // View.GONE (8) and false gives View.VISIBLE (0).
            bubbleVisibility = bubbleEmpty ? View.GONE : View.VISIBLE;
            identifierVisibility = identifierEmpty ? View.GONE : View.VISIBLE;
            Resources resources = this.bmSubTitle.getResources();
            // The sizes switch on empty tag text: empty picks dimension i8 for the subtitle and k3
            // for the description, otherwise both use go. getDimension returns pixels as a float,
            // which is truncated to an int.
            bmSubTitleSize = (int) (tagTextEmpty ? resources.getDimension(R.dimen.i8)
                    : resources.getDimension(R.dimen.go));
            descSize = (int) (tagTextEmpty ? this.descText.getResources().getDimension(R.dimen.k3)
                    : this.descText.getResources().getDimension(R.dimen.go));
            // The tag view shows only when the card reports non-empty tag text.
            tagVisibility = !tagTextHidden ? View.VISIBLE : View.GONE;
        } else {
            // Placeholders for when the area bits are clear; they are never written to views
            // because the 0x5 block below is skipped.
            bmPicUrl = null;
            areaTitle = null;
            areaSubtitle = null;
            extraPicList = null;
            bubble = null;
            identifier = null;
            recommendCardTitle = null;
            recommendPicUrl = null;
            extraCardTitle = null;
            bmSubTitleValue = null;
            bmTitleValue = null;
            desc = null;
            moneySymbol = null;
            tag = null;
            bubbleVisibility = 0;
            identifierVisibility = 0;
            descSize = 0;
            tagVisibility = 0;
            bmSubTitleSize = 0;
        }
        // Listeners change only on a full rebind, so they are attached after invalidateAll instead
        // of on every data change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.actionButton.setOnClickListener(this.bmExchangeListener);
            this.extraLayout.setOnClickListener(this.extraListener);
            this.recommendLayout.setOnClickListener(this.recommendListener);
            this.bmLayout.setOnClickListener(this.bmListener);
            this.topLayout.setOnClickListener(this.areaListener);
        }
        // All area-driven views are written together, so any areaVo change refreshes every text,
        // image and visibility. For the subtitle and the description, the text size is set before
        // the text.
        if ((dirtyFlags & 0x5L) != 0L) {
            BindingUtils.setImageUrl(this.recommendPic, recommendPicUrl);
            BindingUtils.setPicList(this.extraRotateCard, extraPicList);
            BindingUtils.setImageUrl(this.bmIcon, bmPicUrl);
            TextViewBindingAdapter.setText(this.titleText, areaTitle);
            TextViewBindingAdapter.setText(this.subtitleText, areaSubtitle);
            TextViewBindingAdapter.setText(this.bubbleText, bubble);
            this.bubbleText.setVisibility(bubbleVisibility);
            TextViewBindingAdapter.setText(this.identifierText, identifier);
            this.identifierText.setVisibility(identifierVisibility);
            TextViewBindingAdapter.setText(this.recommendTitle, recommendCardTitle);
            TextViewBindingAdapter.setText(this.extraTitle, extraCardTitle);
            BindingUtils.setTextSize(this.bmSubTitle, bmSubTitleSize);
            TextViewBindingAdapter.setText(this.bmSubTitle, bmSubTitleValue);
            TextViewBindingAdapter.setText(this.bmTitle, bmTitleValue);
            BindingUtils.setTextSize(this.descText, descSize);
            TextViewBindingAdapter.setText(this.descText, desc);
            TextViewBindingAdapter.setText(this.moneyText, moneySymbol);
            TextViewBindingAdapter.setText(this.tagText, tag);
            this.tagText.setVisibility(tagVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // When PatchProxy reports the call as supported, the click is not dispatched here.
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), view}, this, changeQuickRedirect, false, 4998, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each case reads the fields at click time, so it uses the latest areaVo and viewModel. It
        // does nothing if either of them, or the card it needs, is null.
        switch (sourceId) {
            // The action button sends the bm card's exchange URL, while case 2 sends the same
            // card's regular jump URL.
            case 3: {
                KickHomeViewModel viewModel = this.viewModel;
                KickBMAreaVo areaVo = this.areaVo;
                if ((viewModel != null) && (areaVo != null)) {
                    LemonThirdPartCardVo bmCard = areaVo.getBmCard();
                    if (bmCard != null) {
                        viewModel.handleTabClick(view, bmCard.getExchangeJumpUrl());
                    }
                }
                break;
            }
            case 4: {
                KickHomeViewModel viewModel = this.viewModel;
                KickBMAreaVo areaVo = this.areaVo;
                if ((viewModel != null) && (areaVo != null)) {
                    KickRecommendCardVo recommendCard = areaVo.getRecommendCard();
                    if (recommendCard != null) {
                        viewModel.handleTabClick(view, recommendCard.getJumpUrl());
                    }
                }
                break;
            }
            case 5: {
                KickHomeViewModel viewModel = this.viewModel;
                KickBMAreaVo areaVo = this.areaVo;
                if ((viewModel != null) && (areaVo != null)) {
                    KickExtraCardVo extraCard = areaVo.getExtraCard();
                    if (extraCard != null) {
                        viewModel.handleTabClick(view, extraCard.getJumpUrl());
                    }
                }
                break;
            }
            // The top layout sends the area's own jump URL and needs no card.
            case 1: {
                KickHomeViewModel viewModel = this.viewModel;
                KickBMAreaVo areaVo = this.areaVo;
                if ((viewModel != null) && (areaVo != null)) {
                    viewModel.handleTabClick(view, areaVo.getJumpUrl());
                }
                break;
            }
            case 2: {
                KickHomeViewModel viewModel = this.viewModel;
                KickBMAreaVo areaVo = this.areaVo;
                if ((viewModel != null) && (areaVo != null)) {
                    LemonThirdPartCardVo bmCard = areaVo.getBmCard();
                    if (bmCard != null) {
                        viewModel.handleTabClick(view, bmCard.getJumpUrl());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setAreaVo(@Nullable KickBMAreaVo areaVo) {
        if (PatchProxy.proxy(new Object[]{areaVo}, this, changeQuickRedirect, false, 4995, new Class[]{KickBMAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules sees the new value.
        this.areaVo = areaVo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 5 is the variable id that setVariable also routes to setAreaVo.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable KickHomeViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 4996, new Class[]{KickHomeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 22 is the viewModel id. executeBindings reads no view data under bit 0x2, so the new
        // value matters only when a click reads it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 makes executeBindings treat areaVo as dirty and
            // attach the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 4994, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Ids 5 and 22 go to the typed setters, whose casts throw ClassCastException on a wrong
        // type; any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setAreaVo((KickBMAreaVo) variable);
        } else if (22 == variableId) {
            setViewModel((KickHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change notifications never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
