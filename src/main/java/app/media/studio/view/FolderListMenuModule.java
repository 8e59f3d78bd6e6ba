/*
 * Builds the content of a popup menu that lists media folders in a RecyclerView and reports the
 * tapped folder's position to a MenuModuleCallBack. initView inflates the layout, makes the title
 * close the menu, binds the folder data and plays an enter animation, and registers with
 * EventProxy. end undoes that registration. The popup is closed through an IDialogController
 * supplied by setWindow(Object); without one, title taps and item taps do nothing. A BlankModel
 * event plays the exit animation, drops the controller and posts a PlaceholderVo.
 */
package app.media.studio.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.media.studiov3.view.XxFolderAdapter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.event.BlankModel;
import app.event.PlaceholderVo;
import app.event2.EventProxy;
import app.util.AppHelper;

import java.util.List;

@NBSInstrumented
public class FolderListMenuModule implements IMenuModule, IModule, View.OnClickListener, XxFolderAdapter.ItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View contentView;
    /**
     * These three lists are kept as given by the constructor and passed unchanged to the adapter's
     * setmFolderMap each time translateAnimation runs.
     */
    public List<String> folderNames;
    public List<ImageViewVo> imageVos;
    public List<Integer> positions;
    /**
     * Receives the chosen position from onItemClick; while it is null, item taps are ignored.
     */
    public MenuModuleCallBack callback;
    /**
     * Set only through setWindow(Object) and cleared by the BlankModel handler; callBack and
     * onItemClick need it to close the popup.
     */
    public IDialogController dialogController;
    public RecyclerView recyclerView;
    public XxFolderAdapter folderAdapter;
    public View titleView;


    public FolderListMenuModule(List<String> folderNames, List<ImageViewVo> vos, List<Integer> positions, MenuModuleCallBack menuCallback) {
        this.folderNames = folderNames;
        this.imageVos = vos;
        this.positions = positions;
        this.callback = menuCallback;
    }


    /**
     * Closes the popup with no follow-up action; does nothing until setWindow has supplied a
     * controller.
     */
    @Override
    public void callBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialogController != null) {
            dialogController.close(null);
        }
    }

    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24404, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with the register2 call in initView, after which the BlankModel handler no longer
        // receives events.
        EventProxy.unregister2(this);

    }

    @Override
    public void setWindow(PopupWindow window) {
    }

    @Override
    public void start() {
    }


    @Override
    public View initView(View parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 24401, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Inflated with attachToRoot false, so the returned view is not added to parent here;
        // parent must be a ViewGroup or the cast throws.
        contentView = LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.wr, (ViewGroup) parent, false);
        // Tapping the title goes through onClick, which closes the menu.
        titleView = contentView.findViewById(R.id.title);
        titleView.setOnClickListener(this);

        ZZTextView titleText = contentView.findViewById(com.dortefen.ralsavex.R.id.a5h);
        recyclerView = (RecyclerView) contentView.findViewById(com.dortefen.ralsavex.R.id.dh9);

        // Binds the folder data and starts the enter animation as soon as the view is built.
        translateAnimation();
        // Registration happens here and is undone in end, so calls to initView and end are
        // expected in pairs.
        EventProxy.register2(this);
        return contentView;
    }

    private void translateAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24402, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (recyclerView != null) {
            // Cancelling any running animation first keeps an exit animation started by the
            // BlankModel handler from overriding the enter animation.
            if (recyclerView.getAnimation() != null) {
                recyclerView.getAnimation().cancel();
            }
            recyclerView.setVisibility(View.VISIBLE);
            // Without folderNames the list is made visible but gets no adapter, data or animation.
            if (folderNames != null && recyclerView != null) {
                // The adapter is created once and reused, so later calls only replace its data.
                if (folderAdapter == null) {
                    folderAdapter = new XxFolderAdapter();
                    recyclerView.setAdapter(folderAdapter);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(AppHelper.appContext));
                folderAdapter.setmFolderMap(folderNames, imageVos, positions);
                folderAdapter.notifyDataSetChanged();
                folderAdapter.setOnItemClickListener(this);
                // The loaded animation is cast to TranslateAnimation, so the anim resource must
                // define a translate. Setting fill-after keeps the list at the animation's end
                // position.
                TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(AppHelper.appContext, com.dortefen.ralsavex.R.anim.cw);
                recyclerView.startAnimation(translateAnimation);
                translateAnimation.setFillAfter(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24406, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket the click handling; only a tap on the
        // title view closes the menu.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.title) {
            callBack();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setWindow(Object controller) {
        // A controller of any other type is ignored and leaves the previous one in place.
        if (controller instanceof IDialogController) {
            this.dialogController = (IDialogController) controller;
        }

    }

    /**
     * Runs on a BlankModel event from EventProxy. It cancels any running animation, plays the exit
     * animation on the list, and clears the controller so later title or item taps no longer close
     * the popup. It then posts a PlaceholderVo.
     */
    public void onEventMainThread(BlankModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24405, new Class[]{BlankModel.class}, Void.TYPE).isSupported) {
            return;
        }

        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getAnimation() != null) {
            recyclerView.getAnimation().cancel();
        }
        Animation animation = AnimationUtils.loadAnimation(AppHelper.appContext, com.dortefen.ralsavex.R.anim.d3);
        recyclerView.startAnimation(animation);
        animation.setFillAfter(true);
        this.dialogController = null;
        EventProxy.postEvent(new PlaceholderVo());
    }

    @Override
    public void onItemClick(final int position) {
        // Nothing happens without a callback, and the controller check below also returns silently
        // when no controller is set.
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 24407, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || callback == null) {
            return;
        }
        if (dialogController != null) {
            // The callback is called inside the Runnable handed to close, not here, so it runs
            // only when the controller runs that Runnable; position is final so the anonymous
            // class can capture it.
            dialogController.close(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                public static ChangeQuickRedirect changeQuickRedirect;
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24408, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);

                    // callback is read again at run time, so clearing it before the Runnable runs
                    // suppresses the call.
                    if (callback != null) {
                        callback.callback(MenuCallbackEntity.newInstance(position));
                    }

                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }
}
