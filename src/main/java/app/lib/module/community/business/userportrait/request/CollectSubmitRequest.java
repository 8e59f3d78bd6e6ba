package app.lib.module.community.business.userportrait.request;

import com.ralsavex.module.community.business.userportrait.vo.CollectUserPortraitData;

import app.community.module.CommunityConfig;
import request.params.ParamsRequest;

/**
 * 提交用户画像所选项，参数 selectedItems 为所选项列表，返回下一页数据。
 */
public class CollectSubmitRequest extends ParamsRequest<CollectUserPortraitData> {

    @Override
    public String url() {
        return CommunityConfig.communityLogicBaseUrl + "submitcollectdata";
    }

    /**
     * 同 putParam，返回本请求以便链式调用。
     */
    public CollectSubmitRequest addParam(String key, Object value) {
        putParam(key, value);
        return this;
    }
}
