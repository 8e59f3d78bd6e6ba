/*
 * Declares no members and extends nothing beyond Object.
 */
package com.dortefen.ralsavex.event.goodsdetail;

public class GetINfoCommentsCount {
}
