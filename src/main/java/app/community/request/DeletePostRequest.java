/*
 * Defines the delete-post request: its URL is built from the community logic base URL and the path
 * "deletepost", and its result type is CyDeletePostVo.
 */
package app.community.request;

import com.ralsavex.module.community.business.detail.vo.CyDeletePostVo;

import app.community.module.CommunityConfig;
import app.util.text.StringUtils2;
import request.params.ParamsRequest;

public class DeletePostRequest extends ParamsRequest<CyDeletePostVo> {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), CommunityConfig.communityLogicBaseUrl, "deletepost");
    }
}
