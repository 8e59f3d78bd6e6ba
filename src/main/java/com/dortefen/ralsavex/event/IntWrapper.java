/*
 * Mutable holder for one int, not a bus event. The value starts as the constructor argument and
 * changes only through setValue.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.hackdex.Hack;

/**
 * @ClassName: IntWrapper
 * @Description: 用于传递整数参数
 */
public class IntWrapper {

    private int value;

    public IntWrapper(int value) {
        this.value = value;
        Class<Hack> hack = Hack.class;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
