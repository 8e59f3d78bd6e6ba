/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

public class CreateOrderStatevO {
}
