/*
 * Receives a broadcast whose "result" extra holds a JSON string. It passes that JSON's preqccode
 * and evalPlanType to the owning price fragment's presenter, but only when its "from" field is
 * "C2C_PUBLISH" and both values are non-empty. A null intent or any missing or empty piece ends
 * processing silently.
 */
package com.ralsavex.publish.spider.childfragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;

import app.publish.spider.location.SpiderPublishPriceChildFragment;

import org.json.JSONObject;

/**
 * 监听估价结果的广播通知。
 */
public class SpiderPublishPriceFragment$1 extends BroadcastReceiver {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The fragment whose presenter gets the parsed values; it is set once in the constructor.
     */
    public final SpiderPublishPriceChildFragment owner;

    public SpiderPublishPriceFragment$1(SpiderPublishPriceChildFragment owner) {

        this.owner = owner;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the patch proxy reports this call as handled, the normal body is skipped.
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 81931, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (intent == null) {
            return;
        }
        String resultStr = intent.getStringExtra("result");
        StringUtil stringUtil = UtilExport.STRING;
        if (stringUtil.isEmpty(resultStr)) {
            return;
        }
        try {
            JSONObject resultObj = new JSONObject(resultStr);
            String from = resultObj.optString("from");
            // Results from any other source are ignored, so the presenter is never updated by
            // them.
            if (!"C2C_PUBLISH".equals(from)) {
                return;
            }

            String preqccode = resultObj.optString("preqccode");
            if (stringUtil.isEmpty(preqccode)) {
                return;
            }

            String evalPlanType = resultObj.optString("evalPlanType");
            if (stringUtil.isEmpty(evalPlanType)) {
                return;
            }

            // This is reached only after all checks pass. For example,
            // {"from":"C2C_PUBLISH","preqccode":"","evalPlanType":"x"} returns before this call
            // because preqccode is empty.
            this.owner.presenter.setPreQcAndEvalPlan(preqccode, evalPlanType);

        } catch (Throwable e) {
            // This catches JSON parse errors from malformed text and anything the presenter call
            // throws, so nothing escapes onReceive.
            e.printStackTrace();
        }
    }
}
