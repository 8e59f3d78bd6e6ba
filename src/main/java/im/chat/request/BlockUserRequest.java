package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description: block user request, the counterpart of CancelBlockUserRequest. The user to block
 * is sent as the "blockUid" parameter.
 */
public class BlockUserRequest extends RequestDefiner {

    public String blockUid;

    /**
     * Adds blockUid as a request parameter when the entity exists, and keeps it in the field.
     */
    public BlockUserRequest setBlockUid(String blockUid) {
        if (super.entity != null) {
            this.entity.addParam("blockUid", blockUid);
        }
        this.blockUid = blockUid;
        return this;
    }

    /** The chat's other user as the one to block: the same parameter as setBlockUid. */
    public BlockUserRequest setTargetUid(String targetUid) {
        return setBlockUid(targetUid);
    }

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "blockUser");
    }
}
