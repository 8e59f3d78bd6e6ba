package com.dortefen.ralsavex.vo.dialog;

/**
 * 描述：发布页 VO
 */
public class JumpPublishGoodsVo {
}
