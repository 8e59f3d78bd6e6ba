/*
 * Base for the publish page's child sections, holding the shared detail object, the modify
 * listener and a render flag. setData raises needsRender when its first argument is an
 * SHPublishDetailVo, and subclasses clear the flag in onBindView so each new detail object is
 * drawn once. dispatchModifyEvent forwards typed value changes to the listener.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import android.content.Intent;
import android.view.View;

import com.ralsavex.check.base.neko.child.ChildFragment;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.SHPublishDetailVo;

/**
 * 发布子fragment
 */
public abstract class PublishChildFragment extends ChildFragment {


    protected OnModifyListener modifyListener;
    protected SHPublishDetailVo detailVo;

    // 是否要render详情数据
    protected boolean needsRender;

    protected View mView;

    /**
     * Decides whether this section contributes one adapter item or none.
     */
    protected boolean hasItems = true;

    public void setModifyListener(OnModifyListener onModifyListener) {
        this.modifyListener = onModifyListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * @param args 第一个参数可传递 详情Vo
     */
    @Override
    public void setData(Object... args) {
        super.setData(args);
        // Only a detail object in the first position is taken. Any other first argument leaves
        // detailVo and needsRender unchanged.
        if (args != null && args.length > 0) {
            if (args[0] instanceof SHPublishDetailVo) {
                this.detailVo = (SHPublishDetailVo) args[0];
                needsRender = true;
            }
        }
    }

    @Override
    public int getItemCount() {
        return hasItems ? 1 : 0;
    }

    /**
     * 值修改事件
     */
    public void dispatchModifyEvent(int type, Object data) {
        // With no listener set, the event is dropped.
        if (modifyListener != null) {
            modifyListener.onModifyEvent(type, data);
        }
    }
}
