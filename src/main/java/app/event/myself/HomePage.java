/*
 * Paged event for a HomePageVo with extra info, a city id and a user id; create fills that id from
 * LoginInfo.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.HomePageVo;
import app.event.message.PagedResult;
import app.util.StringNumberUtils;

public class HomePage extends PagedResult<HomePageVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String extraInfo;
    public String cityId;
    public long userId = 0;

    public static HomePage create() {
        // Robust patch hook: a supporting patch's result is returned instead of running the body.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 12210, new Class[]{}, HomePage.class);
        if (proxyResult.isSupported) {
            return (HomePage) proxyResult.result;
        }
        HomePage page = new HomePage();
        // Converts the login uid string to a long, giving 0L as the fallback argument.
        page.userId = StringNumberUtils.parseLongOr(LoginInfo.getInstance().getUid(), 0L);
        return page;
    }
}
