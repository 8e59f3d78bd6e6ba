package com.dortefen.ralsavex.vo;

/**
 * One goods item of the home recommend and nearby lists. It carries the same fields as
 * HomeListRecommendItemVo, under the name the recommend list and its events use.
 */
public class RecommendInfo extends HomeListRecommendItemVo {
}
