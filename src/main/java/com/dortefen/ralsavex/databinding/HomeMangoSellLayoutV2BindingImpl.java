/*
 * Binds one LemonBMAreaVo onto a sell-area card layout of fifty mapped views. The card holds a
 * title row, a phone card with price, tag, bubble and identifier, a recommend card, a carousel
 * preview, a red-packet strip, an activity strip and a trade-in stub. The constructor maps the
 * inflated views into a 50-slot array by tag and by id, passes them to the superclass, and calls
 * invalidateAll to schedule the first bind. setBmAreaVo or setVariable stores the object, sets a
 * dirty bit and requests a rebind; executeBindings later snapshots the bits under the object's
 * lock, reads every property behind null checks and pushes the values into the views.
 * invalidateAll, setVariable, setBmAreaVo and executeBindings each first call PatchProxy.proxy and
 * return early when its result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.vo.b2c.BtnInfoVo;
import com.ralsavex.home.lemon.vo.bm.CarouselAreaVo;
import com.ralsavex.home.lemon.vo.bm.LemonActInfoVo;
import com.ralsavex.home.lemon.vo.bm.LemonRecommendCardVo;
import com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo;
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.subscription.view.BindingAdapters;
import app.home.BindingAdaptersKt;

import java.util.List;

/**
 * Keeps as private fields only the bound views in slots 2, 16, 18 and 34. Every other mapped view
 * goes to the superclass constructor and is reached through the superclass's fields, such as
 * clMain or tvHomeSellPrice.
 */
