/*
 * Builds the request for a contact's message history kept on the server. getCommand returns the
 * shared ZZ_GET_CLOUD_MSG command with GetCloudMessageRespVo as its response type. buildProto logs
 * missing parameters without stopping, fills in an empty id list, and packs startTime, msgCount,
 * contactUid and msgIds into a CZZGetCloudMsgReq. setContactUid returns this so it can be chained
 * after RequestFactory.newGetCloudMessage().
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.GetCloudMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZGetCloudMsgReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;

import java.util.ArrayList;
import java.util.List;

public class GetCloudMessageRequest extends BaseMsgRequest<GetCloudMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long startTime;
    public long contactUid;
    public Integer msgCount;
    public List<Long> msgIds;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 46288, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        ApiCommand apiCommand = CommandRegistry.ZZ_GET_CLOUD_MSG;
        apiCommand.responseClass = GetCloudMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 46289, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        // Zero or null parameters are only logged; the request is still built and sent with them
        // as they are.
        if (startTime == 0 || msgCount == null || msgIds == null || contactUid == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param startTime = " + startTime
                    + " msgCount = " + msgCount + " local_msg_id= " + msgIds + " uid= " + contactUid);
        }
        // The null list is replaced on the field itself, so the request keeps the empty list for
        // later sends.
        if (msgIds == null) {
            msgIds = new ArrayList<>();
        }
        // msgCount is boxed and may still be null here; it is passed to the builder unchanged.
        return new CZZGetCloudMsgReq.Builder().start_timestamp(startTime).msg_count(msgCount).contact_uid(contactUid)
                .msg_id(msgIds).build();
    }

    /**
     * The argument must be non-null, because it is unboxed into the primitive contactUid field.
     */
    public GetCloudMessageRequest setContactUid(Long l) {
        PatchProxyResult patchProxyResult = PatchProxy
                .proxy(new Object[]{l}, this, changeQuickRedirect, false, 46287, new Class[]{Long.class},
                        GetCloudMessageRequest.class);
        if (patchProxyResult.isSupported) {
            return (GetCloudMessageRequest) patchProxyResult.result;
        }
        this.contactUid = l;
        return this;
    }
}
