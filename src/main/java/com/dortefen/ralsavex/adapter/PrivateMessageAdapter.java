package com.dortefen.ralsavex.adapter;

/**
 * 私信列表
 */
public class PrivateMessageAdapter {
}
