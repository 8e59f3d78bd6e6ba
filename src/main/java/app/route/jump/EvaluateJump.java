/*
 * Opens the deal comment page for an order described by the parsed payload, and sends a logged-out
 * user to the login page instead. The public jump casts the parsed object and delegates to the
 * private overload.
 */
package app.route.jump;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.jump.OrderInfoVo;
import com.ralsavex.login.page.LoginActivity;

/**
 * describe：跳转到交易评价页，未登录时先跳转登录页
 */
public class EvaluateJump extends JumpHandler {
    @Override
    public OrderInfoVo parse(String json) {
        return (OrderInfoVo) JumpJson.parseJson(json, OrderInfoVo.class);
    }

    @Override
    public void jump(TempBaseActivity activity, @Nullable Object parsed) {
        jump(activity, (OrderInfoVo) parsed);
    }

    private void jump(TempBaseActivity activity, OrderInfoVo vo) {
        if (activity != null && vo != null) {
            // When logged out, only the login page is started, with the argument 10, and the
            // method returns; this code does not open the comment page afterwards.
            if (!LoginInfo.getInstance().isLoggedIn()) {
                LoginActivity.JumpToLoginActivity(activity, 10);
                return;
            }
            Intent intent = new Intent(activity, DealCommentActivity.class);
            intent.putExtra("key_fro_uid", vo.getInfoUid());
            intent.putExtra("key_fro_infouid", vo.getInfoId());
            intent.putExtra("key_fro_orderuid", vo.getOrderId());
            intent.putExtra("key_fro_touid", vo.getToUid());
            // The source marker is a fixed string, not taken from the payload.
            intent.putExtra("key_fro_from", "fromHomePagePopupWindow");
            activity.startActivity(intent);
        }
    }
}
