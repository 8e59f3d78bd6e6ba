// Stand-in for the national eID auth SDK (cn.wh.auth, not served by any registry).
package cn.wh.auth;

import cn.wh.auth.bean.Result;

public interface OnCallBack {
    void onResult(Result result);
}
