package com.dortefen.ralsavex.vo.order;

/**
 * Reply of the can-start-arbitration query, handed on whole as the order info of the query event.
 * No caller reads its fields yet.
 */
public class OrderArbitrationVo {
}
