package com.dortefen.ralsavex.vo;

/**
 * 删除朋友的在售宝贝
 * 
 */
public class DelFriendSellingVo {
}
