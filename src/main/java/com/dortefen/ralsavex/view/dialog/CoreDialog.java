package com.dortefen.ralsavex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.event.InterceptDialogOnBackPressedEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Base dialog whose back key never dismisses or cancels it directly.
 */
public class CoreDialog extends Dialog{
    public CoreDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A dialog of the theme with view as its content. */
    public CoreDialog(Context context, int themeResId, View view) {
        super(context, themeResId);
        setContentView(view);
    }

    public CoreDialog(Context context) {
        super(context);
    }

    protected CoreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** Places the window by gravity, moved by x and y pixels. */
    public void setPosition(int gravity, int x, int y) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }

    /**
     * Replaces Dialog's default back handling entirely; any closing must come from whoever handles
     * the posted event.
     */
    @Override
    public void onBackPressed() {
        if (Wormhole.check(1221731664)) {
            Wormhole.hook("fd3823b062f944eb2a14b36f167d83e7");
        }
        // back press is not handled by the dialog itself; listeners decide via the event
        EventProxy.post(new InterceptDialogOnBackPressedEvent());
    }
}
