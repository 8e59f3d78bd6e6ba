/*
 * Renders the recommended add-on services section of the order-confirm page and keeps the order's
 * product list in step with the user's service choices. onCreateView inflates the layout, gets an
 * OrderConfirmV4ViewModel scoped to the parent order-confirm fragment, and wires up the views.
 * onBindViewHolder then rebuilds productList from the first item of the first seller and redraws
 * one row per visible service of that item. Toggling a service updates the view model, rebuilds
 * productList and asks the parent fragment to update the order request. A tap on a service's
 * question opens a picture dialog, a content dialog or a link. The exposure event is sent once per
 * argument refresh, as tracked by exposureReported.
 */
package app.orderconfirm.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ProductConfirmGoodsVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;
import com.ralsavex.orderconfirm.wiget.OrderConfirmRecommendFittingsItemView;
import com.ralsavex.uilib.common.ZZLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.log.ZLog;
import app.orderconfirm.page2.BaseOrderConfirmFragment;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;

/**
 * 说明：确认订单页推荐搭配模块
 */
public class RecommendFittingsFragment extends BaseOrderConfirmFragment implements OrderConfirmRecommendFittingsItemView.OnRecommendFittingCallback {

    /**
     * The patch redirect consulted by every PatchProxy hook in this class; when a hook reports
     * support, the original body is skipped and any patched result is used instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 列表项之间的间距
    public static final int itemSpacing = UtilExport.MATH.dp2px(16);

    /**
     * The ViewModelProvider is scoped to the parent order-confirm fragment, so this instance is
     * the one that fragment's scope holds.
     */
    public OrderConfirmV4ViewModel viewModel;

    /**
     * Inflated in onCreateView and returned by onCreateViewHolder, so onCreateView must run first
     * or null is handed out.
     */
    public View contentView;
    /**
     * The whole section, hidden when no visible service remains.
     */
    public View recommendContainer;
    /**
     * Holds one row per visible service; all rows are removed and rebuilt on every bind.
     */
    public ZZLinearLayout serviceContainer;
    /**
     * Visible only when some rows were hidden beyond the first three.
     */
    public View expandButton;

    // 是否显示全部搭配服务列表
    public boolean showAll = false;

    /**
     * Cleared and refilled by refreshProductList; it holds at most one entry, for the first item
     * of the first seller.
     */
    public final List<ProductConfirmGoodsVo> productList = new ArrayList<>();

    /**
     * Returns the first order item of the first seller. It returns null when there is no seller or
     * the first seller has no item list, and otherwise gives whatever getItem yields for index 0.
     */
    @Nullable
    public final ConfirmOrderInfoVo findFirstConfirmInfo(@NonNull ConfirmOrderVo confirmOrderVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 79350, new Class[]{ConfirmOrderVo.class}, ConfirmOrderInfoVo.class);
        if (proxyResult.isSupported) {
            return (ConfirmOrderInfoVo) proxyResult.result;
        }
        SellerInfoItem sellerInfoItem = UtilExport.ARRAY.getItem(confirmOrderVo.getSellerInfoList(), 0);
        if (sellerInfoItem == null || sellerInfoItem.getInfoDataList() == null) {
            return null;
        }

