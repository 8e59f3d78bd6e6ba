package com.dortefen.ralsavex.vo.order;

/**
 * Server reply of the M-web pay URL request made around order creation. The module only hands it on
 * to its event; no field of it is read there.
 */
public class CreateOrderAlertVo {
}
