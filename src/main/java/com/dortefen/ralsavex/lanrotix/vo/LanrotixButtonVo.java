/*
 * Carries three string fields named title, action and color through getters, setters and toString.
 * Each of these methods first calls Wormhole.check with its own fixed number and calls
 * Wormhole.hook with its own fixed string only when that check returns true, then reads or assigns
 * the field. The class is Serializable with a fixed serialVersionUID, so that UID and the field
 * set decide whether earlier serialized instances can still be read.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixButtonVo implements Serializable {

    private static final long serialVersionUID = 2959271306477033190L;
    private String title;
    private String action;
    private String color;

    public String getAction() {
        if (Wormhole.check(-1961908057)) {
            Wormhole.hook("19b033d4c90ea066069aae520517d375");
        }
        return action;
    }

    public String getColor() {
        if (Wormhole.check(-1733780189)) {
            Wormhole.hook("a33158e59e01fac356734a05180f6046");
        }
        return color;
    }

    public String getTitle() {
        if (Wormhole.check(-6291077)) {
            Wormhole.hook("18f5babfabf3f48b21833da5fc05fcca");
        }
        return title;
    }

    public void setAction(String action) {
        if (Wormhole.check(696818696)) {
            Wormhole.hook("996cc69b3492adab2dc5c9a79cb47b7a");
        }
        this.action = action;
    }

    public void setColor(String color) {
        if (Wormhole.check(-1058096614)) {
            Wormhole.hook("c4403bf3bab122d86abf4ed85c84476d");
        }
        this.color = color;
    }

    public void setTitle(String title) {
        if (Wormhole.check(-1533261653)) {
            Wormhole.hook("8adcf9afa89e8465120f7e9bf550331f");
        }
        this.title = title;
    }

    @Override
    public String toString() {
        if (Wormhole.check(1300405356)) {
            Wormhole.hook("8b914fad255c2b55708a4112347718e1");
        }
        // Plain concatenation prints a null field as the text null inside the quotes, so an
        // instance with only title OK set gives LanrotixButtonVo{title='OK', action='null',
        // color='null'}; quotes inside values are not escaped.
        return "LanrotixButtonVo{" +
                "title='" + title + '\'' +
                ", action='" + action + '\'' +
                ", color='" + color + '\'' +
                '}';
    }
}
