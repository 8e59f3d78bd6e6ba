package shared.platform.community.module.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeFeedVo;

import app.community.module.CommunityConfig;
import request.params.ParamsRequest;

/**
 * 社区首页 V2 顶部 feed 接口：参数 lastServerTime、titleBarId 由调用方 putParam 写入。
 */
public class CyHomeTopFeedParams extends ParamsRequest<CyHomeFeedVo> {

    @Override
    public String url() {
        // The community logic base URL joined with "getHomeTopFeed".
        return CommunityConfig.communityLogicBaseUrl + "getHomeTopFeed";
    }
}
