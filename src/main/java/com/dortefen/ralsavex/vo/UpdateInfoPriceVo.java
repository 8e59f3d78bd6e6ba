package com.dortefen.ralsavex.vo;

/**
 * The server's answer to a change of a listing's price: a result with no fields the app reads.
 */
public class UpdateInfoPriceVo {
}
