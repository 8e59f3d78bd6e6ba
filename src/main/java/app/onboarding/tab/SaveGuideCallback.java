package app.onboarding.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.business.main.newuserguide.NewUserGuideDialog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.network.retrofitzz.ZZCallback;

/**
 * Answer of the save request sent by the start button of the new-user guide dialog. On success
 * the flow enters the off-page animation stage: the dialog closes and the guide animation starts
 * as soon as the prepared assets are ready. On failure the selection is unlocked and a toast shows.
 */
public final class SaveGuideCallback extends ZZCallback<Object> {
    private final NewUserGuideDialog dialog;
    private final Fragment fragment;

    public SaveGuideCallback(NewUserGuideDialog dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing was prepared for the selection, or the preparation produced nothing to show:
        // the dialog closes at once.
        if (dialog.getHostActivityRef() == null || (dialog.getAssetsReady() && dialog.getAnimationRequest() == null)) {
            dialog.resetPendingState(false);
            setBusy(false);
            dialog.closeDialog();
            return;
        }
        // The dispatch closes the dialog and clears the busy state; it waits for the preparation
        // when that is still running.
        dialog.setGuideActive(true);
        dialog.dispatchPreparedOnboardingGuideIfNeeded();
    }

    @Override
    public void onFail(int code, String desc) {
        failed(desc);
    }

    @Override
    public void onError(Throwable t) {
        failed(null);
    }

    private void failed(String desc) {
        setBusy(false);
        dialog.handleSubmitFailure(desc == null || desc.isEmpty() ? "\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : desc);
    }

    private void setBusy(boolean busy) {
        FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setOnBusy(busy);
        }
    }
}
