package app.lib.community.ui.data.remote.follow;

import com.ralsavex.module.community.business.player.vo.CyBottomFollowVo;

import app.community.module.CommunityConfig;
import request.params.ParamsRequest;

/**
 * 播放页底部关注条的用户信息接口：followId 由调用方 putParam 写入，返回 CyBottomFollowVo。
 */
public class BottomFollowInfoRequest extends ParamsRequest<CyBottomFollowVo> {

    @Override
    public String url() {
        // The community logic base URL joined with "getBottomFollowInfo".
        return CommunityConfig.communityLogicBaseUrl + "getBottomFollowInfo";
    }
}
