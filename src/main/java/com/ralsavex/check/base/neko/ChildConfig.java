package com.ralsavex.check.base.neko;

import java.util.List;

/**
 * The children a page registers, each under its own id, in page order.
 */
public abstract class ChildConfig {

    public abstract List<ChildItem> getChildItems();
}
