package com.ralsavex.netcontroller.error;

/**
 * 请求的返回错误
 */

public class ReqError extends Exception {
}
