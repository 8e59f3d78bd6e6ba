package com.dortefen.ralsavex.vo.publish;

/**
 * The body of a reply that carries nothing the app reads (publishing or updating a red packet):
 * parsing into it only tells that the call succeeded.
 */
public class CommonVo {
}
