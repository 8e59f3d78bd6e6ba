/*
 * Builds an upload request whose data_content carries a JSON body with optional "public" and
 * "data_list" keys. The body is gzip-compressed, encrypted with CryptoUtils.encrypt and
 * Base64-encoded. Callers fill the two parts through the chaining setters; customBeforeRequest
 * then packs them into data_content. The holders are transient, which keeps them out of Java
 * serialization and of JSON serializers that honour that modifier.
 */
package com.ixlelor.report;

import android.util.Base64;

import com.ixlelor.monitor.ReportUtils;
import com.ixlelor.jni.CryptoUtils;
import com.ixlelor.net.bean.BaseRequest;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：通用数据上报Scene
 */
public class CommonReportScene extends BaseRequest {


    private transient JSONArray mDataArr;
    private transient JSONObject mPublicObj;

    public String data_content = "";

    public CommonReportScene() {
        super("route0030", "genReport", "uploadData");
    }

    public CommonReportScene setPublic(JSONObject publicObj) {
        mPublicObj = publicObj;
        return this;
    }

    public CommonReportScene setDataList(JSONArray arr) {
        mDataArr = arr;
        return this;
    }

    private String toJsonString() throws JSONException{
        JSONObject jparam = new JSONObject();
        // Parts left unset are omitted; with neither set the body is "{}".
        if (mPublicObj != null) {
            jparam.put("public", mPublicObj);
        }
        if (mDataArr != null) {
            jparam.put("data_list", mDataArr);
        }

        return NBSJSONObjectInstrumentation.toString(jparam);
    }

    private String zipAndEncode() {
        String result = "";
        try {
            String src = toJsonString();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 使用GZIPOutputStream包装OutputStream
            GZIPOutputStream gzip = new GZIPOutputStream(baos);

            // getBytes() uses the platform default charset, which on Android is UTF-8.
            gzip.write(src.getBytes()); // 将字符串写入


            // close() flushes the remaining deflate output and writes the gzip trailer before baos
            // is read.
            gzip.close(); //这里必须要close，否则压缩数据会有问题

            // The flags drop trailing '=' padding and line breaks, giving one unbroken string.
            result = Base64.encodeToString(CryptoUtils.encrypt(baos.toByteArray()), Base64.NO_PADDING|Base64.NO_WRAP);

        } catch (Throwable e) {
            // On any failure the error is passed to ReportUtils.report and "" is returned, so
            // data_content ends up empty instead of the request failing here.
            ReportUtils.report(90170003, e, 17);
        }

        return result;
    }


    @Override
    public void customBeforeRequest() {
        super.customBeforeRequest();

        // data_content is computed from whatever the setters hold at this point, so they must be
        // called before this method runs.
        data_content = zipAndEncode();

    }

    @Override
    public String getBaseUrl() {
        return "https://mc.payment.example/";
    }
}
