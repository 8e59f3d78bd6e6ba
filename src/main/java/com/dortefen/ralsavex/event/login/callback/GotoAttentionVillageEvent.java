/*
 * Callback event holding a village id to follow after login and an integer position, which
 * defaults to 0.
 */
package com.dortefen.ralsavex.event.login.callback;

/**
 * 关注失败后，登陆回调事件
 * <p/>
 */
public class GotoAttentionVillageEvent extends BaseCallBack {
    private String villageId;
    private int position;

    public int getPosition() {
        return position;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

}
