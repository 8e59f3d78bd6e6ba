// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
// The SDK's internal (obfuscated) callback of one network request: result code, result
// description and the response body.
package com.cmic.gen.sdk.c.c;

import org.json.JSONObject;

public interface d_2 {

    void a(String resultCode, String resultDesc, JSONObject response);
}
