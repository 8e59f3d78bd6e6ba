/*
 * Handles the config request's response by spreading the received ZZConfigVo across the shared
 * configManager, two SharedPreferences wrappers and several singleton cache managers. onError and
 * onFail only record the sell-phone info as null with a false flag. onSuccess runs a fixed
 * sequence of sections and ends with the same call, passing the real value and true. Most sections
 * repeat one pattern: a static redirect check and an instance redirect check, either of which
 * skips the default body when PatchProxy reports it as supported. Cache managers get their new
 * value in memory at once and persist it through an Rx chain on the io scheduler.
 */
package app.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.PostWinInfoBean;
import com.dortefen.ralsavex.vo.PublishGuideVo;
import com.dortefen.ralsavex.vo.ZZConfigVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.utils.VideoDetailMoreInfoCacheManager;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;
import com.ralsavex.shortvideo.publish.utils.SpecialInfoPopupCacheManager;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zhuancommand.DecodeCommand;

import app.http.HttpResponse2;
import app.util.impl.UtilRegistry;
import app.net.callback2.RequestTask;
import app.shortvideo.detail.data.BooleanResultSubscriber;
import app.shortvideo.detail.data.DetailInfoCacheFunc;
import app.shortvideo.publish.popup.NoopPopupSubscriber;
import app.shortvideo.publish.popup.PopupCacheSaver;
import app.shortvideo.recordguide.RecordGuideIgnoreSubscriber;
import app.shortvideo.recordguide.RecordGuideSaver;

import rx.Observable;

/**
 * <p>
 * 与服务器交互过程中，对config配置数据的处理。
 */
public class ConfigResponseHandler implements IReqWithEntityCaller<ZZConfigVo> {

    /**
     * PatchRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared target of the writes below; the same instance is handed to each ZZConfigManager
     * redirect check and to savePublishSellPhoneInfo.
     */
    public final ZZConfigManager configManager;

