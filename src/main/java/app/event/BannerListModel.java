/*
 * Event payload carrying a list of banners and a map of string extras; index starts at -1 until a
 * caller assigns a position.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.BannerVo;

import java.util.List;
import java.util.Map;

import app.event2.CallbackEvent;

public class BannerListModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<BannerVo> banners;
    public Map<String, String> extras;
    public int index = -1;
}
