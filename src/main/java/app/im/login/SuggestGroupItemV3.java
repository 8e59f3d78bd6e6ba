/*
 * Implements SmMessageProxy for SmMessageVo rows, combining local storage through SmMessageDaoMgr
 * with cloud requests. The build methods turn MessageBuilder output into rows and save them, while
 * the find, save and status methods work on the local database only. countSmMessages,
 * loadSmMessages and deleteSmMessages first check the login state. They then fill a request with
 * mUid, sUid, fromUser 1 and the current uid, attach an IMsgListener, and call send. Count and
 * load report back through ListenerDispatcher, and load falls back to its locally cached page when
 * the cloud call fails or brings no messages. Every public method first offers its call to a
 * PatchProxy hook.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.sm.SmGetCloudMsgResponseVo;
import com.ralsavex.im.module.api.sm.SmGetMsgReadedResponseVo;
import com.ralsavex.im.module.api.sm.SmReadedMsgResponseVo;
import com.ralsavex.im.module.data.pb.zzsm.CSMCloudMsgInfo;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetCloudMsgResp;
import com.ralsavex.im.module.data.pb.zzsm.CSMGetMsgReadedResp;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.core.proxy.exception.UnloginException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.SmMessageDaoMgr;
import app.im.message.build.MessageBuilder;
import i.p0.e0.a.j.message.GetCloudMsgRequest;
import i.p0.e0.a.j.message.GetMsgReadedRequest;
import i.p0.e0.a.j.message.ReadedMsgRequest;
import app.im.request.PatchHolder;
import app.im.session.UserInfo;
import im.db.DbManager;
import im.proxy.contract.SmMessageProxy;
import im.support.ListenerDispatcher;
import im.support.MessageConverter;
import im.support.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SmMessageVo 的本地存储与云端请求实现
 */
public class SuggestGroupItemV3 extends SmMessageProxy {

    /**
     * Volatile, so a write made by one thread is visible to readers on other threads.
     */
    public static volatile SuggestGroupItemV3 instance;
    /**
     * Patch hook for this class; when a patch supports a method, that method returns the patch's
     * result without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The son-account row of a built message: the chat partner becomes the mother uid and the
     * message's original content its data; the caller sets the son uid and lob.
     */
    private static SmMessageVo toSmMessage(MessageVo vo) {
        SmMessageVo message = new SmMessageVo();
        message.setClientId(vo.getClientId());
        message.setServerId(vo.getServerId());
        message.setFromName(vo.getFromName());
        // The target uid becomes the mother uid, which is the key that queryByMotherUid and the
        // type-3 contact lookups use later.
        message.setMotherUid(vo.getTargetUid());
        message.setTimestamp(vo.getTime());
        message.setType(vo.getType());
        message.setReceived(vo.getIsReceived());
        message.setSendStatus(vo.getSendStatus());
        message.setReadStatus(vo.getReadStatus());
        message.setData(vo.getOriginalContent());
        message.setTriggerServerId(vo.getTriggerMsgId());
        message.setTriggerClientId(vo.getTriggerMsgClientId());
        message.setBackward(vo.getIsBackward());
        message.setRiskTipJson(vo.getRiskTipJson());
        return message;
    }

    @Override
    public SmMessageVo buildSmMessage(MessageBuilder builder, boolean update) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{builder, new Byte(update ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48561, new Class[]{MessageBuilder.class, Boolean.TYPE}, SmMessageVo.class);
        if (result.isSupported) {
            return (SmMessageVo) result.result;
        }
        // The update flag goes straight to saveMessage as its second argument, and the third
        // argument is fixed at true.
        MessageVo vo = builder.buildMessageVo();
        SmMessageVo message = toSmMessage(vo);
        // Son uid and lob are set before the save, so the stored row carries both.
        message.setSonUid(builder.sessionId);
        message.setLob(builder.messageFlag);
        SmMessageDaoMgr.getInstance().saveMessage(message, update, true);
        return message;
    }

