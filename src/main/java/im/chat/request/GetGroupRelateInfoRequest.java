package im.chat.request;

import com.ralsavex.module.im.vo.chat.GroupRelateInfoVo;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Loads the coterie (group) of several contacts at once, for the contacts list: "getgrouprelateinfo"
 * with the uid|groupId pairs (uidgroupids). The answer is a GroupRelateInfoVo: each group's image and
 * each user's labels.
 */
public class GetGroupRelateInfoRequest extends TypedRequestDefiner<GroupRelateInfoVo> {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getgrouprelateinfo");
    }
}
