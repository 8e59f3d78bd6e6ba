/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dortefen.ralsavex.vo.publish;

public class RespUpdateGoodsVo {
}
