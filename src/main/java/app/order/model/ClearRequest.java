/*
 * CounterVo request carrying a single int state and no behavior.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class ClearRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int state;
}
