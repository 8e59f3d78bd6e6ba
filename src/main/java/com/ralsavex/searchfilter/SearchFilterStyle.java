package com.ralsavex.searchfilter;

// 注：筛选控件的样式，渲染控件时需要使用这里的样式进行判断

/**
 * 搜索筛选属性 样式（搜索筛选控件样式）<br>
 * 注：Filter 筛选，不是 Fetcher 劫持器/过滤器<br>
 * 一般为调整筛选控件的内容使用<br>
 * 注：当有扩展的样式时，需要在此加对应的常量<br>
 */
public interface SearchFilterStyle {
    /** 默认样式-用于错误时返回 */
    String STYLE_ERROR = "-1";
    /** 快捷筛选（筛选条上的控件） */
    String STYLE_QUICK_FILTER = "100";
    /** 快捷筛选-单选button控件 */
    String STYLE_QUICK_FILTER_RADIO_BTN = "101";
    /** 快捷筛选-多选button集合 */
    String STYLE_QUICK_FILTER_MENU_BTN = "102";
    /** 快捷筛选-分类筛选按钮 */
    String STYLE_QUICK_FILTER_CATE_MENU_BTN = "104";
    /** 快捷筛选-价格、里程区间，如垫付区间 */
    String STYLE_QUICK_FILTER_RANGE = "107";
    /** 快捷筛选-两行按钮 */
    String STYLE_QUICK_FILTER_TWO_LINE_BTN = "112";
    /** 快捷筛选-价格筛选-range输入框 */
    String STYLE_QUICK_FILTER_RANGE_INPUT = "113";
    /** 快捷筛选-价格筛选-range按钮 */
    String STYLE_QUICK_FILTER_RANGE_BTN = "114";

    /** 筛选抽屉（点击筛选按钮弹出的筛选抽屉） */
    String STYLE_DRAWER_FILTER = "200";
    /** 筛选抽屉-普通按钮 */
    String STYLE_DRAWER_FILTER_BTN_NORMAL = "201";
    /** 筛选抽屉-上品示例按钮 */
    String STYLE_DRAWER_FILTER_BTN_SUBTEXT = "202";
    /** 筛选抽屉-城市按钮 */
    String STYLE_DRAWER_FILTER_BTN_LEFT_IMG = "203";
    /** 筛选抽屉-范围按钮 */
    String STYLE_DRAWER_FILTER_BTN_RANGE = "204";
    /** 筛选抽屉-区域选择按钮 */
    String STYLE_DRAWER_FILTER_BTN_LOCATION = "205";
    /** 筛选抽屉-分类筛选按钮加背景 */
    String STYLE_DRAWER_FILTER_BTN_CATE_MORE = "206";
    /** 筛选抽屉-输入价格 */
    String STYLE_DRAWER_FILTER_RANGE_INPUT = "207";
    /** 筛选抽屉-划至二级分类按钮 */
    String STYLE_DRAWER_FILTER_BTN_CATE = "208";
    /** 筛选抽屉-多选-划至二级分类按钮 */
    String STYLE_DRAWER_FILTER_LINE_CATE = "209";
    /** 筛选抽屉-属性名字-多个按钮 */
    String STYLE_DRAWER_FILTER_GROUP_TITLE_MULTI_BUTTON = "210";
    /** 筛选抽屉-属性名字-多个按钮（右边带带文字箭头） */
    String STYLE_DRAWER_FILTER_GROUP_TITLE_MULTI_BUTTON_RIGHT_TEXT_ARROW = "211";
    /** 筛选抽屉-属性名字-一个按钮（带文字箭头） */
    String STYLE_DRAWER_FILTER_GROUP_TITLE_SINGLE_BUTTON = "212";
    /** 筛选抽屉-属性区间 */
    String STYLE_DRAWER_FILTER_GROUP_RANGE = "221";
    /** 筛选抽屉-属性-分类属性 */
    String STYLE_DRAWER_FILTER_GROUP_CATE = "222";
    /** 筛选抽屉-属性-分类属性 -不展示分类筛选 */
    String STYLE_DRAWER_FILTER_GROUP_CATE_WITHOUT_CATE_MORE = "223";
    /** 筛选抽屉-两行按钮 */
    String STYLE_DRAWER_FILTER_BTN_TWO_LINE = "224";
    /** 筛选抽屉-占位 */
    String STYLE_DRAWER_FILTER_GROUP_BLANK = "230";

