package com.dortefen.ralsavex.vo.search;

/**
 * The goods card (recommendInfo) a search result's top banner may carry. Nothing reads its
 * contents yet, so it declares no fields; the server's fields are dropped on parsing until a caller
 * needs them.
 */
public class InfoCardVo {
}
