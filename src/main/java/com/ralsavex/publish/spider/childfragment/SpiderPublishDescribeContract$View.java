package com.ralsavex.publish.spider.childfragment;

import com.ralsavex.module.picservcie.entity.PicQuality;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView;

/**
 * 验货发布页描述列表的视图接口。
 */
public interface SpiderPublishDescribeContract$View extends ISpiderPublishBaseView {

    /**
     * 获取乐高埋点参数。
     * @return 乐高埋点参数。
     */
    public PgLegoParamVo getLegoParamVo();

    /**
     * 展示图片不合格的提示。
     * @param picQuality 图片质量信息。
     */
    public void showPictureFailurePopTip(PicQuality picQuality);

    /**
     * 展示宝贝的描述信息。
     * @param describe 宝贝的描述内容。
     */
    public void setGoodsDescribeToView(String describe);

    /**
     * 设置宝贝描述信息的限制长度。
     * @param maxLength 宝贝描述信息的最大长度。
     */
    public void setGoodsDescribeMaxLength(int maxLength);
}
