package com.dortefen.ralsavex.event.auth.result;

/**
 * The result of the zhima credit authorisation; result 1 means the user authorised.
 */
public class ZhimaAuthEvent extends ActionResultEvent {
}
