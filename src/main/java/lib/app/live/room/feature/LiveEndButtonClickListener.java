package lib.app.live.room.feature;

import android.text.TextUtils;
import android.view.View;

import com.ralsavex.module.live.liveroom.ProfitableLiveFragment;
import com.ralsavex.module.live.liveroom.vo.msg.LiveEndinfoVo;

import app.core.router.api.UrlRouter;

/** A button of the live-end view: opens its jump url; set by ProfitableLiveFragment. */
public class LiveEndButtonClickListener implements View.OnClickListener {
    public final ProfitableLiveFragment fragment;
    public final LiveEndinfoVo.LiveEndButton button;

    public LiveEndButtonClickListener(ProfitableLiveFragment fragment, LiveEndinfoVo.LiveEndButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button == null || TextUtils.isEmpty(button.getJumpUrl())) {
            return;
        }
        if (fragment.presenter != null) {
            fragment.presenter.traceLog("liveEndButtonClick", "name", button.getName());
        }
        UrlRouter.of(button.getJumpUrl()).open(v.getContext());
    }
}
