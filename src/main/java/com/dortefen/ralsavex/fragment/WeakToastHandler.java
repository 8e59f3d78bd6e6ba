/*
 * Handler that turns posted result codes into toasts, holding ChatFragment only weakly so a
 * pending message does not keep it alive. Code 0 carries a file path in obj, shown in a long toast
 * and passed to FileUtil.notifySystemScanFile; 1 and any other code show fixed short toasts.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.FileUtil;

import java.lang.ref.WeakReference;

class WeakToastHandler extends Handler {
    WeakReference<ChatFragment> fragmentRef;

    public WeakToastHandler(ChatFragment fragment) {
        if (fragment != null) {
            this.fragmentRef = new WeakReference<>(fragment);
            return;
        }
        // A null fragment is rejected here, so fragmentRef itself is never null later.
        throw new NullPointerException("Fragment is null");
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages are dropped once the fragment is collected or hasCancelCallback reports true.
        if (msg != null && this.fragmentRef.get() != null && !this.fragmentRef.get().hasCancelCallback()) {
            Context context = this.fragmentRef.get().getActivity();
            switch (msg.what) {
                case 0:
                    String imgPath = (String) msg.obj;
                    Toast.makeText(context, context.getString(R.string.jk, new Object[]{imgPath}), 1).show();
                    FileUtil.notifySystemScanFile(context, imgPath);
                    return;
                case 1:
                    Toast.makeText(context, R.string.jg, 0).show();
                    return;
                default:
                    Toast.makeText(context, R.string.jl, 0).show();
                    return;
            }
        }
    }
}
