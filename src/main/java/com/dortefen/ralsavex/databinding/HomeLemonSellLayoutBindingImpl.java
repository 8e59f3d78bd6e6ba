/*
 * Binds one home-screen selling section of views to a LemonBMAreaVo and sends taps on six of its
 * views to LemonHomeViewModel.jump, using URLs read from that value object. Callers supply the two
 * variables through setBmAreaVo, setHelper or setVariable. Each setter records a dirty bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then writes text, colors, images, visibility, margins and guideline percents into
 * the views. Click listeners are attached on the pass that carries the 0x4 bit set by
 * invalidateAll, and they read mHelper and mBmAreaVo only at the moment of a tap.
 */
package com.dortefen.ralsavex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo;
import com.ralsavex.home.lemon.vo.bm.LemonExtraCardVo;
import com.ralsavex.home.lemon.vo.bm.LemonRecommendCardVo;
import com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo;
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.home.view.HomeRotateCardView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.subscription.view.BindingAdapters;
import app.home.BindingAdaptersKt;

import java.util.List;

public class HomeLemonSellLayoutBindingImpl extends HomeLemonSellLayoutBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; each instance method shown
     * skips its own body whenever the call made with it reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 35 to 47 of the bindings
     * array; the private constructor reads those slots and casts them to the Space, Guideline,
     * ConstraintLayout, View and ZZTextView types the base class expects.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once in the static initializer, shared by every instance and only read
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayz, 35);
        sViewsWithIds.put(R.id.f7s, 36);
        sViewsWithIds.put(R.id.a0g, 37);
        sViewsWithIds.put(R.id.azv, 38);
        sViewsWithIds.put(R.id.azw, 39);
        sViewsWithIds.put(R.id.at1, 40);
        sViewsWithIds.put(R.id.l4, 41);
        sViewsWithIds.put(R.id.afr, 42);
        sViewsWithIds.put(R.id.azy, 43);
        sViewsWithIds.put(R.id.azz, 44);
        sViewsWithIds.put(R.id.b00, 45);
        sViewsWithIds.put(R.id.b01, 46);
        sViewsWithIds.put(R.id.azc, 47);
    }
    // views
    @NonNull
    private final ExcludeFontPaddingTextView tvHomeSellBubble;
    /**
     * Kept in this class rather than the base class; it comes from slot 18, and executeBindings
     * writes its text and its visibility from bmCard.identifierEmpty.
     */
    @NonNull
    private final ExcludeFontPaddingTextView tvHomeSellIdentifier;
    /**
     * Comes from slot 2; executeBindings sets its visibility from bgVisible and loads bgUrl into
     * it.
     */
    @NonNull
    private final ZZSimpleDraweeView sdvHomeSellBg;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Wraps source id 5, is attached to clMoreContainer, and leads to the extra card's jump URL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Wraps source id 4, is attached to clRecommendContainer, and leads to the recommend card's
     * jump URL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Wraps source id 3, is attached to btHomeSellChangePhone, and leads to bmCard's exchange jump
     * URL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Wraps source id 2, is attached to clSellPhoneContainer, and leads to bmCard's jump URL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Wraps source id 1, is attached to containerHomeSellTitle, and leads to the area's own jump
     * URL.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the view tree under root and fills a 48-slot array (indices 0 to 47, the
     * highest being 47 in sViewsWithIds); the private constructor then unpacks that array.
     */
    public HomeLemonSellLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base class is the number of observed local fields, which is why
     * onFieldChange never has anything to react to.
     */
    private HomeLemonSellLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with what mapBindings put in each position; a wrong index
        // makes one of these casts throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[41]
            , (ZZTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[42]
            , (androidx.legacy.widget.Space) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ZZSimpleDraweeView) bindings[26]
            , (com.ralsavex.home.view.HomeRotateCardView) bindings[29]
            , (ZZSimpleDraweeView) bindings[17]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[7]
            , (ZZImageView) bindings[8]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[9]
            , (ZZSimpleDraweeView) bindings[11]
            , (ZZSimpleDraweeView) bindings[31]
            , (ZZSimpleDraweeView) bindings[32]
            , (ZZSimpleDraweeView) bindings[6]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[25]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[28]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[19]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[15]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[21]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[20]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[22]
            , (ZZTextView) bindings[36]
            , (ZZTextView) bindings[12]
            , (ZZTextView) bindings[13]
            , (ZZTextView) bindings[34]
            , (ZZTextView) bindings[33]
            );
        // Clears the tag on each view that takes a binding expression, so the binding tags
        // mapBindings used to find these views do not stay on them; views found only by id through
        // sViewsWithIds are not touched.
        this.btHomeSellChangePhone.setTag(null);
        this.clMoreContainer.setTag(null);
        this.clNewMediaFans.setTag(null);
        this.clRecommendContainer.setTag(null);
        this.clRedPacket.setTag(null);
        this.clSellPhoneContainer.setTag(null);
        this.containerHomeSell.setTag(null);
        this.containerHomeSellTitle.setTag(null);
        this.guidelineV1.setTag(null);
        this.guidelineV2.setTag(null);
        this.homeLemonSellLayoutParent.setTag(null);
        this.imgHomeSellGoods.setTag(null);
        this.imgHomeSellMore.setTag(null);
        this.imgHomeSellPhone.setTag(null);
        this.kickHomeSaleTitle.setTag(null);
        this.kickHomeSellArrow.setTag(null);
        this.kickHomeSellTitleDescribe.setTag(null);
        // Three views are stored in this class's own fields rather than the base class's: the ones
        // in slots 16, 18 and 2.
        this.tvHomeSellBubble = (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[16];
        this.tvHomeSellBubble.setTag(null);
        this.tvHomeSellIdentifier = (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[18];
        this.tvHomeSellIdentifier.setTag(null);
        this.sdvHomeSellBg = (ZZSimpleDraweeView) bindings[2];
        this.sdvHomeSellBg.setTag(null);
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
        // Ties the root view to this binding so that data binding can look up the binding from
        // that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 6);
        // Each listener holds the source id that _internalCallbackOnClick switches on. mCallback9
        // holds 6 and serves clRedPacket, mCallback8 holds 5, and so on down to mCallback4 with 1;
        // dispatch follows the id, not the number in the field name.
        mCallback8 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 1);
        // Runs last because the rebind it requests reads the views and listeners assigned above;
        // it also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the proxy reports isSupported, neither the flag reset nor the rebind request
        // happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone covers every view update, because
                // executeBindings tests 0x4 for listeners and 0x5 (0x1 | 0x4) for all values, so
                // dropping a pending 0x1 or 0x2 bit here loses no work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the 0x2 bit from setHelper, even
            // though executeBindings writes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 17 are the same ids the two setters pass to notifyPropertyChanged.
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8780, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // An unknown id leaves both fields untouched and returns false. For example,
        // setVariable(17, helper) stores the helper and returns true, while setVariable(5, x)
        // returns false. A value of the wrong type for id 4 or 17 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setBmAreaVo((com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo) variable);
        }
        else if (17 == variableId) {
            setHelper((com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBmAreaVo(@Nullable com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo BmAreaVo) {
        if (PatchProxy.proxy(new Object[]{BmAreaVo}, this, changeQuickRedirect, false, 8781, new Class[]{com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the value, then marks bit 0x1, which makes the next executeBindings pass re-read
        // every value derived from the area. Null is accepted, and the next pass then resets those
        // views to empty defaults.
        this.mBmAreaVo = BmAreaVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding before scheduling the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel Helper) {
        if (PatchProxy.proxy(new Object[]{Helper}, this, changeQuickRedirect, false, 8782, new Class[]{com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Marks bit 0x2, which executeBindings never tests: with flags 0x2, both 0x2 & 0x5 and 0x2
        // & 0x4 are 0, so no view is written. The new helper still takes effect on the next tap,
        // because _internalCallbackOnClick reads mHelper at that moment.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is never a change to accept.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copies and zeroes the flags inside the lock; a setter that runs during the rest of this
        // pass sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, false or null. When bmAreaVo or one of its nested objects is
        // null, those defaults are what reach the views: texts become null, colors 0 and
        // visibility booleans false.
        int bubbleVisibility = 0;
        int identifierVisibility = 0;
        int priceUpVisibility = 0;
        float guideTitlePercent = 0;
        float guideMainPercent = 0;
        int phoneModelMarginTop = 0;
        int priceMarginTop = 0;

        java.lang.String bmPicUrl = null;
        java.lang.String bmBubble = null;
        boolean actInfoVisible = false;
        boolean bgVisible = false;
        java.lang.String bmTitle = null;
        java.lang.String bmTagText = null;
        boolean redPacketVisible = false;
        com.ralsavex.home.lemon.vo.bm.LemonActInfoVo actInfo = null;
        com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
        java.lang.String actHeadImg = null;
        java.util.List<java.lang.String> picList = null;
        int titleColor = 0;
        java.lang.String subtitle = null;
        java.lang.String actTitle = null;
        java.lang.String bmIdentifier = null;
        java.lang.String recommendTitle = null;
        boolean titleIconVisible = false;
        java.lang.String recommendPic = null;
        boolean subTitleVisible = false;
        java.lang.String bmDesc = null;
        java.lang.String bmSubTitle = null;
        java.lang.String dimenRatio = null;
        com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo bmCard = null;
        com.ralsavex.home.lemon.vo.bm.LemonExtraCardVo extraCard = null;
        java.lang.String bgUrl = null;
        java.lang.String actNickname = null;
        com.ralsavex.home.lemon.vo.bm.LemonRecommendCardVo recommendCard = null;
        java.lang.String extraTitle = null;
        java.lang.String bmMoneySymbol = null;
        java.lang.String title = null;
        java.lang.String redPacketBtnText = null;
        com.ralsavex.home.lemon.vo.b2c.BtnInfoVo btnInfo = null;
        java.lang.String titleIcon = null;
        int redPacketTitleColor = 0;
        com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo redPacketInfo = null;
        java.lang.String redPacketTitle = null;
        java.lang.String redPacketIcon = null;
        int redPacketBtnTextColor = 0;
        java.lang.String redPacketBgUrl = null;
        boolean tagTextEmpty = false;
        boolean identifierEmpty = false;
        boolean isBubbleEmpty = false;
        boolean isTagTextEmpty2 = false;

        // 0x5 matches either bit 0x1 (bmAreaVo was set) or 0x4 (invalidateAll); in both cases
        // every value is re-read from the current mBmAreaVo.
        if ((dirtyFlags & 0x5L) != 0) {
            // Reads each area field once into a local; the nested card objects are unpacked below
            // only when they are non-null.
            if (bmAreaVo != null) {
                // read bmAreaVo.guideTitlePercent
                guideTitlePercent = bmAreaVo.getGuideTitlePercent();
                // read bmAreaVo.bmCard
                bmCard = bmAreaVo.getBmCard();
                // read bmAreaVo.bgVisible
                bgVisible = bmAreaVo.getBgVisible();
                // read bmAreaVo.redPacketInfo
                redPacketInfo = bmAreaVo.getRedPacketInfo();
                // read bmAreaVo.dimenRatio
                dimenRatio = bmAreaVo.getDimenRatio();
                // read bmAreaVo.actInfoVisible
                actInfoVisible = bmAreaVo.getActInfoVisible();
                // read bmAreaVo.subtitle
                subtitle = bmAreaVo.getSubtitle();
                // read bmAreaVo.titleIconVisible
                titleIconVisible = bmAreaVo.getTitleIconVisible();
                // read bmAreaVo.subTitleVisible
                subTitleVisible = bmAreaVo.getSubTitleVisible();
                // read bmAreaVo.recommendCard
                recommendCard = bmAreaVo.getRecommendCard();
                // read bmAreaVo.guideMainPercent
                guideMainPercent = bmAreaVo.getGuideMainPercent();
                // read bmAreaVo.extraCard
                extraCard = bmAreaVo.getExtraCard();
                // read bmAreaVo.title
                title = bmAreaVo.getTitle();
                // read bmAreaVo.titleIcon
                titleIcon = bmAreaVo.getTitleIcon();
                // read bmAreaVo.redPacketVisible
                redPacketVisible = bmAreaVo.getRedPacketVisible();
                // read bmAreaVo.actInfo
                actInfo = bmAreaVo.getActInfo();
                // read bmAreaVo.titleColor
                titleColor = bmAreaVo.getTitleColor();
                // read bmAreaVo.bgUrl
                bgUrl = bmAreaVo.getBgUrl();
            }


                // Sits outside the bmAreaVo check, but bmCard is still null there when the area is
                // null, so the card values keep their defaults. tagTextEmpty and isTagTextEmpty2
                // both come from isTagTextEmpty: the first chooses the two top margins, the second
                // the price-up visibility.
                if (bmCard != null) {
                    // read bmCard.bubbleEmpty
                    isBubbleEmpty = bmCard.isBubbleEmpty();
                    // read bmCard.picUrl
                    bmPicUrl = bmCard.getPicUrl();
                    // read bmCard.desc
                    bmDesc = bmCard.getDesc();
                    // read bmCard.identifier
                    bmIdentifier = bmCard.getIdentifier();
                    // read bmCard.title
                    bmTitle = bmCard.getTitle();
                    // read bmCard.tagTextEmpty
                    tagTextEmpty = bmCard.isTagTextEmpty();
                    // read bmCard.moneySymbol
                    bmMoneySymbol = bmCard.getMoneySymbol();
                    // read bmCard.tagTextEmpty
                    isTagTextEmpty2 = bmCard.isTagTextEmpty();
                    // read bmCard.subTitle
                    bmSubTitle = bmCard.getSubTitle();
                    // read bmCard.identifierEmpty
                    identifierEmpty = bmCard.isIdentifierEmpty();
                    // read bmCard.bubble
                    bmBubble = bmCard.getBubble();
                    // read bmCard.tagText
                    bmTagText = bmCard.getTagText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isBubbleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(tagTextEmpty) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(isTagTextEmpty2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(identifierEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

        // redPacketInfo, recommendCard, extraCard and actInfo were only read when the area
        // existed, so each stays null, and leaves its views at defaults, when the area or that
        // object is missing.
        if (redPacketInfo != null) {
            // read redPacketInfo.btnInfo
            btnInfo = redPacketInfo.getBtnInfo();
            // read redPacketInfo.titleColorParsed
            redPacketTitleColor = redPacketInfo.getTitleColorParsed();
            // read redPacketInfo.titleIcon
            redPacketIcon = redPacketInfo.getTitleIcon();
            // read redPacketInfo.title
            redPacketTitle = redPacketInfo.getTitle();
            // read redPacketInfo.bgUrl
            redPacketBgUrl = redPacketInfo.getBgUrl();
        }
        // Supplies the goods image and the tvHomeSellGoodsTitle text.
        if (recommendCard != null) {
            // read recommendCard.pic
            recommendPic = recommendCard.getPic();
            // read recommendCard.title
            recommendTitle = recommendCard.getTitle();
        }
        // A null picList later skips imgHomeSellMore.setData instead of passing null, so that view
        // keeps whatever data it last had.
        if (extraCard != null) {
            // read extraCard.title
            extraTitle = extraCard.getTitle();
            // read extraCard.picList
            picList = extraCard.getPicList();
        }
        // Supplies the avatar, nickname and description views; clNewMediaFans gets its visibility
        // from the area's actInfoVisible, not from whether actInfo is null.
        if (actInfo != null) {
            // read actInfo.headImg
            actHeadImg = actInfo.getHeadImg();
            // read actInfo.nickname
            actNickname = actInfo.getNickname();
            // read actInfo.title
            actTitle = actInfo.getTitle();
        }

            // With no bmCard, isBubbleEmpty stays false, so the bubble is VISIBLE with null text;
            // the identifier and price-up views behave the same way.
            bubbleVisibility = isBubbleEmpty ? View.GONE : View.VISIBLE;
            // Dimensions are read as float pixels and truncated by the int cast, so 12.75 px
            // becomes 12. When tag text is empty, R.dimen.qa is chosen for the phone model and
            // R.dimen.a37 for the price; otherwise R.dimen.jt is used for both.
            Resources phoneModelResources = tvHomeSellPhoneModel.getResources();
            phoneModelMarginTop = (int) (tagTextEmpty ? phoneModelResources.getDimension(R.dimen.qa) : phoneModelResources.getDimension(R.dimen.jt));
            Resources priceResources = tvHomeSellPrice.getResources();
            priceMarginTop = (int) (tagTextEmpty ? priceResources.getDimension(R.dimen.a37) : priceResources.getDimension(R.dimen.jt));
            // Holds the same isTagTextEmpty value as tagTextEmpty, so price-up hides exactly when
            // the margins switch.
            priceUpVisibility = isTagTextEmpty2 ? View.GONE : View.VISIBLE;
            identifierVisibility = identifierEmpty ? View.GONE : View.VISIBLE;
        // btnInfo can only be non-null if redPacketInfo was, and it gives the button text and its
        // parsed color.
        if (btnInfo != null) {
            // read btnInfo.btnText
            redPacketBtnText = btnInfo.getBtnText();
            // read btnInfo.btnTextColorParsed
            redPacketBtnTextColor = btnInfo.getBtnTextColorParsed();
        }

        }

        // Runs only on passes that include 0x4, meaning after invalidateAll. The listeners are
        // fixed objects that read the current fields when tapped, so passes started by the setters
        // never need to attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btHomeSellChangePhone.setOnClickListener(mCallback6);
            this.clMoreContainer.setOnClickListener(mCallback8);
            this.clRecommendContainer.setOnClickListener(mCallback7);
            this.clRedPacket.setOnClickListener(mCallback9);
            this.clSellPhoneContainer.setOnClickListener(mCallback5);
            this.containerHomeSellTitle.setOnClickListener(mCallback4);
        }
        // Every derived value is written on each such pass with no comparison to the previous one,
        // so any 0x1 change rewrites all of these views.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.applyVisible(this.clNewMediaFans, actInfoVisible);
            BindingAdapters.applyVisible(this.clRedPacket, redPacketVisible);
            BindingAdaptersKt.bindDimensionRatio(this.containerHomeSell, dimenRatio);
            // guidelineV1 takes guideTitlePercent and guidelineV2 takes guideMainPercent; with a
            // null area both receive 0f.
            BindingAdaptersKt.bindGuidePercent(this.guidelineV1, guideTitlePercent);
            BindingAdaptersKt.bindGuidePercent(this.guidelineV2, guideMainPercent);
            BindingAdaptersKt.bindImageUrl(this.imgHomeSellGoods, recommendPic);
            HomeRotateCardView imgHomeSellMore = this.imgHomeSellMore;
            // setData is called directly only when this proxy check reports not supported and
            // picList is non-null.
            if (!PatchProxy.proxy(new Object[]{imgHomeSellMore, picList}, null, BindingAdaptersKt.changeQuickRedirect, true, 40229,
                    new Class[]{HomeRotateCardView.class, List.class}, Void.TYPE).isSupported && picList != null) {
                imgHomeSellMore.setData(picList);
            }
            BindingAdaptersKt.bindImageUrl(this.imgHomeSellPhone, bmPicUrl);
            // Title text and color come from the area; the same titleColor also tints
            // kickHomeSellArrow at the end of this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickHomeSaleTitle, title);
            this.kickHomeSaleTitle.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickHomeSellTitleDescribe, subtitle);
            BindingAdapters.applyVisible(this.kickHomeSellTitleDescribe, subTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellBubble, bmBubble);
            // Set right after the text, so an empty bubble is hidden instead of shown blank.
            this.tvHomeSellBubble.setVisibility(bubbleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellIdentifier, bmIdentifier);
            this.tvHomeSellIdentifier.setVisibility(identifierVisibility);
            // Both the background's visibility and its image come from the area, through bgVisible
            // and bgUrl.
            BindingAdapters.applyVisible(this.sdvHomeSellBg, bgVisible);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvHomeSellBg, bgUrl);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvNewMediaAvatar, actHeadImg);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvRedPacketBg, redPacketBgUrl);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvRedPacketIcon, redPacketIcon);
            com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter.loadImageUrl(this.sdvTitleIcon, titleIcon);
            BindingAdapters.applyVisible(this.sdvTitleIcon, titleIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellGoodsTitle, recommendTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellMore, extraTitle);
            // The top margin chosen from tag-text emptiness is applied before the text, and the
            // same is done for the price just below.
            BindingAdaptersKt.bindMarginTop(this.tvHomeSellPhoneModel, phoneModelMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPhoneModel, bmSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPhoneTitle, bmTitle);
            BindingAdaptersKt.bindMarginTop(this.tvHomeSellPrice, priceMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPrice, bmDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPriceSign, bmMoneySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeSellPriceUp, bmTagText);
            this.tvHomeSellPriceUp.setVisibility(priceUpVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMediaDesc, actTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMediaNickName, actNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPacketBtn, redPacketBtnText);
            // Button and description colors come from parsed values on the red-packet objects;
            // with no redPacketInfo, both texts get color 0.
            this.tvRedPacketBtn.setTextColor(redPacketBtnTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedPacketDesc, redPacketTitle);
            this.tvRedPacketDesc.setTextColor(redPacketTitleColor);
            // setImageTintList exists only from API 21, so older devices keep the arrow's default
            // tint; the title color is wrapped in a single-color ColorStateList.
            if (getBuildSdkInt() >= 21) {
                this.kickHomeSellArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(titleColor));
            }
        }
    }

    // routes each click source id to the matching jump url
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // When the proxy reports isSupported, the tap is handled there and no jump happens here.
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8784, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each case reads mHelper and mBmAreaVo at tap time, and does nothing if either is null or
        // if the nested object it needs is null.
        switch (sourceId) {
            // Source 1 comes from containerHomeSellTitle and jumps to the area's own URL.
            case 1: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    helper.jump(callbackArg_0, bmAreaVo.getJumpUrl());
                }
                break;
            }
            // Source 2 comes from clSellPhoneContainer and jumps to bmCard's main URL.
            case 2: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    LemonThirdPartCardVo bmCard = bmAreaVo.getBmCard();
                    if (bmCard != null) {
                        helper.jump(callbackArg_0, bmCard.getJumpUrl());
                    }
                }
                break;
            }
            // Source 3 comes from btHomeSellChangePhone and uses bmCard's exchange URL, not its
            // main jump URL.
            case 3: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    LemonThirdPartCardVo bmCard = bmAreaVo.getBmCard();
                    if (bmCard != null) {
                        helper.jump(callbackArg_0, bmCard.getExchangeJumpUrl());
                    }
                }
                break;
            }
            // Source 4 comes from clRecommendContainer and jumps to the recommend card's URL.
            case 4: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    LemonRecommendCardVo recommendCard = bmAreaVo.getRecommendCard();
                    if (recommendCard != null) {
                        helper.jump(callbackArg_0, recommendCard.getJumpUrl());
                    }
                }
                break;
            }
            // Source 5 comes from clMoreContainer and jumps to the extra card's URL.
            case 5: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    LemonExtraCardVo extraCard = bmAreaVo.getExtraCard();
                    if (extraCard != null) {
                        helper.jump(callbackArg_0, extraCard.getJumpUrl());
                    }
                }
                break;
            }
            // Source 6 comes from clRedPacket and jumps to the red-packet URL.
            case 6: {
                LemonHomeViewModel helper = mHelper;
                LemonBMAreaVo bmAreaVo = mBmAreaVo;
                if (helper != null && bmAreaVo != null) {
                    LemonRedPacketInfoVo redPacketInfo = bmAreaVo.getRedPacketInfo();
                    if (redPacketInfo != null) {
                        helper.jump(callbackArg_0, redPacketInfo.getJumpUrl());
                    }
                }
                break;
            }
            // The constructor creates listeners for ids 1 to 6 only, so any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bmAreaVo
        flag 1 (0x2L): helper
        flag 2 (0x4L): null
        flag 3 (0x8L): bmAreaVo.bmCard.tagTextEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bmAreaVo.bmCard.tagTextEmpty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bmAreaVo.bmCard.bubbleEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): bmAreaVo.bmCard.bubbleEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): bmAreaVo.bmCard.tagTextEmpty ? margin dimension : margin dimension
        flag 8 (0x100L): bmAreaVo.bmCard.tagTextEmpty ? margin dimension : margin dimension
        flag 9 (0x200L): bmAreaVo.bmCard.tagTextEmpty ? margin dimension : margin dimension
        flag 10 (0x400L): bmAreaVo.bmCard.tagTextEmpty ? margin dimension : margin dimension
        flag 11 (0x800L): bmAreaVo.bmCard.identifierEmpty ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): bmAreaVo.bmCard.identifierEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
