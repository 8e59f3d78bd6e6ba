/*
 * Receives the result of the home popup data request on the main thread and decides what to show.
 * A status 1 result with skipPopup "1" jumps straight to the button's target. Any other status 1
 * result first makes sure the popup image is available, then posts the popup data as an event
 * through PostHomeWindowRunnable. An image not yet in the disk cache is pre-downloaded, and
 * PreDownloadCallback runs the supplied runnable when the download ends.
 */
package app.home.popup2;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event.request.SourceVo;
import app.event2.CallbackEvent;
import app.route.jump.JumpHandler;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import dialog.jump.DialogJumpFactory;

/**
 * 首页弹窗数据请求的事件回调
 */
public class HomeWindowEventCallBack implements IEventCallBack {

    public TempBaseActivity activity;

    public HomeWindowEventCallBack(TempBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22571, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Status 1 carries popup data, while statuses 2 and 3 are error results. All other statuses, and
        // events that are not SourceVo, are ignored.
        if (event instanceof SourceVo) {
            switch (((SourceVo) event).status) {
                case 1:
                    // The status 1 payload is cast directly to HomeWindowVo. A null payload ends
                    // handling with nothing shown.
                    HomeWindowVo windowVo = (HomeWindowVo) event.getData();
                    if (windowVo == null) {
                        return;
                    }
                    if ("1".equals(windowVo.getSkipPopup())) { // 跳过弹窗，直接跳转
                        JumpHandler popupPresenter = DialogJumpFactory.createAction(activity, windowVo.getButton());
                        // createAction may return null, in which case the skip case does nothing
                        // at all.
                        if (popupPresenter != null) { // 走跳转功能
                            popupPresenter.execute();
                        }
                    } else {
                        final PostHomeWindowRunnable windowRunnable = new PostHomeWindowRunnable(windowVo);
                        // The same runnable serves as both success and failure callback, so the
                        // popup is posted even when the image pre-download fails.
                        onWindowValid(windowVo, windowRunnable, windowRunnable);
                    }
                    break;
                case 2:
                case 3:
                    // Only non-empty error messages are toasted; errors without text are dropped
                    // silently.
                    if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 无图片或图片已有磁盘缓存时直接执行 successCallback，否则先预下载图片再回调
     *
     * @param windowVO 弹窗数据
     * @param successCallback 预下载成功时执行
     * @param failureCallback 预下载失败时执行
     */
    private void onWindowValid(HomeWindowVo windowVO, Runnable successCallback, Runnable failureCallback) {
        if (PatchProxy.proxy(new Object[]{windowVO, successCallback, failureCallback}, this, changeQuickRedirect, false, 22572, new Class[]{HomeWindowVo.class, Runnable.class, Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        Uri uri = windowVO.getPicUri();
        if (uri == null) {
            successCallback.run();
            return;
        }
        String imgPath = UIImageUtils.getDiskCachePath(uri);
        boolean isLocal = !UtilRegistry.getStringUtil().isNullOrEmpty(imgPath, true);
        if (isLocal) {
            successCallback.run();
        } else {
            // The listener is the only link back from the download. Whichever of its two callbacks
            // fires decides which runnable runs.
            final PreDownloadCallback callback = new PreDownloadCallback(this, successCallback, failureCallback);
            UIImageUtils.preDownloadWithListener(uri, callback);
        }
    }

    /**
     * Only the main-thread callback does work; this other callback entry is left empty.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
