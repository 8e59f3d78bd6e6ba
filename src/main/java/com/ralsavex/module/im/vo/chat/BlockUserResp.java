package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * The body of a successful block / unblock user request. The callers act on success alone and
 * read no field of it.
 */
@Keep
public class BlockUserResp {
}
