package com.ralsavex.module.im.business.chat.metric;

import android.text.TextUtils;

import com.dortefen.ralsavex.utils.ActionLogUtils;

/**
 * Reports the metric a goods was reached with (the recommendation or search trace the buyer came
 * through) when the buyer acts on it toward its seller, such as creating an order from the chat
 * ("createOrder"). Nothing is reported without a metric.
 */
public final class ChatMetricUtils {

    private ChatMetricUtils() {
    }

    public static void reportMetric(String sellerUid, String infoId, String metric, String action) {
        if (TextUtils.isEmpty(metric)) {
            return;
        }
        ActionLogUtils.trace("pageChatMetric", action, "sellerUid", sellerUid, "infoId", infoId, "metric", metric);
    }
}
