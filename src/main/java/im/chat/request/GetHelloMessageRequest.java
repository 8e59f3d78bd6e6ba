package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;

/**
 * Asks the server for the hello message to send to another user (parameters touid and
 * sourcetype); the answer is a HelloMessageVo.
 */
public class GetHelloMessageRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adds the target user id as "touid" when the request has an entity.
     */
    public GetHelloMessageRequest setToUid(String toUid) {
        if (entity != null) {
            entity.addParam("touid", toUid);
        }
        return this;
    }

    /**
     * Adds where the hello starts from as "sourcetype" when the request has an entity.
     */
    public GetHelloMessageRequest setSourceType(String sourceType) {
        if (entity != null) {
            entity.addParam("sourcetype", sourceType);
        }
        return this;
    }

    @Override
    public String url() {
        return ImConfig.rawUrl + "gethellomessage";
    }
}
