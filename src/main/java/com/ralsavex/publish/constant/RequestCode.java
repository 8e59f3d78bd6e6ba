package com.ralsavex.publish.constant;

/**
 * Package: RequestCode.java
 * <p/>
 * Descrip: 发布请求参数
 * <p/>
 */
public interface RequestCode {
    /**
     * 省市区地址请求
     */
    int LOCATION_REQUEST_CODE = 1001;

    /**
     * 分类都信息
     */
    int CATEGORY_REQUEST_CODE = 1006;

    /**
     * 参数多选
     */
    int PARAM_M_REQUEST_CODE = 1007;

    /**
     * 参数单选
     */
    int PARAM_REQUEST_CODE = 1008;

    /**
     * 中获品牌信息
     */
    int BRAND_REQUEST_CODE = 1009;

    /**
     * 勾选选图
     */
    int SELECTED_PICTURE_REQUEST_CODE = 1010;

    /**
     * 编辑照片
     */
    int EDIT_PICTURE_REQUEST_CODE = 1011;

    /**
     * 申请送片列表申请
     */
    int LOCATION_LIST_REQUEST_CODE = 1012;

    /**
     * 选择视频
     */
    int SELECTED_VIDEO_REQUEST_CODE = 1013;

    /**
     * 委托寄卖选择电话号码
     */
    int SAFE_SELL_PICK_PHONE_CODE = 2001;

    /**
     * 委托寄卖付款页面
     */
    int SELF_SELL_SECOND_PAGE_CODE = 2002;

    /**
     * 录制视频
     */
    int RECORD_VIDEO_REQUEST_CODE = 222;

    /**
     * 编辑图片请求code
     */
    int REQUEST_CODE_FOR_EDIT_UPLOAD_LIST = 10001;

    /**
     * 选择视频封面
     */
    int SELECT_VIDEO_COVER = 10002;

    /**
     * 预览视频封面
     */
    int VIDEO_PREVIEW = 10003;

    /**
     * 胖瓜分层-宝贝详情-填写库存数量
     */
    int GOOD_STOCK_SETTING = 10004;

    /**
     * 盘古发布选择交易方式
     */
    int PANGU_PUBLISH_SELL_WAY = 10005;

}
