/*
 * Opens the publish page through the route bus, while parse and the public jump follow the same
 * parse-and-cast path as the other handlers.
 */
package app.route.jump;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.JumpPublishGoodsVo;

import app.router.RouteHelper;

/**
 * describe：跳转到发布页
 */
public class PublishGoodsJump extends JumpHandler {
    @Override
    public JumpPublishGoodsVo parse(String json) {
        return (JumpPublishGoodsVo) JumpJson.parseJson(json, JumpPublishGoodsVo.class);
    }

    @Override
    public void jump(TempBaseActivity activity, @Nullable Object parsed) {
        jump(activity, (JumpPublishGoodsVo) parsed);
    }

    private void jump(TempBaseActivity activity, JumpPublishGoodsVo vo) {
        // The route is built from three fixed strings for trade line, page type and action, so a
        // null payload still navigates; only a null activity stops it.
        if (activity != null) {
            RouteHelper
                    .newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("publish")
                    .setAction("jump")
                    .navigate(activity);
        }
    }
}
