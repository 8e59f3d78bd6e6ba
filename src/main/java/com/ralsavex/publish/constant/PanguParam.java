package com.ralsavex.publish.constant;

/*
品类盘古参数标识
 */
public interface PanguParam {
    // 原有的品类标识
    String OLD_CATE = "0";
    // 盘古接入的品类标识
    String PANGU_CATE = "1";
}
