// Stand-in for the national eID auth SDK (cn.wh.auth, not served by any registry). No auth app
// behind it: every request answers a failure result "not available".
package cn.wh.auth;

import android.content.Context;

import cn.wh.auth.bean.Result;
import cn.wh.auth.bean.WParams;

public class WAuthService {
    public static final String RESULT_NOT_AVAILABLE = "C0412002";

    private final Context context;
    private final WParams params;

    public WAuthService(Context context, WParams params) {
        this.context = context;
        this.params = params;
    }

    public void getAuthResult(OnCallBack callBack) {
        if (callBack != null) {
            callBack.onResult(new Result(RESULT_NOT_AVAILABLE, "eID auth not available"));
        }
    }
}
