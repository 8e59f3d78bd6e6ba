/*
 * Shows the dialog that stops a punished user from publishing, based on a UserPunishVo. show
 * chooses between a verification dialog, launched through DialogLauncher, and a punishment alert.
 * Each path shows nothing and returns false unless the VO reports isInterdicted. The helper itself
 * is handed to the dialog callback objects, together with the callBack stored by show.
 */
package com.ralsavex.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.UserPunishVo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.publish.helper.PublishLegoStats;
import app.publish.helper.SpamDialogCallback;
import app.publish.helper.UserPunishCallback;

/**
 * 用户发布类的处罚dialog的帮助类
 */
public class PublishSpamDialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 处罚vo
    public UserPunishVo punishVo;
    // dialog的回调
    public OnPublishFailDialogCallBack callBack;

    public PublishSpamDialogHelper(UserPunishVo punishVo) {
        this.punishVo = punishVo;
    }

    /**
     * Static factory equivalent to the constructor; a null VO is accepted here, and show then
     * returns false.
     */
    public static PublishSpamDialogHelper of(UserPunishVo punishVo) {
        return new PublishSpamDialogHelper(punishVo);
    }

    /**
     * Shows the verify dialog (window type 1) or the punish dialog (any other type) when the user
     * is interdicted. Returns whether a dialog was shown; callBack may be null.
     */
    public boolean show(BaseActivity activity, OnPublishFailDialogCallBack callBack) {
        if (punishVo == null || activity == null) {
            return false;
        }
        // Stored before either dialog is built, so the callback objects that receive this helper
        // can reach it.
        this.callBack = callBack;
        return punishVo.getWindowType() == 1 ? showVerifyDialog(activity) : showPunishDialog(activity);
    }

    private boolean showVerifyDialog(BaseActivity activity) {
        if (punishVo == null || !punishVo.isInterdicted()) {
            return false;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "CommonVerifyModule";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = punishVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        // The dialog cannot be dismissed by touching outside it; type 0 and the
        // "CommonVerifyModule" token are passed to the launcher unchanged.
        config.type = 0;
        launcher.config = config;
        launcher.callback = new SpamDialogCallback(this);
        launcher.show(activity.getSupportFragmentManager());
        return true;
    }

    private boolean showPunishDialog(BaseActivity activity) {
        if (punishVo == null || !punishVo.isInterdicted()) {
            return false;
        }
        // PublishLegoStats.tradeLine is static, so it is set before the tracking call; the value
        // stays set for later events as well.
        PublishLegoStats.tradeLine = punishVo.getTradeLine();
        PublishLegoStats.trackPublishEvent("pageNewPublish", "publishDialogshow");
        HandleUserPunishDialogV2 punishDialog = HandleUserPunishDialogV2.createAlert(activity, punishVo.getPunishTitle(), punishVo.getPunishDesc(), punishVo.getRetButtons());
        // Back cannot dismiss the alert; its buttons come from getRetButtons, and their handling
        // goes through UserPunishCallback.
        punishDialog.cancelOnBack = false;
        punishDialog.callback = new UserPunishCallback(this, activity);
        punishDialog.showAlert();
        return true;
    }

    /**
     * 发布失败dialog的回调
     */
    public interface OnPublishFailDialogCallBack{
        void publish();
    }
}
