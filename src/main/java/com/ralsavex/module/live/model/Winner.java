package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

/**
 * One winner of a live-room prize draw: avatar, name and the money won (as display text).
 */
@Keep
public class Winner {

    private String pic;
    private String name;
    private String money;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
