package com.dortefen.ralsavex.vo;

/**
 * Server reply of the goods-map lookup (goods around the user). The map task only stores it in its
 * result; no field of it is read there.
 */
public class GoodsAroundInfoVo {
}
