package com.ralsavex.check.base.neko.parent;

/**
 * The parent fragment's module adapter under the name its subclasses extend; ParentFragment holds
 * it as a NekoAdapter.
 */
public class ParentAdapter extends NekoAdapter {
}
