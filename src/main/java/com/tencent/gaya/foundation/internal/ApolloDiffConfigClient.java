package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApolloDiffConfigClient {

    public static final String PREVIEW_HOST = "apollo-preview.service.example";
    public static final String PROD_HOST = "apollo.service.example";
    private static final String API_REVISION = "1d8fb24";
    private static final String LOG_TAG = "apollo-ApolloService";
    /**
     * 2 * 60 * 1000 = 120000 ms, passed to the builder as the request timeout.
     */
    private static final int TIMEOUT_MS = 2 * 60 * 1000;

    /**
     * Read each time a request URL is built, so a change only affects later requests.
     */
    public String host = PROD_HOST;

    public ApolloApi owner;

    public ApolloDiffConfigClient(ApolloApi owner) {
        this.owner = owner;
    }

    private void setHost(String host) {
        this.host = host;
    }

    /**
     * Returns null for a null request, or when a put throws JSONException. The gray item needs a
     * non-null base, and its extend map is wrapped as it stands.
     */
    public static String buildRequestJson(final ApolloRequest request) {
        if (request == null) {
            return null;
        }

        String json = null;
        try {
            JSONObject jsonObject = new JSONObject();

            GrayConfig gray = request.gray;
            if (gray != null && gray.base != null) {
                JSONObject grayItem = new JSONObject();
                grayItem.put("base", new JSONObject(request.gray.base));
                grayItem.put("extend", new JSONObject(request.gray.extend));
                jsonObject.put("gray", grayItem);
            }

            // Put even when gray is skipped; with org.json a null value removes the key, so a null
            // extend leaves it out of the body.
            jsonObject.put("extend", request.extend);

            json = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Every path returns a non-null ApolloResponse: either the parsed model or a negative client
     * code describing why none was parsed.
     */
    private ApolloResponse requestDiffConfig(final ApolloRequest request) {
        final String path = "/api/v1/" + API_REVISION + "/get-diff-config";
        String requestUrl = "https://" + host + path;
        String postData = buildRequestJson(request);

        ApolloLog.debug(LOG_TAG, "request url:" + requestUrl + " postData:" + postData);

        byte[] postDataBytes = postData.getBytes(Charset.defaultCharset());

        final SDKNetwork sdkNetwork = owner.getBizContext().getComponent(SDKNetwork.class);
        NetRequest netRequest = sdkNetwork.newBuilder()
                .url(requestUrl)
                .postData(postDataBytes)
                .header("Content-Type", "application/json")
                .timeOut(TIMEOUT_MS)
                .netMethod(NetRequest.NetMethod.POST)
                .build();

        NetResponse netResponse = sdkNetwork.doRequest(netRequest);

        JsonResolver.JsonNetResponse<ApolloResponse> jsonNetResponse = new JsonResolver.JsonNetResponse<>(netResponse, ApolloResponse.class);

        if (jsonNetResponse.available()) {
            int statusCode = jsonNetResponse.getStatusCode();

            ApolloLog.debug(LOG_TAG, "response statusCode:" + statusCode
                    + " json:" + jsonNetResponse.getJson());

            ApolloResponse apolloResponse = jsonNetResponse.getModel();

            if (apolloResponse != null) {
                return apolloResponse;
            } else {
                // -90001: the response was available but gave no model.
                return new ApolloResponse(-90001, "client error. resp is null");
            }
        } else {
            // Failure path: if the raw body carries an exception, the result is -90002 with that
            // exception's message, otherwise -90003.
            NetResponse.RawDataBody body = jsonNetResponse.getDataBody();

            if (body != null) {
                Exception e = body.exception();
                if (e != null) {
                    return new ApolloResponse(-90002,
                            "client error. exception:" + e.getMessage());
                }
            }

            return new ApolloResponse(-90003, "client error. unknown reason");
        }
    }
}
