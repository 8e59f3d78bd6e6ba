/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dortefen.ralsavex.vo.subscription;

public class MainCategorySubscribeDelResultVo {
}
