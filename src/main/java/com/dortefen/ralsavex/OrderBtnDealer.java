/*
 * Answers the router action order/opSelect/request by turning an order's button list into an array
 * of OrderBtnWithLifeBinder for the caller. The input OrderBtnDealerVo comes from the bundle under
 * "orderbtnvo". The method drops buttons whose operation id has no entry in
 * OrderBtnDealerFactory.dealerClassByOperation. It keeps the first remaining button and folds the
 * rest into one "mergeOp" button. It then asks the factory for dealers bound to the top activity
 * and wraps each dealer with its text, highlight flag and a LifeBinderProxy. That proxy holds the
 * id of an OrderButtonTask registered in DealerManager's registry. Every PatchProxy check lets a
 * loaded Robust patch supply that step's result in place of the code in its else branch.
 */
package com.dortefen.ralsavex;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.ralsavex.baselib.module.order.OrderBtnDealerVo;
import com.ralsavex.baselib.module.order.OrderBtnWithLifeBinder;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.reqLifeBind.LifeBinderProxy;

import app.apibridge.OrderButtonTask;
import app.util.TextEmptyChecker;
import app.apirouter.annotation.ApiController;
import app.apirouter.annotation.ApiAction;
import app.apirouter.core.EventMessage;
import app.order.button.OrderBtnDealerFactory;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.base.dealer.DealerBase;
import app.base.dealer.DealerManager;
import app.base.dealer.DealerRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

