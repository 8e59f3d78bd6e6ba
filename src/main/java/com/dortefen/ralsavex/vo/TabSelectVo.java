/*
 * Declares an empty class with no fields or methods; it carries only its type.
 */
package com.dortefen.ralsavex.vo;

public class TabSelectVo {
}
