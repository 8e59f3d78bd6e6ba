package com.dortefen.ralsavex.vo;

/**
 * The suggestion block sent with a page of the home recommend or nearby list: the interest
 * titles, the suggested items and the URL prefix of their links. Same fields as HomeListVo.
 */
public class SuggestInfo extends HomeListVo {
}
