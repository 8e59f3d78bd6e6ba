/*
 * Event with a key, a value and a CommonStringVo payload. All are public fields that callers set
 * directly.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.CommonStringVo;

import app.event2.CallbackEvent;

public class CommonStringHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String key;
public String value;
public CommonStringVo commonString;
}
