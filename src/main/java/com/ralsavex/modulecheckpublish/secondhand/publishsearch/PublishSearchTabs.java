/*
 * Supplies the search page's child components as a new list pairing id 1 with
 * PublishSearchFirstChild and id 2 with PublishSearchSecondChild, in that order.
 */
package com.ralsavex.modulecheckpublish.secondhand.publishsearch;

import com.ralsavex.check.base.neko.ChildConfig;
import com.ralsavex.check.base.neko.ChildItem;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment.PublishSearchFirstChild;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment.PublishSearchSecondChild;

import java.util.ArrayList;
import java.util.List;

/**
 * 按id注册搜索页的子组件
 */
public class PublishSearchTabs extends ChildConfig {

    @Override
    public List<ChildItem> getChildItems() {
        // A fresh list is built on every call, so a caller may change it without affecting later
        // calls.
        List<ChildItem> list = new ArrayList<>();
        list.add(new ChildItem(1, PublishSearchFirstChild.class));
        list.add(new ChildItem(2, PublishSearchSecondChild.class));

        return list;
    }
}
