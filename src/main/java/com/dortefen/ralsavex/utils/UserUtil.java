/*
 * Keeps the signed-in user's profile in one shared UserUtil, caching a UserVo in memory and
 * serializing it to the app-private file "user.vo". getUserVo loads it lazily from that file;
 * saveUserVo writes it back, passes it to the Flutter initializer and copies nickname and portrait
 * into UserLoginInfo on the io scheduler. refreshUserInfo and sendAppIndexRequest post a HomePage
 * module event once per change of uid, tracked in lastUserId; login results force that event by
 * clearing lastUserId first. clearUserInfo drops the cache, lastUserId, the file and the Flutter
 * user info. The uid and logged-in state come from LoginInfo.
 */
package com.dortefen.ralsavex.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;

import app.event2.EventProxy;
import app.event.ExtendedVo;
import app.event.myself.HomePage;
import app.message.EmptyRecordData;
import app.core.main.utils.AppHelper;
import app.util.FileUtil2;
import app.util.TextSpanUtils;
import rx.subscriber.ErrorLoggingSubscriber;
import app.im.chat.support.PushMessageUtils;
import app.flutter.boost.FlutterInitializer;
import app.data.ServerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import rx.Subscriber;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class UserUtil {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * In-memory cache; null means not loaded yet or cleared, and getUserVo refills it.
     */
    public UserVo userVo;
    /**
     * 上次用户id
     */
    public String lastUserId = null;

    /**
     * Created once with the singleton and passed by refreshUserInfo to sendAppIndexRequest.
     */
    public RequestQueue requestQueue = VolleyProxy.newRequestQueue();

    /**
     * Built eagerly when the class loads.
     */
    public static final UserUtil instance = new UserUtil();

    /** The same single instance, under the names other callers use. */
    public static final UserUtil INSTANCE = instance;

    public static UserUtil getInstance() {
        return instance;
    }

    /**
     * 删除用户文件
     */
    public final void deleteUserFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28917, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The delete runs on the io scheduler, so the method returns before the file is gone;
        // errors reach ErrorLoggingSubscriber.
        Observable.create(new Observable.OnSubscribe() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28923, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Observer subscriber = (Subscriber) o;
                if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 28922, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    FileUtil2.deleteFile(AppHelper.context.getFileStreamPath("user.vo"));
                    // Completes without emitting any item.
                    subscriber.onCompleted();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.immediate())
                .subscribe(new ErrorLoggingSubscriber<>());
    }

    public String getUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28909, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return LoginInfo.getInstance().getUid();
    }

    /**
     * Lazy load: on first use it reads the file, falls back to a new UserVo, then calls
     * refreshUserInfo(false), which posts the event only if the uid differs from lastUserId.
     */
    public UserVo getUserVo() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28906, new Class[0], UserVo.class);
        if (result.isSupported) {
            return (UserVo) result.result;
        }

        if (userVo == null) {
            userVo = loadUserVoFromFile();
            if (userVo == null) {
                userVo = new UserVo();
            }
            refreshUserInfo(false);
        }
        return userVo;
    }

    /**
     * 读取用户资料，并按通知开关更新推送标记
     */
    public UserVo getUserVoWithNotifySwitch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28908, new Class[0], UserVo.class);
        if (result.isSupported) {
            return (UserVo) result.result;
        }
        // Unlike getUserVo there is no fallback object here, so if loadUserVoFromFile returns null
        // the method returns null.
        if (userVo == null) {
            userVo = loadUserVoFromFile();
            refreshUserInfo(false);
        }
        // pendingRelogin becomes true only when both switches are on; a null profile sets it
        // false.
        if (userVo != null && userVo.getNotifySwitch() && userVo.getDirectNotifySwitch()) {
            PushMessageUtils.pendingRelogin = true;
        } else {
            PushMessageUtils.pendingRelogin = false;
        }
        return userVo;
    }

    public void refreshUserInfo(boolean force) {
        if (PatchProxy.proxy(new Object[]{new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28903, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing lastUserId makes the same uid count as new, so the event is posted again.
        if (force) {
            lastUserId = null;
        }
        sendAppIndexRequest(requestQueue);
    }

    public void sendAppIndexRequest(RequestQueue requestQueue) {
        if (PatchProxy.proxy(new Object[]{requestQueue}, this, changeQuickRedirect, false, 28904, new Class[]{RequestQueue.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean firstLoad = false;
        String uid = getUid();
        StringUtil stringUtil = UtilExport.STRING;
        // Checked twice: the unlocked compare avoids the lock when nothing changed, and the
        // compare under the UserUtil.class lock lets only one concurrent caller claim a new uid.
        // With lastUserId "42" and uid "42" nothing is posted; after a forced refresh clears it,
        // the event goes out.
        if (!stringUtil.isNullOrEmpty(uid, true)
                && !stringUtil.isEqual(uid, lastUserId)) {
            synchronized (UserUtil.class) {
                if (!stringUtil.isEqual(uid, lastUserId)) {
                    firstLoad = true;
                    lastUserId = uid;
                }
            }
        }
        if (firstLoad) {
            HomePage homePage = HomePage.create();
            homePage.cityId = "UserUtil";
            homePage.extraInfo = "appIndexStart";
            homePage.setRequestQueue(requestQueue);
            EventProxy.postModuleEvent(homePage);
        }
    }

    /**
     * 清除用户资料
     */
    public void clearUserInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28916, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This second gate covers only the wipe; the Flutter user info is cleared either way.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28911, new Class[0], Boolean.TYPE);
        if (!result.isSupported) {
            userVo = null;
            lastUserId = null;
            File file = AppHelper.context.getFileStreamPath("user.vo");
            // The result of delete is not checked.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        FlutterInitializer.InitializerHolder.instance.setUserInfo(null);
    }

    public interface LoginStateListener {
        void loginSuccess(UserVo paramUserVo);
    }

    public interface IUserInfoChanged {
        void onEventMainThread(EmptyRecordData activityVo);
    }

    /**
     * After the caller has stored the session: refreshes the user info for the signed-in uid.
     */
    public void loginSuccess(String uid) {
        handleLoginResult(uid);
    }

    public void loginSuccess(com.dortefen.ralsavex.vo.login.AccountVo accountVo) {
        // A null account passes null, which handleLoginResult ignores.
        handleLoginResult(accountVo == null ? null : accountVo.getUid());
    }

    public void handleLoginResult(final String uid) {

        if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 28915, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //登录成功，刷新 app index

        if (TextSpanUtils.notBlank(uid)) {
            refreshUserInfo(true);
            ExtendedVo activityVo = new ExtendedVo();
            activityVo.setResult(1);
            EventProxy.postEvent(activityVo);
            FlutterInitializer.InitializerHolder.instance.setUserInfo(new ServerConfig(LoginInfo.getInstance().getUid(), LoginInfo.getInstance().getNickName(),
                    LoginInfo.getInstance().getPortrait(), LoginInfo.getInstance().getPpu()));
        }
    }

    /**
     * 从文件加载用户资料
     */
    public final UserVo loadUserVoFromFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28913, new Class[0], UserVo.class);
        if (result.isSupported) {
            return (UserVo) result.result;
        }
        UserVo userVo = null;
        FileInputStream fi = null;
        ObjectInputStream in = null;
        try {
            File file = AppHelper.context.getFileStreamPath("user.vo");
            // A missing or empty file yields a fresh UserVo rather than null.
            if (file.exists() && file.isFile() && file.length() > 0) {
                fi = new FileInputStream(file);
                in = new ObjectInputStream(fi);
                userVo = (UserVo) in.readObject();
            } else {
                userVo = new UserVo();
            }

        } catch (Exception e) {
            e.printStackTrace();

            // Any read or cast failure leaves userVo null, so null is returned and the file is
            // deleted in the background.
            deleteUserFile();
        } finally {
            // The object stream is closed before the file stream it wraps.
            FileUtil2.closeQuietly(in);
            FileUtil2.closeQuietly(fi);
        }
        return userVo;
    }

    /**
     * 存储用户资料到文件
     */
    public void saveUserVo(final UserVo userVo) {
        if (PatchProxy.proxy(new Object[]{userVo}, this, changeQuickRedirect, false, 28905, new Class[]{UserVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cache takes the new value even when it is null.
        this.userVo = userVo;
        PatchProxyResult saveResult = PatchProxy.proxy(new Object[]{userVo}, this, changeQuickRedirect, false, 28912, new Class[]{UserVo.class}, Boolean.TYPE);
        // A null profile is not written, so the old file stays on disk.
        if (!saveResult.isSupported && userVo != null) {
            FileOutputStream os = null;
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents.
                os = AppHelper.context.openFileOutput("user.vo", 0);
                ObjectOutputStream out = new ObjectOutputStream(os);
                out.writeObject(userVo);
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }
        }
        // The Flutter side gets the uid as a string plus the ppu taken from LoginInfo, or null
        // when the profile is null.
        if (userVo != null) {
            FlutterInitializer.InitializerHolder.instance.setUserInfo(new ServerConfig(String.valueOf(userVo.getUid()), userVo.getNickName(),
                    userVo.getPortrait(), LoginInfo.getInstance().getPpu()));
        } else {
            FlutterInitializer.InitializerHolder.instance.setUserInfo(null);
        }

        // The single value is filtered for non-null, so a null profile never reaches the
        // UserLoginInfo update.
        Observable observable = ScalarSynchronousObservable.create(userVo);
        Func1 notNullFilter = new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28921, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                UserVo vo = (UserVo) o;
                PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 28920, new Class[]{UserVo.class}, Boolean.class);
                Boolean notNull;
                if (typedResult.isSupported) {
                    notNull = (Boolean) typedResult.result;
                } else {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    notNull = vo != null;
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return notNull;
            }
        };
        observable.filter(notNullFilter)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28919, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        UserVo vo = (UserVo) o;
                        if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 28918, new Class[]{UserVo.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Runs on the io scheduler, after saveUserVo has returned.
                            UserLoginInfo.getInstance().setNickName(vo.getNickName());
                            UserLoginInfo.getInstance().setPortrait(vo.getPortrait());
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * 更新最新的资料 但是不包含地址
     */
    public void updateUserVo(UserVo getUserVO) {
        if (PatchProxy.proxy(new Object[]{getUserVO}, this, changeQuickRedirect, false, 28907, new Class[]{UserVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Keeps the old address: the new profile is saved, then the old addressDetail is copied
        // onto the cached copy that getUserVo returns.
        UserVo oldUserVo = userVo;
        if (null == oldUserVo) {
            saveUserVo(getUserVO);
        } else {
            saveUserVo(getUserVO);
            getUserVo().setAddressDetail(oldUserVo.getAddressDetail());
        }
        // Posted in both branches, after the save.
        EventProxy.postEvent(new EmptyRecordData());
    }

    /** The same as getUserVo: never null. */
    public UserVo getUser() {
        return getUserVo();
    }

    public boolean haveLogged() {
        // Delegates to LoginInfo and does not look at the cached profile.
        return LoginInfo.getInstance().haveLogged();
    }
}