    /** 搜索筛选-核心筛选条 */
    String STYLE_CORE_FILTER = "300";
    /** 搜索筛选-核心筛选-排序 */
    String STYLE_CORE_FILTER_SORT = "301";
    /** 搜索筛选-核心筛选-排序项 */
    String STYLE_CORE_FILTER_SORT_ITEM = "320";

    /** 搜索筛选-核心筛选-区间 */
    String STYLE_CORE_FILTER_RANGE = "302";
    /** 搜索筛选-核心筛选-区间按钮 */
    String STYLE_CORE_FILTER_RANGE_BTN = "321";
    /** 搜索筛选-核心筛选-区间输入框 */
    String STYLE_CORE_FILTER_RANGE_INPUT = "322";
    /** 搜索筛选-核心筛选-两列菜单 */
    String STYLE_CORE_FILTER_MODEL_MENU = "323";
    /** 搜索筛选-核心筛选-两列菜单-地区筛选按钮 */
    String STYLE_CORE_FILTER_SORT_ITEM_LOCATE = "324";
    /** 搜索筛选-核心筛选-两列菜单-数据量级下沉分支-右列，多级，在点击后走接口 */
    String STYLE_CORE_FILTER_MODEL_RIGHT_MENU = "325";
    /** 搜索筛选-核心筛选-两列菜单-数据量级下沉分支-右列，多级，在展开时一次性返回所有数据 */
    String STYLE_CORE_FILTER_MODEL_RIGHT_MENU_2 = "326";
    /** 搜索筛选-核心筛选-一行筛选 */
    String STYLE_CORE_FILTER_MODEL_BAR = "327";
    /** 搜索筛选-核心筛选-核心筛选-一行筛选单端控件 */
    String STYLE_CORE_FILTER_MODEL_BAR_ITEM = "328";
    /** 搜索筛选-核心筛选-两列菜单-数据量级下沉分支-左分组 */
    String STYLE_CORE_FILTER_MODEL_LEFT_GROUP = "329";
    /** 搜索筛选-核心筛选-两列菜单-数据量级下沉分支-减量-路由下沉 */
    String STYLE_CORE_FILTER_MODEL_MENU_DATA_REDUCE = "331";
    /** 搜索筛选-核心筛选-两列菜单-数据量级下沉分支-左分组-2 */
    String STYLE_CORE_FILTER_MODEL_LEFT_GROUP_V2 = "332";

    // 筛选属性-查看此控件相关-留档
    /** 搜索筛选-核心筛选-型号 */
    String STYLE_CORE_FILTER_MODEL = "303";
    /** 搜索筛选-核心筛选-型号2 */
    String STYLE_CORE_FILTER_MODEL_2 = "306";
    /** 搜索筛选-核心筛选-型号3 */
    String STYLE_CORE_FILTER_MODEL_3 = "307";
    /** 搜索筛选-核心筛选-区域 */
    String STYLE_CORE_FILTER_AREA = "304";
    /** 搜索筛选-核心筛选-展开更多按钮 */
    String STYLE_CORE_FILTER_OPEN_DRAWER_BTN = "305";
    /** 搜索筛选-核心筛选-价格条件按钮 */
    String STYLE_CORE_FILTER_PRICE_RADIO = "309";

    // 搜索筛选-系统大杯品筛选
    /** 搜索筛选-系统大杯品筛选整体区域 */
    String STYLE_SYS_CATE_WALL_FILTER = "500";
    /** 搜索筛选-系统大杯品-1级分类条 */
    String STYLE_SYS_CATE_WALL_FILTER_CATE_BAR = "501";
    /** 搜索筛选-系统大杯品-混合筛选条 */
    String STYLE_SYS_CATE_WALL_FILTER_MIX_BAR = "502";
    /** 搜索筛选-系统大杯品-tab条 */
    String STYLE_SYS_CATE_WALL_FILTER_MIX_BAR_TAB = "503";

    /** 搜索筛选-系统大杯品 cate 1-no img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_CATE_TEXT = "510";
    /** 搜索筛选-系统大杯品 cate-jump 1-no img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_JUMP_TEXT = "511";
    /** 搜索筛选-系统大杯品 cate 2-auto img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_CATE_IMG_TEXT = "512";
    /** 搜索筛选-系统大杯品 cate-jump 2-auto img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_JUMP_IMG_TEXT = "513";
    /** 搜索筛选-系统大杯品 properties 1-no img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_PROPERTIES_TEXT = "514";
    /** 搜索筛选-系统大杯品 properties 2-auto img */
    String STYLE_SYS_CATE_WALL_FILTER_ITEM_PROPERTIES_IMG_TEXT = "515";
}
