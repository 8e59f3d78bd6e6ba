/*
 * Observer that rebuilds the bundle section of the order page each time a new ConfirmOrderVo is
 * emitted. It reads the first info entry of the first seller and hides the section when there is
 * no bundle data. Otherwise it replaces the page's two exposure trackers and picks a layout by
 * bundle group name: B, C, D or any other name. The page's views, adapters, trackers and
 * selectedIndex are shared state that this observer reads and overwrites.
 */
package app.orderconfirm.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.base.adapter.exposure.ItemShowTracker;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.adapter.OrderConfirmNewServiceAdapter;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualActivityAdapter;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupBAdapter;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupCAdapter;
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmGoodsInfoFragment$8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单观察者
 *
 */
public final class ConfirmOrderObserver implements Observer {
    public final ApplicantContinuation page;

    public ConfirmOrderObserver(ApplicantContinuation page) {
        this.page = page;
    }

    @Override
    public final void onChanged(Object it) {
        ApplicantContinuation page = this.page;
        ConfirmOrderVo orderVo = (ConfirmOrderVo) it;
        // The update runs only when the patch check is not supported and the view model's
        // getShouldNotifyObservers() is true. Otherwise the emitted value is ignored without
        // touching any view.
        if (!PatchProxy.proxy(new Object[]{orderVo}, page, ApplicantContinuation.changeQuickRedirect, false, 79294, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported && page.viewModel.getShouldNotifyObservers()) {
            ConfirmOrderInfoVo item;
            // Only the first seller and, within it, the first info entry drive the section; any
            // further sellers or entries are not read here.
            SellerInfoItem sellerItem = UtilExport.ARRAY.getItem(orderVo.getSellerInfoList(), 0);
            if (sellerItem == null) {
                item = null;
            } else {
                item = UtilExport.ARRAY.getItem(sellerItem.getInfoDataList(), 0);
            }
            ConfirmOrderInfoVo orderInfo = item;
            // Missing info or missing bundle info hides the whole bundle layout and returns before
            // the sub texts, trackers or click listeners are touched.
            if (orderInfo == null || orderInfo.getBundleInfo() == null) {
                page.layoutBundle.setVisibility(View.GONE);
                return;
            }
            ConfirmBundleInfoVo bundleInfo = orderInfo.getBundleInfo();
            page.tvSubLeft.setText(bundleInfo.getVirtualLeftText());
            page.tvSubRight.setText(bundleInfo.getVirtualRightText());
            List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> virtualBundleList = bundleInfo.getVirtualBundleList();
            List<ConfirmBundleInfoVo.ConfirmOrderBundleVo> physicalBundleList = bundleInfo.getPhysicalBundleList();
            // A null or empty virtual list hides the section even when physical bundles exist. In
            // that case the tvSubRight and ivBundleArrow listeners are not rebound.
            if (virtualBundleList == null || virtualBundleList.isEmpty()) {
                page.layoutBundle.setVisibility(View.GONE);
            } else {
                // Existing trackers are detached and cleared before new ones are made, so a
                // tracker from an earlier emission is not left attached to a recycler view
                // alongside the new one.
                ItemShowTracker exposureFunction = page.goodsShowTracker;
                if (exposureFunction != null) {
                    exposureFunction.detachFromRecyclerView();
                    page.goodsShowTracker = null;
                }
                ItemShowTracker itemShowTracker = page.bundleShowTracker;
                if (itemShowTracker != null) {
                    itemShowTracker.detachFromRecyclerView();
                    page.bundleShowTracker = null;
                }
                // goodsShowTracker uses BundleExposureAction with IntegerMapper and is attached in
                // the B, selected-C and default layouts. bundleShowTracker uses
                // BundleExposureFunction and is attached only to the activity-card list in the
                // unselected-C layout. Both are created before the group check, so in layout D
                // neither is attached.
                page.goodsShowTracker = new ItemShowTracker(new BundleExposureAction(orderInfo, virtualBundleList), IntegerMapper.INSTANCE, false, false);
                page.bundleShowTracker = new ItemShowTracker(new BundleExposureFunction(orderInfo, virtualBundleList), IntegerDefaultFunction.instance, false, false);
                // The literal is on the left of each comparison, so a null group name falls
                // through to the default layout instead of throwing.
                if ("B".equals(orderInfo.getBundleGroupName())) {
                    page.layoutBundle.setVisibility(View.VISIBLE);
                    String infoId = orderInfo.getInfoId();
                    // A second patch check, keyed on the page, can take over the group-B adapter
                    // setup. The old adapter is detached and a new one built only when
                    // rvPhysicalBundle exists.
                    if (!PatchProxy.proxy(new Object[]{virtualBundleList, infoId, physicalBundleList}, page, ApplicantContinuation.changeQuickRedirect, false, 79295, new Class[]{List.class, String.class, List.class}, Void.TYPE).isSupported && page.rvPhysicalBundle != null) {
                        OrderConfirmVirtualBundleGroupBAdapter orderConfirmVirtualBundleGroupBAdapter = page.bundleGroupAdapter;
                        if (orderConfirmVirtualBundleGroupBAdapter != null) {
                            orderConfirmVirtualBundleGroupBAdapter.detachFromRecyclerView();
                            page.bundleGroupAdapter = null;
                        }
                        OrderConfirmVirtualBundleGroupBAdapter bundleAdapter = new OrderConfirmVirtualBundleGroupBAdapter(virtualBundleList, page.viewModel, page.getParentFragment(), infoId);
                        bundleAdapter.setOnClickListener(new BundleGroupItemClickListener(page));
                        bundleAdapter.setOnMoreClickListener(new BundleMoreClickListener(page, virtualBundleList, physicalBundleList));
                        page.rvPhysicalBundle.setAdapter(bundleAdapter);
                        page.bundleGroupAdapter = bundleAdapter;
                        bundleAdapter.attachToRecyclerView(page.rvPhysicalBundle);
                    }
                    page.rvBundle.setVisibility(View.GONE);
                    page.rvSelectedBundle.setVisibility(View.GONE);
                    page.rvVirtualBundle.setVisibility(View.GONE);
                    page.rvPhysicalBundle.setVisibility(View.VISIBLE);
                    // A selectedIndex of -1 leaves the scroll position alone; any other value
                    // scrolls the list to that item.
                    if (page.selectedIndex != -1) {
                        page.rvPhysicalBundle.scrollToPosition(page.selectedIndex);
                    }
                    ItemShowTracker exposureFunction2 = page.goodsShowTracker;
                    exposureFunction2.attachToRecyclerView(page.rvPhysicalBundle);
                } else if ("C".equals(orderInfo.getBundleGroupName())) {
                    page.layoutBundle.setVisibility(View.VISIBLE);
                    page.rvBundle.setVisibility(View.GONE);
                    page.rvPhysicalBundle.setVisibility(View.GONE);
                    boolean hasSelected = false;
                    // Scans for the first bundle whose selected flag is the string "1" and skips
                    // null entries. For example, flags ["0", null, "1"] set hasSelected on the
                    // third element and stop there.
                    Iterator<ConfirmBundleInfoVo.ConfirmOrderBundleVo> iterator = virtualBundleList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        ConfirmBundleInfoVo.ConfirmOrderBundleVo bundle = iterator.next();
                        if (bundle != null && "1".equals(bundle.getSelected())) {
                            hasSelected = true;
                            break;
                        }
                    }
                    if (hasSelected) {
                        page.rvSelectedBundle.setVisibility(View.VISIBLE);
                        page.rvVirtualBundle.setVisibility(View.GONE);
                        // Only selected bundles go to the group-C adapter. With flags ["1", "0",
                        // "1"], the list holds the first and third bundles in their original
                        // order.
                        ArrayList<ConfirmBundleInfoVo.ConfirmOrderBundleVo> selectedList = new ArrayList<>();
                        for (ConfirmBundleInfoVo.ConfirmOrderBundleVo v : virtualBundleList) {
                            if (v != null && "1".equals(v.getSelected())) {
                                selectedList.add(v);
                            }
                        }
                        OrderConfirmVirtualBundleGroupCAdapter bundleGroupCAdapter = new OrderConfirmVirtualBundleGroupCAdapter(selectedList, orderInfo.getInfoId());
                        page.rvSelectedBundle.setAdapter(bundleGroupCAdapter);
                        // The decoration is added only when the list has none, so repeated
                        // emissions reuse one decoration instead of adding another each time.
                        if (page.rvSelectedBundle.getItemDecorationCount() == 0) {
                            page.rvSelectedBundle.addItemDecoration(new OrderConfirmGoodsInfoFragment$8(page));
                        }
                        ItemShowTracker exposureFunction3 = page.goodsShowTracker;
                        exposureFunction3.attachToRecyclerView(page.rvSelectedBundle);
                    } else {
                        page.rvSelectedBundle.setVisibility(View.GONE);
                        page.rvVirtualBundle.setVisibility(View.VISIBLE);
                        // With nothing selected, the activity cards are shown instead. If the card
                        // list is null or empty, rvVirtualBundle is made visible but gets no new
                        // adapter or tracker.
                        List<ConfirmBundleInfoVo.ConfirmOrderActivityVo> virtualBundleCardList = bundleInfo.getVirtualBundleCardList();
                        if (virtualBundleCardList != null && !virtualBundleCardList.isEmpty()) {
                            OrderConfirmVirtualActivityAdapter virtualActivityAdapter = new OrderConfirmVirtualActivityAdapter(virtualBundleCardList, page.viewModel, orderInfo.getInfoId());
                            // The click listener receives the same card list as the adapter, so an
                            // item position maps straight into it.
                            virtualActivityAdapter.setOnClickListener(new VirtualActivityClickListener(page, virtualBundleCardList, virtualBundleList, physicalBundleList));
                            page.rvVirtualBundle.setAdapter(virtualActivityAdapter);
                            ItemShowTracker cardTracker = page.bundleShowTracker;
                            cardTracker.attachToRecyclerView(page.rvVirtualBundle);
                        }
                    }
                } else if ("D".equals(orderInfo.getBundleGroupName())) {
                    // Group D hides every bundle list and the outer layout, but the trackers built
                    // above and the listeners set below are still assigned.
                    page.rvBundle.setVisibility(View.GONE);
                    page.rvSelectedBundle.setVisibility(View.GONE);
                    page.rvVirtualBundle.setVisibility(View.GONE);
                    page.rvPhysicalBundle.setVisibility(View.GONE);
                    page.layoutBundle.setVisibility(View.GONE);
                } else {
                    page.rvBundle.setVisibility(View.VISIBLE);
                    page.rvPhysicalBundle.setVisibility(View.GONE);
                    page.rvSelectedBundle.setVisibility(View.GONE);
                    page.rvVirtualBundle.setVisibility(View.GONE);
                    page.layoutBundle.setVisibility(View.VISIBLE);
                    OrderConfirmNewServiceAdapter adapter = new OrderConfirmNewServiceAdapter(virtualBundleList, page.viewModel, page.getParentFragment(), orderInfo.getInfoId());
                    adapter.setOnClickListener(new ServiceItemClickListener(page));
                    page.rvBundle.setAdapter(adapter);
                    if (page.selectedIndex != -1) {
                        page.rvBundle.scrollToPosition(page.selectedIndex);
                    }
                    ItemShowTracker exposureFunction4 = page.goodsShowTracker;
                    exposureFunction4.attachToRecyclerView(page.rvBundle);
                }
                // Both sub-header click targets get listeners that capture the current virtual and
                // physical lists, replacing those from earlier emissions. This runs for every
                // group, D included.
                page.tvSubRight.setOnClickListener(new BundleClickListener(page, virtualBundleList, physicalBundleList));
                page.ivBundleArrow.setOnClickListener(new ServiceClickListener(page, virtualBundleList, physicalBundleList));
            }
        }
    }
}
