/*
 * Queues a home-page picture dialog instead of opening it straight away. The entry point loads a
 * popup message from config, sets its position to 11 and offers it to the queue from
 * PopupWindowManager.Companion.getQueue(). The message's callback builds the dialog from a
 * HomeWindowModule when the queue runs it. The PopupVo overload first converts its data with
 * toHomeWindowVo, which HomeTopPopLayout also uses.
 */
package com.dortefen.ralsavex.function.window.homewindow;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.home.popup2.HomeWindowModule;
import app.abtest.PopupWindowConfigLoader;
import app.dialog.event.DialogState;
import app.popup2.PopupMessage;

public class HomePicDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void showHomePicDialogFragment(final BaseFragment pageFragment, final FragmentManager fragmentManager, final TempBaseActivity tempBaseActivity, final HomeWindowVo homeWindowVo, final boolean z) {
        Object[] objArr = {pageFragment, fragmentManager, tempBaseActivity, homeWindowVo, new Byte(z ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {BaseFragment.class, FragmentManager.class, TempBaseActivity.class, HomeWindowVo.class, Boolean.TYPE};
        // No message is queued when a patch handles the call, the fragment manager is null or
        // DialogState.isShow is set. These checks happen when the message is offered, and the
        // callback itself only rechecks the vo.
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 22539, clsArr, Void.TYPE).isSupported || fragmentManager == null || DialogState.isShow) {
            return;
        }
        PopupWindowManager queue = PopupWindowManager.Companion.getQueue();
        // The config entry is looked up under popupWindowOrderEvaluate, and its position is
        // overwritten with 11 before the message is offered.
        PopupMessage popupWindowInfo = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowOrderEvaluate");
        popupWindowInfo.position = 11;
        queue.offerMessage(popupWindowInfo.setCallback(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // Runs when the queue dispatches the message. With a null vo, newInstance stays
                // null and the message ends without showing anything.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22540, new Class[0],
                        Void.TYPE).isSupported) {
                    // The pre and post instrumentation hooks bracket the body inside the patch
                    // check, so both are skipped when a patch takes over.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    DialogFragment newInstance = null;
                    if (homeWindowVo != null) {
                        newInstance = DialogFragment.getInstance(new HomeWindowModule(tempBaseActivity, pageFragment, homeWindowVo), 0);
                    }
                    if (newInstance != null) {
                        newInstance.setCanCloseByClickBg(z);
                        // Unlike the common dialog, this one is flagged with
                        // setNeedPollMessage(true).
                        newInstance.setNeedPollMessage(true);
                        newInstance.open(fragmentManager);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        }));
    }

    /**
     * A null PopupVo becomes a null vo, so a message is still queued but its callback shows
     * nothing.
     */
    public static void showHomePicDialogFragment(BaseFragment pageFragment, FragmentManager fragmentManager, TempBaseActivity tempBaseActivity, PopupVo popupVo, boolean z) {
        showHomePicDialogFragment(pageFragment, fragmentManager, tempBaseActivity, toHomeWindowVo(popupVo), z);
    }

    /**
     * Copies seven display fields into a new HomeWindowVo: UI type, title, content, picture,
     * picture width and height, and popup text. The button is not copied. Returns null for null
     * input.
     */
    static HomeWindowVo toHomeWindowVo(PopupVo popupVo) {
        if (popupVo == null) {
            return null;
        }
        HomeWindowVo windowVo = new HomeWindowVo();
        windowVo.setUiType(popupVo.getUiType());
        windowVo.setTitle(popupVo.getTitle());
        windowVo.setContent(popupVo.getContent());
        windowVo.setPic(popupVo.getPic());
        windowVo.setPicWidth(popupVo.getPicWidth());
        windowVo.setPicHeight(popupVo.getPicHeight());
        windowVo.setPopupText(popupVo.getPopupText());
        return windowVo;
    }
}
