package com.ralsavex.check.base.neko;

import java.util.List;

/**
 * The child pages a screen registers, each under its own number, in page order.
 */
public abstract class ChildPageProvider {

    public abstract List<ChildPageConfig> getChildPageConfigs();
}
