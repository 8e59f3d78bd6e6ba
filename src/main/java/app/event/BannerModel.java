/*
 * Event payload carrying a single banner object in a public field that starts null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BannerVo;

import app.event2.CallbackEvent;

public class BannerModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public BannerVo banner;
}
