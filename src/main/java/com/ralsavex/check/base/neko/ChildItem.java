package com.ralsavex.check.base.neko;

import com.ralsavex.check.base.neko.child.NekoChild;

/**
 * One child of a page, registered under its id: the id and the child's class.
 */
public class ChildItem {

    private final int id;
    private final Class<? extends NekoChild> childClass;

    public ChildItem(int id, Class<? extends NekoChild> childClass) {
        this.id = id;
        this.childClass = childClass;
    }

    public int getId() {
        return id;
    }

    public Class<? extends NekoChild> getChildClass() {
        return childClass;
    }
}
