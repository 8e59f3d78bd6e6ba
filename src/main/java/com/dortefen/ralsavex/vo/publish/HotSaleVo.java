package com.dortefen.ralsavex.vo.publish;

/**
 * One hot-selling entry of the publish page, filled from the server's json. No caller reads its
 * fields yet.
 */
public class HotSaleVo {
}
