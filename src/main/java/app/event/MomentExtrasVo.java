/*
 * Event carrying a reported moment and a map of string extras, both null until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.dortefen.ralsavex.vo.ReportMomentVo;

import java.util.HashMap;

public class MomentExtrasVo extends CallbackEvent {
    public HashMap<String, String> extras;
    public ReportMomentVo moment;
}
