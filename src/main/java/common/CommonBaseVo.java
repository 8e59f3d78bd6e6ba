package common;

import app.event2.CallbackEvent;

/**
 * 公共vo 基类
 *
 */
public class CommonBaseVo extends CallbackEvent {
}