@ApiController(controller = "opSelect", module = "order")
public class OrderBtnDealer {
    @ApiAction(action = "request", workThread = false)
    @Keep
    public void getBtn(EventMessage message) {
        // These early exits leave the result untouched, whereas the later empty cases set an
        // explicit null result.
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 127, new Class[]{EventMessage.class}, Void.TYPE).isSupported ||
                message == null || message.bundle == null) {
            return;
        }
        // The cast throws ClassCastException if the bundle holds another type under this key.
        OrderBtnDealerVo orderBtnDealerVo = (OrderBtnDealerVo) message.bundle.get("orderbtnvo");

        if (orderBtnDealerVo == null) {
            return;
        }

        // keep only the buttons whose operation has a known dealer
        ArrayList<OrderDetailBtnVo> orderDetailBtnVos;
        PatchProxyResult selectResult = PatchProxy.proxy(new Object[]{orderBtnDealerVo}, this, changeQuickRedirect, false, 129, new Class[]{OrderBtnDealerVo.class}, ArrayList.class);
        if (selectResult.isSupported) {
            orderDetailBtnVos = (ArrayList<OrderDetailBtnVo>) selectResult.result;
        } else if (orderBtnDealerVo.getOrderButtonArr() != null) {
            ArrayList<OrderDetailBtnVo> orderButtonArr = orderBtnDealerVo.getOrderButtonArr();
            // This filtering step is patched through the factory's static hook, so the receiver
            // passed is null.
            PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{orderButtonArr}, null, OrderBtnDealerFactory.changeQuickRedirect, true, 22009, new Class[]{ArrayList.class}, ArrayList.class);
            if (filterResult.isSupported) {
                orderDetailBtnVos = (ArrayList<OrderDetailBtnVo>) filterResult.result;
            } else if (orderButtonArr != null && orderButtonArr.size() != 0) {
                orderDetailBtnVos = new ArrayList<>();
                Iterator<OrderDetailBtnVo> iterator = orderButtonArr.iterator();
                while (iterator.hasNext()) {
                    BaseBtnVo btnVo = iterator.next();
                    // Order is kept, for example ids [A, "", B, C] with A and C registered in
                    // dealerClassByOperation filter to [A, C]. Null buttons and empty ids are
                    // dropped before the map lookup.
                    if (btnVo != null && !TextEmptyChecker.isEmpty(btnVo.getOperationId())
                            && OrderBtnDealerFactory.dealerClassByOperation.get(btnVo.getOperationId()) != null) {
                        orderDetailBtnVos.add((OrderDetailBtnVo) btnVo);
                    }
                }
            } else {
                orderDetailBtnVos = null;
            }
        } else {
            orderDetailBtnVos = null;
        }

        // An empty filter result is reported to the caller as an explicit null result.
        if (orderDetailBtnVos == null || orderDetailBtnVos.isEmpty()) {
            message.setResult(null);
            return;
        }

        // The list ends with at most two entries, for example [A, C, D] becomes [A, merge(C, D)]
        // and [A] stays [A].
        ArrayList<OrderDetailBtnVo> availableBtnVos = new ArrayList<>();
        availableBtnVos.add(orderDetailBtnVos.get(0));
        if (orderDetailBtnVos.size() > 1) {
            ArrayList<OrderDetailBtnVo> availableBtnMoreVos = new ArrayList<>();
            for (int i = 1; i < orderDetailBtnVos.size(); i++) {
                availableBtnMoreVos.add(orderDetailBtnVos.get(i));
            }
            if (availableBtnMoreVos.size() > 0) {
                // the remaining buttons are folded into one "more" button
                OrderDetailBtnVo mergeBtnVo;
                PatchProxyResult mergeResult = PatchProxy.proxy(new Object[]{availableBtnMoreVos}, null, changeQuickRedirect, true, 130, new Class[]{ArrayList.class}, OrderDetailBtnVo.class);
                if (mergeResult.isSupported) {
                    mergeBtnVo = (OrderDetailBtnVo) mergeResult.result;
                } else if (availableBtnMoreVos.size() == 0) {
                    mergeBtnVo = null;
                } else {
                    // The merged button carries every remaining button as its available buttons
                    // under the operation id "mergeOp".
                    mergeBtnVo = new OrderDetailBtnVo();
                    mergeBtnVo.setAvailableBtnVos(availableBtnMoreVos);
                    mergeBtnVo.setOperationId("mergeOp");
                }
                availableBtnVos.add(mergeBtnVo);
            }
        }

        // The top activity is cast to BaseActivity, so a top activity of another type throws
        // ClassCastException here.
        ArrayList<BaseBtnDealer> dealers = OrderBtnDealerFactory.createDealers(
                (BaseActivity) UtilRegistry.getAppUtil().getTopActivity(),
                availableBtnVos,
                new IFuncCallBack() {
                    @Override
                    public void beforeDeal(String operationType, String operationId, String requestUrl, HashMap<String, Object> params) {
                        // Logs the PAGECHAT event pageChatOrderAction, with v0 set to the
                        // operation id and v1 set to the operation type.
                        if (PatchProxy.proxy(new Object[]{operationType, operationId, requestUrl, params}, this, changeQuickRedirect, false, 131, new Class[]{String.class, String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NetworkLogUtil.logEventWithState("PAGECHAT", "pageChatOrderAction", "v0", operationId, "v1", operationType);
                    }

                },
                orderBtnDealerVo.getBaseOrderDealerVo(), true);
        // With no dealers the caller receives null rather than an empty array.
        if (dealers == null) {
            message.setResult(null);
            return;
        }

        // One binder is made per dealer, in the dealers' order, so the array length follows the
        // dealer count and not the button count.
        int size = dealers.size();
        OrderBtnWithLifeBinder[] binders = new OrderBtnWithLifeBinder[size];
        for (int i = 0; i < size; i++) {
            OrderBtnWithLifeBinder lifeBinder = new OrderBtnWithLifeBinder();
            lifeBinder.setBtnText(dealers.get(i).getBtnText());
            BaseBtnDealer dealer = dealers.get(i);
            LifeBinderProxy binderProxy;
            PatchProxyResult convertResult = PatchProxy.proxy(new Object[]{dealer}, this, changeQuickRedirect, false, 128, new Class[]{BaseBtnDealer.class}, LifeBinderProxy.class);
            if (convertResult.isSupported) {
                binderProxy = (LifeBinderProxy) convertResult.result;
            } else {
                // The task wraps this dealer. Each nested PatchProxy check lets a patch replace
                // that level of the registration, from the task itself down to the registry.
                DealerBase task = new OrderButtonTask(this, dealer);
                // register the task so the binder can reach it by its id
                if (!PatchProxy.proxy(new Object[0], task, DealerBase.changeQuickRedirect, false, 84006, new Class[0], Void.TYPE).isSupported) {
                    DealerManager manager = DealerManager.getInstance();
                    if (!PatchProxy.proxy(new Object[]{task}, manager, DealerManager.changeQuickRedirect, false, 83996, new Class[]{DealerBase.class}, Void.TYPE).isSupported) {
                        DealerRegistry registry = manager.registry;
                        // Locking on the registry serializes writes to its dealers map when tasks
                        // register from more than one thread.
                        synchronized (registry) {
                            if (!PatchProxy.proxy(new Object[]{task}, registry, DealerRegistry.changeQuickRedirect, false, 83999, new Class[]{DealerBase.class}, Void.TYPE).isSupported) {
                                // The map is keyed by task.id, so a task with the same id replaces
                                // the earlier entry.
                                registry.dealers.put(task.id, task);
                            }
                        }
                    }
                }
                PatchProxyResult binderResult = PatchProxy.proxy(new Object[0], task, DealerBase.changeQuickRedirect, false, 84005, new Class[0], LifeBinderProxy.class);
                if (binderResult.isSupported) {
                    binderProxy = (LifeBinderProxy) binderResult.result;
                } else {
                    // The proxy keeps only task.id, and registration above runs first so that id
                    // already resolves in the registry.
                    binderProxy = new LifeBinderProxy<>();
                    binderProxy.setId(task.id);
                }
            }
            lifeBinder.setBinder(binderProxy);
            // The highlight flag comes straight from the dealer's needRedHight().
            lifeBinder.setNeedHighLight(dealers.get(i).needRedHight());
            binders[i] = lifeBinder;
        }
        message.setResult(binders);
    }
    /**
     * Robust patch hook shared by this class and by the anonymous callback's check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
