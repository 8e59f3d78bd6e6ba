/*
 * Wraps a Kotlin no-argument function as a dialog OnClickListener for the dismiss button. Apart
 * from its patch id, it behaves like the confirm listener, reporting the click for tracking before
 * calling the function.
 */
package media.upload.callback;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.media.store.web_ability.MediaPickerCallbackAndUploadHandler;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Function0 onDismiss;

    public DialogDismissListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 onDismiss = this.onDismiss;
        if (PatchProxy.proxy(new Object[]{onDismiss, dialog, new Integer(which)}, null,
                MediaPickerCallbackAndUploadHandler.changeQuickRedirect, true, 66881,
                new Class[]{Function0.class, DialogInterface.class, int.class}, void.class).isSupported) {
            return;
        }

        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);
        // The function's return value is discarded, and this listener makes no call on the dialog
        // besides passing it to the tracker.
        onDismiss.invoke();
    }
}
