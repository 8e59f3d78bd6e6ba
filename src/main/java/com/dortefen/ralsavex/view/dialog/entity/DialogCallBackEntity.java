/*
 * Carries the result of a dialog interaction to its callback. The result holds a POSITION_* code
 * for the button or area that was hit, plus an optional payload: an Object, a String value, an
 * array of positions, or a token. Each newInstance factory fills only the fields it takes, so the
 * rest stay null or 0. Every field can also be changed later through its setter.
 */
package com.dortefen.ralsavex.view.dialog.entity;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Describe - dialog的回调实体
 */

public class DialogCallBackEntity {
    private Object data;
    /**
     * Public and also settable through setPosition; the factories pass a POSITION_* code, but any
     * int is accepted.
     */
    public int position;
    private Integer[] positions;
    private String token;
    private String value;

    //关闭按钮
    public static final int POSITION_CLOSE = 1000;
    //左侧按钮
    public static final int POSITION_LEFT = 1001;
    //右侧按钮
    public static final int POSITION_RIGHT = 1002;
    //上方按钮
    public static final int POSITION_TOP = 1003;
    //底部按钮
    public static final int POSITION_BOTTOM = 1004;
    //图片
    public static final int POSITION_IMAGE = 1005;

    public static DialogCallBackEntity newInstance(int position) {
        if (Wormhole.check(-266732203)) {
            Wormhole.hook("df94b6a650a696de46ad0a07b376e845");
        }
        DialogCallBackEntity entity = new DialogCallBackEntity();
        entity.position = position;
        return entity;
    }

    public static DialogCallBackEntity newInstance(int position, Object data) {
        if (Wormhole.check(291332920)) {
            Wormhole.hook("1ea509dc6d9165c2769c036393da2f88");
        }
        DialogCallBackEntity entity = new DialogCallBackEntity();
        entity.position = position;
        entity.data = data;
        return entity;
    }

    /**
     * newInstance(pos, null) resolves to this String overload, because Java picks the most
     * specific applicable overload, so both value and data stay null.
     */
    public static DialogCallBackEntity newInstance(int position, String value) {
        if (Wormhole.check(-1736685614)) {
            Wormhole.hook("52a085af2bebaf3775f962f33e5da840");
        }
        DialogCallBackEntity entity = new DialogCallBackEntity();
        entity.position = position;
        entity.value = value;
        return entity;
    }

    /**
     * Leaves position at 0, which matches none of the POSITION_* codes (1000 to 1005).
     */
    public static DialogCallBackEntity newInstance(Integer[] positions) {
        if (Wormhole.check(1593785789)) {
            Wormhole.hook("5efc02f22bc083943512f3ffe15e76bf");
        }
        DialogCallBackEntity entity = new DialogCallBackEntity();
        entity.positions = positions;
        return entity;
    }

    public Object getData() {
        if (Wormhole.check(694776372)) {
            Wormhole.hook("3a73c60198c57a8dcb9c10efd44a715d");
        }
        return data;
    }

    public int getPosition() {
        if (Wormhole.check(-307035969)) {
            Wormhole.hook("4cc58384856fe017c8ffaf6740c37867");
        }
        return position;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it are seen by this entity.
     */
    public Integer[] getPositions() {
        if (Wormhole.check(-2094710747)) {
            Wormhole.hook("ffc47ebca2f697dc3e3d3f8ad61ca6b1");
        }
        return positions;
    }

    /**
     * No factory sets the token, so it is null unless setToken has been called.
     */
    public String getToken() {
        if (Wormhole.check(1384566421)) {
            Wormhole.hook("cfc16a9555b8516d1e1b090303b9db2f");
        }
        return token;
    }

    public String getValue() {
        if (Wormhole.check(1952397758)) {
            Wormhole.hook("7aa824bc3bba2884ece5b9faf785f2e5");
        }
        return value;
    }

    public void setData(Object data) {
        if (Wormhole.check(-1435180607)) {
            Wormhole.hook("6ee4c6a0fe16b4983a3d5bca8e8ca71e");
        }
        this.data = data;
    }

    public void setPosition(int position) {
        if (Wormhole.check(85313697)) {
            Wormhole.hook("56d2c4d3d29ed79dde5345383a7b9148");
        }
        this.position = position;
    }

    public void setPositions(Integer[] positions) {
        if (Wormhole.check(1657213030)) {
            Wormhole.hook("50b8da457dda733304bdf194ec192c7e");
        }
        this.positions = positions;
    }

    public void setToken(String token) {
        if (Wormhole.check(1716049439)) {
            Wormhole.hook("0c9f7960f4231f5785535ee3584c5b49");
        }
        this.token = token;
    }

    public void setValue(String value) {
        if (Wormhole.check(-392932944)) {
            Wormhole.hook("0fbb68adf94cfe356df6b72a778246d8");
        }
        this.value = value;
    }
}
