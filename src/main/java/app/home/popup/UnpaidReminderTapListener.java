/*
 * Handles taps on the bottom unpaid-order reminder float. Content and button taps record a click
 * through the BottomFloatController and send a lego trace; close records a close and polls the
 * popup queue. When a zpm page id is set, each action also sends a zpm event built from the
 * popup's resource metric, the OCD upload flag and the action. All state is fixed at construction.
 */
package app.home.popup;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.dialog.BottomFloatController;
import com.dortefen.ralsavex.dialog.BottomUnPaidInfoVo;
import com.dortefen.ralsavex.dialog.DialogControllerParamButtonVo;
import com.dortefen.ralsavex.view.floatview.BaseBottomFloatView;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.shared.util.collect.CollectionHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UnpaidReminderTapListener implements BaseBottomFloatView.TapListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Told about each click or close, with reminderKey and unpaidInfo identifying the reminder.
     */
    public final BottomFloatController controller;

    public final String reminderKey;

    public final BottomUnPaidInfoVo unpaidInfo;

    /**
     * A null or empty zpmPageId turns off zpm tracking in all three callbacks.
     */
    public final String zpmPageId;

    /**
     * Provides sortName, postid and groupName through its resource metric; it must be non-null
     * whenever zpmPageId is set.
     */
    public final HomePopupConfigVo popupConfig;

    public UnpaidReminderTapListener(BottomFloatController controller, String reminderKey, BottomUnPaidInfoVo unpaidInfo, String zpmPageId, HomePopupConfigVo config) {
        this.controller = controller;
        this.reminderKey = reminderKey;
        this.unpaidInfo = unpaidInfo;
        this.zpmPageId = zpmPageId;
        this.popupConfig = config;
    }

    @Override
    public void onBtnTap(String title, String target) {
        if (PatchProxy.proxy(new Object[]{title, target}, this, changeQuickRedirect, false, 12032,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Both tap paths call clickUnpaidDialog and send the unpaidReminderClick lego trace, while
        // onClose calls closeUnpaidDialog instead.
        this.controller.clickUnpaidDialog(this.reminderKey, this.unpaidInfo);
        BottomFloatController.traceUnpaidLego("unpaidReminderClick", this.unpaidInfo.getType(), this.unpaidInfo.getFrom(), this.unpaidInfo.getPageId());
        if (!TextUtils.isEmpty(zpmPageId)) {
            // The title parameter is replaced by the first button's text, or by the info title
            // when there is no first button.
            DialogControllerParamButtonVo buttonVo = UtilExport.ARRAY.getItem(unpaidInfo.getButtons(), 0);
            title = buttonVo == null ? unpaidInfo.getTitle() : buttonVo.getButtonText();
            Map<String, String> params = new HashMap<>();
            // postid falls back to -1 only when a resource metric exists but has no post id;
            // without a metric, none of the three metric keys is added.
            String postId = "-1";
            if (popupConfig.getResourceMetric() != null) {
                if (popupConfig.getResourceMetric().getPostId() != null) {
                    postId = popupConfig.getResourceMetric().getPostId();
                }
                params.put("sortName", popupConfig.getResourceMetric().getSortName());
                params.put("postid", postId);
                params.put("groupName", popupConfig.getResourceMetric().getGroupName());
            }
            params.put("isOcd", unpaidInfo.getOcdUploadConfig() != null ? "1" : "0");
            // target is recorded as jumpUrl with action jump, while onClose records action close
            // and no URL.
            params.put("jumpUrl", target);
            params.put("action", "jump");
            // Section 10005 is shared with onClose; clicks pass 1 to putNumberAndMap under sortId,
            // while the close events pass 0 to the tracker.
            LinkedHashMap sectionParams = CollectionHelper.newLinkedMapOf("sectionId", "10005");
            CollectionHelper.putNumberAndMap(1, sectionParams, "sortId", params);
            LegoTracker.INSTANCE.log("zpmclick", zpmPageId, sectionParams);
        }
    }

    @Override
    public void onClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12031, new Class[0], void.class).isSupported) {
            return;
        }
        this.controller.closeUnpaidDialog(this.reminderKey, this.unpaidInfo);
        // The close is recorded on the controller before the popup queue is polled.
        PopupWindowManager.Companion.getQueue().pollMessage(12);
        if (!TextUtils.isEmpty(zpmPageId)) {
            HashMap<String, String> params = new HashMap<>();
            String postId = "-1";
            if (popupConfig.getResourceMetric() != null) {
                if (popupConfig.getResourceMetric().getPostId() != null) {
                    postId = popupConfig.getResourceMetric().getPostId();
                }
                params.put("sortName", popupConfig.getResourceMetric().getSortName());
                params.put("postid", postId);
                params.put("groupName", popupConfig.getResourceMetric().getGroupName());
            }
            params.put("isOcd", unpaidInfo.getOcdUploadConfig() != null ? "1" : "0");
            params.put("action", "close");
            ZpmTracker zpmTracker = ZpmTracker.INSTANCE;
            // The close is sent twice, once through trackCloseClick and once through
            // trackLegacySortedClick, both under section 10005 with 0.
            zpmTracker.trackCloseClick(zpmPageId, "10005", 0, params);
            zpmTracker.trackLegacySortedClick(zpmPageId, "10005", 0, params);
        }
    }

    @Override
    public void onContentTap(String target) {
        if (PatchProxy.proxy(new Object[]{target}, this, changeQuickRedirect, false, 12033, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Same as onBtnTap, except that no button title is read; only the tapped target is
        // recorded as jumpUrl.
        this.controller.clickUnpaidDialog(this.reminderKey, this.unpaidInfo);
        BottomFloatController.traceUnpaidLego("unpaidReminderClick", this.unpaidInfo.getType(), this.unpaidInfo.getFrom(), this.unpaidInfo.getPageId());
        if (!TextUtils.isEmpty(zpmPageId)) {
            Map<String, String> params = new HashMap<>();
            String postId = "-1";
            if (popupConfig.getResourceMetric() != null) {
                if (popupConfig.getResourceMetric().getPostId() != null) {
                    postId = popupConfig.getResourceMetric().getPostId();
                }
                params.put("sortName", popupConfig.getResourceMetric().getSortName());
                params.put("postid", postId);
                params.put("groupName", popupConfig.getResourceMetric().getGroupName());
            }
            params.put("jumpUrl", target);
            params.put("isOcd", unpaidInfo.getOcdUploadConfig() != null ? "1" : "0");
            params.put("action", "jump");
            LinkedHashMap sectionParams = CollectionHelper.newLinkedMapOf("sectionId", "10005");
            CollectionHelper.putNumberAndMap(1, sectionParams, "sortId", params);
            LegoTracker.INSTANCE.log("zpmclick", zpmPageId, sectionParams);
        }
    }
}
