/*
 * Process-wide helpers for the metric that records where an order came from. One shows a warning
 * dialog on the main thread, but only when logging is enabled. The other reports method and value
 * traces, only for orders created through the order page. It sends each distinct method and each
 * distinct value at most once, tracked in two static maps.
 */
package app.order.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.apibridge.AppConfig;
import app.live.warning.WarningFactory;
import app.util.LegoUtils2;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 订单metric校验器
 */
public class OrderMetricChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds values already reported; nothing here clears it, so entries last as long as the class
     * is loaded. It is an unsynchronized HashMap.
     */
    public static final Map<String, Boolean> reportedValues = new HashMap<>();

    public static final Map<String, Boolean> reportedMethods = new HashMap<>();

    /**
     * 提示警告：缺失对应商品的metric，无法统计下单来源
     */
    public static void warnMissingMetric() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (AppConfig.enableLog) {
            // Emitting a dummy item and observing it on the main thread moves the dialog onto the
            // UI thread, whichever thread calls this.
            Observable.just("")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Object>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Object ignored) {
                            if (PatchProxy.proxy(new Object[]{ignored}, this, changeQuickRedirect, false, 29458, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            WarningFactory.create().title("警告")
                                    .msg("缺少对应商品的metric，无法统计下单来源。\n请检查前置页面跳转逻辑是否漏传metric参数！")
                                    .notice();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        }
    }

    /**
     * 单次会话内，每个Method、Value只上报一次。
     */
    public static void recordMetric(OrderDetailVo detail, String method, String value) {
        if (PatchProxy.proxy(new Object[]{detail, method, value}, null, changeQuickRedirect, true, 29456, new Class[]{OrderDetailVo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 只统计从下单页过来的订单。
        if (!detail.isFromCreateOrder()) {
            return;
        }
        // 去重
        if (!reportedMethods.containsKey(method)) {
            reportedMethods.put(method, true);
            LegoUtils2.sendTraceWith2Params("poTmp", "corMethod", "method", method, "value", value);
        }
        if (!reportedValues.containsKey(value)) {
            reportedValues.put(value, true);
            LegoUtils2.sendTraceWith2Params("poTmp", "corValue", "method", method, "value", value);
        }

    }
}
