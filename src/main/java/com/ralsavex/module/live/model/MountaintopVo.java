package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

/**
 * The reply of the mountaintop request. Its callers read no field of it.
 */
@Keep
public class MountaintopVo {
}
