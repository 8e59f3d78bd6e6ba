/*
 * Handles an emitted image path: when the presenter has no room, it shows a formatted toast
 * carrying getRemainingCount. Otherwise, a non-blank path is appended to the presenter's photos,
 * tagged with the ratio selected at that moment, and the view is refreshed. Begin and end
 * instrumentation hooks wrap the body.
 */
package app.camera.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.List;

import rx.functions.Action1;

@NBSInstrumented
public class PickedImageAction implements Action1<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CameraPresenter presenter;

    public PickedImageAction(CameraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 26809, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Any non-String value throws ClassCastException at this cast.
        String s = (String) o;
        // A second redirect check covers the String-typed body; when it is supported, only the
        // outer end hook runs.
        if (!PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 26808, new Class[]{String.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The full check comes first, so even a blank path shows the toast when there is no
            // room.
            if (presenter.isFull()) {
                Toaster.makeWithStyle(String.format(AppHelper.appContext.getString(R.string.bft), presenter.getRemainingCount()), ToastStyle.DEFAULT).isShowing();
            } else if (!TextSpanUtils.isBlank(s)) {
                CameraPresenter current = presenter;
                // A static redirect keyed on the presenter may supply the ratio list; otherwise
                // getRatios() is used.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{current}, null, CameraPresenter.changeQuickRedirect, true, 26807,
                        new Class[]{CameraPresenter.class}, List.class);
                List ratios = result.isSupported ? (List) result.result : current.getRatios();
                // The ratio string is stored with the photo when it is added, so a later
                // toggleRatio leaves existing photos unchanged.
                ImageViewVo vo = ImageViewVo.newInstance(s, (String) ratios.get(presenter.ratioIndex));
                presenter.photos.add(vo);
                presenter.view.displayPics2View(presenter.photos, true);
                presenter.view.setConfirmViewStatus();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
