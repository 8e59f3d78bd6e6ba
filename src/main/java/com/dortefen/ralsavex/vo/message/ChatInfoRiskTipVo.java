package com.dortefen.ralsavex.vo.message;

/**
 * A risk tip shown in a chat (title, tip text, highlighted keyword, link, cause id) under the name the
 * older chat pages use; the fields are those of com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo.
 */
public class ChatInfoRiskTipVo extends com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo {
}