    @Override
    public List<SmMessageVo> buildSmMessages(List<MessageBuilder> builders) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{builders}, this, changeQuickRedirect, false, 48562, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // An empty list returns null rather than an empty list, so callers need a null check; a
        // null list throws here.
        if (builders.isEmpty()) {
            return null;
        }
        SmMessageVo lastMessage = null;
        List<SmMessageVo> temps = new ArrayList<>();
        int len = builders.size();
        for (int i = 0; i < len; i++) {
            MessageVo vo = builders.get(i).buildMessageVo();
            SmMessageVo smMessageVo = toSmMessage(vo);
            // Adding the index keeps the rows of one batch distinct and in order even when the
            // builders report the same id and time. For example, three builders with id 1000 and
            // time 5000 give ids 1000, 1001, 1002 and times 5000, 5001, 5002.
            smMessageVo.setClientId(vo.getClientId() + i);
            smMessageVo.setTimestamp(vo.getTime() + i);
            smMessageVo.setSonUid(builders.get(i).sessionId);
            smMessageVo.setLob(builders.get(i).messageFlag);
            // The last message is held back and saved alone through saveMessage, while the earlier
            // ones go in one insertOrReplaceList call. It is appended after both writes, so the
            // returned list keeps builder order. With a single builder, temps stays empty.
            if (i == len - 1) {
                lastMessage = smMessageVo;
            } else {
                temps.add(smMessageVo);
            }
        }
        SmMessageDaoMgr.getInstance().saveMessage(lastMessage, true, true);
        SmMessageDaoMgr.getInstance().insertOrReplaceList(temps);
        temps.add(lastMessage);
        return temps;
    }

    @Override
    public void countSmMessages(final long mUid, final long sUid, final IProxyListener<Long> listener) {
        if (PatchProxy.proxy(new Object[]{new Long(mUid), new Long(sUid), listener}, this, changeQuickRedirect, false, 48559, new Class[]{Long.TYPE, Long.TYPE, IProxyListener.class}, Void.TYPE).isSupported) {
            return;
        }
        //1. 判断是否登录
        if (!UserInfo.getInstance().isValidUid()) {
            // When not logged in, the call fails at once and no request is built.
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }
        //2. 获取云端已读信息
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, PatchHolder.changeQuickRedirect, true, 46320, new Class[0], GetMsgReadedRequest.class);
        GetMsgReadedRequest request = result.isSupported ? (GetMsgReadedRequest) result.result : new GetMsgReadedRequest();
        request.mUid = mUid;
        request.sUid = sUid;
        request.fromUser = 1;
        request.uid = UserInfo.getInstance().uid;
        // The callbacks close over the final mUid and listener. Unless a patch takes over, each
        // path below ends in exactly one notifyFailed or notifySuccess call.
        request.listener = new IMsgListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(IException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 48570, new Class[]{IException.class}, Void.TYPE).isSupported) {
                    return;
                }
                //3.1 发生异常，没保存
                ListenerDispatcher.notifyFailed(listener, exception);
            }

            @Override
            public boolean onGetMessage(BaseRespDataVo data) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 48571, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
                if (patchResult.isSupported) {
                    return ((Boolean) patchResult.result).booleanValue();
                }
                SmGetMsgReadedResponseVo responseVo = (SmGetMsgReadedResponseVo) data;
                PatchProxyResult readedResult = PatchProxy.proxy(new Object[]{responseVo}, this, changeQuickRedirect, false, 48569, new Class[]{SmGetMsgReadedResponseVo.class}, Boolean.TYPE);
                if (readedResult.isSupported) {
                    return ((Boolean) readedResult.result).booleanValue();
                }
                // A reply without its body fails with code -202 and leaves the contact cache and
                // the database unchanged.
                if (responseVo == null || responseVo.getResponseVo() == null) {
                    //3.1 获得云端数据异常
                    ListenerDispatcher.notifyFailed(listener, new SocketErrorException("resp is null", -202));
                    return true;
                }
                CSMGetMsgReadedResp resp = responseVo.getResponseVo();
                // read_time is converted once and used for three steps in order: the contact
                // cache, the message rows of mUid, and then the value handed to the listener. So
                // the Long the caller receives is this read time.
                long readedTime = NumberUtils.toLong(resp.read_time);
                //3.2 获取已读时间
                //更新联系人
                ContactsCache.getInstance().updateTargetReadTime(mUid, readedTime);
                //更新数据库
                SmMessageDaoMgr.getInstance().setReadByUid(mUid, readedTime);
                //返回参数
                ListenerDispatcher.notifySuccess(listener, readedTime);
                return true;
            }
        };
        // The listener is attached before send, so the reply has a handler.
        request.send();
    }

    @Override
    public SmMessageVo findSmMessage(long clientId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(clientId)}, this, changeQuickRedirect, false, 48563, new Class[]{Long.TYPE}, SmMessageVo.class);
        if (result.isSupported) {
            return (SmMessageVo) result.result;
        }
        // A plain local lookup by client id, with no login check and no network call.
        return SmMessageDaoMgr.getInstance().queryByClientId(clientId);
    }

    @Override
    public void loadSmMessages(final long mUid, final long sUid, final long baseTime, final int pageCount, final IProxyListener<List<SmMessageVo>> listener) {
        if (PatchProxy.proxy(new Object[]{new Long(mUid), new Long(sUid), new Long(baseTime), new Integer(pageCount), listener}, this, changeQuickRedirect, false, 48558, new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE, IProxyListener.class}, Void.TYPE).isSupported) {
            return;
        }
        //1. 检测登录态
        if (!UserInfo.getInstance().isValidUid()) {
            ListenerDispatcher.notifyFailed(listener, new UnloginException("unlogin error"));
            return;
        }
        // The limit of 20 bounds both the local cache query and the re-query after a cloud save,
        // while pageCount only goes into the request. So with a pageCount of 50, the caller still
        // gets the result of a database query passed 20.
        int loadMsgCount = 20;

        //2. 查询本地数据，获得最近消息id list
        final List<SmMessageVo> cachedMsgs = SmMessageDaoMgr.getInstance().queryByMotherUid(mUid, baseTime, loadMsgCount);
        ArrayList<Long> msgIds = new ArrayList<>();
        // A null or empty query result counts as having no cache.
        final boolean hasCache = cachedMsgs != null && !cachedMsgs.isEmpty();
        if (hasCache) {
            //收集本地消息的服务端id
            for (SmMessageVo msg : cachedMsgs) {
                // Rows whose server id is null, zero or negative are left out of msgIds.
                if (msg.getServerId() != null && msg.getServerId() > 0) {
                    msgIds.add(msg.getServerId());
                }
            }
        }
        //3. 获取云聊天记录，正常返回消息时，存入本地数据库，并通过查询数据库返回
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, PatchHolder.changeQuickRedirect, true, 46319, new Class[0], GetCloudMsgRequest.class);
        GetCloudMsgRequest request = result.isSupported ? (GetCloudMsgRequest) result.result : new GetCloudMsgRequest();
        request.mUid = mUid;
        request.sUid = sUid;
        request.fromUser = 1;
        request.startTime = baseTime;
        request.msgCount = pageCount;
        request.msgIds = msgIds;
        request.uid = UserInfo.getInstance().uid;
        // This copy of hasCache is what both callbacks test to choose between returning the cache
        // and reporting an error.
        final boolean cachedFlag = hasCache;
        request.listener = new IMsgListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(IException exception) {
                if (PatchProxy.proxy(new Object[]{exception}, this, changeQuickRedirect, false, 48567, new Class[]{IException.class}, Void.TYPE).isSupported) {
                    return;
                }
                //3.1 发生异常，没保存
                if (cachedFlag) {
                    //请求异常，请求时还拉取了本地缓存，返回本地缓存
                    ListenerDispatcher.notifySuccess(listener, cachedMsgs);
                } else {
                    // With nothing cached, the caller receives the original exception.
                    ListenerDispatcher.notifyFailed(listener, exception);
                }
            }

            @Override
            public boolean onGetMessage(BaseRespDataVo data) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 48568, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
                if (patchResult.isSupported) {
                    return ((Boolean) patchResult.result).booleanValue();
                }
                SmGetCloudMsgResponseVo responseVo = (SmGetCloudMsgResponseVo) data;
                PatchProxyResult cloudResult = PatchProxy.proxy(new Object[]{responseVo}, this, changeQuickRedirect, false, 48566, new Class[]{SmGetCloudMsgResponseVo.class}, Boolean.TYPE);
                if (cloudResult.isSupported) {
                    return ((Boolean) cloudResult.result).booleanValue();
                }
                if (responseVo == null || responseVo.getResponseVo() == null) {
                    //3.2 获得云端数据异常
                    if (cachedFlag) {
                        //请求异常，请求时还拉取了本地缓存，返回本地缓存
                        ListenerDispatcher.notifySuccess(listener, cachedMsgs);
                    } else {
                        // With nothing cached, the missing body becomes a -202 error, matching the
                        // other request listeners.
                        ListenerDispatcher.notifyFailed(listener, new SocketErrorException("resp is null", -202));
                    }
                    return true;
                }
                CSMGetCloudMsgResp resp = responseVo.getResponseVo();
                List<CSMCloudMsgInfo> list = resp.msg_data;
                // A missing or empty msg_data list returns cachedMsgs as a success, and that list
                // may be null or empty when nothing was cached.
                if (list != null && !list.isEmpty()) {
                    //3.3 返回消息
                    ContactsVo vo = ContactsCache.getInstance().queryContactByUidAndType(mUid, 3);
                    List<SmMessageVo> msgList = new ArrayList<>();
                    for (CSMCloudMsgInfo ele : list) {
                        //云端消息转换为本地消息
                        PatchProxyResult convertResult = PatchProxy.proxy(new Object[]{ele}, null, MessageConverter.changeQuickRedirect, true, 48934, new Class[]{CSMCloudMsgInfo.class}, SmMessageVo.class);
                        SmMessageVo vMessage;
                        if (convertResult.isSupported) {
                            vMessage = (SmMessageVo) convertResult.result;
                        } else {
                            vMessage = new SmMessageVo();
                            vMessage.setClientId(ele.client_msg_id);
                            vMessage.setServerId(ele.msg_id);
                            vMessage.setMotherUid(ele.m_uid);
                            vMessage.setSonUid(ele.s_uid);
                            vMessage.setReceived(NumberUtils.toInt(ele.from_user) == 0);
                            if (vMessage.getReceived()) {
                                vMessage.setReadStatus(1);
                            } else {
                                vMessage.setSendStatus(4);
                            }
                            vMessage.setTimestamp(ele.msg_time);
                            vMessage.setData(ele.msg_content);
                        }

                        //更新消息的读取状态
                        if (!vMessage.getReceived() && vo != null && vo.getTargetReadTime() != null && vo.getTargetReadTime() > vMessage.getTimestamp()) {
                            vMessage.setSendStatus(5);
                        }
                        msgList.add(vMessage);
                    }
                    if (!msgList.isEmpty()) {
                        // The first converted message is removed and saved alone through
                        // saveMessage after the rest go in through insertOrReplaceList. This is
                        // the opposite split from buildSmMessages, which saves its last message
                        // alone.
                        SmMessageVo dealMsg = msgList.remove(0);
                        SmMessageDaoMgr.getInstance().insertOrReplaceList(msgList);
                        SmMessageDaoMgr.getInstance().saveMessage(dealMsg, true, true);
                    }
                    // The caller receives a fresh database query rather than msgList, so the
                    // result reflects both cloud and previously stored rows, limited the same way
                    // as the cache query.
                    List<SmMessageVo> vos = SmMessageDaoMgr.getInstance().queryByMotherUid(mUid, baseTime, loadMsgCount);
                    ListenerDispatcher.notifySuccess(listener, vos);
                } else {
                    ListenerDispatcher.notifySuccess(listener, cachedMsgs);
                }
                return true;
            }
        };
        request.send();
    }

    @Override
    public SmMessageVo saveSmMessage(SmMessageVo message, boolean replace, boolean update) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{message, new Byte(replace ? (byte) 1 : (byte) 0), new Byte(update ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48564, new Class[]{SmMessageVo.class, Boolean.TYPE, Boolean.TYPE}, SmMessageVo.class);
        if (result.isSupported) {
            return (SmMessageVo) result.result;
        }
        // Returns the same instance it was given, with replace and update passed through
        // unchanged.
        SmMessageDaoMgr.getInstance().saveMessage(message, replace, update);
        return message;
    }

    @Override
    public void deleteSmMessages(long mUid, long sUid) {
        if (PatchProxy.proxy(new Object[]{new Long(mUid), new Long(sUid)}, this, changeQuickRedirect, false, 48560, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When not logged in, the method returns silently; there is no listener to inform.
        if (!UserInfo.getInstance().isValidUid()) {
            return;
        }
        // The only work done is sending a ReadedMsgRequest for this mUid and sUid pair, built the
        // same way as the other requests.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, PatchHolder.changeQuickRedirect, true, 46322, new Class[0], ReadedMsgRequest.class);
        ReadedMsgRequest request = result.isSupported ? (ReadedMsgRequest) result.result : new ReadedMsgRequest();
        request.mUid = mUid;
        request.sUid = sUid;
        request.fromUser = 1;
        request.uid = UserInfo.getInstance().uid;
        request.listener = new IMsgListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(IException exception) {
            }

            @Override
            public boolean onGetMessage(BaseRespDataVo data) {
                PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 48572, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
                if (patchResult.isSupported) {
                    return ((Boolean) patchResult.result).booleanValue();
                }
                SmReadedMsgResponseVo responseVo = (SmReadedMsgResponseVo) data;
                return false;
            }
        };
        request.send();
    }

    @Override
    public void setSmMessageStatus(long clientId, int status) {
        if (PatchProxy.proxy(new Object[]{new Long(clientId), new Integer(status)}, this, changeQuickRedirect, false, 48565, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //按 clientId 查询本地消息并更新状态
        SmMessageDaoMgr daoMgr = SmMessageDaoMgr.getInstance();
        // The DAO manager's own patch hook is checked inline, and the row is fetched and updated
        // only when no patch handles the call and isDbReady is true. The query takes at most one
        // row whose ClientId matches. When none matches, unique returns null, and that null is
        // passed to updateSendStatus.
        if (!PatchProxy.proxy(new Object[]{new Long(clientId), new Integer(status)}, daoMgr, SmMessageDaoMgr.changeQuickRedirect, false, 48881, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported && daoMgr.isDbReady()) {
            daoMgr.updateSendStatus((SmMessageVo) DbManager.getInstance().smMessageDao.queryBuilder().where(SmMessageVoDao.Properties.ClientId.eq(clientId)).limit(1).unique(), status);
        }
    }
}
