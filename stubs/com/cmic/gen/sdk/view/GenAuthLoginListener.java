// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk, not served by any registry).
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {

    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