        return UtilExport.ARRAY.getItem(sellerInfoItem.getInfoDataList(), 0);
    }

    /**
     * Rebuilds productList from the current order and logs it. Binding and each service toggle
     * both call it, so the list follows the latest switch states in confirmOrderVo.
     */
    public final void refreshProductList() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79352, new Class[0], Void.TYPE).isSupported) {
            this.productList.clear();
            // With no order data, or no first item, productList stays empty, and the empty list is
            // still logged.
            ConfirmOrderInfoVo firstConfirmInfo = this.confirmOrderVo == null ? null : findFirstConfirmInfo(this.confirmOrderVo);
            if (firstConfirmInfo != null) {
                ProductConfirmGoodsVo productConfirmGoodsVo = new ProductConfirmGoodsVo();
                productConfirmGoodsVo.setInfoId(firstConfirmInfo.getInfoId());
                productConfirmGoodsVo.setInfoNum(firstConfirmInfo.getInfoCount());
                productConfirmGoodsVo.setMetric(firstConfirmInfo.getMetric());
                List serviceIdList = new ArrayList();
                ChrisOrderServiceVo tpService = firstConfirmInfo.getTpService();
                if (tpService != null) {
                    List<ChrisOrderServiceItemVo> services = tpService.getServices();
                    // A second, nested patch hook can replace just the computation of selected
                    // service ids.
                    PatchProxyResult selectedResult = PatchProxy.proxy(new Object[]{services}, this, changeQuickRedirect, false, 79353, new Class[]{List.class}, List.class);
                    List selectedServiceIds;
                    if (selectedResult.isSupported) {
                        selectedServiceIds = (List) selectedResult.result;
                    } else {
                        // Only ids of services whose switcher is selected are kept. For example,
                        // services A (selected), B (unselected) and C (no switcher) give [A]; null
                        // items and null services are skipped.
                        selectedServiceIds = new ArrayList();
                        if (services != null && !services.isEmpty()) {
                            for (ChrisOrderServiceItemVo item : services) {
                                if (item != null) {
                                    ChrisOrderSingleServiceVo service = item.getService();
                                    if (service != null && service.getSwitcher() != null && service.getSwitcher().isSelected()) {
                                        selectedServiceIds.add(service.getServiceId());
                                    }
                                }
                            }
                        }
                    }
                    serviceIdList.addAll(selectedServiceIds);
                }
                // The service list is set even when the item has no tpService, so the product then
                // carries an empty service list.
                productConfirmGoodsVo.setServiceList(serviceIdList);
                this.productList.add(productConfirmGoodsVo);
            }
            PatchProxyResult productStrResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79351, new Class[0], String.class);
            // productStr is the list's toString unless a patch supplies the string. It is sent to
            // the parent fragment's order log, while the trace line below always uses toString.
            getOrderConfirmFragment().createOrderLog("pageNewCreateOrder", "updateProductStr", "productStr", productStrResult.isSupported ? (String) productStrResult.result : this.productList.toString());
            ZLog.traceFormat("ConfirmOrderLog productVoList = %s", this.productList.toString());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull View holder) {
        if (!PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 79343, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Without order data the bind returns early and leaves the views, including their
            // visibility, as they were.
            if (this.confirmOrderVo == null) {
                return;
            }
            // The product list is refreshed on each bind, before any rows are drawn.
            refreshProductList();
            ConfirmOrderVo confirmOrderVo = this.confirmOrderVo;
            // Services come from the same first order item that findFirstConfirmInfo gives
            // productList, so the rows and the product data describe one item.
            PatchProxyResult servicesResult = PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 79349, new Class[]{ConfirmOrderVo.class}, List.class);
            List<ChrisOrderServiceItemVo> services;
            if (servicesResult.isSupported) {
                services = (List<ChrisOrderServiceItemVo>) servicesResult.result;
            } else {
                ConfirmOrderInfoVo firstConfirmInfo = findFirstConfirmInfo(confirmOrderVo);
                if (firstConfirmInfo != null && firstConfirmInfo.getTpService() != null) {
                    services = firstConfirmInfo.getTpService().getServices();
                } else {
                    services = null;
                }
            }
            List<ChrisOrderSingleServiceVo> serviceList = null;
            PatchProxyResult visibleResult = PatchProxy.proxy(new Object[]{services}, this, changeQuickRedirect, false, 79344, new Class[]{List.class}, List.class);
            if (visibleResult.isSupported) {
                serviceList = (List<ChrisOrderSingleServiceVo>) visibleResult.result;
            } else if (services != null && !services.isEmpty()) {
                ArrayList visibleServices = new ArrayList();
                for (ChrisOrderServiceItemVo item : services) {
                    ChrisOrderSingleServiceVo service = item == null ? null : item.getService();
                    // Services flagged by isYanjiService are dropped without a log line. Those
                    // whose switcher is missing or not visible are dropped with a trace line. For
                    // example, [visible, hidden, yanji] yields one row.
                    if (service != null && !service.isYanjiService()) {
                        if (service.getSwitcher() == null || !service.getSwitcher().isVisible()) {
                            ZLog.traceFormat("OrderConfirmLog >>> 隐藏的'推荐搭配' -- %s", service);
                        } else {
                            visibleServices.add(item.getService());
                        }
                    }
                }
                serviceList = visibleServices;
            }

            // A null or empty services list leaves serviceList null, and the section is hidden; a
            // patched empty result is hidden the same way.
            if (serviceList == null || serviceList.isEmpty()) {
                recommendContainer.setVisibility(View.GONE);
            } else {
                if (!PatchProxy.proxy(new Object[]{serviceList}, this, changeQuickRedirect, false, 79345, new Class[]{List.class}, Void.TYPE).isSupported) {
                    // Old rows are removed first, so repeated binds do not stack duplicates.
                    this.serviceContainer.removeAllViews();
                    List<String> serviceIds = new ArrayList();
                    List<String> serviceNames = new ArrayList();
                    int count = 0;
                    for (ChrisOrderSingleServiceVo orderService : serviceList) {
                        OrderConfirmRecommendFittingsItemView orderConfirmRecommendFittingsItemView = new OrderConfirmRecommendFittingsItemView(getActivity());
                        this.serviceContainer.addView(orderConfirmRecommendFittingsItemView);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderConfirmRecommendFittingsItemView.getLayoutParams();
                        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT:
                        // each row takes full width and the height of its content.
                        layoutParams.width = -1;
                        layoutParams.height = -2;
                        // count is the number of rows shown so far, so every row after the first
                        // one gets itemSpacing (16dp) as its top margin, hidden rows included.
                        if (count > 0) {
                            layoutParams.topMargin = itemSpacing;
                        } else {
                            layoutParams.topMargin = 0;
                        }
                        orderConfirmRecommendFittingsItemView.setChrisOrderServiceItemVo(orderService, this);
                        // Once three rows are shown and showAll is false, later rows are still
                        // added but set to GONE, and count stops at 3. For example, five services
                        // give three shown rows and two hidden ones.
                        if (count >= 3 && !this.showAll) {
                            orderConfirmRecommendFittingsItemView.setVisibility(8);
                        } else {
                            count++;
                        }
                        // Ids and titles of every row, hidden ones included, go into the exposure
                        // event.
                        serviceIds.add(orderService.getServiceId());
                        serviceNames.add(orderService.getTitle());
                    }
                    // The child count exceeds count only when rows were hidden. For example, 5
                    // children against a count of 3 makes the button VISIBLE (0) rather than GONE
                    // (8).
                    boolean showExpandButton = this.serviceContainer.getChildCount() > count;
                    View view = this.expandButton;
                    int expandVisibility = showExpandButton ? 0 : 8;
                    view.setVisibility(expandVisibility);
                    // The exposure event is logged once, until refreshArguments clears the flag;
                    // later binds with the same arguments do not log it again.
                    if (!this.exposureReported) {
                        this.exposureReported = true;
                        HashMap map = new HashMap();
                        map.put("infoId", getOrderConfirmFragment().getInfoId());
                        // Ids and names are joined with "&", so two services give "id1&id2".
                        map.put("serviceId", UtilExport.ARRAY.join(serviceIds, "&"));
                        map.put("serviceName", UtilExport.ARRAY.join(serviceNames, "&"));

                        final Map<String, String> dataMap = new LinkedHashMap<>();
                        dataMap.put("sectionId", "103");
                        dataMap.putAll(map);
                        LegoTracker.INSTANCE.log("Areaexposure", "J2275", (Map) dataMap);
                    }
                }
                // The section is shown whenever serviceList is non-empty, even if a patch replaced
                // the row-building step.
                this.recommendContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Logs the question tap first, then picks one way to explain the service, in priority order: a
     * picture dialog if there is an alert picture, else a content dialog, else the description
     * link. With none of these, only the click is logged.
     */
    @Override
    public void onClickServiceQuestion(@NonNull ChrisOrderSingleServiceVo item) {
        if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79346, new Class[]{ChrisOrderSingleServiceVo.class}, Void.TYPE).isSupported) {
            HashMap<String, String> params = StringUtils2.newHashMapOne("sortName", "搭配推荐");
            params.put("serviceId", item.getServiceId());
            params.put("serviceName", item.getTitle());
            // The tracking map gets infoId and sectionId 103 in addition to the params, and
            // StringUtils2 then merges the params in under sortId.
            final LinkedHashMap dataMap = StringUtils2.putAndNewLinkedMap(params, "infoId", getOrderConfirmFragment().getInfoId(), "sectionId", "103");
            StringUtils2.putIntMapAll(0, dataMap, "sortId", params);
            LegoTracker.INSTANCE.log("zpmclick", "J2275", dataMap);
            if (item.getAlertPic() != null) {
                // The alert picture is checked again inside this patch-guarded block; when the
                // nested hook reports support, no dialog is shown from here.
                if (!PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 79347, new Class[]{ChrisOrderSingleServiceVo.class}, Void.TYPE).isSupported && item.getAlertPic() != null) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "ConfirmOrderServiceIntroducePicDialog";
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.canceledOnTouch = true;
                    config.type = 1;
                    launcher.config = config;
                    ArgsBuilder args = new ArgsBuilder<>();
                    // The picture dialog receives the whole service item, while the content dialog
                    // below receives only its ServiceInfoVo.
                    args.data = item;
                    launcher.params = args;
                    // Each dialog callback receives this fragment at construction.
                    launcher.callback = new DetailBundleCallback(this);
                    launcher.show(getFragmentManager());
                }
            } else if (item.getContent() != null) {
                ServiceInfoVo content = item.getContent();
                if (!PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 79354, new Class[]{ServiceInfoVo.class}, Void.TYPE).isSupported && content != null) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "ConfirmOrderServiceIntroduceDialog";
                    DialogConfig config = new DialogConfig();
                    config.canceledOnTouch = true;
                    config.canceledOnTouch = true;
                    config.type = 1;
                    launcher.config = config;
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.data = content;
                    launcher.params = args;
                    launcher.callback = new ServiceDialogCallback(this);
                    launcher.show(getFragmentManager());
                }
            } else if (!UtilExport.STRING.isEmpty(item.getDescUrl())) {
                RouteHelper.parseRouteBusFromString(item.getDescUrl()).jump3(getActivity());
            }
        }
    }

    @Override
    public void onCreateView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79341, new Class[0], Void.TYPE).isSupported) {
            // super.onCreateView runs before inflating, and initView needs contentView already
            // set, so this order must be kept.
            super.onCreateView();
            this.contentView = inflateLayout(R.layout.a28);
            // The provider is keyed on the parent fragment rather than this section, so the model
            // is taken from the parent's scope.
            viewModel = new ViewModelProvider(getOrderConfirmFragment()).get(OrderConfirmV4ViewModel.class);
            initView(contentView);
        }
    }

    private void initView(@NonNull View root) {
        if (!PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 79342, new Class[]{View.class}, Void.TYPE).isSupported) {
            // The section root is found by an id from a different R class than the other two
            // views, so the a28 layout must carry that id.
            this.recommendContainer = root.findViewById(com.rich.oauth.R.id.content);
            this.serviceContainer = root.findViewById(R.id.d8l);
            this.expandButton = root.findViewById(R.id.al_);
            // The expand button's listener is given this fragment.
            this.expandButton.setOnClickListener(new ExpandAllClickListener(this));
        }
    }

    /**
     * Ignores viewGroup and returns the view inflated in onCreateView.
     */
    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        return this.contentView;
    }

    /**
     * 服务选择变更
     *
     * @param id       服务id
     * @param isSwitch 是否选择
     */
    @Override
    public void onServiceChanged(String id, boolean isSwitch) {
        // The boolean is boxed as a Byte (1 or 0) for the hook's argument array, while the
        // declared parameter type passed alongside stays boolean.
        if (!PatchProxy.proxy(new Object[]{id, new Byte((isSwitch ? (byte) 1 : 0))}, this, changeQuickRedirect, false, 79348, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            // The view model hears of the change first, productList is then rebuilt from the
            // switchers, and finally the parent fragment is asked to update the order request
            // under the "serviceId" reason.
            this.viewModel.onServiceChanged(id, isSwitch, 0, "OrderConfirmRecommendFittingFragment");
            refreshProductList();
            getOrderConfirmFragment().updateOrderConfirmRequest("serviceId");
        }
    }


    @Override
    public void refreshArguments(Object... arg) {
        if (!PatchProxy.proxy(new Object[]{arg}, this, changeQuickRedirect, false, 79355, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            super.refreshArguments(arg);
            // Clearing the flag lets the next bind send the exposure event again for the new
            // arguments.
            this.exposureReported = false;
        }
    }

    /**
     * Reports false for every order, whatever its data.
     */
    @Override
    public boolean isChildNecessary() {
        return false;
    }

    /**
     * Set by onBindViewHolder after the first exposure log, and cleared by refreshArguments.
     */
    public boolean exposureReported = false;
}
