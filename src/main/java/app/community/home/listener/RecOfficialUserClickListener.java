/*
 * Opens a recommended official user's page on click. The user's jump URL is parsed into a route,
 * and a helper takes that route together with the clicked view.
 */
package app.community.home.listener;

import android.view.View;

import com.ralsavex.module.community.business.home.adapter.CyHomeRecOfficialDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

import app.router.RouteHelper;
import app.util.text.StringUtils2;

public class RecOfficialUserClickListener implements View.OnClickListener {
    public final CyPostContentUserVo userVo;

    public RecOfficialUserClickListener(CyHomeRecOfficialDelegate delegate, CyPostContentUserVo userVo) {
        this.userVo = userVo;
    }

    @Override
    public void onClick(View v) {
        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(userVo.getJumpUrl()));
    }
}
