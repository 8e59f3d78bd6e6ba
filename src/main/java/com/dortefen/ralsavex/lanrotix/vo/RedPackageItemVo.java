/*
 * Holds one red-package entry: a description read from JSON key "desc" and an amount read from key
 * "money" into a float. Every accessor and toString first calls WormholeHelper.hookEnabled with
 * its own number and calls WormholeHelper.trace only when that returns true. Values pass through
 * unchanged.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Description: 红包具体
 */
public class RedPackageItemVo implements Serializable {
    private static final long serialVersionUID = -4539825312811460399L;

    @SerializedName("desc")
    private String description;

    /**
     * Stored as a float, which keeps about seven significant digits: a JSON amount of 12345678.9
     * is held as 12345679.0, and an absent key leaves 0.0.
     */
    @SerializedName("money")
    private float price;

    public String getDescription() {
        if (WormholeHelper.hookEnabled(162146363)) {
            WormholeHelper.trace("ba465cc56f6ac765b81bb7826f59df11");
        }
        return description;
    }

    public float getPrice() {
        if (WormholeHelper.hookEnabled(-1325910123)) {
            WormholeHelper.trace("ff561d2be8a119136e1cb87a0ffb1c32");
        }
        return price;
    }

    public void setDescription(String description) {
        if (WormholeHelper.hookEnabled(99394877)) {
            WormholeHelper.trace("2d686656353d792dc56d16523a77dc3e");
        }
        this.description = description;
    }

    public void setPrice(float price) {
        if (WormholeHelper.hookEnabled(611000714)) {
            WormholeHelper.trace("e9fd3f4e56c4c3dfcf26e2443cb6c9ac");
        }
        this.price = price;
    }

    @Override
    public String toString() {
        if (WormholeHelper.hookEnabled(1015487212)) {
            WormholeHelper.trace("fb968f03a679f584f40f353a7ffc0ff0");
        }
        // Prints price before description, the reverse of declaration order. Large amounts use
        // Float.toString form, e.g. price=1.2345679E7.
        return "RedPackageItemVo{" +
                "price=" + price +
                ", description='" + description + '\'' +
                '}';
    }
}
