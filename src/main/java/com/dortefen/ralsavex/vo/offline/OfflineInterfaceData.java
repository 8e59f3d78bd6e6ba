/*
 * Plain public-field holder for server-sent offline rules, nesting route entries that each carry a
 * router, a fallback-to-offline-cache flag and a list of key-matched rules.
 */
package com.dortefen.ralsavex.vo.offline;

import android.support.annotation.Keep;

import java.util.HashMap;
import java.util.List;

/**
 * 由服务器判断错误发生当下是否要离线，返回判断逻辑
 */
@Keep
public class OfflineInterfaceData {
    //离线分割
    public String split;
    //"|"或者"fk"
    public String mode;
    public List<RoutesBean> routes;


    @Keep
    public static class RoutesBean {
        //查询缓存的标识路由
        public String router;
        //当网络请求失败的时候是否查询离线缓存接口数据
        public boolean requestOffline;
        /**
         * Rules matched by key for this router.
         */
        public List<RouteBean> route;

        @Keep
        public static class RouteBean {
            //字段匹配用
            public String key;
            //满足key后，往容器取值的行为
            public String method;
            //描述（便于线上排查和理解）
            public String des;
            //是否需要强制进入登陆环节
            public boolean isNeedLogin;
            //替换方式下对应的离线url
            public String url;
            public String cache;
            //用于添加离线data的key value
            public HashMap<String, String> params;
        }
    }
}
