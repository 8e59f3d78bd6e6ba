package com.ralsavex.im.sdk.db.entity;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

/**
 * One stored system message under the name the system message screens use. The fields are those
 * of {@link SystemMessageVo}: the group it belongs to, its time, read status and content.
 */
public class SystemMessage extends SystemMessageVo {
}
