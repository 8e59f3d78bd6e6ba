/*
 * A request node whose constructor stores nothing and whose onCancel has an empty body.
 */
package app.login.flow;

import com.ralsavex.login.util.WechatLoginHelper;

import app.net.callback2.RequestNode;

public class WechatLoginAction extends RequestNode {

    public WechatLoginAction(final WechatLoginHelper helper) {

    }

    @Override
    public void onCancel() {

    }
}
