package com.ralsavex.modulecheckpublish.begbuy.detail.model;

import com.ralsavex.check.base.bean.BaseBean;

/**
 * Module : 求购中心
 * Description : 携带求购 ID 的数据实体
 */
public class BegBuyIdRequest extends BaseBean {

    /**
     * 求购 ID
     */
    private String begBuyId;

    /**
     * 回调任务
     */
    private transient Runnable runnable;

    /**
     * 获取求购 ID
     *
     * @return 求购 ID
     */
    public String getBegBuyId() {
        return begBuyId;
    }

    /**
     * 设置求购 ID
     *
     * @param begBuyId 求购 ID
     */
    public void setBegBuyId(String begBuyId) {
        this.begBuyId = begBuyId;
    }

    /**
     * 获取回调任务
     *
     * @return 回调任务
     */
    public Runnable getRunnable() {
        // Transient, so it is not serialized with begBuyId. An instance rebuilt from serialized
        // form has it null.
        return runnable;
    }

    /**
     * 设置回调任务
     *
     * @param runnable 回调任务
     */
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}
