package com.dortefen.ralsavex.vo;

/**
 * The answer of a request whose response carries no data: only success or failure matters.
 */
public class EmptyResultVo {
}
