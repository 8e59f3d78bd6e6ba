package app.core.live.room.presenter.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

/**
 * ProfitableLivePresenter's adapter for the float-window dialog (cancel, open): open goes to the overlay settings and answers true.
 */
public class FloatWindowDialogAdapter extends DialogCallback<Object> {

    private final IResult<Boolean> result;

    public FloatWindowDialogAdapter(IResult<Boolean> result) {
        this.result = result;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        boolean open = dialogResult != null && dialogResult.code == 1002;
        if (open) {
            Activity activity = BaseActivity.getTopActivity();
            if (activity == null) {
                open = false;
            } else {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                try {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri));
                } catch (Exception e) {
                    UtilRegistry.getAndroidUtil().postCatchException("FloatWindowDialogAdapter", e);
                    open = false;
                }
            }
        }
        if (result != null) {
            result.onComplete(open);
        }
    }
}
