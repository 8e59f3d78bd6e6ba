package com.ralsavex.base.share.vo;

/**
 * 作用：封装与个人和商家主页有关的分享vo
 */
public class PersonalShareVo {
}
