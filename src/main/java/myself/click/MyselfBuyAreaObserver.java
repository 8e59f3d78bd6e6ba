/*
 * Renders the buy-order area of a MyselfBuyFragmentV2 each time new order-area data is observed.
 * The data is first stored on the fragment, then the item row is cleared and rebuilt. The left
 * area fills three fixed slots tagged with section 105, and the right area fills two slots tagged
 * with section 104, each with a title, subtitle, arrow and per-item click handlers. Exposure is
 * reported per section, and the fragment is notified at the end. Every stage sits behind its own
 * Robust patch check, so a patch can replace the whole update or a single stage.
 */
package myself.click;

import android.view.LayoutInflater;

import androidx.lifecycle.Observer;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyItemBinding;
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyV2Binding;
import com.ralsavex.myself.fragment.MyselfBuyFragmentV2;
import com.ralsavex.myself.fragment.LeftOrderAreaClick;
import com.ralsavex.myself.fragment.RightOrderAreaClick;
import com.ralsavex.myself.vo.MySelfOrderAreaVo;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import java.util.List;

import app.support.DraweeImageLoader;
import app.tracking.zpm.ZpmTracker;
import app.web.ui.TextViewUtils;

import kotlin.collections.CollectionsKt;

/**
 * 我的-我买到的
 */
public final class MyselfBuyAreaObserver implements Observer {
    /**
     * Owns the binding, receives the stored data and supplies the patch redirect. The observer
     * keeps no other state.
     */
    public final MyselfBuyFragmentV2 fragment;

