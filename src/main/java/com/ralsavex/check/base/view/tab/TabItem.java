package com.ralsavex.check.base.view.tab;

/**
 * One tab of a ViewPagerTabAdapter: the title it shows and the count beside it.
 */
public abstract class TabItem {

    public abstract String getTabName();

    public abstract int getTabNum();
}
