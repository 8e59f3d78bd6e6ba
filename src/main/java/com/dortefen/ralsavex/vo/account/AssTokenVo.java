/*
 * Holds a single public string field, ass_token, with no accessor methods.
 */
package com.dortefen.ralsavex.vo.account;

public class AssTokenVo {
    public String ass_token;
}
