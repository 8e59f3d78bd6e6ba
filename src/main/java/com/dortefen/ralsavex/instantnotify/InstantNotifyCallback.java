/*
 * Base for push handlers: each subclass names its push type and receives the parsed object, while
 * getDataClass tells the manager which class to parse the JSON into.
 */
package com.dortefen.ralsavex.instantnotify;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.ParameterizedType;

/**
 * 实时消息推送结果回调
 * @param <T> 解析Json的实体类
 */

public abstract class InstantNotifyCallback<T> {
    /**
     * 消息类型
     */
    public abstract String getType();

    /**
     * 消息回调
     */
    public abstract void onNotify(String data, T dataObject);

    /**
     * 利用反射获取泛型的Class对象
     */
    public final Class<T> getDataClass() {
        if (Wormhole.check(-132298917)) {
            Wormhole.hook("4e602082265579d1cdc75b775251b91d");
        }
        // Reads the type argument of the direct superclass, so for ChatOrderMsgNotify it yields
        // ChatOrderMsgVo.
        ParameterizedType parameterizedType = (ParameterizedType)getClass().getGenericSuperclass();
        return (Class<T>)parameterizedType.getActualTypeArguments()[0];
    }
}
