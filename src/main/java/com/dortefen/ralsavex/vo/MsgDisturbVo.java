/*
 * Holds the update state text as a public string, with no methods.
 */
package com.dortefen.ralsavex.vo;

public class MsgDisturbVo {
    public String updateState;
}
