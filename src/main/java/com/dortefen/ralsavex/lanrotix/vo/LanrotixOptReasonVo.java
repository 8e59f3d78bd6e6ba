package com.dortefen.ralsavex.lanrotix.vo;

/**
 * A reason item of the group operation dialog. It is a {@link ShieldReasonItemInfoVo} (id =
 * reasonId, text = reasonContent) under its own type, so the dialog's result can tell reasons
 * apart from target groups.
 */
public class LanrotixOptReasonVo extends ShieldReasonItemInfoVo {
}
