/*
 * Turns OkHttp responses from the upload service into WSResponse or WSResponseSlice objects by
 * reading the body as JSON. Each parser reads the top-level code and message, then pulls fields
 * from a nested data object. Any exception, such as a null body, malformed JSON or an absent
 * nested object, is caught. It is then replaced by a fixed error code for that parser plus text
 * from generateError. parseSig and parseZSig close the response themselves.
 */
package com.dortefen.wos.util;

import android.text.TextUtils;

import com.dortefen.wos.WSLog;
import com.dortefen.wos.http.WSResponse;
import com.dortefen.wos.http.WSResponseSlice;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WSResponseParse {

    /**
     * Reads a signature from data; code becomes Integer.MIN_VALUE when the server omits it, and
     * missing strings come back empty from optString.
     */
    public static WSResponse parseSig(Response httpResponse) {
        WSResponse response;
        String strResp = null;
        try {
            response = new WSResponse();
            strResp = httpResponse.body().string();
            WSLog.d(strResp);
            JSONObject jsonObject = new JSONObject(strResp);
            response.setCode(jsonObject.optInt("code", Integer.MIN_VALUE));
            response.setSig(jsonObject.optString("data"));
            response.setError(jsonObject.optString("message"));
        } catch (Exception e) {
            // A fresh object discards fields set before the failure, so the caller sees only the
            // error code and text.
            response = new WSResponse();
            response.setCode(-2147483638);
            response.setError(generateError("parse sig ", httpResponse, e, strResp));
        } finally {
            // Closes the response whatever the outcome, so callers must not read it again.
            WSFileUtil.closeQuietly(httpResponse);
        }
        return response;
    }

    /**
     * Builds the failure text from the exception and the raw body, which is null if reading it
     * failed. When a response exists, its HTTP status code and message are added.
     */
    private static String generateError(String messagePrefix, Response httpResponse, Exception e, String strResp) {
        String error = messagePrefix + e.toString() + " , resp = " + strResp;
        if (null != httpResponse) {
            error = error + "\n code = " + httpResponse.code() + " , message = " + httpResponse.message();
        }
        return error;
    }

    /**
     * Expects an envelope where respCode 0 means respData holds code, data, message and fileName.
     * A success code with no fileName is turned into a failure with Integer.MIN_VALUE. Any other
     * respCode stores only the whole body as the error.
     */
    public static WSResponse parseZSig(Response httpResponse) throws IOException, JSONException {
        WSResponse response;
        String strResp = null;
        try {
            response = new WSResponse();
            strResp = httpResponse.body().string();
            WSLog.d(strResp);
            JSONObject jsonObject = new JSONObject(strResp);
            int ret = jsonObject.optInt("respCode", Integer.MIN_VALUE);
            if (ret == 0) {
                JSONObject respData = jsonObject.optJSONObject("respData");
                int code = respData.optInt("code", Integer.MIN_VALUE);
                response.setCode(code);
                response.setSig(respData.optString("data"));
                response.setError(respData.optString("message"));
                String fileName = respData.optString("fileName");
                if (code == 0 && TextUtils.isEmpty(fileName)) {
                    response.setCode(Integer.MIN_VALUE);
                    response.setError("code is 0, but file name is empty or null");
                } else {
                    response.setFileName(fileName);
                }
            } else {
                response.setError(strResp);
            }

        } catch (Exception e) {
            response = new WSResponse();
            response.setCode(-2147483637);
            response.setError(generateError("parse z sig ", httpResponse, e, strResp));
        } finally {
            WSFileUtil.closeQuietly(httpResponse);
        }
        return response;
    }

    /**
     * Reads the uploaded file's URL, preferring access_url and falling back to url when the first
     * is empty or absent.
     */
    public static WSResponse parseSingle(Response httpResponse) {
        WSResponse response = new WSResponse();
        String strResp = null;
        try {
            strResp = httpResponse.body().string();
            WSLog.d(strResp);
            JSONObject jsonObject = new JSONObject(strResp);
            response.setCode(jsonObject.optInt("code", Integer.MIN_VALUE));
            response.setError(jsonObject.optString("message"));
            // If data exists but is not an object, dataObject is null and the next line throws,
            // giving the parse-single failure code.
            if (jsonObject.has("data")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");

                String url = dataObject.optString("access_url");
                if (TextUtils.isEmpty(url)) {
                    response.setUrl(dataObject.optString("url"));
                } else {
                    response.setUrl(url);
                }
            }
        } catch (Exception e) {
            WSLog.e(e);
            // The same object is reused, so this overwrites the code and message set above.
            response.setCode(-2147483636);
            response.setError(generateError("parse single ", httpResponse, e, strResp));
        }
        return response;
    }

    /**
     * Reads the session and slice size that start a sliced upload; a missing code here defaults to
     * -1 rather than Integer.MIN_VALUE, and a missing slice_size reads as 0.
     */
    public static WSResponseSlice parseSliceInit(Response httpResponse) {
        WSResponseSlice response = new WSResponseSlice();
        String strResp = null;
        try {
            strResp = httpResponse.body().string();
            WSLog.d("init slice = " + strResp);
            JSONObject jsonObject = new JSONObject(strResp);
            response.setCode(jsonObject.optInt("code", -1));
            response.setError(jsonObject.optString("message"));
            if (jsonObject.has("data")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                response.setSession(dataObject.optString("session"));
                response.setSliceSize(dataObject.optInt("slice_size"));
            }
        } catch (Exception e) {
            WSLog.e(e);
            response.setCode(-2147483635);
            response.setError(generateError("parse slice init ", httpResponse, e, strResp));
        }

        return response;
    }

    /**
     * Reads one slice's result: datalen, session and offset, each numeric field reading 0 when
     * absent.
     */
    public static WSResponseSlice parseSliceUpload(Response httpResponse) {
        WSResponseSlice response = new WSResponseSlice();
        String strResp = null;
        try {
            strResp = httpResponse.body().string();
            WSLog.d("upload slice = " + strResp);
            JSONObject jsonObject = new JSONObject(strResp);
            response.setCode(jsonObject.optInt("code", -1));
            response.setError(jsonObject.optString("message"));
            if (jsonObject.has("data")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");

                response.setDatalen(dataObject.optInt("datalen"));
                response.setSession(dataObject.optString("session"));
                response.setOffset(dataObject.optInt("offset"));
            }
        } catch (Exception e) {
            WSLog.e(e);
            response.setCode(-2147483634);
            response.setError(generateError("parse slice upload ", httpResponse, e, strResp));
        }
        return response;
    }
}
