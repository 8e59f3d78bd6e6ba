package com.ralsavex.searchfilter;

/**
 * 搜索筛选属性 类型<br>
 * 注：Filter 筛选，不是 Fetcher 劫持器/过滤器<br>
 * 一般为处理筛选条件使用<br>
 * 注：当有扩展类型值时，需要在此加对应的常量<br>
 */
public interface SearchFilterType {
    /** 筛选属性-普通筛选属性 */
    String TYPE_STANDARD_PROPERTIES = "standardProperties";
    /** 筛选属性-城市 */
    String TYPE_LOCAL_CITY = "localCity";
    /** 筛选属性-分类筛选 */
    String TYPE_CATE = "cate";
    /** 筛选属性-型号筛选（带筛选项和结果项） */
    String TYPE_MODEL = "model";
    /** 筛选属性-型号筛选（只有筛选项） */
    String TYPE_MODEL_FILTER = "modelFilter";
    /** 筛选属性-系统大杯品 */
    String TYPE_SYS_CATE_WALL = "sysCateWall";
    /** 筛选属性-价格输入框 */
    String TYPE_PRICE_INPUT = "priceInput";
    /** 筛选属性-品牌 */
    String TYPE_BRAND = "brand";
}
