/*
 * Base class for typed instant-notification handlers. Each subclass names the type string it
 * handles and receives both the raw JSON and the object parsed into its type argument.
 */
package com.dortefen.ralsavex.im.instantnotify;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.ParameterizedType;

public abstract class InstantNotifyCallback<T> {

    public abstract String getType();

    public abstract void onNotify(String jsonString, T value);

    /**
     * Reads the subclass's first generic type argument by reflection, so a handler must directly
     * extend this class with a concrete type. For ChatOrderMsgNotify it returns
     * ChatMsgOrder.class.
     */
    public final Class<T> getDataClass() {
        if (Wormhole.check(-799570520)) {
            Wormhole.hook("06390f1a28666b09caf03ccf78c122d5");
        }
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
