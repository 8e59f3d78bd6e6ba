/*
 * Base adapter on top of ParentAdapter that reports each item's list position as its id.
 */
package com.ralsavex.modulecheckpublish.publish.base;

import com.ralsavex.check.base.neko.parent.ParentAdapter;

/**
 * 发布主框架适配器
 */
public class PublishBaseAdapter extends ParentAdapter {

    /**
     * 以位置作为稳定的item id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
