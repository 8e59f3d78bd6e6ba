/*
 * Handles a call from a web page that passes a selected parameter back to the publishing flow.
 * deliverSelectedParamInfoToPublish reads the parameters that arrive on the responder and picks
 * one of three routes from the host activity. The first route calls SpiderPublishActivity
 * directly. The second forwards the selection through a proxy keyed by the publish chain id. The
 * third sets an activity result carrying two extras. After the route runs, the call is logged and
 * the responder is completed with fixed values, while getSelectedParamInfo turns the loosely typed
 * payload into a string for each route.
 */
package com.dortefen.ralsavex.webview.ability.app.buz;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.publish.spider.SpiderPublishActivity;
import com.ralsavex.publish.spider.api.IDeliverSelectedCategoryParamFromH5Caller;

import app.log.ZLog;
import app.rn.bridge.BridgeBinding;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import alrator.AlraTor;
import app.util.impl.UtilRegistry;

/**
 *已选参数回传
 */
@BridgeAnnotation
@BridgeBinding
public class DeliverSelectedParamInfoToPublishAbility extends AbilityBase {
    /**
     * Hot-patch hook read by PatchProxy: when a patch for a method of this class is installed, the
     * proxied call supplies the result and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Declares DeliverSelectedParamInfoToPublishParam as this method's parameter type; the body
     * reads it back from responder.invokeParam.
     */
    @AbilityMethod(param = DeliverSelectedParamInfoToPublishParam.class)
    public void deliverSelectedParamInfoToPublish(JsInvokeResponder<DeliverSelectedParamInfoToPublishParam> responder) {
        // If a hot patch handles the call, no route runs and the responder is not completed by
        // this body.
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 34164,
                new Class[]{JsInvokeResponder.class}, void.class).isSupported) {
            return;
        }
        // The host activity decides the route; a null host skips both delivery branches but still
        // logs and completes the responder.
        Activity context = getHostActivity();
        DeliverSelectedParamInfoToPublishParam params = responder.invokeParam;

        // Inside the publish page itself, the selection goes straight to the activity, without the
        // category, brand, series or model ids.
        if (context instanceof SpiderPublishActivity) {
            ((SpiderPublishActivity) context).deliverSelectedParamInfoFromH5Dialog(params.getSelectedParamInfo(),
                    params.getSelectedParamName(),
                    params.getParamEntranceName(),
                    params.getModelName());
        } else if (context != null) {
            String publishChainId = params.getPublishChainId();
            // TextUtils.isEmpty treats null like "", so a missing chain id also falls through to
            // the activity-result route.
            if (!TextUtils.isEmpty(publishChainId)) {
                IDeliverSelectedCategoryParamFromH5Caller publishInfoChangeActivityUtil = AlraTor.getInstance()
                        .createProxy(IDeliverSelectedCategoryParamFromH5Caller.class, true);
                // The four pg ids travel only on this route, next to the same four selection
                // values the direct route uses.
                publishInfoChangeActivityUtil.deliverSelectedCategoryParamFromH5Page(publishChainId,
                        params.getPgCateId(),
                        params.getPgBrandId(),
                        params.getPgSeriesId(),
                        params.getPgModelId(),
                        params.getSelectedParamInfo(), params.getSelectedParamName(), params.getParamEntranceName(), params.getModelName());
            } else {
                // 没有发布链路ID时，通过Activity结果回传已选参数
                Intent intent = context.getIntent();
                // Reuses the activity's own intent when it has one, so the result also carries the
                // extras it was started with; a new Intent is built only when there is none.
                if (intent == null) {
                    intent = new Intent();
                }
                // selectedParamInfo is already a string here; a map payload arrives as its JSON
                // text.
                intent.putExtra("selectedParamInfo", params.getSelectedParamInfo());
                intent.putExtra("selectedParamName", params.getSelectedParamName());
                // Only sets the result, and nothing here finishes the activity, so the caller
                // receives it once the activity finishes.
                context.setResult(Activity.RESULT_OK, intent);
            }
        }

        // Logs for every route; getSelectedParamInfo runs again here, so a non-string payload is
        // serialised a second time.
        ZLog.traceFormat(
                "deliverSelectedParamInfoToPGPublish ---> publishChainId = %s, " +
                        "selectedParamInfo = %s," +
                        "paramPgFormatName = %s",
                params.getPublishChainId(), //发布链路ID
                params.getSelectedParamInfo(), //已选参数信息
                params.getSelectedParamName());
        // The completion values are fixed and do not depend on which route ran or whether a host
        // existed.
        responder.completeWithStringVarargs("0", "", "url", "");
    }

    @Keep
    public static class DeliverSelectedParamInfoToPublishParam extends InvokeParam {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 发布链路ID
         */
        private String publishChainId;

        /**
         * 类别ID
         */
        private String pgCateId;

        /**
         * 品牌ID
         */
        private String pgBrandId;

        /**
         * 系列ID
         */
        private String pgSeriesId;

        /**
         * 型号ID
         */
        private String pgModelId;

        /**
         * 已选参数信息
         */
        private Object selectedParamInfo;

        /**
         * 已选参数名称
         */
        private String selectedParamName;

        /**
         * 参数入口名称
         */
        private String paramEntranceName;

        /**
         * 型号名称
         */
        private String modelName;

        /**
         * Private, so no other class can construct it directly.
         */
        private DeliverSelectedParamInfoToPublishParam() {}

        public String getPublishChainId() {
            return publishChainId;
        }

        public String getPgCateId() {
            return pgCateId;
        }

        public String getPgBrandId() {
            return pgBrandId;
        }

        public String getPgSeriesId() {
            return pgSeriesId;
        }

        public String getPgModelId() {
            return pgModelId;
        }

        public String getSelectedParamInfo() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34165,
                    new Class[0], String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Normalises the payload: null gives "", a String is returned unchanged, and any other
            // value is serialised to JSON by the registered Gson util; a map holding color=red
            // comes back as {"color":"red"}.
            if(selectedParamInfo==null){
                return "";
            }
            if(selectedParamInfo instanceof  String){
                return (String)selectedParamInfo;
            }
            return UtilRegistry.getGsonUtil().toJson(selectedParamInfo);
        }

        public String getSelectedParamName() {
            return selectedParamName;
        }

        public String getParamEntranceName() {
            return paramEntranceName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setParamEntranceName(String paramEntranceName) {
            this.paramEntranceName = paramEntranceName;
        }

        public void setPgBrandId(String pgBrandId) {
            this.pgBrandId = pgBrandId;
        }

        public void setPgCateId(String pgCateId) {
            this.pgCateId = pgCateId;
        }

        public void setPgModelId(String pgModelId) {
            this.pgModelId = pgModelId;
        }

        public void setPgSeriesId(String pgSeriesId) {
            this.pgSeriesId = pgSeriesId;
        }
    }

}
