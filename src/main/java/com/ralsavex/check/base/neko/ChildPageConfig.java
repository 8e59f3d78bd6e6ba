package com.ralsavex.check.base.neko;

import com.ralsavex.check.base.neko.child.NekoChild;

/**
 * One child page of a screen, registered under its number (see {@link ChildItem}).
 */
public class ChildPageConfig extends ChildItem {

    public ChildPageConfig(int id, Class<? extends NekoChild> childClass) {
        super(id, childClass);
    }
}
