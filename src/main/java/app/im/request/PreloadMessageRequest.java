/*
 * Builds one request that preloads messages for several contacts at once. getCommand returns the
 * shared ZZ_PRELOAD_MSG command with PreloadMessageRespVo as its response type. buildProto turns
 * each non-null ContactPreloadInfo in contacts into a CZZContactPreloadMsgInfo. It logs when no
 * entries remain and reports the entry count before building the CZZPreloadMsgReq.
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.Message;
import com.ralsavex.im.module.api.respmsg.PreloadMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZContactPreloadMsgInfo;
import com.ralsavex.im.module.data.pb.CZZPreloadMsgReq;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.log.ChangeLogger;
import im.socket.ImLog;

import java.util.ArrayList;
import java.util.List;

public class PreloadMessageRequest extends BaseMsgRequest<PreloadMessageRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<ContactPreloadInfo> contacts;

    @Override
    public ApiCommand getCommand() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46311, new Class[0], ApiCommand.class);
        if (proxyResult.isSupported) {
            return (ApiCommand) proxyResult.result;
        }
        ApiCommand apiCommand = CommandRegistry.ZZ_PRELOAD_MSG;
        apiCommand.responseClass = PreloadMessageRespVo.class;
        return apiCommand;
    }

    @Override
    public Message buildProto() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46312, new Class[0], Message.class);
        if (proxyResult.isSupported) {
            return (Message) proxyResult.result;
        }
        ArrayList arrayList = new ArrayList();
        // A null contacts list and null entries are both skipped, so the body may end up with
        // fewer infos than entries. For example, [A, null, B] gives two infos.
        if (this.contacts != null) {
            for (ContactPreloadInfo contactPreloadInfo : this.contacts) {
                if (contactPreloadInfo != null) {
                    // The empty list replaces null on the caller's own ContactPreloadInfo object,
                    // not on a copy.
                    if (contactPreloadInfo.msgIds == null) {
                        contactPreloadInfo.msgIds = new ArrayList();
                    }
                    arrayList.add(new CZZContactPreloadMsgInfo.Builder().msg_count(Integer.valueOf(contactPreloadInfo.msgCount)).msg_id(contactPreloadInfo.msgIds).contact_uid(Long.valueOf(contactPreloadInfo.contactUid)).build());
                }
            }
        }
        // An empty list is only logged; the request is still built and sent with no contact infos.
        if (arrayList.size() == 0) {
            ChangeLogger.logTransition("api", getCommand().toString() + ":lack param, params list is empty");
        }
        // The reported count is the number of infos actually built, as a string; two in the
        // example above.
        ImLog.reportLog("socket", "preloadMsgParams", "infoCount", String.valueOf(arrayList.size()));
        return new CZZPreloadMsgReq.Builder().contact_infos(arrayList).build();
    }

    /**
     * One contact's entry in the preload: its uid, how many messages to fetch, and the known
     * message ids, which start as an empty list.
     */
    public static class ContactPreloadInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long contactUid;
        public int msgCount;
        public List<Long> msgIds = new ArrayList();
    }
}
