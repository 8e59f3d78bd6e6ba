/*
 * Data tree for offline interface settings: a split and mode string plus a list of routers, each
 * with an offline flag and routes carrying URL, method, key, login flag, cache and parameters.
 */
package com.ralsavex.zzofflineresource.entity;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.List;

@Keep
public class OfflineInterfaceData {

    public String split;
    public String mode;
    public List<RoutesBean> routes;

    @Keep
    public static class RoutesBean {
        public String router;
        public boolean requestOffline;
        public List<RouteBean> route;

        @Keep
        public static class RouteBean {
            public String url;
            public String des;
            public String method;
            public String key;
            public boolean isNeedLogin;
            public String cache;
            public HashMap<String, String> params;
        }
    }

}
