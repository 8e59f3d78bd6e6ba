/*
 * Holds the questionnaire pop-up configs for the whole process and decides whether one may be
 * shown now. setQuestionNaires stores the list, stamps loadTime, and indexes each config by the
 * url of its put scenes, into a page map for type "1" and a scene map otherwise. tryShow maps a
 * fragment class to a page code through pageCodes, skips codes already shown, and passes the
 * matching config to showIfAllowed. That method checks the time window, the dwell time since
 * loading and the ShowLimiter frequency before recording the show and calling back. The maps and
 * sets are static, so they outlive the instance from getInstance.
 */
package com.dortefen.ralsavex.activity;

import android.util.ArrayMap;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.home.mango.MangoHomeFragment;
import com.ralsavex.module.market.business.home.LookAndLookFragment;

import app.ui.text.ShowLimiter;
import app.data.model.PopupConfig;
import app.data.model.PublishItemModel;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全局弹脸缓存
 */
public class QuestionNaireManager {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static QuestionNaireManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;
    //页面标识
    public static Map<Class, String> pageCodes = new HashMap<>();
    //已弹出过问卷的页面标识
    public static Set<String> shownPageKeys = new HashSet<>();
    /**
     * Scene counterpart of shownPageKeys, filled by showIfAllowed when isPage is false.
     */
    public static Set<String> shownSceneKeys = new HashSet<>();
    /**
     * Keyed by a put-scene url, while tryShow looks it up by page code, so a page config only
     * matches when its url equals a code such as N001.
     */
    public static ArrayMap<String, PopupConfig> pageUrlMap = new ArrayMap<>();
    public static ArrayMap<String, PopupConfig> sceneUrlMap = new ArrayMap<>();
    public static QuestionNaireManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1314, new Class[0], QuestionNaireManager.class);
        if (result.isSupported) {
            return (QuestionNaireManager) result.result;
        }
        if (instance == null) {
            synchronized (QuestionNaireManager.class) {
                if (instance == null) {
                    instance = new QuestionNaireManager();
                }
            }
        }
        return instance;
    }

    public List<PopupConfig> questionNaires;
    /**
     * Milliseconds from System.currentTimeMillis() at the last setQuestionNaires call;
     * showIfAllowed measures page dwell time from it.
     */
    public long loadTime;
    public PopupConfig currentNaire;
    public String currentPageKey;
    public String sceneKey;
    /**
     * Code reported to the callback and added to shownSceneKeys when showIfAllowed runs with
     * isPage false; callers set it beforehand.
     */
    public String otherPageKey;

    static {
        pageCodes.put(MangoHomeFragment.class, "N001");
        pageCodes.put(LookAndLookFragment.class, "N002");
        pageCodes.put(DeerInfoDetailParentFragment.class, "N300");
    }

    public boolean hasPageCode(Class pageClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageClass}, this, changeQuickRedirect, false, 1316, new Class[]{Class.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return pageCodes.containsKey(pageClass);
    }

    public void setQuestionNaires(List<PopupConfig> questionNaires) {
        if (PatchProxy.proxy(new Object[]{questionNaires}, this, changeQuickRedirect, false, 1315, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.questionNaires = questionNaires;
        this.loadTime = System.currentTimeMillis();
        // A later config with a scene of the same url replaces the earlier entry, and entries from
        // a previous load remain unless overwritten, because the maps are not cleared here.
        for (PopupConfig questionNaire : questionNaires) {
            for (PublishItemModel sceneInfo : questionNaire.getPutScene()) {
                if (TextSpanUtils.equalsText(sceneInfo.getType(), "1")) {
                    pageUrlMap.put(sceneInfo.getUrl(), questionNaire);
                } else {
                    sceneUrlMap.put(sceneInfo.getUrl(), questionNaire);
                }

            }
        }
    }

    public void tryShow(Class pageClass, QuestionNaireCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{pageClass, callBack}, this, changeQuickRedirect, false, 1320, new Class[]{Class.class, QuestionNaireCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        currentPageKey = pageCodes.get(pageClass);
        // Once showIfAllowed has added a page code, every later call for that code stops here for
        // the rest of the process.
        if (shownPageKeys.contains(currentPageKey)) {
            return;
        }
        PopupConfig naire = pageUrlMap.get(currentPageKey);
        // With no config for the page nothing happens and the callback is not called.
        if (naire != null) {
            currentNaire = naire;
            showIfAllowed(callBack, naire, true);
        }
    }

    public interface QuestionNaireCallBack {
        void callBack(boolean isShow, PopupConfig naire, long stayTime, String pageCode);
    }

    public final void showIfAllowed(QuestionNaireCallBack callBack, PopupConfig naire, boolean isPage) {
        if (PatchProxy.proxy(new Object[]{callBack, naire, new Byte(isPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1321, new Class[]{QuestionNaireCallBack.class, PopupConfig.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String code = isPage ? currentPageKey : otherPageKey;
        // Start and end are read as epoch milliseconds and compared with the current time; outside
        // that window the callback receives false.
        long startTime = Long.parseLong(naire.getStartTime());
        long endTime = Long.parseLong(naire.getEndTime());
        if (System.currentTimeMillis() < startTime || System.currentTimeMillis() > endTime) {
            callBack.callBack(false, naire, Long.parseLong(naire.getPopStayTime()), code);
            return;
        }
        // pageStayTime is in seconds: with "5" and configs loaded 3000 ms ago, 3000 < 5000, so the
        // pop-up is refused until 5 s have passed since loading.
        if (System.currentTimeMillis() - loadTime < Long.parseLong(naire.getPageStayTime()) * 1000L) {
            callBack.callBack(false, naire, Long.parseLong(naire.getPopStayTime()), code);
            return;
        }
        String userId = LoginInfo.getInstance().getUid();
        // The limiter key joins the user id and the config id, so frequency counts are kept per
        // user and per questionnaire.
        if (!ShowLimiter.canShow(userId + naire.getId(), "naire", naire.getFrequency(), -1, -1)) {
            callBack.callBack(false, naire, Long.parseLong(naire.getPopStayTime()), code);
            return;
        }
        // The first-show time is saved only while the count is still zero; the count is then
        // raised for this show.
        if (ShowLimiter.getShowCount(userId + naire.getId(), "naire") <= 0) {
            ShowLimiter.saveFirstShowTime(userId + naire.getId(), "naire");
        }
        String.valueOf(System.currentTimeMillis() - loadTime);
        ShowLimiter.incrementShowCount(userId + naire.getId(), "naire");
        // The code is marked shown before the callback runs, so later tryShow calls for the same
        // page return early whatever the callback does.
        if (isPage) {
            shownPageKeys.add(currentPageKey);
        } else {
            shownSceneKeys.add(otherPageKey);
        }
        // Each path through this method calls the callback once, passing popStayTime and the code
        // chosen at the top.
        callBack.callBack(true, naire, Long.parseLong(naire.getPopStayTime()), code);
    }
}
