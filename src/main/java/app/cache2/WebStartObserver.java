/*
 * LiveData observer for the main screen that passes each emitted WebStartVo to
 * WebStartUtils.handleWebStart with the main activity.
 */
package app.cache2;

import androidx.lifecycle.Observer;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.vo.WebStartVo;

import app.util.WebStartUtils;

import java.util.Objects;

/**
 * app.cache2.WebStartObserver
 */
public final class WebStartObserver implements Observer {
    public final MainActivity activity;

    public WebStartObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        // Each emitted value must be a WebStartVo or null; any other type fails this cast.
        WebStartVo webStartVo = (WebStartVo) obj;
        Objects.requireNonNull(mainActivity);
        // When a patch handles the call, the value is not forwarded.
        if (PatchProxy.proxy(new Object[]{webStartVo}, mainActivity, MainActivity.changeQuickRedirect, false, 863, new Class[]{WebStartVo.class}, Void.TYPE).isSupported) {
            return;
        }
        WebStartUtils.handleWebStart(mainActivity, webStartVo);
    }
}
