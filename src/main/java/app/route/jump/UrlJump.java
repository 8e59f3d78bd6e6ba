/*
 * Navigates to the route that the payload's jump URL describes by parsing the URL into a route bus
 * and handing it the activity.
 */
package app.route.jump;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.JumpUrlVo;

import app.router.RouteHelper;

/**
 * describe：按jumpUrl进行路由跳转
 */
public class UrlJump extends JumpHandler {
    @Override
    public JumpUrlVo parse(String json) {
        return (JumpUrlVo) JumpJson.parseJson(json, JumpUrlVo.class);
    }

    @Override
    public void jump(TempBaseActivity activity, Object parsed) {
        jump(activity, (JumpUrlVo) parsed);
    }

    private void jump(TempBaseActivity activity, JumpUrlVo vo) {
        // Only a null payload is skipped, and the activity is passed on as given.
        if (vo != null) {
            RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(activity);
        }
    }
}
