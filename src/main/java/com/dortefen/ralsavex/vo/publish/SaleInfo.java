package com.dortefen.ralsavex.vo.publish;

/**
 * Sale information carried on a publish draft (GoodInfoWrapper). Nothing reads its fields yet.
 */
public class SaleInfo {
}
