package com.ralsavex.baselib.module.order;

import java.util.List;

/**
 * The dialog shown before a payment whose order must be changed first: a title, a text and
 * the buttons to pick from (each button's operation id says what it does).
 */
public class AlertModify {
    public String title;
    public String content;
    public List<BaseBtnVo> btns;
}
