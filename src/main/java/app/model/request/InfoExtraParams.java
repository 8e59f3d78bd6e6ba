/*
 * Callback event pairing a string parameter map with an info detail extra value object, both null
 * until assigned.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;

import java.util.Map;

import app.event2.CallbackEvent;

public class InfoExtraParams extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Map<String, String> params;
    public InfoDetailExtraVo extra;
}