    public MyselfBuyAreaObserver(MyselfBuyFragmentV2 myselfBuyFragmentV2) {
        this.fragment = myselfBuyFragmentV2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list;
        List list2;
        List<MySelfOrderAreaVo.OrderAreaData.ItemAreaVo> leftItemArea;
        List<MySelfOrderAreaVo.OrderAreaData.ItemAreaVo> rightItemArea;
        LayoutMyselfItemBuyItemBinding layoutMyselfItemBuyItemBinding;
        LayoutMyselfItemBuyItemBinding layoutMyselfItemBuyItemBinding2;
        MyselfBuyFragmentV2 myselfBuyFragmentV2 = this.fragment;
        // The cast admits MySelfOrderAreaVo or null; any other type throws ClassCastException.
        // Null data gives null titles and five blank slots.
        MySelfOrderAreaVo mySelfOrderAreaVo = (MySelfOrderAreaVo) obj;
        // Robust hot-patch hook: a supported patch replaces the whole body
        if (PatchProxy.proxy(new Object[]{myselfBuyFragmentV2, mySelfOrderAreaVo}, null, MyselfBuyFragmentV2.changeQuickRedirect, true, 77214, new Class[]{MyselfBuyFragmentV2.class, MySelfOrderAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before any rendering, so the fragment holds the latest data even when a patch or
        // a null binding skips the view work below.
        myselfBuyFragmentV2.orderArea = mySelfOrderAreaVo;
        // Each nested PatchProxy check guards one stage: the whole render, then the left side and
        // the right side. These checks pass the fragment as receiver and false as the static flag.
        if (!PatchProxy.proxy(new Object[]{mySelfOrderAreaVo}, myselfBuyFragmentV2, MyselfBuyFragmentV2.changeQuickRedirect, false, 77209, new Class[]{MySelfOrderAreaVo.class}, Void.TYPE).isSupported) {
            LayoutMyselfItemBuyV2Binding layoutMyselfItemBuyV2Binding = myselfBuyFragmentV2.binding;
            // With no binding, nothing is drawn, but notifyChildChanged still runs.
            if (layoutMyselfItemBuyV2Binding != null) {
                // Clearing first keeps repeated emissions from stacking rows. After both sides
                // run, the row holds three left slots followed by two right slots.
                layoutMyselfItemBuyV2Binding.llItem.removeAllViews();
                if (!PatchProxy.proxy(new Object[]{mySelfOrderAreaVo}, myselfBuyFragmentV2, MyselfBuyFragmentV2.changeQuickRedirect, false, 77210, new Class[]{MySelfOrderAreaVo.class}, Void.TYPE).isSupported) {
                    LayoutMyselfItemBuyV2Binding layoutMyselfItemBuyV2Binding2 = myselfBuyFragmentV2.binding;
                    if (layoutMyselfItemBuyV2Binding2 != null) {
                        // Every use of leftOrderArea is null-guarded, so a missing left area
                        // passes null to the title and subtitle and yields three blank slots.
                        MySelfOrderAreaVo.OrderAreaData leftOrderArea = mySelfOrderAreaVo != null ? mySelfOrderAreaVo.getLeftOrderArea() : null;
                        // All four left header views are bound to section 105, so clicks on any of
                        // them are attributed to that section.
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding2.tvMyselfBuyTitle1, "105");
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding2.tvTitleDesc1, "105");
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding2.myselfArrowIcon1, "105");
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding2.viewTitle1Left, "105");
                        layoutMyselfItemBuyV2Binding2.tvMyselfBuyTitle1.setText(leftOrderArea != null ? leftOrderArea.getTitle() : null);
                        // The arrow is VISIBLE (0) only when setTextOrHide reports the subtitle as
                        // shown, and GONE (8) otherwise, so the arrow follows the subtitle.
                        layoutMyselfItemBuyV2Binding2.myselfArrowIcon1.setVisibility(TextViewUtils.setTextOrHide(layoutMyselfItemBuyV2Binding2.tvTitleDesc1, leftOrderArea != null ? leftOrderArea.getSubTitle() : null) ? 0 : 8);
                        // One callback holding the fragment and the left area is shared by the
                        // title, subtitle, arrow and block listeners, so all four navigate alike.
                        LeftOrderAreaClick myselfBuyFragmentV2$setLeftView$1$click$1 = new LeftOrderAreaClick(myselfBuyFragmentV2, leftOrderArea);
                        layoutMyselfItemBuyV2Binding2.tvMyselfBuyTitle1.setOnClickListener(new LeftTitleClickListener(myselfBuyFragmentV2$setLeftView$1$click$1));
                        layoutMyselfItemBuyV2Binding2.tvTitleDesc1.setOnClickListener(new LeftSubtitleClickListener(myselfBuyFragmentV2$setLeftView$1$click$1));
                        layoutMyselfItemBuyV2Binding2.myselfArrowIcon1.setOnClickListener(new LeftArrowClickListener(myselfBuyFragmentV2$setLeftView$1$click$1));
                        layoutMyselfItemBuyV2Binding2.viewTitle1Left.setOnClickListener(new LeftBlockClickListener(myselfBuyFragmentV2$setLeftView$1$click$1));
                        // filterNotNull drops null entries, so slot indexes count only real items.
                        // For [a, null, b], slot 0 shows a, slot 1 shows b and slot 2 stays blank.
                        if (leftOrderArea == null || (leftItemArea = leftOrderArea.getItemArea()) == null) {
                            list2 = null;
                        } else {
                            list2 = CollectionsKt.filterNotNull(leftItemArea);
                        }
                        // Three slots are inflated whatever the item count. Items past the third
                        // are not shown, and missing ones leave blank slots.
                        for (int i = 0; i < 3; i++) {
                            // attachToRoot is false, so the view is attached only by the explicit
                            // addView below, after it is filled.
                            LayoutMyselfItemBuyItemBinding layoutMyselfItemBuyItemBinding3 = LayoutMyselfItemBuyItemBinding.inflate(LayoutInflater.from(layoutMyselfItemBuyV2Binding2.getRoot().getContext()), layoutMyselfItemBuyV2Binding2.llItem, false);
                            // getOrNull returns null past the list end instead of throwing, which
                            // turns a short list into blank slots.
                            MySelfOrderAreaVo.OrderAreaData.ItemAreaVo itemAreaVo = list2 != null ? (MySelfOrderAreaVo.OrderAreaData.ItemAreaVo) CollectionsKt.getOrNull(list2, i) : null;
                            if (itemAreaVo != null) {
                                DraweeImageLoader.setImageDefaults(layoutMyselfItemBuyItemBinding3.imgBuyItem1Icon, itemAreaVo.getIcon(), 0, false, false, 14, null);
                                layoutMyselfItemBuyItemBinding3.tvBuyItem1Desc.setText(itemAreaVo.getName());
                                ZZRedDotView zZRedDotView = layoutMyselfItemBuyItemBinding3.rdItem1;
                                // The red dot is visible only when setTextOrHide reports its badge
                                // text as displayed.
                                zZRedDotView.setVisibility(TextViewUtils.setTextOrHide(zZRedDotView, itemAreaVo.getBadge()) ? 0 : 8);
                                TextViewUtils.setTextOrHide(layoutMyselfItemBuyItemBinding3.tvBadge2, itemAreaVo.getCount());
                                layoutMyselfItemBuyItemBinding2 = layoutMyselfItemBuyItemBinding3;
                                // Only filled slots get a click handler and tracking tags, so
                                // blank slots stay inert.
                                layoutMyselfItemBuyItemBinding2.getRoot().setOnClickListener(new OrderAreaItemClickListener(myselfBuyFragmentV2, itemAreaVo));
                                ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyItemBinding2.getRoot(), "105");
                                // Sort positions here are i + 1, so slots 0, 1 and 2 report 1, 2
                                // and 3. The item name goes into the click params.
                                ZPMManager.instance.bindSortBoxWithParams(layoutMyselfItemBuyItemBinding2.getRoot(), i + 1, null, new ClickCommonParams(itemAreaVo.getName(), null, null, null, null, null, null));
                            } else {
                                layoutMyselfItemBuyItemBinding2 = layoutMyselfItemBuyItemBinding3;
                            }
                            // Filled or not, every inflated slot is appended, keeping the left
                            // side at three children.
                            layoutMyselfItemBuyV2Binding2.llItem.addView(layoutMyselfItemBuyItemBinding2.getRoot());
                        }
                        // One exposure event for section 105 per emission, sent through the parent
                        // fragment even when all three slots are blank.
                        ZpmTracker.INSTANCE.trackExposure(myselfBuyFragmentV2.getParentFragment(), new AreaExposureCommonParams().setSectionId("105"));
                    }
                }
                // Independent of the left stage, so patching the left side does not stop the right
                // side from rendering.
                if (!PatchProxy.proxy(new Object[]{mySelfOrderAreaVo}, myselfBuyFragmentV2, MyselfBuyFragmentV2.changeQuickRedirect, false, 77211, new Class[]{MySelfOrderAreaVo.class}, Void.TYPE).isSupported) {
                    LayoutMyselfItemBuyV2Binding layoutMyselfItemBuyV2Binding3 = myselfBuyFragmentV2.binding;
                    if (layoutMyselfItemBuyV2Binding3 != null) {
                        // The right side mirrors the left, with section 104, two slots and no
                        // block view. A null right area gives null texts and two blank slots.
                        MySelfOrderAreaVo.OrderAreaData rightOrderArea = mySelfOrderAreaVo != null ? mySelfOrderAreaVo.getRightOrderArea() : null;
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding3.tvMyselfBuyTitle2, "104");
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding3.tvTitleDesc2, "104");
                        ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyV2Binding3.myselfArrowIcon2, "104");
                        layoutMyselfItemBuyV2Binding3.tvMyselfBuyTitle2.setText(rightOrderArea != null ? rightOrderArea.getTitle() : null);
                        layoutMyselfItemBuyV2Binding3.myselfArrowIcon2.setVisibility(TextViewUtils.setTextOrHide(layoutMyselfItemBuyV2Binding3.tvTitleDesc2, rightOrderArea != null ? rightOrderArea.getSubTitle() : null) ? 0 : 8);
                        // Shared by the right title, subtitle and arrow listeners. It holds the
                        // fragment and the right area.
                        RightOrderAreaClick myselfBuyFragmentV2$setRightView$1$click$1 = new RightOrderAreaClick(myselfBuyFragmentV2, rightOrderArea);
                        layoutMyselfItemBuyV2Binding3.tvMyselfBuyTitle2.setOnClickListener(new RightTitleClickListener(myselfBuyFragmentV2$setRightView$1$click$1));
                        layoutMyselfItemBuyV2Binding3.tvTitleDesc2.setOnClickListener(new CallbackClickListener(myselfBuyFragmentV2$setRightView$1$click$1));
                        layoutMyselfItemBuyV2Binding3.myselfArrowIcon2.setOnClickListener(new DelegateClickListener(myselfBuyFragmentV2$setRightView$1$click$1));
                        // Same null filtering as the left: [x, null] fills slot 0 with x and
                        // leaves slot 1 blank.
                        if (rightOrderArea == null || (rightItemArea = rightOrderArea.getItemArea()) == null) {
                            list = null;
                        } else {
                            list = CollectionsKt.filterNotNull(rightItemArea);
                        }
                        // Two fixed slots, so a third or later right item is never shown.
                        for (int i2 = 0; i2 < 2; i2++) {
                            LayoutMyselfItemBuyItemBinding layoutMyselfItemBuyItemBinding4 = LayoutMyselfItemBuyItemBinding.inflate(LayoutInflater.from(layoutMyselfItemBuyV2Binding3.getRoot().getContext()), layoutMyselfItemBuyV2Binding3.llItem, false);
                            MySelfOrderAreaVo.OrderAreaData.ItemAreaVo itemAreaVo2 = list != null ? (MySelfOrderAreaVo.OrderAreaData.ItemAreaVo) CollectionsKt.getOrNull(list, i2) : null;
                            if (itemAreaVo2 != null) {
                                DraweeImageLoader.setImageDefaults(layoutMyselfItemBuyItemBinding4.imgBuyItem1Icon, itemAreaVo2.getIcon(), 0, false, false, 14, null);
                                layoutMyselfItemBuyItemBinding4.tvBuyItem1Desc.setText(itemAreaVo2.getName());
                                ZZRedDotView zZRedDotView2 = layoutMyselfItemBuyItemBinding4.rdItem1;
                                zZRedDotView2.setVisibility(TextViewUtils.setTextOrHide(zZRedDotView2, itemAreaVo2.getBadge()) ? 0 : 8);
                                TextViewUtils.setTextOrHide(layoutMyselfItemBuyItemBinding4.tvBadge2, itemAreaVo2.getCount());
                                layoutMyselfItemBuyItemBinding = layoutMyselfItemBuyItemBinding4;
                                // Right items use OrderAreaClickListener, given the fragment and
                                // the item.
                                layoutMyselfItemBuyItemBinding.getRoot().setOnClickListener(new OrderAreaClickListener(myselfBuyFragmentV2, itemAreaVo2));
                                ZPMManager.instance.bindSectionBox(layoutMyselfItemBuyItemBinding.getRoot(), "104");
                                // The loop index i2 is passed directly as the sort position, so
                                // the two slots report 0 and 1.
                                ZPMManager.instance.bindSortBoxWithParams(layoutMyselfItemBuyItemBinding.getRoot(), i2, null, new ClickCommonParams(itemAreaVo2.getName(), null, null, null, null, null, null));
                            } else {
                                layoutMyselfItemBuyItemBinding = layoutMyselfItemBuyItemBinding4;
                            }
                            // Appended after the three left slots, so right slots sit at child
                            // positions 3 and 4 of llItem.
                            layoutMyselfItemBuyV2Binding3.llItem.addView(layoutMyselfItemBuyItemBinding.getRoot());
                        }
                        // Exposure for section 104, sent even when both right slots are blank.
                        ZpmTracker.INSTANCE.trackExposure(myselfBuyFragmentV2.getParentFragment(), new AreaExposureCommonParams().setSectionId("104"));
                    }
                }
                // The outer container gets sort 0 and the "全部" label. This runs even if a patch
                // replaced the left or right stage.
                ZPMManager.instance.bindSortBoxWithParams(layoutMyselfItemBuyV2Binding.layoutContainerBox, 0, null, new ClickCommonParams("全部", null, null, null, null, null, null));
            }
        }
        // Reached on every emission that the outer patch does not take, including a null binding
        // or a patched render stage, so the fragment is always notified of new data.
        myselfBuyFragmentV2.notifyChildChanged();
    }
}
