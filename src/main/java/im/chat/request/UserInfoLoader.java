/*
 * Serves as the OnSubscribe of the Observable built in NickNameAndPhotoRequest.fetchUserInfo, so
 * call runs on the io scheduler. It parses the JSON held in responseJson into a map from uid to
 * {nickName, portrait, nickname labels, head labels}. It writes matching UserInfo rows through
 * UserInfoDaoMgr, then emits the map once with onNext and completes. A null map means the server
 * returned a non-zero respCode, or parsing failed before any user was read.
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.UserInfo;
import com.ralsavex.storagelibrary.dao.UserInfoDaoMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import app.log.ZLog;

/**
 * Description: parses the nickname and photo response into a uid map and stores the user infos
 */
@NBSInstrumented
public class UserInfoLoader implements Observable.OnSubscribe {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The request whose parseLabels is used for each user and whose patch slots are checked before
     * parsing.
     */
    public final NickNameAndPhotoRequest owner;

    /**
     * JSON text from the network layer: the raw body on failure, or the Gson form of the response
     * object on success.
     */
    public final String responseJson;

    public UserInfoLoader(NickNameAndPhotoRequest nickNameAndPhotoRequest, String data) {
        this.owner = nickNameAndPhotoRequest;
        this.responseJson = data;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 60431, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // RxJava passes the subscriber as Object here, so it is cast before use.
        Subscriber rxSubscriber = (Subscriber) obj;
        if (!PatchProxy.proxy(new Object[]{rxSubscriber}, this, changeQuickRedirect, false, 60430, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            NickNameAndPhotoRequest owner = this.owner;
            String responseJson = this.responseJson;
            Map userMap;
            // Each PatchProxy check lets a hot patch supply the map or a uid directly; without a
            // patch, the local parsing below runs.
            PatchProxyResult accessResult = PatchProxy.proxy(new Object[]{owner, responseJson}, null, NickNameAndPhotoRequest.changeQuickRedirect, true, 60423, new Class[]{NickNameAndPhotoRequest.class, String.class}, Map.class);
            if (accessResult.isSupported) {
                userMap = (Map) accessResult.result;
            } else {
                Objects.requireNonNull(owner);
                PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{responseJson}, owner, NickNameAndPhotoRequest.changeQuickRedirect, false, 60418, new Class[]{String.class}, Map.class);
                if (parseResult.isSupported) {
                    userMap = (Map) parseResult.result;
                } else {
                    HashMap<Long, String[]> parsedUsers = new HashMap<>();
                    ArrayList<UserInfo> userInfos = new ArrayList<>();
                    try {
                        JSONObject response = new JSONObject(responseJson);
                        // A respCode other than 0 yields a null map, which UserInfoSubscriber
                        // reports as onFail; a response with no respCode is parsed as data.
                        if (response.has("respCode") && response.getInt("respCode") != 0) {
                            userMap = null;
                        } else {
                            // Accepts both a wrapped body {"respCode":0,"respData":{...}} and a
                            // bare object keyed by uid.
                            JSONObject data = response.has("respData") ? response.getJSONObject("respData") : response;
                            Iterator<String> keys = data.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                long uid;
                                PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{key}, owner, NickNameAndPhotoRequest.changeQuickRedirect, false, 60419, new Class[]{String.class}, long.class);
                                if (uidResult.isSupported) {
                                    uid = (Long) uidResult.result;
                                } else {
                                    uid = 0L;
                                    try {
                                        uid = Long.parseLong(key);
                                    } catch (Exception ignored) {
                                        // keys that are not uids are skipped
                                    }
                                }
                                // Uid 0 is never stored, whether the key was "0" or failed to
                                // parse.
                                if (0L == uid) {
                                    continue;
                                }
                                // A key whose value is not an object throws, and the catch below
                                // ends the loop.
                                JSONObject user = data.getJSONObject(key);
                                String nickName = user.has("nickName") ? user.getString("nickName") : "";
                                String portrait = user.has("portrait") ? user.getString("portrait") : "";
                                String[] labels = owner.parseLabels(user);
                                // For {"42":{"nickName":"n","portrait":"p"}} with no
                                // labelPosition, this stores 42 -> ["n","p","",""].
                                parsedUsers.put(uid, new String[]{nickName, portrait, labels[0], labels[1]});
                                UserInfo userInfo = new UserInfo();
                                userInfo.setUid(uid);
                                userInfo.setNickName(nickName);
                                userInfo.setPortrait(portrait);
                                // reserve2 and reserve3 carry the same label strings as map slots
                                // 2 and 3, and reserve1 is cleared.
                                userInfo.setReserve1("");
                                userInfo.setReserve2(labels[0]);
                                userInfo.setReserve3(labels[1]);
                                userInfos.add(userInfo);
                            }
                            if (!userInfos.isEmpty()) {
                                // This runs only after the whole loop succeeds, so an exception
                                // mid-parse leaves the database untouched even though the users
                                // parsed so far are still emitted.
                                UserInfoDaoMgr.insertOrReplace(userInfos);
                            }
                            userMap = parsedUsers;
                        }
                    } catch (Exception e) {
                        ZLog.traceError("getResult", e);
                        // keep whatever was parsed before the failure
                        userMap = parsedUsers.isEmpty() ? null : parsedUsers;
                    }
                }
            }
            // Exactly one onNext precedes onCompleted, so the subscriber sees a single map or null
            // per call.
            rxSubscriber.onNext(userMap);
            rxSubscriber.onCompleted();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }


}
