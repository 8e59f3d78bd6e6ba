package com.ralsavex.publish.pangu.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.interf.Callback2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Leaving a publish chain from one of its pages (PublishChainManager holds the chains): the goods
 * are saved as a draft when asked and they hold something, the chain ends, the pages listening on
 * StateNotifier re-check their chain, and the page closes. An exit whose draft needs a login (the
 * user is not logged in and the DraftOptions carry an exit runnable or login action to start one)
 * waits, and the page finishes it with resumePublish / continuePublish once the login succeeds.
 */
public class PublishNavigator {

    /** Exits waiting for a login, by chain id. */
    private static final Map<String, DraftOptions> PENDING = new ConcurrentHashMap<>();

    private PublishNavigator() {
    }

    /** How a page leaves the chain. Setters return this for chaining. */
    public static class DraftOptions {
        private String step;
        private PgLegoParamVo legoParam;
        /** Save the goods as a draft before the chain ends; on unless set off. */
        private boolean saveDraft = true;
        private boolean showConfirm;
        private Runnable onExitRunnable;
        private Runnable onLoginAction;
        private Bundle extra;

        /** The page or step the user leaves from (also sent with the draft). */
        public DraftOptions setStep(String step) {
            this.step = step;
            return this;
        }

        public DraftOptions setPageName(String pageName) {
            return setStep(pageName);
        }

        public DraftOptions setFromPage(String fromPage) {
            return setStep(fromPage);
        }

        public DraftOptions setLegoParam(PgLegoParamVo legoParam) {
            this.legoParam = legoParam;
            return this;
        }

        public DraftOptions setLegoParamVo(PgLegoParamVo legoParam) {
            return setLegoParam(legoParam);
        }

        public DraftOptions setSaveDraft(boolean saveDraft) {
            this.saveDraft = saveDraft;
            return this;
        }

        /** Ask the user before saving and leaving. */
        public DraftOptions setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }

        /** Runs instead of the exit (to log in, say); the exit is finished by resumePublish. */
        public DraftOptions setOnExitRunnable(Runnable onExitRunnable) {
            this.onExitRunnable = onExitRunnable;
            return this;
        }

        /** The same as setOnExitRunnable, for the exit dialog's save button. */
        public DraftOptions setOnLoginAction(Runnable onLoginAction) {
            this.onLoginAction = onLoginAction;
            return this;
        }

        public DraftOptions setExtra(Bundle extra) {
            this.extra = extra;
            return this;
        }

        public String getStep() {
            return step;
        }

        public PgLegoParamVo getLegoParam() {
            return legoParam;
        }

        public boolean isSaveDraft() {
            return saveDraft;
        }

        public Bundle getExtra() {
            return extra;
        }
    }

    /**
     * Leaves the chain from the page: with a confirmation when the options ask for one, else at
     * once.
     */
    public static void navigate(Activity activity, String chainId, DraftOptions options) {
        DraftOptions opts = options == null ? new DraftOptions() : options;
        if (opts.showConfirm) {
            showExitDialog(activity, chainId, opts);
        } else {
            exitPublish(activity, chainId, opts);
        }
    }

    /**
     * Leaves the chain from the page. When a draft is due, the user is not logged in and the
     * options carry an exit runnable or login action, that runs instead and the exit waits for
     * resumePublish / continuePublish.
     */
    public static void exitPublish(final Activity activity, final String chainId, DraftOptions options) {
        final DraftOptions opts = options == null ? new DraftOptions() : options;
        final Runnable beforeExit = opts.onExitRunnable != null ? opts.onExitRunnable : opts.onLoginAction;
        if (beforeExit != null && chainId != null && needsDraft(chainId, opts)) {
            PublishUtils.checkUnsavedContent(new Callback2<Boolean>() {
                @Override
                public void onComplete(Boolean loggedIn) {
                    if (Boolean.TRUE.equals(loggedIn)) {
                        exitNow(activity, chainId, opts);
                    } else {
                        PENDING.put(chainId, opts);
                        beforeExit.run();
                    }
                }
            });
            return;
        }
        exitNow(activity, chainId, opts);
    }

    private static void exitNow(Activity activity, String chainId, DraftOptions opts) {
        finishExit(chainId, opts);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Asks whether to save the goods as a draft and leave. With nothing to save the chain is left
     * at once (a draft only when the options ask for one); cancel keeps the page open.
     */
    public static void showExitDialog(final Activity activity, final String chainId, final DraftOptions options) {
        final DraftOptions opts = options == null ? new DraftOptions() : options;
        GoodInfoWrapper2 chain = PublishChainManager.getInstance().getGoodInfo(chainId);
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()
                || chain == null || chain.isFinished() || chain.isEmpty()) {
            exitPublish(activity, chainId, opts);
            return;
        }
        PublishTracker.trace("publishExitDialogShow", opts.legoParam, "step", opts.step);
        DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogParams()
                        .setTitle("是否要保存至待卖清单")
                        .setContent("您还没有完成发布，保存至待卖清单后，可稍后继续发布")
                        .setBtnText(new String[]{"取消", "保存并退出"}))
                .setOptions(new DialogLayoutParams().setFullScreen(false).setCancelable(false).setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // 1002 is the right-hand button: save and leave. Cancel stays on the page.
                        if (result != null && result.getPosition() == 1002) {
                            exitPublish(activity, chainId, opts.setSaveDraft(true));
                        }
                    }
                })
                .show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /** Finishes the exit that waited for a login (see exitPublish); nothing when none waits. */
    public static void resumePublish(String chainId, String step, PgLegoParamVo legoParam) {
        DraftOptions opts = chainId == null ? null : PENDING.remove(chainId);
        if (opts == null) {
            Logger.warnFormat("PanguPublishLog PublishNavigator#resumePublish no exit waits, chainId = %s , step = %s", chainId, step);
            return;
        }
        if (step != null) {
            opts.setStep(step);
        }
        if (legoParam != null) {
            opts.setLegoParam(legoParam);
        }
        finishExit(chainId, opts);
    }

    /** The same as resumePublish. */
    public static void continuePublish(String chainId, String step, PgLegoParamVo legoParam) {
        resumePublish(chainId, step, legoParam);
    }

    /** A draft is to be saved: asked for, and the chain is open and holds something new. */
    private static boolean needsDraft(String chainId, DraftOptions opts) {
        GoodInfoWrapper2 chain = PublishChainManager.getInstance().getGoodInfo(chainId);
        return opts.saveDraft && chain != null && !chain.isFinished() && !chain.isEmpty() && !chain.isEditState();
    }

    /** Saves the draft when due, ends the chain and lets the chain's pages re-check it. */
    private static void finishExit(String chainId, DraftOptions opts) {
        GoodInfoWrapper2 chain = PublishChainManager.getInstance().getGoodInfo(chainId);
        if (chain != null && needsDraft(chainId, opts)) {
            chain.prepareForDraft();
            PanguPublishDialogs.saveGoodToDraft(chain.getGoodsVo(), opts.step, false);
        }
        PublishTracker.trace("exitPublishChain", opts.legoParam, "step", opts.step,
                "saveDraft", String.valueOf(chain != null && opts.saveDraft));
        if (chainId != null) {
            PENDING.remove(chainId);
            PublishChainManager.getInstance().remove(chainId);
        }
        StateNotifier.getInstance().notifyListeners();
    }
}
