/*
 * Pairs an integer component type with an optional address. The type is given at construction and
 * can be reset by its setter; the address stays null until setAddress is called.
 */
package com.ralsavex.orderconfirm.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddressVo;

/**
 * @类名 ComponentVo
 */
public class ComponentVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int type; //组件类型
    private AddressVo address;

    public ComponentVo(int type) {
        this.type = type;
    }

    public AddressVo getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public void setAddress(AddressVo address) {
        this.address = address;
    }

    public void setType(int type) {
        this.type = type;
    }
}
