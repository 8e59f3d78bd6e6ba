package shared.platform.community.module.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyHomeFeedVo;

import app.community.module.CommunityConfig;
import request.params.ParamsRequest;

/**
 * 社区首页 V2 底部分页 feed 接口：pageSize、pageNum、titleBarId、lastTime、lastServerTime、pageFrom
 * 由调用方 putParam 写入。
 */
public class CyHomeBottomFeedParams extends ParamsRequest<CyHomeFeedVo> {

    @Override
    public String url() {
        // The community logic base URL joined with "getHomeBottomFeed".
        return CommunityConfig.communityLogicBaseUrl + "getHomeBottomFeed";
    }
}