public class HomeMangoSellLayoutV2BindingImpl extends HomeMangoSellLayoutV2Binding  {
    /**
     * Static and so shared by every instance. It is passed into each PatchProxy.proxy check in
     * this class together with a distinct integer constant per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because this layout maps no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Shows the phone card's bubble text; executeBindings hides it when the card reports its
     * bubble as empty.
     */
    @NonNull
    private final ExcludeFontPaddingTextView mboundView16;
    /**
     * Shows the phone card's identifier text; it is hidden or shown by the card's identifierEmpty
     * flag.
     */
    @NonNull
    private final ExcludeFontPaddingTextView mboundView18;
    /**
     * Background image of the card, loaded from bgUrl and shown only while bgVisible is true.
     */
    @NonNull
    private final ZZSimpleDraweeView mboundView2;
    /**
     * Plain view whose visibility follows tradeInVisible; no other property is bound to it.
     */
    @NonNull
    private final android.view.View mboundView34;
    /**
     * Maps the resource ids of views that are found only by id to array slots 35 to 49.
     * mapBindings stores each such view at its slot, so these numbers must match the casts in the
     * private constructor; for example, slot 48 must stay the ViewStub that is wrapped in a
     * ViewStubProxy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a6r, 35);
        sViewsWithIds.put(R.id.ayz, 36);
        sViewsWithIds.put(R.id.f7s, 37);
        sViewsWithIds.put(R.id.azv, 38);
        sViewsWithIds.put(R.id.azw, 39);
        sViewsWithIds.put(R.id.at1, 40);
        sViewsWithIds.put(R.id.l4, 41);
        sViewsWithIds.put(R.id.afr, 42);
        sViewsWithIds.put(R.id.p_, 43);
        sViewsWithIds.put(R.id.azy, 44);
        sViewsWithIds.put(R.id.azz, 45);
        sViewsWithIds.put(R.id.b00, 46);
        sViewsWithIds.put(R.id.b01, 47);
        sViewsWithIds.put(R.id.fyr, 48);
        sViewsWithIds.put(R.id.azc, 49);
    }

    /**
     * The array size of 50 must exceed the highest slot used, 49, or mapBindings would have
     * nowhere to put the last id-mapped view.
     */
    public HomeMangoSellLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a layout change that puts a
     * different view type at a slot fails here with a ClassCastException.
     */
    private HomeMangoSellLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; it agrees with onFieldChange, which never
        // reacts to any field. Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[41]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[42]
            , (androidx.legacy.widget.Space) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[25]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[17]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[6]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[7]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[8]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[28]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[30]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[31]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[5]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[24]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[27]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[19]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[15]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[21]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[20]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[22]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[37]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[11]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[33]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[32]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            );
        // Resets to null the tag of each view that the layout binds expressions to, once mapping
        // has found it.
        this.clMain.setTag(null);
        this.clMoreContainer.setTag(null);
        this.clNewMediaFans.setTag(null);
        this.clRecommendContainer.setTag(null);
        this.clRedPacket.setTag(null);
        this.clSellPhoneContainer.setTag(null);
        this.containerHomeSell.setTag(null);
        this.guidelineV1.setTag(null);
        this.guidelineV2.setTag(null);
        this.homeLemonSellLayoutParent.setTag(null);
        this.imgHomeSellGoods.setTag(null);
        this.imgHomeSellPhone.setTag(null);
        this.kickHomeSaleTitle.setTag(null);
        this.kickHomeSellArrow.setTag(null);
        this.kickHomeSellTitleDescribe.setTag(null);
        // The four private views are final, so each is assigned here, straight from its slot,
        // after the superclass has taken the rest.
        this.mboundView16 = (ExcludeFontPaddingTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ExcludeFontPaddingTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ZZSimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.sdvHomeSellMore.setTag(null);
        this.sdvNewMediaAvatar.setTag(null);
        this.sdvRedPacketBg.setTag(null);
        this.sdvRedPacketIcon.setTag(null);
        this.sdvTitleIcon.setTag(null);
        this.tvHomeSellGoodsTitle.setTag(null);
        this.tvHomeSellMore.setTag(null);
        this.tvHomeSellPhoneModel.setTag(null);
        this.tvHomeSellPhoneTitle.setTag(null);
        this.tvHomeSellPrice.setTag(null);
        this.tvHomeSellPriceSign.setTag(null);
        this.tvHomeSellPriceUp.setTag(null);
        this.tvNewMediaDesc.setTag(null);
        this.tvNewMediaNickName.setTag(null);
        this.tvRedPacketBtn.setTag(null);
        this.tvRedPacketDesc.setTag(null);
        // Links the stub to this binding, so a binding later inflated from it belongs to this one;
        // executeBindings runs that nested binding at its end.
        this.vsTradeIn.setContainingBinding(this);
        // Stores this binding on the root view, so the binding can be looked up from the root
        // afterwards.
        setRootTag(root);
        // Must come last: it requests a bind only after every field above is assigned, and the
        // bind reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Returns without touching the dirty bits when the proxy result reports isSupported.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites rather than ORs in the bit, so a pending 0x1 from setBmAreaVo is
                // dropped. Nothing is lost, because executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own bits; it does not ask the inflated trade-in stub binding
        // about its pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // When the proxy result reports isSupported, its boxed Boolean is returned in place of the
        // normal lookup.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8822, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 4 is the binding id of the bmAreaVo variable
        if (4 == variableId) {
            // A non-null object of any other class fails this cast with a ClassCastException; null
            // is accepted and later clears the bound views.
            setBmAreaVo((com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBmAreaVo(@Nullable com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo BmAreaVo) {
        // When the proxy result reports isSupported, the field and the dirty bits stay unchanged.
        if (PatchProxy.proxy(new Object[]{BmAreaVo}, this, changeQuickRedirect, false, 8823, new Class[]{com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written outside the lock. executeBindings copies it once into a local, so
        // one bind never mixes values from two objects.
        this.mBmAreaVo = BmAreaVo;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; executeBindings rebinds whenever either 0x1
            // or 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 4, the same id that setVariable accepts, before the
        // rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observable fields and so has none to react
     * to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // When the proxy result reports isSupported, no view is updated and the dirty bits stay
        // set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setBmAreaVo that lands after this point
        // sets a new bit and leads to another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy of the field.
        com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;

        // These defaults are what the views receive for any link in the chain that is null: null
        // text, a color of 0, false visibility booleans and margins of 0.
        java.lang.String bmAreaVoBmCardTagText = null;
        java.lang.String bmAreaVoBmCardPicUrl = null;
        java.lang.String bmAreaVoMoreCellRatio = null;
        float bmAreaVoGuideTitlePercentNew = 0;
        boolean bmAreaVoActInfoVisible = false;
        boolean bmAreaVoTitleIconVisible = false;
        java.lang.String bmAreaVoBmCardDesc = null;
        int bmAreaVoTitleColor = 0;
        float bmAreaVoGuideMainPercentNew = 0;
        java.lang.String bmAreaVoRedPacketInfoTitleIcon = null;
        boolean bmAreaVoBmCardIdentifierEmpty = false;
        boolean bmAreaVoSubTitleVisible = false;
        java.lang.String bmAreaVoRecommendCellRatio = null;
        java.lang.String bmAreaVoActInfoHeadImg = null;
        LemonThirdPartCardVo bmAreaVoBmCard = null;
        java.lang.String bmAreaVoPhoneCellRatio = null;
        LemonRedPacketInfoVo bmAreaVoRedPacketInfo = null;
        java.lang.String bmAreaVoRedPacketInfoTitle = null;
        int bmAreaVoRedPacketInfoTitleColorParsed = 0;
        java.lang.String bmAreaVoCarouselAreaItem0Title = null;
        java.lang.String bmAreaVoBmCardSubTitle = null;
        int bmAreaVoRedPacketInfoBtnInfoBtnTextColorParsed = 0;
        java.lang.String bmAreaVoRedPacketInfoBtnInfoBtnText = null;
        boolean bmAreaVoRedPacketVisible = false;
        java.lang.String bmAreaVoBmCardTitle = null;
        java.lang.String bmAreaVoRecommendCardTitle = null;
        java.lang.String bmAreaVoRecommendCardPic = null;
        java.lang.String bmAreaVoActInfoNickname = null;
        java.lang.String bmAreaVoMainCellRatio = null;
        boolean bmAreaVoTradeInVisible = false;
        java.lang.String bmAreaVoTitle = null;
        java.lang.String bmAreaVoDimenRatioNew = null;
        LemonRecommendCardVo bmAreaVoRecommendCard = null;
        BtnInfoVo bmAreaVoRedPacketInfoBtnInfo = null;
        java.lang.String bmAreaVoSubtitle = null;
        boolean bmAreaVoBgVisible = false;
        int bubbleVisibility = 0;
        java.lang.String bmAreaVoBmCardBubble = null;
        java.lang.String bmAreaVoCarouselAreaItem0Pic = null;
        java.lang.String bmAreaVoActInfoTitle = null;
        int phoneModelMarginTop = 0;
        int priceMarginTop = 0;
        int tagTextVisibility = 0;
        int identifierVisibility = 0;
        java.lang.String bmAreaVoBmCardIdentifier = null;
        java.lang.String bmAreaVoBmCardMoneySymbol = null;
        LemonActInfoVo bmAreaVoActInfo = null;
        java.lang.String bmAreaVoTitleIcon = null;
        java.lang.String bmAreaVoBgUrl = null;
        java.lang.String bmAreaVoRedPacketInfoBgUrl = null;
        CarouselAreaVo bmAreaVoCarouselArea = null;
        List<CarouselAreaVo.Item> bmAreaVoCarouselAreaItems = null;
        CarouselAreaVo.Item bmAreaVoCarouselAreaItem0 = null;
        boolean bmAreaVoBmCardBubbleEmpty = false;
        boolean bmAreaVoBmCardTagTextEmpty = false;
        boolean bmAreaVoBmCardTagTextEmpty1 = false;
        int bmAreaVoMainCellMargin = 0;

        // Bit 0x1 comes from setBmAreaVo and bit 0x2 from invalidateAll. With neither set, the
        // whole read and apply phase is skipped and only the nested stub binding runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bmAreaVo leaves every top-level local at its default. The nested reads
                // below then find null holders and leave their locals at defaults too.
                if (bmAreaVo != null) {
                    // read bmAreaVo.bmCard
                    bmAreaVoBmCard = bmAreaVo.getBmCard();
                    // read bmAreaVo.mainCellMargin
                    bmAreaVoMainCellMargin = bmAreaVo.getMainCellMargin();
                    // read bmAreaVo.carouselArea
                    bmAreaVoCarouselArea = bmAreaVo.getCarouselArea();
                    // read bmAreaVo.bgVisible
                    bmAreaVoBgVisible = bmAreaVo.getBgVisible();
                    // read bmAreaVo.redPacketInfo
                    bmAreaVoRedPacketInfo = bmAreaVo.getRedPacketInfo();
                    // read bmAreaVo.actInfoVisible
                    bmAreaVoActInfoVisible = bmAreaVo.getActInfoVisible();
                    // read bmAreaVo.phoneCellRatio
                    bmAreaVoPhoneCellRatio = bmAreaVo.getPhoneCellRatio();
                    // read bmAreaVo.moreCellRatio
                    bmAreaVoMoreCellRatio = bmAreaVo.getMoreCellRatio();
                    // read bmAreaVo.subtitle
                    bmAreaVoSubtitle = bmAreaVo.getSubtitle();
                    // read bmAreaVo.titleIconVisible
                    bmAreaVoTitleIconVisible = bmAreaVo.getTitleIconVisible();
                    // read bmAreaVo.dimenRatioNew
                    bmAreaVoDimenRatioNew = bmAreaVo.getDimenRatioNew();
                    // read bmAreaVo.subTitleVisible
                    bmAreaVoSubTitleVisible = bmAreaVo.getSubTitleVisible();
                    // read bmAreaVo.recommendCard
                    bmAreaVoRecommendCard = bmAreaVo.getRecommendCard();
                    // read bmAreaVo.recommendCellRatio
                    bmAreaVoRecommendCellRatio = bmAreaVo.getRecommendCellRatio();
                    // read bmAreaVo.mainCellRatio
                    bmAreaVoMainCellRatio = bmAreaVo.getMainCellRatio();
                    // read bmAreaVo.title
                    bmAreaVoTitle = bmAreaVo.getTitle();
                    // read bmAreaVo.titleIcon
                    bmAreaVoTitleIcon = bmAreaVo.getTitleIcon();
                    // read bmAreaVo.redPacketVisible
                    bmAreaVoRedPacketVisible = bmAreaVo.getRedPacketVisible();
                    // read bmAreaVo.tradeInVisible
                    bmAreaVoTradeInVisible = bmAreaVo.getTradeInVisible();
                    // read bmAreaVo.actInfo
                    bmAreaVoActInfo = bmAreaVo.getActInfo();
                    // read bmAreaVo.titleColor
                    bmAreaVoTitleColor = bmAreaVo.getTitleColor();
                    // read bmAreaVo.guideTitlePercentNew
                    bmAreaVoGuideTitlePercentNew = bmAreaVo.getGuideTitlePercentNew();
                    // read bmAreaVo.guideMainPercentNew
                    bmAreaVoGuideMainPercentNew = bmAreaVo.getGuideMainPercentNew();
                    // read bmAreaVo.bgUrl
                    bmAreaVoBgUrl = bmAreaVo.getBgUrl();
                }

                // A null bmCard leaves the three empty flags false. The bubble, tag text and
                // identifier then come out visible, with null text.
                if (bmAreaVoBmCard != null) {
                    // read bmAreaVo.bmCard.bubbleEmpty
                    bmAreaVoBmCardBubbleEmpty = bmAreaVoBmCard.isBubbleEmpty();
                    // read bmAreaVo.bmCard.picUrl
                    bmAreaVoBmCardPicUrl = bmAreaVoBmCard.getPicUrl();
                    // read bmAreaVo.bmCard.desc
                    bmAreaVoBmCardDesc = bmAreaVoBmCard.getDesc();
                    // read bmAreaVo.bmCard.identifier
                    bmAreaVoBmCardIdentifier = bmAreaVoBmCard.getIdentifier();
                    // read bmAreaVo.bmCard.title
                    bmAreaVoBmCardTitle = bmAreaVoBmCard.getTitle();
                    // read bmAreaVo.bmCard.tagTextEmpty
                    bmAreaVoBmCardTagTextEmpty = bmAreaVoBmCard.isTagTextEmpty();
                    // read bmAreaVo.bmCard.moneySymbol
                    bmAreaVoBmCardMoneySymbol = bmAreaVoBmCard.getMoneySymbol();
                    // read bmAreaVo.bmCard.tagTextEmpty
                    bmAreaVoBmCardTagTextEmpty1 = bmAreaVoBmCard.isTagTextEmpty();
                    // read bmAreaVo.bmCard.subTitle
                    bmAreaVoBmCardSubTitle = bmAreaVoBmCard.getSubTitle();
                    // read bmAreaVo.bmCard.identifierEmpty
                    bmAreaVoBmCardIdentifierEmpty = bmAreaVoBmCard.isIdentifierEmpty();
                    // read bmAreaVo.bmCard.bubble
                    bmAreaVoBmCardBubble = bmAreaVoBmCard.getBubble();
                    // read bmAreaVo.bmCard.tagText
                    bmAreaVoBmCardTagText = bmAreaVoBmCard.getTagText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(bmAreaVoBmCardBubbleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if((dirtyFlags & 0x3L) != 0) {
                    if(bmAreaVoBmCardTagTextEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(bmAreaVoBmCardTagTextEmpty1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(bmAreaVoBmCardIdentifierEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Only the list is read here; a null carousel leaves the list null, so no item is
                // taken below.
                if (bmAreaVoCarouselArea != null) {
                    // read bmAreaVo.carouselArea.items
                    bmAreaVoCarouselAreaItems = bmAreaVoCarouselArea.getItems();
                }

                // Text colors come from the already parsed getters, so this method does no color
                // parsing of its own.
                if (bmAreaVoRedPacketInfo != null) {
                    // read bmAreaVo.redPacketInfo.btnInfo
                    bmAreaVoRedPacketInfoBtnInfo = bmAreaVoRedPacketInfo.getBtnInfo();
                    // read bmAreaVo.redPacketInfo.titleColorParsed
                    bmAreaVoRedPacketInfoTitleColorParsed = bmAreaVoRedPacketInfo.getTitleColorParsed();
                    // read bmAreaVo.redPacketInfo.titleIcon
                    bmAreaVoRedPacketInfoTitleIcon = bmAreaVoRedPacketInfo.getTitleIcon();
                    // read bmAreaVo.redPacketInfo.title
                    bmAreaVoRedPacketInfoTitle = bmAreaVoRedPacketInfo.getTitle();
                    // read bmAreaVo.redPacketInfo.bgUrl
                    bmAreaVoRedPacketInfoBgUrl = bmAreaVoRedPacketInfo.getBgUrl();
                }

                // A null recommend card leaves its picture and title null, which clears the goods
                // image and title.
                if (bmAreaVoRecommendCard != null) {
                    // read bmAreaVo.recommendCard.pic
                    bmAreaVoRecommendCardPic = bmAreaVoRecommendCard.getPic();
                    // read bmAreaVo.recommendCard.title
                    bmAreaVoRecommendCardTitle = bmAreaVoRecommendCard.getTitle();
                }

                // A null activity info leaves the avatar, nickname and description unset. Whether
                // the strip shows is decided separately by actInfoVisible.
                if (bmAreaVoActInfo != null) {
                    // read bmAreaVo.actInfo.headImg
                    bmAreaVoActInfoHeadImg = bmAreaVoActInfo.getHeadImg();
                    // read bmAreaVo.actInfo.nickname
                    bmAreaVoActInfoNickname = bmAreaVoActInfo.getNickname();
                    // read bmAreaVo.actInfo.title
                    bmAreaVoActInfoTitle = bmAreaVoActInfo.getTitle();
                }
                // read bmAreaVo.bmCard.bubbleEmpty ? 8 : 0
                bubbleVisibility = ((bmAreaVoBmCardBubbleEmpty) ? (8) : (0));
                // read tvHomeSellPhoneModel.resources
                Resources tvHomeSellPhoneModelResources = tvHomeSellPhoneModel.getResources();
                // read bmAreaVo.bmCard.tagTextEmpty ? tvHomeSellPhoneModel.resources.getDimension(R.dimen.qa) : tvHomeSellPhoneModel.resources.getDimension(R.dimen.jt)
                phoneModelMarginTop = (int) ((bmAreaVoBmCardTagTextEmpty) ? (tvHomeSellPhoneModelResources.getDimension(R.dimen.qa)) : (tvHomeSellPhoneModelResources.getDimension(R.dimen.jt)));
                // read tvHomeSellPrice.resources.getDimension(bmAreaVo.bmCard.tagTextEmpty ? R.dimen.a37 : R.dimen.jt)
                priceMarginTop = (int) tvHomeSellPrice.getResources().getDimension((bmAreaVoBmCardTagTextEmpty) ? (R.dimen.a37) : (R.dimen.jt));
                // read bmAreaVo.bmCard.tagTextEmpty ? 8 : 0
                tagTextVisibility = ((bmAreaVoBmCardTagTextEmpty1) ? (8) : (0));
                // read bmAreaVo.bmCard.identifierEmpty ? 8 : 0
                identifierVisibility = ((bmAreaVoBmCardIdentifierEmpty) ? (8) : (0));

                // Only the first carousel item is used. A null or empty list leaves the item null,
                // and the size check keeps get(0) from throwing on an empty list.
                if (bmAreaVoCarouselAreaItems != null && !bmAreaVoCarouselAreaItems.isEmpty()) {
                    // read bmAreaVo.carouselArea.items[0]
                    bmAreaVoCarouselAreaItem0 = bmAreaVoCarouselAreaItems.get(0);
                }

                // A missing button info leaves the button text null and its color 0, which is a
                // fully transparent color int.
                if (bmAreaVoRedPacketInfoBtnInfo != null) {
                    // read bmAreaVo.redPacketInfo.btnInfo.btnText
                    bmAreaVoRedPacketInfoBtnInfoBtnText = bmAreaVoRedPacketInfoBtnInfo.getBtnText();
                    // read bmAreaVo.redPacketInfo.btnInfo.btnTextColorParsed
                    bmAreaVoRedPacketInfoBtnInfoBtnTextColorParsed = bmAreaVoRedPacketInfoBtnInfo.getBtnTextColorParsed();
                }

                // The item's picture feeds the animated image on sdvHomeSellMore and its title
                // feeds tvHomeSellMore.
                if (bmAreaVoCarouselAreaItem0 != null) {
                    // read bmAreaVo.carouselArea.items[0].pic
                    bmAreaVoCarouselAreaItem0Pic = bmAreaVoCarouselAreaItem0.getPic();
                    // read bmAreaVo.carouselArea.items[0].title
                    bmAreaVoCarouselAreaItem0Title = bmAreaVoCarouselAreaItem0.getTitle();
                }
            }
        // Runs for either dirty bit, even when bmAreaVo is null. In that case the defaults are
        // pushed, which clears stale text and images and hides every view bound with applyVisible.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each container takes its own ratio string from bmAreaVo; a null ratio is passed to
            // bindDimensionRatio as is.
            BindingAdaptersKt.bindDimensionRatio(this.clMain, bmAreaVoMainCellRatio);
            BindingAdaptersKt.bindDimensionRatio(this.clMoreContainer, bmAreaVoMoreCellRatio);
            BindingAdapters.applyVisible(this.clNewMediaFans, bmAreaVoActInfoVisible);
            BindingAdaptersKt.bindDimensionRatio(this.clRecommendContainer, bmAreaVoRecommendCellRatio);
            BindingAdapters.applyVisible(this.clRedPacket, bmAreaVoRedPacketVisible);
            BindingAdaptersKt.bindDimensionRatio(this.clSellPhoneContainer, bmAreaVoPhoneCellRatio);
            // containerHomeSell gets both a horizontal margin and its own ratio from the same bind
            // pass.
            BindingAdaptersKt.bindMarginHorizontal(this.containerHomeSell, bmAreaVoMainCellMargin);
            BindingAdaptersKt.bindDimensionRatio(this.containerHomeSell, bmAreaVoDimenRatioNew);
            // The two guidelines take float percents; when bmAreaVo is null both receive 0.
            BindingAdaptersKt.bindGuidePercent(this.guidelineV1, bmAreaVoGuideTitlePercentNew);
            BindingAdaptersKt.bindGuidePercent(this.guidelineV2, bmAreaVoGuideMainPercentNew);
            // The recommend picture goes through the animated loader, while the phone picture on
            // the next line uses the plain loader.
            BindingAdaptersKt.bindAnimImageUrl(this.imgHomeSellGoods, bmAreaVoRecommendCardPic);
            BindingAdaptersKt.bindImageUrl(this.imgHomeSellPhone, bmAreaVoBmCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickHomeSaleTitle, bmAreaVoTitle);
            // Title text and title color are set together. The same color also tints the arrow
            // below, so the two stay matched.
            this.kickHomeSaleTitle.setTextColor(bmAreaVoTitleColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickHomeSellTitleDescribe, bmAreaVoSubtitle);
            BindingAdapters.applyVisible(this.kickHomeSellTitleDescribe, bmAreaVoSubTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, bmAreaVoBmCardBubble);
            // The visibility value is 8 when the bubble is empty and 0 otherwise; these are the
            // View.GONE and View.VISIBLE constants. For example, a card with an empty bubble gives
            // 8, so the text is hidden.
            this.mboundView16.setVisibility(bubbleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, bmAreaVoBmCardIdentifier);
            // Same rule as the bubble: an empty identifier gives 8 (gone) and anything else gives
            // 0 (visible).
            this.mboundView18.setVisibility(identifierVisibility);
            // The background's visibility and its image source come from two separate getters, so
            // a URL can load into a view that stays hidden.
            BindingAdapters.applyVisible(this.mboundView2, bmAreaVoBgVisible);
            GoodsInfoAdapter.loadImageUrl(this.mboundView2, bmAreaVoBgUrl);
            // Only visibility is bound here; tradeInVisible does not inflate the vsTradeIn stub.
            BindingAdapters.applyVisible(this.mboundView34, bmAreaVoTradeInVisible);
            BindingAdaptersKt.bindAnimImageUrl(this.sdvHomeSellMore, bmAreaVoCarouselAreaItem0Pic);
            // The avatar, red-packet background, red-packet icon and title icon all go through
            // GoodsInfoAdapter.loadImageUrl.
            GoodsInfoAdapter.loadImageUrl(this.sdvNewMediaAvatar, bmAreaVoActInfoHeadImg);
            GoodsInfoAdapter.loadImageUrl(this.sdvRedPacketBg, bmAreaVoRedPacketInfoBgUrl);
            GoodsInfoAdapter.loadImageUrl(this.sdvRedPacketIcon, bmAreaVoRedPacketInfoTitleIcon);
            GoodsInfoAdapter.loadImageUrl(this.sdvTitleIcon, bmAreaVoTitleIcon);
            BindingAdapters.applyVisible(this.sdvTitleIcon, bmAreaVoTitleIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellGoodsTitle, bmAreaVoRecommendCardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellMore, bmAreaVoCarouselAreaItem0Title);
            // When the tag text is empty, the top margin comes from dimen qa; otherwise it comes
            // from jt. getDimension returns pixels as a float and the int cast drops the fraction,
            // so 10.5 becomes 10.
            BindingAdaptersKt.bindMarginTop(this.tvHomeSellPhoneModel, phoneModelMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPhoneModel, bmAreaVoBmCardSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPhoneTitle, bmAreaVoBmCardTitle);
            // Picks a37 when the tag text is empty and jt otherwise. With a tag present, the price
            // and the phone model therefore share the same top margin.
            BindingAdaptersKt.bindMarginTop(this.tvHomeSellPrice, priceMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPrice, bmAreaVoBmCardDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPriceSign, bmAreaVoBmCardMoneySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPriceUp, bmAreaVoBmCardTagText);
            // This visibility comes from a second isTagTextEmpty read: an empty tag gives 8 and
            // hides the label, a present tag gives 0.
            this.tvHomeSellPriceUp.setVisibility(tagTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMediaDesc, bmAreaVoActInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMediaNickName, bmAreaVoActInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPacketBtn, bmAreaVoRedPacketInfoBtnInfoBtnText);
            // The button and description colors are parsed ints from the red-packet objects. When
            // those objects are missing the color is 0, which is transparent.
            this.tvRedPacketBtn.setTextColor(bmAreaVoRedPacketInfoBtnInfoBtnTextColorParsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPacketDesc, bmAreaVoRedPacketInfoTitle);
            this.tvRedPacketDesc.setTextColor(bmAreaVoRedPacketInfoTitleColorParsed);
            // image tinting needs API 21
            if (getBuildSdkInt() >= 21) {
                // Turns the title color int into a single-color ColorStateList for the arrow's
                // tint. On older APIs the arrow keeps its layout tint.
                this.kickHomeSellArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(bmAreaVoTitleColor));
            }
        }
            // Runs the nested stub binding on every call, dirty or not, but only once the stub has
            // been inflated and has produced a binding.
            if(this.vsTradeIn.getBinding() != null) {
                executeBindingsOn(this.vsTradeIn.getBinding());
            }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
