package com.dortefen.ralsavex.adapter.good;

/**
 * 此类定义一个功能的key，每个功能都很唯一的key
 */
public class FuncKey {

    /**
     * 编辑
     */
    public static final int EDIT_FUNC = 0;
    /**
     * 降价
     */
    public static final int REDUCE_FUNC = 1;
    /**
     * 分享
     */
    public static final int SHARE_FUNC = 2;
    /**
     * 更多编辑功能
     */
    public static final int MORE_EDIR_FUNC = 3;
    /**
     * 更多分享
     */
    public static final int MORE_SHARE_FUNC = 4;

    /**
     * 置顶的功能key
     */
    public static final int MAKE_TOP_FUNC = 5;
    /**
     * 出现置顶附加描述
     */
    public static final int SHOW_MAKE_TOP_DESC_FUNC = 6;

    /**
     * 前往后台处理信息
     */
    public static final int GOTO_INFO_FUNC = 7;

    /**
     * 去医院
     */
    public static final int GOODS_DOCTOR_LAYOUT_FUNC = 8;

    /**
     * 极速卖出
     */
    public static final int GOODS_SELL_FAST = 9;

}
