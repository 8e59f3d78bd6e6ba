/*
 * Serves system-message history by joining a local greenDAO table with a cloud request, and also
 * marks messages read, deletes them and clears them. loadSystemMessages checks the login first. It
 * then gathers the ids of up to 20 stored messages older than the cut-off and sends them with the
 * cloud request. When the response arrives, it stores the returned "zz001" messages and answers
 * the listener from a fresh local query; on a null response or an error it falls back to local
 * data. Every database write here locks the SystemMessageDaoMgr singleton and is skipped when
 * isDbReady is false. syncPassSystemMessages only forwards past messages whose tid is not "zz001"
 * to the notifier, without storing them.
 */
package app.im.login;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.GetCloudMessageRespVo;
import com.ralsavex.im.module.api.respmsg.GetPassSystemMessageRespVo;
import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.core.proxy.exception.UnloginException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;

import app.log.ZLog;
import im.socket.ImLog;
import app.im.request.GetCloudMessageRequest;
import app.im.request.GetPassSystemMessageRequest;
import app.im.request.RequestFactory;
import app.im.session.UserInfo2;
import im.notify.dispatch.SystemMessageNotifier;
import im.notify.dispatch.SystemMessageReadTask;
import im.proxy.contract.SystemMessageProxy;
import im.db.DbManager;
import app.im.db.manager.SystemMessageDaoMgr;
import im.support.AsyncExecutor;
import im.support.ListenerDispatcher;
import im.support.MessageConverter;
import im.support.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SystemMessageSync extends SystemMessageProxy {

    /**
     * 唯一真实实例
     */
    public static volatile SystemMessageSync instance;

    /**
     * 加载系统消息，完成某些业务相关的逻辑
     *
     * @param groupId   groupId
     * @param timestamp timestamp
     * @param count     count
     * @param listener  listener
     */
    @Override
    public void loadSystemMessages(final long groupId, final long timestamp, final int count, final IProxyListener<List<SystemMessageVo>> listener) {
        // No database or network work happens for an invalid uid, and no request is sent.
        if (!UserInfo2.getInstance().isValidUid()) {
            // 未登录直接回调失败
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }

        // 查询数据库
        SystemMessageDaoMgr daoMgr = SystemMessageDaoMgr.getInstance();
        // msgIds stays null when the database is not ready, when the query finds nothing or when
        // it throws, and that null is what goes on the request.
        List<Long> msgIds;
        if (daoMgr.isDbReady()) {
            try {
                long endTime = timestamp;
                // Positive values below 10,000,000,000 are taken as seconds and turned into the last
                // millisecond of that second. For example, 1,700,000,000 becomes
                // 1,700,000,000,999, so the strict "lt" below still includes messages from that
                // second. Larger values are used as milliseconds unchanged.
                if (timestamp > 0L && timestamp < 10000000000L) {
                    // 秒级时间戳转为毫秒，取该秒的末尾
                    endTime = 1000L * timestamp + 999L;
                }
                // Picks rows of this group with a positive msgId, older than endTime, newest
                // first. The cap is a fixed 20 whatever count is, and with a timestamp of zero or
                // less there is no time bound, so the 20 newest are taken.
                QueryBuilder<SystemMessageVo> builder = DbManager.getInstance().systemMessageDao.queryBuilder();
                builder.where(SystemMessageVoDao.Properties.GroupId.eq(groupId));
                builder.where(SystemMessageVoDao.Properties.MsgId.gt(0));
                if (endTime > 0L) {
                    builder.where(SystemMessageVoDao.Properties.Time.lt(endTime));
                }
                builder.orderDesc(SystemMessageVoDao.Properties.Time);
                builder.limit(20);
                List<SystemMessageVo> list = builder.list();
                if (list != null && !list.isEmpty()) {
                    msgIds = new ArrayList<>();
                    for (SystemMessageVo vo : list) {
                        msgIds.add(vo.getMsgId());
                    }
                } else {
                    msgIds = null;
                }
            } catch (Exception e) {
                // The failure is logged and reported, not thrown, so the cloud request is still
                // sent.
                ZLog.traceError("sysmsg queryMsgId error", e);
                ImLog.reportLog("imdb", "querySysMsgList", "error", e.toString());
                msgIds = null;
            }
        } else {
            msgIds = null;
        }

        GetCloudMessageRequest request = RequestFactory.newGetCloudMessage().setContactUid(groupId);
        // The server gets the raw timestamp, not the millisecond endTime used for the local query.
        request.startTime = timestamp;
        // A count of zero or less becomes 10 for the server only; the local queryByGroupId calls
        // below still get the original count.
        request.msgCount = count > 0 ? count : 10;
        request.msgIds = msgIds;//库中的消息Id不请求
        request.uid = UserInfo2.getInstance().uid;
        request.listener = new IMsgListener() {
            @Override
            public boolean onGetMessage(BaseRespDataVo originVo) {
                GetCloudMessageRespVo respVo = (GetCloudMessageRespVo) originVo;
                // With no response, stored data is the answer; the failure with code -202 is
                // reported only when nothing is stored.
                if (respVo == null) {
                    List<SystemMessageVo> msgList = SystemMessageDaoMgr.getInstance().queryByGroupId(groupId, timestamp, count);
                    if (msgList != null && !msgList.isEmpty()) {
                        ListenerDispatcher.notifySuccess(listener, msgList);
                    } else {
                        ListenerDispatcher.notifyFailed(listener, new SocketErrorException("resp is null", -202));
                    }
                    return true;
                }

                List<CZZCloudMsgInfo> infos = respVo.getItems();
                // Unlike the null-response case, this reports success even when the local list is
                // empty or null.
                if (infos == null || infos.isEmpty()) {
                    //empty, local query
                    List<SystemMessageVo> msgList = SystemMessageDaoMgr.getInstance().queryByGroupId(groupId, timestamp, count);
                    ListenerDispatcher.notifySuccess(listener, msgList);
                } else {
                    List<SystemMessageVo> vos = new ArrayList<SystemMessageVo>();
                    for (CZZCloudMsgInfo info : infos) {
                        SystemMessageVo sysMsg = MessageConverter.toSystemMessage(info);
                        // Only messages whose tid equals "zz001" are kept, and a null tid is
                        // skipped; everything else in the response is dropped here.
                        if (sysMsg.getTid() != null && sysMsg.getTid().equals("zz001")) {
                            vos.add(sysMsg);
                        }
                    }
                    if (!vos.isEmpty()) {
                        // The first kept message, in response order, is saved alone through
                        // saveMessage with true. The rest go into one batch transaction, which
                        // runs only if any remain.
                        SystemMessageVo lastMsg = vos.remove(0);

                        //存库
                        SystemMessageDaoMgr mgr = SystemMessageDaoMgr.getInstance();
                        // The lock keeps this batch from interleaving with the read, delete and
                        // clear writes of this class, which lock the same object.
                        synchronized (mgr) {
                            if (!vos.isEmpty() && mgr.isDbReady()) {
                                try {
                                    // insertOrReplace overwrites rows that have the same key, so
                                    // messages fetched again don't pile up as duplicates. An
                                    // insert failure is only logged, and success is still reported
                                    // below.
                                    DbManager.getInstance().systemMessageDao.insertOrReplaceInTx(vos);
                                } catch (Exception e) {
                                    ZLog.traceError("insert sysmessage list error", e);
                                    ImLog.reportLog("imdb", "insertOrReplaceSysMsgList", "error", e.toString());
                                }
                            }
                        }
                        //第一条单独存库
                        SystemMessageDaoMgr.getInstance().saveMessage(lastMsg, true);
                    }
                    //加载历史消息
                    List<SystemMessageVo> msgList = SystemMessageDaoMgr.getInstance().queryByGroupId(groupId, timestamp, count);
                    ListenerDispatcher.notifySuccess(listener, msgList);
                }
                return true;
            }

            @Override
            public void onError(IException error) {
                // On a network error, stored messages count as success; the error reaches the
                // listener only when nothing is stored.
                List<SystemMessageVo> msgList = SystemMessageDaoMgr.getInstance().queryByGroupId(groupId, timestamp, count);
                if (msgList != null && !msgList.isEmpty()) {
                    ListenerDispatcher.notifySuccess(listener, msgList);
                } else {
                    ListenerDispatcher.notifyFailed(listener, error);
                }
            }
        };
        request.send();
    }

    /**
     * 将指定消息Id的系统消息置为已读
     *
     * @param msgIds msgIds
     */
    @Override
    public void setReadByMsgIds(List<Long> msgIds) {
        SystemMessageDaoMgr daoMgr = SystemMessageDaoMgr.getInstance();
        // Read status 0 marks a message as read here, while syncPassSystemMessages sets 1 on
        // messages it only notifies. Ids with no stored row match nothing.
        synchronized (daoMgr) {
            if (daoMgr.isDbReady()) {
                try {
                    SystemMessageVoDao dao = DbManager.getInstance().systemMessageDao;
                    List<SystemMessageVo> msgList = dao.queryBuilder().where(SystemMessageVoDao.Properties.MsgId.in(msgIds)).list();
                    if (msgList != null && !msgList.isEmpty()) {
                        for (SystemMessageVo vo : msgList) {
                            vo.setReadStatus(0);
                        }
                        // All matched rows are updated in one transaction.
                        dao.updateInTx(msgList);
                    }
                } catch (Exception e) {
                    ZLog.traceError("sysmsg setReadByMsgIds error", e);
                    ImLog.reportLog("imdb", "setSysMsgReadByMsgIds", "error", e.toString());
                }
            }
        }
        SystemMessageNotifier notifier = SystemMessageNotifier.getInstance();
        // The notification runs even when the database is not ready or the update failed. It
        // carries the full msgIds list, not only the matched rows, and runs on AsyncExecutor, not
        // on the caller's thread.
        AsyncExecutor.getInstance().execute(new SystemMessageReadTask(notifier, msgIds));
    }

    /**
     * 拉取过往的系统消息，只做通知不存库
     */
    @Override
    public void syncPassSystemMessages() {
        GetPassSystemMessageRequest request = new GetPassSystemMessageRequest();
        request.msgCount = 20;
        // The request starts from the largest possible timestamp and asks for 20 messages.
        request.startTimestamp = Long.MAX_VALUE;
        request.uid = UserInfo2.getInstance().uid;
        request.listener = new IMsgListener() {
            // Errors are ignored: nothing is logged, retried or reported.
            @Override
            public void onError(IException exception) {
            }

            @Override
            public boolean onGetMessage(BaseRespDataVo originVo) {
                GetPassSystemMessageRespVo passRespVo = (GetPassSystemMessageRespVo) originVo;
                if (passRespVo == null) {
                    return true;
                }

                List<CZZCloudMsgInfo> msgInfos = passRespVo.getInfos();
                if (msgInfos == null || msgInfos.isEmpty()) {
                    ImLog.reportLog("zzim", "syncPassSysMsg", "count", "0");
                    return true;
                }

                ImLog.reportLog("zzim", "syncPassSysMsg", "count", "" + msgInfos.size());

                for (CZZCloudMsgInfo msgInfo : msgInfos) {
                    SystemMessageVo sysMsg = MessageConverter.toSystemMessage(msgInfo);
                    //只通知
                    sysMsg.setReadStatus(1);

                    // This filter is the reverse of the one in loadSystemMessages: "zz001"
                    // messages are left to history loading, and messages without a tid are
                    // dropped.
                    if (StringUtils2.isEmptyString(sysMsg.getTid()) || sysMsg.getTid().equals("zz001")) {
                        continue;
                    }
                    SystemMessageNotifier.getInstance().notifyReceived(sysMsg);
                }
                return true;
            }
        };
        request.send();

    }

    /**
     * Deletes the stored system messages of these ids.
     */
    @Override
    public void deleteSystemMessages(List<Long> messageIds) {
        // Null or empty input returns before taking the lock.
        if (messageIds == null || messageIds.isEmpty()) {
            return;
        }
        SystemMessageDaoMgr daoMgr = SystemMessageDaoMgr.getInstance();
        synchronized (daoMgr) {
            if (daoMgr.isDbReady()) {
                try {
                    // The ids are used as primary keys in one transaction; ids with no row are
                    // ignored.
                    DbManager.getInstance().systemMessageDao.deleteByKeyInTx(messageIds);
                } catch (Exception e) {
                    ZLog.traceError("sysmsg deleteSystemMessages error", e);
                    ImLog.reportLog("imdb", "deleteSysMsgs", "error", e.toString());
                }
            }
        }
    }

    /**
     * Deletes every stored system message.
     */
    @Override
    public void clearSystemMessages() {
        SystemMessageDaoMgr daoMgr = SystemMessageDaoMgr.getInstance();
        synchronized (daoMgr) {
            if (daoMgr.isDbReady()) {
                try {
                    // Removes the rows of every group, not just one; a failure is only logged.
                    DbManager.getInstance().systemMessageDao.deleteAll();
                } catch (Exception e) {
                    ZLog.traceError("sysmsg clearSystemMessages error", e);
                    ImLog.reportLog("imdb", "clearSysMsgs", "error", e.toString());
                }
            }
        }
    }
}
