/*
 * Packs monitoring data into one upload request. Callers set a public object and a data array, and
 * customBeforeRequest turns them into a single JSON object. That JSON is gzipped, encrypted
 * through NativeCipher and Base64-encoded into data_content. The encoded length is then checked
 * against the configured body-size limit, and an error is reported when the limit is reached.
 */
package com.ixlelor.apm;

import android.annotation.SuppressLint;
import android.util.Base64;

import com.ixlelor.base.LogUtil;
import com.ixlelor.jni.NativeCipher;
import com.ixlelor.monitor.ExceptionCollector;
import com.ixlelor.net.bean.BaseScene;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * APM监控上报场景类
 */
@SuppressLint("Java  Def")
@NBSInstrumented
public class APMReportScene extends BaseScene {

    /**
     * Transient, so Java serialization skips these. Their content reaches the request only through
     * data_content, after encoding.
     */
    private transient JSONArray mDataArr;
    private transient JSONObject mPublicObj;

    public String data_content = "";

    public APMReportScene() {
        super("route0001", "other", "apmUploadData");
    }

    @Override
    public void customBeforeRequest() {
        super.customBeforeRequest();
        // Encoding must run first, because checkRequestBody measures the data_content it produces.
        data_content = zipAndEncode();
        checkRequestBody(); //验证上传包体大小
    }

    private void checkRequestBody() {
        APMConfig apmConfig = APMConfigManager.getConfig();
        APMConfig.BodySizeConfig body = apmConfig.bodySizeConfig;
        // The limit applies to the Base64 text length, not the raw JSON. The test is inclusive:
        // with maxSize 153600, a 153600-character body is reported. Reporting does not stop or
        // trim the upload.
        if (body.enable && body.maxSize <= data_content.length()) {
            ErrorBean error = new ErrorBean();
            error.errorCode = "apm_001";
            error.errorType = "apm_request_body";
            error.errorDesc = "Request body too large, size = " + data_content.length();
            error.businessId = "1000";
            ErrorReporter.report(error, false);
            if (mDataArr != null) {
                // The plain data array is logged, not the encoded body, so the oversized content
                // stays readable.
                LogUtil.log("BodyTooLarge", NBSJSONArrayInstrumentation.toString(mDataArr));
            }
        }
    }

    /**
     * A null public object or data array drops its key, so with neither set the result is "{}".
     */
    private String toJsonString() throws JSONException {
        JSONObject dataObj = new JSONObject();
        if (mPublicObj != null) {
            dataObj.put("public_data", mPublicObj);
        }
        if (mDataArr != null) {
            dataObj.put("data_list", mDataArr);
        }
        return NBSJSONObjectInstrumentation.toString(dataObj);
    }

    @SuppressWarnings("WeakerAccess")
    public APMReportScene setDataList(JSONArray array) {
        mDataArr = array;
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public APMReportScene setPublic(JSONObject object) {
        mPublicObj = object;
        return this;
    }

    /**
     * Any failure is passed to ExceptionCollector and yields "", so the request then carries an
     * empty data_content.
     */
    private String zipAndEncode() {
        try {
            String originStr = toJsonString();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            GZIPOutputStream gzos = new GZIPOutputStream(compressed);
            // getBytes() without an argument uses the platform default charset.
            gzos.write(originStr.getBytes());
            gzos.close();
            byte[] output = compressed.toByteArray();
            byte[] encryptedData = NativeCipher.encrypt(output);
            // The flags give a single line with no trailing '=' padding.
            return Base64.encodeToString(encryptedData, Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Throwable e) {
            ExceptionCollector.collect(90170003, e, 17);
        }
        return "";
    }

    @Override
    public String getBaseUrl() {
        return "https://fm.paysdk.example/";
    }
}
