/*
 * An empty class with no fields or methods of its own.
 */
package com.dortefen.ralsavex.vo.jump;

public class PlaceholderVo {
}
