/*
 * Shows a block of three cards, one big and two little, filled from the first three entries of the
 * home data's card list, and reports exposure and click data for each. onCreateViewHolder inflates
 * the data binding and runs initView, which attaches the flipper adapter and tags the three card
 * containers with a section id and sort positions 0, 1 and 2. onBindViewHolder then sorts the
 * entries into the binding's three card slots and calls one setter per slot. Each setter loads
 * that slot's bubble and title images and sends exposure data with its position. Every method
 * first asks the Robust PatchProxy whether a patch handles the call, and returns early if one
 * does.
 */
package com.ralsavex.bestchoice.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.databinding.FragmentBestChoiceCardBinding;
import com.ralsavex.bestchoice.vo.CardInfoItemVo;
import com.ralsavex.bestchoice.vo.CardInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import flipper.adapter.FlipperCardAdapter;
import app.tracking.zpm.ZpmTracker;
import java.util.HashMap;
import java.util.List;

public class BestChoiceCardFragment extends BestChoiceBaseChildSingleFragment {
    /**
     * Robust reads this field to route calls to a patch; while no patch is installed, the guard at
     * the top of each method falls through to the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once in initView and reused on every bind; setBigCardInfo replaces its items instead
     * of building a new adapter.
     */
    private FlipperCardAdapter flipperCardAdapter;
    /**
     * Null until onCreateViewHolder runs; startSwitch and stopSwitch check for that, but the other
     * methods assume it is set.
     */
    private FragmentBestChoiceCardBinding viewDataBinding;

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter is attached empty, and items arrive later in setBigCardInfo.
        this.flipperCardAdapter = new FlipperCardAdapter();
        this.viewDataBinding.viewFlipperCard.setAdapter(this.flipperCardAdapter);
        // All three containers share this section id, which is the same one sent with each
        // exposure in trackZPMCardExposure.
        ZPMManager.instance.bindSectionBox(this.viewDataBinding.clCardBig, "104");
        ZPMManager.instance.bindSectionBox(this.viewDataBinding.clCardLittleOne, "104");
        ZPMManager.instance.bindSectionBox(this.viewDataBinding.clCardLittleTwo, "104");
        // These sort positions match the index each setter later passes to trackZPMCardExposure: 0
        // for the big card, 1 for the first little card and 2 for the second.
        ZPMManager.instance.bindSortBoxLegacy(this.viewDataBinding.clCardBig, 0);
        ZPMManager.instance.bindSortBoxLegacy(this.viewDataBinding.clCardLittleOne, 1);
        ZPMManager.instance.bindSortBoxLegacy(this.viewDataBinding.clCardLittleTwo, 2);
    }

    private void setBigCardInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39096, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads back the slot chosen in onBindViewHolder; it is null if none of the first three
        // entries was a big card.
        CardInfoVo bigCardInfoVo = this.viewDataBinding.getBigCardInfoVo();
        setBubblePic(bigCardInfoVo, this.viewDataBinding.sdvCardBigHead);
        setTitlePic(bigCardInfoVo, this.viewDataBinding.sdvCardBigTitle);
        // When the card is null or has no items, the flipper keeps whatever items it held before.
        if (bigCardInfoVo != null && !UtilExport.ARRAY.isEmpty(bigCardInfoVo.getItems())) {
            FlipperCardAdapter flipperCardAdapter = this.flipperCardAdapter;
            // The adapter's own patch guard is checked before its items are replaced and the list
            // is refreshed.
            List<CardInfoItemVo> items = bigCardInfoVo.getItems();
            // hand the card items to the flipper adapter and refresh it
            if (!PatchProxy.proxy(new Object[]{items}, flipperCardAdapter, FlipperCardAdapter.changeQuickRedirect, false, 39069,
                    new Class[]{List.class}, Void.TYPE).isSupported) {
                flipperCardAdapter.setItems(items);
                flipperCardAdapter.notifyDataSetChanged();
            }
        }
        // Exposure is sent even for a null card, with only the index in its extra data.
        trackZPMCardExposure(0, bigCardInfoVo, this.viewDataBinding.clCardBig);
    }

    private void setBubblePic(CardInfoVo cardInfoVo, ZZSimpleDraweeView zZSimpleDraweeView) {
        // Leaves the view untouched when the card is null or has no bubble picture, so an image
        // from an earlier bind can stay on screen.
        if (PatchProxy.proxy(new Object[]{cardInfoVo, zZSimpleDraweeView}, this, changeQuickRedirect, false, 39100, new Class[]{CardInfoVo.class, ZZSimpleDraweeView.class}, Void.TYPE).isSupported || cardInfoVo == null ||
                UtilExport.STRING.isEmpty(cardInfoVo.getBubblePic())) {
            return;
        }
        UIImageUtils.loadImageWithFrescoListener(zZSimpleDraweeView, UIImageUtils.getImageUrl(cardInfoVo.getBubblePic(), 0));
    }

    private void setLittleOneCardInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null when fewer than two non-big entries were found; the image helpers then return
        // without loading anything.
        CardInfoVo littleOneCardInfoVo = this.viewDataBinding.getLittleOneCardInfoVo();
        setBubblePic(littleOneCardInfoVo, this.viewDataBinding.sdvCardLittleHeadOne);
        setTitlePic(littleOneCardInfoVo, this.viewDataBinding.sdvCardLittleTitleOne);
        trackZPMCardExposure(1, littleOneCardInfoVo, this.viewDataBinding.clCardLittleOne);
    }

    private void setLittleTwoCardInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39098, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CardInfoVo littleTwoCardInfoVo = this.viewDataBinding.getLittleTwoCardInfoVo();
        setBubblePic(littleTwoCardInfoVo, this.viewDataBinding.sdvCardLittleHeadTwo);
        setTitlePic(littleTwoCardInfoVo, this.viewDataBinding.sdvCardLittleTitleTwo);
        trackZPMCardExposure(2, littleTwoCardInfoVo, this.viewDataBinding.clCardLittleTwo);
    }

    private void setTitlePic(CardInfoVo cardInfoVo, ZZSimpleDraweeView zZSimpleDraweeView) {
        // Same early-return rule as setBubblePic, applied to the title picture.
        if (PatchProxy.proxy(new Object[]{cardInfoVo, zZSimpleDraweeView}, this, changeQuickRedirect, false, 39101, new Class[]{CardInfoVo.class, ZZSimpleDraweeView.class}, Void.TYPE).isSupported || cardInfoVo == null ||
                UtilExport.STRING.isEmpty(cardInfoVo.getTitlePic())) {
            return;
        }
        UIImageUtils.loadImageWithFrescoListener(zZSimpleDraweeView, UIImageUtils.getImageUrl(cardInfoVo.getTitlePic(), 0));
    }

    private void startSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentBestChoiceCardBinding fragmentBestChoiceCardBinding = this.viewDataBinding;
        // Returns before the view exists, and does not restart a flipper that is already running.
        if (fragmentBestChoiceCardBinding == null || fragmentBestChoiceCardBinding.viewFlipperCard.isFlipping()) {
            return;
        }
        this.viewDataBinding.viewFlipperCard.startFlipping();
    }

    private void stopSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39103, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentBestChoiceCardBinding fragmentBestChoiceCardBinding = this.viewDataBinding;
        // Only a running flipper is stopped, so repeated calls do nothing.
        if (fragmentBestChoiceCardBinding == null || !fragmentBestChoiceCardBinding.viewFlipperCard.isFlipping()) {
            return;
        }
        this.viewDataBinding.viewFlipperCard.stopFlipping();
    }

    private void trackZPMCardExposure(int i, CardInfoVo cardInfoVo, View view) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), cardInfoVo, view}, this, changeQuickRedirect, false, 39099, new Class[]{Integer.TYPE, CardInfoVo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // One map serves as the extra parameters for both the click data and the exposure.
        HashMap hashMap = new HashMap();
        // The position is stored as text; for example, i = 2 is stored as "2".
        hashMap.put("index", i + "");
        // Default label, used when the card is null or its title is empty.
        String str = "瓷片位";
        if (cardInfoVo != null) {
            hashMap.put("url", cardInfoVo.getJumpUrl());
            if (!UtilExport.STRING.isEmpty(cardInfoVo.getTitle())) {
                str = cardInfoVo.getTitle();
            }
            // Sort box, label and click parameters are bound only for a non-null card.
            ZPMManager.instance.bindSortBox2(view, i, str);
            ClickCommonParams.ClickCommonParamsBuilder clickCommonParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            clickCommonParamsBuilder.sortName = str;
            // The sort name and the post id both carry the same label.
            clickCommonParamsBuilder.postId = str;
            clickCommonParamsBuilder.jumpUrl = cardInfoVo.getJumpUrl();
            clickCommonParamsBuilder.extraCustomParams = hashMap;
            ZPMManager.instance.bindClickCommonParams(view, clickCommonParamsBuilder.build());
        }
        // Reported against the parent fragment under the shared section id, whether or not the
        // card was null.
        ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("104").setExtraCustomParams(hashMap));
    }

    @Override
    public void onBindViewHolder(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39095, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        List<CardInfoVo> cardInfo = this.mBestChoiceHomeVo.getCardInfo();
        // With fewer than three entries the whole block is hidden, so a list of two cards is never
        // shown in part.
        if (UtilExport.ARRAY.isEmpty(cardInfo) || cardInfo.size() < 3) {
            setVisibility(view, false);
            return;
        }
        setVisibility(view, true);
        // Clearing the slots first keeps cards from an earlier bind from lingering, and gives the
        // loop a null first little slot to test.
        this.viewDataBinding.setBigCardInfoVo(null);
        this.viewDataBinding.setLittleOneCardInfoVo(null);
        this.viewDataBinding.setLittleTwoCardInfoVo(null);
        // the first three entries fill the big card and the two little cards
        for (int i = 0; i < 3; i++) {
            CardInfoVo cardInfoVo = cardInfo.get(i);
            if (cardInfoVo != null) {
                // For example, entries [little A, big B, little C] give littleOne = A, big = B and
                // littleTwo = C. A later big entry overwrites an earlier one, any non-big entry
                // after the first fills littleTwo, and null entries leave their slot empty.
                if (cardInfoVo.isBigCard()) {
                    this.viewDataBinding.setBigCardInfoVo(cardInfoVo);
                } else if (this.viewDataBinding.getLittleOneCardInfoVo() == null) {
                    this.viewDataBinding.setLittleOneCardInfoVo(cardInfoVo);
                } else {
                    this.viewDataBinding.setLittleTwoCardInfoVo(cardInfoVo);
                }
            }
        }
        // Each setter reads its slot back from the binding, so the setters must run after the
        // loop.
        setBigCardInfo();
        setLittleOneCardInfo();
        setLittleTwoCardInfo();
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Initialization is reported finished right after the base setup, with no loading of its
        // own.
        notifyInitializeFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 39092, new Class[]{ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Inflated without attaching to the parent; the caller receives the root view.
        this.viewDataBinding = (FragmentBestChoiceCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.x6,
                viewGroup, false);
        this.viewDataBinding.setBestChoiceViewModel(this.mBestChoiceViewModel);
        // initView reads the binding, so it must follow the inflate.
        initView();
        return this.viewDataBinding.getRoot();
    }
}