    public ConfigResponseHandler(final ZZConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 28973, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported)
            return;
        // Passes null with false, exactly as onFail does; only onSuccess passes true.
        ZZConfigManager.savePublishSellPhoneInfo(configManager, null, false);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 28972, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported)
            return;
        ZZConfigManager.savePublishSellPhoneInfo(configManager, null, false);
    }

    @Override
    public void onSuccess(ZZConfigVo result, RequestTask reqTask) {
        // This first check matches the erased Object signature of the generic callback. The second
        // check below matches the ZZConfigVo signature, and either one can take over the whole
        // method.
        if (PatchProxy.proxy(new Object[]{result, reqTask}, this, ConfigResponseHandler.changeQuickRedirect, false, 28974, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result is accepted; every value below then falls back to null, "" or an empty
        // object.
        ZZConfigVo configVo = result;
        if (PatchProxy.proxy(new Object[]{configVo, reqTask}, this, ConfigResponseHandler.changeQuickRedirect, false, 28971, new Class[]{ZZConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Copied from getAddressCount, so a null config resets configValue to null.
        this.configManager.configValue = (configVo == null) ? null : configVo.getAddressCount();
        ZZConfigManager guideConfigManager = configManager;
        PublishGuideVo publishGuideVo = (configVo == null) ? null : configVo.getPostButton();
        PostWinInfoBean postWinInfoBean = (configVo == null) ? null : configVo.postWinInfo;
        String postWinType = (configVo == null) ? "" : configVo.postWinType;
        // Unless a redirect takes over, a postWinType of "1" persists postWinInfo under
        // "postWinInfo". Any other value, including "" from a null config, persists the publish
        // guide under "publishGuideInfo", so one of the two is written per response.
        if (!PatchProxy.proxy(new Object[]{guideConfigManager, publishGuideVo, postWinInfoBean, postWinType}, null, ZZConfigManager.changeQuickRedirect, true, 28965, new Class[]{ZZConfigManager.class, PublishGuideVo.class, PostWinInfoBean.class, String.class}, Void.TYPE).isSupported) {
            // The empty branch means a supported redirect replaces the persistence step entirely.
            if (PatchProxy.proxy(new Object[]{publishGuideVo, postWinInfoBean, postWinType}, guideConfigManager, ZZConfigManager.changeQuickRedirect, false, 28959, new Class[]{PublishGuideVo.class, PostWinInfoBean.class, String.class}, Void.TYPE).isSupported) {
            } else if ("1".equals(postWinType)) {
                guideConfigManager.persistObject(PostWinInfoBean.class, postWinInfoBean, "postWinInfo");
            } else {
                guideConfigManager.persistObject(PublishGuideVo.class, publishGuideVo, "publishGuideInfo");
            }
        }
        SharePreferenceUtil prefsDisabled = UtilRegistry.prefsDisabled;
        String savedPostWinType = (configVo == null) ? "" : configVo.postWinType;
        // Written on every success, so a null config stores "" and replaces the earlier type.
        prefsDisabled.setString("postWinType", savedPostWinType);
        ZZConfigManager recordConfigManager = this.configManager;
        ShortVideoPopWithRecordVo shortVideoPopWithRecordVo = (configVo == null) ? null : configVo.getShortVideoPopWithRecordVo();
        if (!PatchProxy.proxy(new Object[]{recordConfigManager, shortVideoPopWithRecordVo}, null, ZZConfigManager.changeQuickRedirect, true, 28966, new Class[]{ZZConfigManager.class, ShortVideoPopWithRecordVo.class}, Void.TYPE).isSupported) {
            if (PatchProxy.proxy(new Object[]{shortVideoPopWithRecordVo}, recordConfigManager, ZZConfigManager.changeQuickRedirect, false, 28958, new Class[]{ShortVideoPopWithRecordVo.class}, Void.TYPE).isSupported) {
            } else {
                // Substituting an empty object keeps popInfo non-null even when the response lacks
                // this section.
                if (shortVideoPopWithRecordVo == null) {
                    shortVideoPopWithRecordVo = new ShortVideoPopWithRecordVo();
                }
                RecordGuideInfoCacheManager recordGuideInfoCacheManager = RecordGuideInfoCacheManager.getInstance();
                if (!PatchProxy.proxy(new Object[]{shortVideoPopWithRecordVo}, recordGuideInfoCacheManager, RecordGuideInfoCacheManager.changeQuickRedirect, false, 89292, new Class[]{ShortVideoPopWithRecordVo.class}, Void.TYPE).isSupported) {
                    // The in-memory field is set before the asynchronous save, so readers see the
                    // new value at once. RecordGuideSaver runs on the io scheduler, and
                    // RecordGuideIgnoreSubscriber receives its output on the main thread.
                    recordGuideInfoCacheManager.popInfo = shortVideoPopWithRecordVo;
                    Observable.just(shortVideoPopWithRecordVo).map(new RecordGuideSaver(recordGuideInfoCacheManager)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordGuideIgnoreSubscriber(recordGuideInfoCacheManager));
                }
            }
        }
        ZZConfigManager detailConfigManager = this.configManager;
        VideoDetailMoreInfoVo videoDetailMoreInfoVo = (configVo == null) ? null : configVo.getVideoDetailMoreInfo();
        if (!PatchProxy.proxy(new Object[]{detailConfigManager, videoDetailMoreInfoVo}, null, ZZConfigManager.changeQuickRedirect, true, 28967, new Class[]{ZZConfigManager.class, VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
            if (PatchProxy.proxy(new Object[]{videoDetailMoreInfoVo}, detailConfigManager, ZZConfigManager.changeQuickRedirect, false, 28957, new Class[]{VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
            } else {
                // Same pattern as the record-guide section: an empty VideoDetailMoreInfoVo
                // replaces null and detailMoreInfo is set immediately. DetailInfoCacheFunc then
                // runs on the io scheduler, and BooleanResultSubscriber is notified on the main
                // thread.
                if (videoDetailMoreInfoVo == null) {
                    videoDetailMoreInfoVo = new VideoDetailMoreInfoVo();
                }
                VideoDetailMoreInfoCacheManager videoDetailMoreInfoCacheManager = VideoDetailMoreInfoCacheManager.getInstance();
                if (!PatchProxy.proxy(new Object[]{videoDetailMoreInfoVo}, videoDetailMoreInfoCacheManager, VideoDetailMoreInfoCacheManager.changeQuickRedirect, false, 87146, new Class[]{VideoDetailMoreInfoVo.class}, Void.TYPE).isSupported) {
                    videoDetailMoreInfoCacheManager.detailMoreInfo = videoDetailMoreInfoVo;
                    Observable.just(videoDetailMoreInfoVo).map(new DetailInfoCacheFunc(videoDetailMoreInfoCacheManager)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BooleanResultSubscriber(videoDetailMoreInfoCacheManager));
                }
            }
        }
        ZZConfigManager popupConfigManager = this.configManager;
        SpecialInfoPopupVo specialInfoPopupVo = (configVo == null) ? null : configVo.getSpecialInfoPopup();
        if (!PatchProxy.proxy(new Object[]{popupConfigManager, specialInfoPopupVo}, null, ZZConfigManager.changeQuickRedirect, true, 28968, new Class[]{ZZConfigManager.class, SpecialInfoPopupVo.class}, Void.TYPE).isSupported) {
            if (PatchProxy.proxy(new Object[]{specialInfoPopupVo}, popupConfigManager, ZZConfigManager.changeQuickRedirect, false, 28955, new Class[]{SpecialInfoPopupVo.class}, Void.TYPE).isSupported) {
            } else {
                // Same pattern again for the special-info popup; PopupCacheSaver runs on the io
                // scheduler and NoopPopupSubscriber receives its output on the main thread.
                if (specialInfoPopupVo == null) {
                    specialInfoPopupVo = new SpecialInfoPopupVo();
                }
                SpecialInfoPopupCacheManager specialInfoPopupCacheManager = SpecialInfoPopupCacheManager.getInstance();
                if (!PatchProxy.proxy(new Object[]{specialInfoPopupVo}, specialInfoPopupCacheManager, SpecialInfoPopupCacheManager.changeQuickRedirect, false, 88563, new Class[]{SpecialInfoPopupVo.class}, Void.TYPE).isSupported) {
                    specialInfoPopupCacheManager.popupVo = specialInfoPopupVo;
                    Observable.just(specialInfoPopupVo).map(new PopupCacheSaver(specialInfoPopupCacheManager)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new NoopPopupSubscriber(specialInfoPopupCacheManager));
                }
            }
        }
        ZZConfigManager giftConfigManager = this.configManager;
        String happyGivenShowState = (configVo == null) ? null : configVo.getHappyGivenShowState();
        if (!PatchProxy.proxy(new Object[]{giftConfigManager, happyGivenShowState}, null, ZZConfigManager.changeQuickRedirect, true, 28969, new Class[]{ZZConfigManager.class, String.class}, Void.TYPE).isSupported) {
            if (PatchProxy.proxy(new Object[]{happyGivenShowState}, giftConfigManager, ZZConfigManager.changeQuickRedirect, false, 28961, new Class[]{String.class}, Void.TYPE).isSupported) {
            } else {
                // Unlike the cache sections, a null state is stored as-is here, with no empty
                // substitute.
                prefsDisabled.setString("configGiftConfig", happyGivenShowState);
            }
        }
        // Assigned on every success, so a null config clears userVideoPostConfig.
        this.configManager.userVideoPostConfig = (configVo == null) ? null : configVo.getUserVideoPostConf();
        if (configVo != null) {
            String topMsgsUids = configVo.getTopMsgsUids();
            // The redirect check uses this class's own field with a static signature. When it is
            // not supported, the uids go to prefsEnabled under "moduleImMsgCenterTopFixUids",
            // possibly as null.
            if (!PatchProxy.proxy(new Object[]{topMsgsUids}, null, changeQuickRedirect, true, 59295, new Class[]{String.class}, Void.TYPE).isSupported) {
                UtilRegistry.prefsEnabled.setString("moduleImMsgCenterTopFixUids", topMsgsUids);
            }
            // Hands the flag configuration to the DecodeCommand holder's request helper, replacing
            // whatever it held.
            DecodeCommand.Holder.instance.parseRequestHelper.flagConf = configVo.getZhuanCommendFlagConf();
        }
        if (configVo != null) {
            // Both URLs are written only when present, so a response that omits one leaves the
            // stored value untouched.
            if (configVo.getGetConfigReportUrl() != null) {
                SharePreferenceUtil reportPrefs = UtilRegistry.prefsEnabled;
                String getConfigReportUrl = configVo.getGetConfigReportUrl();
                reportPrefs.setString("getConfigReportUrl", getConfigReportUrl);
            }
            if (configVo.getGetConfigHelpCenterUrl() != null) {
                SharePreferenceUtil helpCenterPrefs = UtilRegistry.prefsEnabled;
                String getConfigHelpCenterUrl = configVo.getGetConfigHelpCenterUrl();
                helpCenterPrefs.setString("getConfigHelpCenterUrl", getConfigHelpCenterUrl);
            }
            if (configVo.getGuides() != null) {
                // just emits the config immediately and observeOn moves delivery to the io
                // scheduler, so GuideConfigSubscriber handles the guides off the calling thread.
                Observable.just(configVo).observeOn(rx.schedulers.Schedulers.io()).subscribe(new GuideConfigSubscriber(this, configVo));
            }
            // A non-numeric threshold such as "abc" makes parseInt throw; the exception is printed
            // and nothing is stored, while "5" is stored as 5.
            if (!UtilRegistry.getStringUtil().isEmpty(configVo.getMobileLoginThreshold())) {
                try {
                    int parseInt = Integer.parseInt(configVo.getMobileLoginThreshold());
                    UtilRegistry.prefsEnabled.setInt("mobileLoginThreshold", parseInt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // These two values are written without a null check into prefsDisabled, so missing
            // values overwrite earlier ones.
            SharePreferenceUtil unregisterPrefs = UtilRegistry.prefsDisabled;
            String unregisterUrl = configVo.getUnregisterUrl();
            unregisterPrefs.setString("unregisterUrl", unregisterUrl);
            unregisterPrefs.setString("postConfigReportUrl", configVo.getPostConfigReportUrl());
            // Traces "1" or "0" for whether the received unregister URL is non-empty and whether
            // prefsEnabled currently holds a non-empty "unregisterUrl".
            LegoUtils2.traceTwoPairs("PAGEMYDATA", "unregisterDataGet", "raw", TextUtils.isEmpty(configVo.getUnregisterUrl()) ? "0" : "1", "get", TextUtils.isEmpty(UtilRegistry.prefsEnabled.getString("unregisterUrl", "")) ? "0" : "1");
        } else {
            // A null config produces only this trace; none of the URL, threshold or guide updates
            // above run.
            LegoUtils2.trace("PAGEMYDATA", "unregisterDataGet", "unregisterUrl", "nullConfigVo");
        }
        // Called last with true, after every other section, using the sell-phone value or null
        // when the config is null.
        ZZConfigManager.savePublishSellPhoneInfo(this.configManager, (configVo == null) ? null : configVo.getSellPhone(), true);
    }
}
