/*
 * Event payload carrying a moment object together with location, title and cover URL strings.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.AddMomentVo;

import app.event2.CallbackEvent;

public class MomentModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddMomentVo moment;
    public String location;
    public String title;
    public String coverUrl;


}
