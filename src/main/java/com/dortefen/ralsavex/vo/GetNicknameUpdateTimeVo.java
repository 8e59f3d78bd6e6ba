package com.dortefen.ralsavex.vo;

/**
 * The answer of the "getnicknameupdatetime" request: the nickname, when it was last changed and
 * the message to show. The fields are those of {@link UpdateStatusVo}.
 */
public class GetNicknameUpdateTimeVo extends UpdateStatusVo {
}
