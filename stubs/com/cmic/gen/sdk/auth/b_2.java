// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
// The SDK's internal (obfuscated) listener of one login flow: result code, result description,
// the request's params and the result object. The params bundle is the project's RequestParams2.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

import app.RequestParams2;

public interface b_2 {

    void a(String resultCode, String resultDesc, RequestParams2 params, JSONObject result);
}
