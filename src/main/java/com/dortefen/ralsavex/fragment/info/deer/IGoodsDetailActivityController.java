package com.dortefen.ralsavex.fragment.info.deer;

/**
 * 详情页控制接口
 */

public interface IGoodsDetailActivityController {
}
