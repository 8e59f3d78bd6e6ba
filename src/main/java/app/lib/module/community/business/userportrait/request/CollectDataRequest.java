package app.lib.module.community.business.userportrait.request;

import com.ralsavex.module.community.business.userportrait.vo.CollectUserPortraitData;

import app.community.module.CommunityConfig;
import request.params.ParamsRequest;

/**
 * 用户画像收集页数据（问卷），参数 type 为收集类型。
 */
public class CollectDataRequest extends ParamsRequest<CollectUserPortraitData> {

    @Override
    public String url() {
        return CommunityConfig.communityLogicBaseUrl + "getcollectdata";
    }

    /**
     * 同 putParam，返回本请求以便链式调用。
     */
    public CollectDataRequest addParam(String key, Object value) {
        putParam(key, value);
        return this;
    }
}
