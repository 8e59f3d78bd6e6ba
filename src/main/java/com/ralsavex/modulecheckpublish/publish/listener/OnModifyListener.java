package com.ralsavex.modulecheckpublish.publish.listener;

/**
 * Description:修改监听器
 */
public interface OnModifyListener {
    /**
     * 处理修改事件
     *
     * @param id         资源id
     * @param resultData 资源更新的内容
     */
    void onModifyEvent(int id, Object resultData);
}
