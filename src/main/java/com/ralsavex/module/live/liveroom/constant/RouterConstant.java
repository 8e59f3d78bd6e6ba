/*
 * Empty interface; it declares no constants, methods or nested types.
 */
package com.ralsavex.module.live.liveroom.constant;

public interface RouterConstant {
}
