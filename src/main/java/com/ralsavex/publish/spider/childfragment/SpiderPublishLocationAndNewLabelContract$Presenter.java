package com.ralsavex.publish.spider.childfragment;

import android.content.Intent;

import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter;

/**
 * 验货发布页宝贝位置及成色标签列表的逻辑接口。
 */
public interface SpiderPublishLocationAndNewLabelContract$Presenter extends ISpiderPublishBasePresenter {

    /**
     * 是否是全新的成色设置。
     * @param selectedNewLabel 是否是全新的成色。true：全新，false：其他。
     */
    public void selectNewLabel(boolean selectedNewLabel);

    /**
     * 选择地理位置。
     */
    public void selectLocation();

    /**
     * 处理页面返回的结果。
     * @param requestCode 请求码。
     * @param resultCode 请求结果。
     * @param data 回传的数据。
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
