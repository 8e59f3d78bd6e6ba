/*
 * Callback event that wraps a single launch guide value object in its public guide field.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.home.LaunchGuideVo;

import app.event2.CallbackEvent;

public class LaunchGuideVo2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public LaunchGuideVo guide;
}
