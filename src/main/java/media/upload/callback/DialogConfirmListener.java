/*
 * Adapts a no-argument Kotlin callback to a dialog button. Each click, unless a Robust patch keyed
 * to MediaPickerCallbackAndUploadHandler claims it, is first reported to the click auto-tracker
 * and then runs the callback.
 */
package media.upload.callback;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.media.store.web_ability.MediaPickerCallbackAndUploadHandler;

import kotlin.jvm.functions.Function0;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    public DialogConfirmListener(Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 onConfirm = this.onConfirm;
        if (PatchProxy.proxy(new Object[]{onConfirm, dialog, new Integer(which)}, null,
                MediaPickerCallbackAndUploadHandler.changeQuickRedirect, true, 66880,
                new Class[]{Function0.class, DialogInterface.class, int.class}, void.class).isSupported) {
            return;
        }

        // Tracking comes before the callback, so the click is recorded even if the callback
        // throws.
        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);
        onConfirm.invoke();
    }
}
