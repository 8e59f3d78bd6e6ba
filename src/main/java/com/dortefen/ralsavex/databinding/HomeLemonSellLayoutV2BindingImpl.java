/*
 * Binds a LemonBMAreaVo and a LemonHomeViewModel onto a sell layout of fifty mapped views, which
 * hold titles, a phone card, a recommend card, a carousel cell, a red packet cell, a fans cell and
 * a trade-in stub. The setters store a variable, set a dirty bit under a lock on this instance and
 * ask for a rebind. executeBindings later snapshots those bits, reads the area object and its
 * nested cards once, and pushes text, colors, images, visibility, margins, dimension ratios and
 * guideline percents into the views. Six click listeners are built once and routed by source id
 * through _internalCallbackOnClick, which reads the current helper and area object at click time
 * and passes a jump URL to the view model. Each overridable method first offers its call to
 * PatchProxy, and when the result reports isSupported the rest of the body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.ralsavex.home.lemon.vo.b2c.BtnInfoVo;
import com.ralsavex.home.lemon.vo.bm.CarouselAreaVo;
import com.ralsavex.home.lemon.vo.bm.LemonActInfoVo;
import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo;
import com.ralsavex.home.lemon.vo.bm.LemonRecommendCardVo;
import com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo;
import com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo;
import com.ralsavex.orderconfirm.component.seller.adapter.GoodsInfoAdapter;

import app.subscription.view.BindingAdapters;
import app.home.BindingAdaptersKt;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each of the six listener objects created in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class HomeLemonSellLayoutV2BindingImpl extends HomeLemonSellLayoutV2Binding implements OnClickListener.Listener {

    /**
     * Passed to every PatchProxy.proxy call below; it is public and static, so it can be assigned
     * from outside this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 37 to 49 belong to views that have no binding expressions, so mapBindings finds
        // them by resource ID. Slots 0 to 36 are filled from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayz, 37);
        sViewsWithIds.put(R.id.f7s, 38);
        sViewsWithIds.put(R.id.azv, 39);
        sViewsWithIds.put(R.id.azw, 40);
        sViewsWithIds.put(R.id.at1, 41);
        sViewsWithIds.put(R.id.l4, 42);
        sViewsWithIds.put(R.id.afr, 43);
        sViewsWithIds.put(R.id.azy, 44);
        sViewsWithIds.put(R.id.azz, 45);
        sViewsWithIds.put(R.id.b00, 46);
        sViewsWithIds.put(R.id.b01, 47);
        sViewsWithIds.put(R.id.fyr, 48);
        sViewsWithIds.put(R.id.azc, 49);
    }
    // all bindings start out dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.ralsavex.home.view.ExcludeFontPaddingTextView mboundView17;
    /**
     * mboundView17 shows the bm card bubble, mboundView19 its identifier, mboundView2 the area
     * background image, and mboundView36 follows tradeInVisible. The base binding has no named
     * field for these views, so they are kept here.
     */
    @NonNull
    private final com.ralsavex.home.view.ExcludeFontPaddingTextView mboundView19;
    @NonNull
    private final com.ralsavex.uilib.image.ZZSimpleDraweeView mboundView2;
    @NonNull
    private final View mboundView36;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The numeric suffixes do not match the source ids. The constructor gives mCallback13 through
     * mCallback18 the ids 1 through 6, and those ids are the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the view tree under root and returns a 50-slot array indexed by the
     * numbers used in the private constructor.
     */
    public HomeLemonSellLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout's view types at each index. A mismatched index throws
     * ClassCastException here. The 0 passed to super means no observable fields are tracked, which
     * is why onFieldChange always returns false.
     */
    private HomeLemonSellLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[42]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[43]
            , (androidx.legacy.widget.Space) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[27]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[18]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[7]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[8]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[30]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[32]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[33]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[6]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[26]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[29]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[20]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[16]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[22]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[21]
            , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[23]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[38]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[13]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[35]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[34]
            , new ViewStubProxy((ViewStub) bindings[48])
            );
        // Clearing each tag after mapping frees the view tags for other uses. setRootTag then ties
        // the root view back to this binding.
        this.btHomeSellChangePhone.setTag(null);
        this.clMain.setTag(null);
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
        this.imgHomeSellPhone.setTag(null);
        this.kickHomeSaleTitle.setTag(null);
        this.kickHomeSellArrow.setTag(null);
        this.kickHomeSellTitleDescribe.setTag(null);
        // These four views have no field in the base class, so they are taken from the same array
        // and cleared the same way.
        this.mboundView17 = (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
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
        // Lets the trade-in ViewStub's binding, once the stub is inflated, be run from
        // executeBindings through vsTradeIn.getBinding().
        this.vsTradeIn.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // Source ids: 1 is the title container, 2 the sell phone container, 3 the change phone
        // button, 4 the recommend container, 5 the more container and 6 the red packet cell. The
        // listeners are attached in executeBindings only when bit 0x4 is set.
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 6);
        // Runs last so that the first executeBindings sees bit 0x4 and binds every view and
        // listener once the fields above exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the flag reset and rebind below do not
        // happen.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the initial -1. That loses
                // nothing, because every block in executeBindings that tests 0x1 also fires on
                // 0x4. For example, -1 becomes 0x4, and both the 0x4 listener block and the 0x5
                // value block then run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including a helper-only 0x2. In that case
            // executeBindings touches no views and only re-runs the trade-in stub's binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A supported PatchProxy result supplies the return value in place of the lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8789, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 4 and 17 are the same ids that setBmAreaVo and setHelper pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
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
        if (PatchProxy.proxy(new Object[]{BmAreaVo}, this, changeQuickRedirect, false, 8790, new Class[]{com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads mBmAreaVo after it has taken its snapshot of the bits.
        this.mBmAreaVo = BmAreaVo;
        synchronized(this) {
            // Bit 0x1 marks the area object. executeBindings tests it through mask 0x5, together
            // with the invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules a later executeBindings rather than binding at once, so several
        // setter calls in a row produce one pass.
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel Helper) {
        if (PatchProxy.proxy(new Object[]{Helper}, this, changeQuickRedirect, false, 8791, new Class[]{com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The helper is read only inside click callbacks, never to fill views, so bit 0x2 causes
        // no view update of its own.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes made inside the area object after it is set never trigger
        // a rebind. Calling setBmAreaVo again is what refreshes the views.
        return false;
    }

    @Override
    public void executeBindings() {
        // A supported PatchProxy result skips the whole pass, which leaves the bits still set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one area object even if the field is
        // replaced meanwhile.
        LemonBMAreaVo bmAreaVo = mBmAreaVo;
        int mainCellMargin = 0;
        boolean bgVisible = false;
        boolean actInfoVisible = false;
        boolean titleIconVisible = false;
        boolean subTitleVisible = false;
        boolean redPacketVisible = false;
        boolean tradeInVisible = false;
        int titleColor = 0;
        float guideTitlePercentNew = 0.0F;
        float guideMainPercentNew = 0.0F;
        String phoneCellRatio = null;
        String moreCellRatio = null;
        String subtitle = null;
        String dimenRatioNew = null;
        String recommendCellRatio = null;
        String mainCellRatio = null;
        String areaTitle = null;
        String areaTitleIcon = null;
        String areaBgUrl = null;
        String bmCardPicUrl = null;
        String bmCardDesc = null;
        String bmCardIdentifier = null;
        String bmCardTitle = null;
        String bmCardMoneySymbol = null;
        String bmCardSubTitle = null;
        String bmCardBubble = null;
        String bmCardTagText = null;
        int bubbleVisibility = 0;
        int tagTextVisibility = 0;
        int identifierVisibility = 0;
        int phoneModelDimension = 0;
        int priceDimension = 0;
        int redPacketTitleColor = 0;
        String redPacketTitleIcon = null;
        String redPacketTitle = null;
        String redPacketBgUrl = null;
        String redPacketBtnText = null;
        int redPacketBtnTextColor = 0;
        String recommendCardPic = null;
        String recommendCardTitle = null;
        String actInfoHeadImg = null;
        String actInfoNickname = null;
        String actInfoTitle = null;
        String carouselItemPic = null;
        String carouselItemTitle = null;

        // Runs when the area object changed (0x1) or after invalidateAll (0x4). With a null area
        // object, every local keeps its default: texts and URLs null, flags false, margins and
        // colors 0.
        if ((dirtyFlags & 0x5L) != 0) {
            LemonThirdPartCardVo bmCard = null;
            CarouselAreaVo carouselArea = null;
            LemonRedPacketInfoVo redPacketInfo = null;
            LemonRecommendCardVo recommendCard = null;
            LemonActInfoVo actInfo = null;
            if (bmAreaVo != null) {
                bmCard = bmAreaVo.getBmCard();
                mainCellMargin = bmAreaVo.getMainCellMargin();
                carouselArea = bmAreaVo.getCarouselArea();
                bgVisible = bmAreaVo.getBgVisible();
                redPacketInfo = bmAreaVo.getRedPacketInfo();
                actInfoVisible = bmAreaVo.getActInfoVisible();
                phoneCellRatio = bmAreaVo.getPhoneCellRatio();
                moreCellRatio = bmAreaVo.getMoreCellRatio();
                subtitle = bmAreaVo.getSubtitle();
                titleIconVisible = bmAreaVo.getTitleIconVisible();
                dimenRatioNew = bmAreaVo.getDimenRatioNew();
                subTitleVisible = bmAreaVo.getSubTitleVisible();
                recommendCard = bmAreaVo.getRecommendCard();
                recommendCellRatio = bmAreaVo.getRecommendCellRatio();
                mainCellRatio = bmAreaVo.getMainCellRatio();
                areaTitle = bmAreaVo.getTitle();
                areaTitleIcon = bmAreaVo.getTitleIcon();
                redPacketVisible = bmAreaVo.getRedPacketVisible();
                tradeInVisible = bmAreaVo.getTradeInVisible();
                actInfo = bmAreaVo.getActInfo();
                titleColor = bmAreaVo.getTitleColor();
                guideTitlePercentNew = bmAreaVo.getGuideTitlePercentNew();
                guideMainPercentNew = bmAreaVo.getGuideMainPercentNew();
                areaBgUrl = bmAreaVo.getBgUrl();
            }
            boolean bubbleEmpty = false;
            boolean tagTextEmpty = false;
            boolean tagTextEmptyForVisibility = false;
            boolean identifierEmpty = false;
            // A null bm card leaves bubbleEmpty, tagTextEmpty and identifierEmpty false, so its
            // bubble, tag and identifier views become VISIBLE with null text.
            if (bmCard != null) {
                bubbleEmpty = bmCard.isBubbleEmpty();
                bmCardPicUrl = bmCard.getPicUrl();
                bmCardDesc = bmCard.getDesc();
                bmCardIdentifier = bmCard.getIdentifier();
                bmCardTitle = bmCard.getTitle();
                tagTextEmpty = bmCard.isTagTextEmpty();
                bmCardMoneySymbol = bmCard.getMoneySymbol();
                tagTextEmptyForVisibility = bmCard.isTagTextEmpty();
                bmCardSubTitle = bmCard.getSubTitle();
                identifierEmpty = bmCard.isIdentifierEmpty();
                bmCardBubble = bmCard.getBubble();
                bmCardTagText = bmCard.getTagText();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= bubbleEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (tagTextEmpty) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= tagTextEmptyForVisibility ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= identifierEmpty ? 0x1000L : 0x800L;
            }
            // Each nested object is null-checked on its own, so a missing carousel, red packet,
            // recommend card or act info clears only its own views.
            List<CarouselAreaVo.Item> items = null;
            if (carouselArea != null) {
                items = carouselArea.getItems();
            }
            BtnInfoVo btnInfo = null;
            // getTitleColorParsed supplies the int color used for the red packet title text. When
            // redPacketInfo is null, that color stays 0.
            if (redPacketInfo != null) {
                btnInfo = redPacketInfo.getBtnInfo();
                redPacketTitleColor = redPacketInfo.getTitleColorParsed();
                redPacketTitleIcon = redPacketInfo.getTitleIcon();
                redPacketTitle = redPacketInfo.getTitle();
                redPacketBgUrl = redPacketInfo.getBgUrl();
            }
            if (recommendCard != null) {
                recommendCardPic = recommendCard.getPic();
                recommendCardTitle = recommendCard.getTitle();
            }
            if (actInfo != null) {
                actInfoHeadImg = actInfo.getHeadImg();
                actInfoNickname = actInfo.getNickname();
                actInfoTitle = actInfo.getTitle();
            }
            // Maps the card's empty checks to visibility. For example, with isBubbleEmpty true,
            // mboundView17 becomes GONE.
            bubbleVisibility = bubbleEmpty ? View.GONE : View.VISIBLE;
            Resources resources = tvHomeSellPhoneModel.getResources();
            // getDimension returns pixels as a float, and the int cast truncates it, so 10.7f
            // becomes 10. An empty tag text picks R.dimen.qa for the phone model's top margin;
            // otherwise it picks R.dimen.jt.
            phoneModelDimension = (int) (tagTextEmpty ? resources.getDimension(R.dimen.qa) : resources.getDimension(R.dimen.jt));
            // Uses the same tagTextEmpty switch as the phone model, choosing between R.dimen.a37
            // and R.dimen.jt for the price's top margin.
            priceDimension = (int) tvHomeSellPrice.getResources().getDimension(tagTextEmpty ? R.dimen.a37 : R.dimen.jt);
            tagTextVisibility = tagTextEmptyForVisibility ? View.GONE : View.VISIBLE;
            identifierVisibility = identifierEmpty ? View.GONE : View.VISIBLE;
            CarouselAreaVo.Item item = null;
            if (items != null && !items.isEmpty()) {
                // An empty items list leaves the cell empty. Only the first item is bound, and a
                // null first item leaves the cell empty.
                item = items.get(0);
            }
            // The red packet button text and color come one level deeper, from btnInfo. With no
            // btnInfo, the text is null and the color is 0.
            if (btnInfo != null) {
                redPacketBtnText = btnInfo.getBtnText();
                redPacketBtnTextColor = btnInfo.getBtnTextColorParsed();
            }
            if (item != null) {
                carouselItemPic = item.getPic();
                carouselItemTitle = item.getTitle();
            }
        }
        // Listeners are set only on a full invalidate. They read mHelper and mBmAreaVo when
        // clicked, so replacing either variable needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            btHomeSellChangePhone.setOnClickListener(mCallback15);
            clMoreContainer.setOnClickListener(mCallback17);
            clRecommendContainer.setOnClickListener(mCallback16);
            clRedPacket.setOnClickListener(mCallback18);
            clSellPhoneContainer.setOnClickListener(mCallback14);
            containerHomeSellTitle.setOnClickListener(mCallback13);
        }
        // Every view in this block is reassigned on each area change, including with null values.
        // A field that is absent from the area object therefore clears what the view showed
        // before.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindDimensionRatio(clMain, mainCellRatio);
            BindingAdaptersKt.bindDimensionRatio(clMoreContainer, moreCellRatio);
            BindingAdapters.applyVisible(clNewMediaFans, actInfoVisible);
            BindingAdaptersKt.bindDimensionRatio(clRecommendContainer, recommendCellRatio);
            BindingAdapters.applyVisible(clRedPacket, redPacketVisible);
            BindingAdaptersKt.bindDimensionRatio(clSellPhoneContainer, phoneCellRatio);
            // The horizontal margin and the dimension ratio both apply to containerHomeSell. The
            // two guideline percents position guidelineV1 and guidelineV2.
            BindingAdaptersKt.bindMarginHorizontal(containerHomeSell, mainCellMargin);
            BindingAdaptersKt.bindDimensionRatio(containerHomeSell, dimenRatioNew);
            BindingAdaptersKt.bindGuidePercent(guidelineV1, guideTitlePercentNew);
            BindingAdaptersKt.bindGuidePercent(guidelineV2, guideMainPercentNew);
            BindingAdaptersKt.bindAnimImageUrl(imgHomeSellGoods, recommendCardPic);
            BindingAdaptersKt.bindImageUrl(imgHomeSellPhone, bmCardPicUrl);
            TextViewBindingAdapter.setText(kickHomeSaleTitle, areaTitle);
            // The title color is reused below to tint kickHomeSellArrow, so the arrow follows the
            // title text color.
            kickHomeSaleTitle.setTextColor(titleColor);
            TextViewBindingAdapter.setText(kickHomeSellTitleDescribe, subtitle);
            BindingAdapters.applyVisible(kickHomeSellTitleDescribe, subTitleVisible);
            TextViewBindingAdapter.setText(mboundView17, bmCardBubble);
            mboundView17.setVisibility(bubbleVisibility);
            TextViewBindingAdapter.setText(mboundView19, bmCardIdentifier);
            mboundView19.setVisibility(identifierVisibility);
            // The background image view is shown or hidden by bgVisible, and its URL is loaded
            // either way.
            BindingAdapters.applyVisible(mboundView2, bgVisible);
            GoodsInfoAdapter.loadImageUrl(mboundView2, areaBgUrl);
            BindingAdapters.applyVisible(mboundView36, tradeInVisible);
            BindingAdaptersKt.bindAnimImageUrl(sdvHomeSellMore, carouselItemPic);
            GoodsInfoAdapter.loadImageUrl(sdvNewMediaAvatar, actInfoHeadImg);
            GoodsInfoAdapter.loadImageUrl(sdvRedPacketBg, redPacketBgUrl);
            GoodsInfoAdapter.loadImageUrl(sdvRedPacketIcon, redPacketTitleIcon);
            GoodsInfoAdapter.loadImageUrl(sdvTitleIcon, areaTitleIcon);
            BindingAdapters.applyVisible(sdvTitleIcon, titleIconVisible);
            TextViewBindingAdapter.setText(tvHomeSellGoodsTitle, recommendCardTitle);
            TextViewBindingAdapter.setText(tvHomeSellMore, carouselItemTitle);
            // Each top margin is set just before its text, using the dimension chosen above from
            // tagTextEmpty.
            BindingAdaptersKt.bindMarginTop(tvHomeSellPhoneModel, phoneModelDimension);
            TextViewBindingAdapter.setText(tvHomeSellPhoneModel, bmCardSubTitle);
            TextViewBindingAdapter.setText(tvHomeSellPhoneTitle, bmCardTitle);
            BindingAdaptersKt.bindMarginTop(tvHomeSellPrice, priceDimension);
            TextViewBindingAdapter.setText(tvHomeSellPrice, bmCardDesc);
            TextViewBindingAdapter.setText(tvHomeSellPriceSign, bmCardMoneySymbol);
            TextViewBindingAdapter.setText(tvHomeSellPriceUp, bmCardTagText);
            tvHomeSellPriceUp.setVisibility(tagTextVisibility);
            TextViewBindingAdapter.setText(tvNewMediaDesc, actInfoTitle);
            TextViewBindingAdapter.setText(tvNewMediaNickName, actInfoNickname);
            TextViewBindingAdapter.setText(tvRedPacketBtn, redPacketBtnText);
            tvRedPacketBtn.setTextColor(redPacketBtnTextColor);
            TextViewBindingAdapter.setText(tvRedPacketDesc, redPacketTitle);
            tvRedPacketDesc.setTextColor(redPacketTitleColor);
            // setImageTintList exists only from API 21. On older devices the arrow keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                kickHomeSellArrow.setImageTintList(Converters.convertColorToColorStateList(titleColor));
            }
        }
        // Runs outside the dirty-bit checks, so once the trade-in stub is inflated its binding
        // executes on every pass. Before inflation getBinding returns null and nothing runs.
        if (vsTradeIn.getBinding() != null) {
            executeBindingsOn(vsTradeIn.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // Declared before the PatchProxy check. A supported proxy result returns before any case
        // below runs.
        boolean hasAreaVo = false;
        boolean nonNull = false;
        if (PatchProxy.proxy(new Object[]{sourceId, callbackView}, this, changeQuickRedirect, false, 8793, new Class[] { Integer.TYPE, android.view.View.class }, Void.TYPE).isSupported) {
            return;
        }
        // Every case reads mHelper and mBmAreaVo at click time. If either is null, or the nested
        // object a case needs is null, the click does nothing.
        switch(sourceId)
        {
            // Title container, id 1: jumps to the area object's own jump URL.
            case 1: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                if (nonNull && (bmAreaVo != null)) {
                    homeViewModel.jump(callbackView, bmAreaVo.getJumpUrl());
                }
                break;
            }
            // Sell phone container, id 2: jumps to the bm card's jump URL.
            case 2: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                hasAreaVo = (bmAreaVo != null) ? true : false;
                if (nonNull && hasAreaVo) {
                    com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo bmCard = bmAreaVo.getBmCard();
                    nonNull = (bmCard != null) ? true : false;
                    if (nonNull) {
                        homeViewModel.jump(callbackView, bmCard.getJumpUrl());
                    }
                }
                break;
            }
            // Change phone button, id 3: uses the same bm card as id 2, but opens its exchange
            // jump URL.
            case 3: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                hasAreaVo = (bmAreaVo != null) ? true : false;
                if (nonNull && hasAreaVo) {
                    com.ralsavex.lemonhome.vo.bm.LemonThirdPartCardVo bmCard = bmAreaVo.getBmCard();
                    nonNull = (bmCard != null) ? true : false;
                    if (nonNull) {
                        homeViewModel.jump(callbackView, bmCard.getExchangeJumpUrl());
                    }
                }
                break;
            }
            // Recommend container, id 4: the local named bmCard holds the recommend card, and that
            // card's jump URL is used.
            case 4: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                hasAreaVo = (bmAreaVo != null) ? true : false;
                if (nonNull && hasAreaVo) {
                    com.ralsavex.home.lemon.vo.bm.LemonRecommendCardVo bmCard = bmAreaVo.getRecommendCard();
                    nonNull = (bmCard != null) ? true : false;
                    if (nonNull) {
                        homeViewModel.jump(callbackView, bmCard.getJumpUrl());
                    }
                }
                break;
            }
            // More container, id 5: follows the carousel area down to its first item and jumps to
            // that item's URL.
            case 5: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                hasAreaVo = (bmAreaVo != null) ? true : false;
                if (nonNull && hasAreaVo) {
                    com.ralsavex.home.lemon.vo.bm.CarouselAreaVo bmCard = bmAreaVo.getCarouselArea();
                    nonNull = (bmCard != null) ? true : false;
                    if (nonNull) {
                        List<CarouselAreaVo.Item> items = bmCard.getItems();
                        nonNull = (items != null && !items.isEmpty()) ? true : false;
                        if (nonNull) {
                            // As in executeBindings, an empty items list does nothing, and only
                            // the first item's URL is used.
                            com.ralsavex.home.lemon.vo.bm.CarouselAreaVo.Item item = items.get(0);
                            nonNull = (item != null) ? true : false;
                            if (nonNull) {
                                homeViewModel.jump(callbackView, item.getJumpUrl());
                            }
                        }
                    }
                }
                break;
            }
            // Red packet cell, id 6: jumps to the red packet info's jump URL. This does not use
            // the button info that supplies the button's text.
            case 6: {
                com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel homeViewModel = mHelper;
                com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo bmAreaVo = mBmAreaVo;
                nonNull = (homeViewModel != null) ? true : false;
                hasAreaVo = (bmAreaVo != null) ? true : false;
                if (nonNull && hasAreaVo) {
                    com.ralsavex.home.lemon.vo.bm.LemonRedPacketInfoVo bmCard = bmAreaVo.getRedPacketInfo();
                    nonNull = (bmCard != null) ? true : false;
                    if (nonNull) {
                        homeViewModel.jump(callbackView, bmCard.getJumpUrl());
                    }
                }
                break;
            }
        }
    }
}
