/*
 * Base class for the beg-buy publish child pages: it holds the detail object passed in through
 * onDataUpdate, the inflated item view, and a listener that carries modification events back to
 * the host. onDataUpdate stores the detail and sets dataPending. Both subclasses here clear that
 * flag in onBindItemView before rendering, so a bind without new data leaves the views alone.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import android.content.Intent;
import android.view.View;

import com.ralsavex.check.base.neko.child.BaseChildFragment;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.BegBuyPublishDetailVo;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;

public abstract class BegBuyPublishChildFragment extends BaseChildFragment {

    /**
     * 修改事件监听
     */
    protected OnModifyListener modifyListener;
    /**
     * 发布详情数据
     */
    protected BegBuyPublishDetailVo publishDetail;
    /**
     * 子页面View
     */
    protected View mView;
    /**
     * 该子页面对应条目是否可见, 默认可见
     */
    protected boolean itemVisible = true;
    /**
     * 数据有没有待刷新的
     */
    protected boolean dataPending;


    public void setModifyListener(OnModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 子类按需实现
    }

    @Override
    public void onDataUpdate(Object... args) {
        super.onDataUpdate(args);
        // Only a first argument of the detail type is taken. A null, empty or other-typed argument
        // list leaves the previous detail and the pending flag unchanged.
        if (args != null && args.length > 0 && args[0] instanceof BegBuyPublishDetailVo) {
            publishDetail = (BegBuyPublishDetailVo) args[0];
            dataPending = true;
        }
    }

    /**
     * 条目数量
     */
    @Override
    public int getItemCount() {
        // Gives 1 or 0, so the child adds one item while visible and none while hidden.
        return itemVisible ? 1 : 0;
    }

    /**
     * 发布变更事件, 子页面有变更的情况需要向宿主Fragment发送事件
     *
     * @param type 事件类型
     * @param obj 变更数据体
     */
    public void dispatchModifyEvent(int type, Object obj) {
        // If no listener has been set, the event is dropped silently.
        if (modifyListener != null) {
            modifyListener.onModifyEvent(type, obj);
        }
    }

}
