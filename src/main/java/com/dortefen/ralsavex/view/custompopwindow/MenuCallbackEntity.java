/*
 * Carries the choice made in a popup menu module back to its callback: a single position or an
 * array of positions, plus optional token, value and payload. Each factory fills only one of
 * position or positions; the other fields keep their defaults (0 or null) until a setter changes
 * them.
 */
package com.dortefen.ralsavex.view.custompopwindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Description :定义回调的实体
 **/
public class MenuCallbackEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int POSITION_CLOSE = 1000;

    /**
     * Public as well as exposed through a getter and setter; it stays 0 when the instance comes
     * from the array factory.
     */
    public int position;
    private String token;
    private String value;
    private Object data;
    /**
     * Null when the instance comes from the int factory; callers must check which form they
     * received.
     */
    private Integer[] positions;

    /**
     * Builds an entity for one chosen item; token, value, data and positions stay null.
     */
    public static MenuCallbackEntity newInstance(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, null, changeQuickRedirect, true, 30723, new Class[]{Integer.TYPE}, MenuCallbackEntity.class);
        if (proxy.isSupported) {
            return (MenuCallbackEntity) proxy.result;
        }
        MenuCallbackEntity entity = new MenuCallbackEntity();
        entity.position = position;
        return entity;
    }

    /**
     * The array is stored as given, not copied, so later changes by the caller show through
     * getPositions; position stays 0.
     */
    public static MenuCallbackEntity newInstance(Integer[] positions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{positions}, null, changeQuickRedirect, true, 30724, new Class[]{Integer[].class}, MenuCallbackEntity.class);
        if (proxy.isSupported) {
            return (MenuCallbackEntity) proxy.result;
        }
        MenuCallbackEntity entity = new MenuCallbackEntity();
        entity.positions = positions;
        return entity;
    }

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored array reference itself, so changes made through it alter this entity.
     */
    public Integer[] getPositions() {
        return positions;
    }

    public String getToken() {
        return token;
    }

    public String getValue() {
        return value;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositions(Integer[] positions) {
        this.positions = positions;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
