// Stand-in for the carrier one-key-login SDK's callback for a login tap while the agreement is unchecked
// (com.rich.oauth, not served by any registry).
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface CheckboxUnCheckedClickListener {
    void onCheckboxChecked(Context context, JSONObject jsonObject);
}
