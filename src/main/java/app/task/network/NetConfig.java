/*
 * Defines a typed request whose only override returns its fixed endpoint address.
 */
package app.task.network;

import app.net.callback2.TypedRequestDefiner;

public class NetConfig extends TypedRequestDefiner {
    @Override
    public String url() {
        return "https://app.ralsavex.com/zz/v2/" + "zzlogic/shakepasscheck";
    }
}
