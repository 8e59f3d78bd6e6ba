/*
 * Receives the outcome of saving an image to the album, and each of the four outcomes clears the
 * activity's busy flag. Success and error show a toast, while an already-existing image and a
 * cancel end silently.
 */
package app.goodsdetail.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.SaveImageUtil;
import com.ralsavex.base.page.BaseActivity;

import app.toast.ToastStyle;
import app.toast.Toaster;

public class SaveImageCallback implements SaveImageUtil.OnSaveImageToAlbumListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 当前页面
     */
    public final BaseActivity activity;

    public SaveImageCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 29433, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // activity is dereferenced directly, so it must be non-null whenever any of these
        // callbacks fires.
        activity.setOnBusy(false);
        // 显示保存成功的提示
        Toaster.makeWithStyle("保存成功，请在相册中查看", ToastStyle.SUCCESS).show();
    }

    @Override
    public void onError(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 29435, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The failure toast text comes from the bap string resource rather than from the msg
        // passed in.
        activity.setOnBusy(false);
        // 显示保存失败的提示
        Toaster.makeWithStyle(activity.getString(R.string.bap), ToastStyle.FAIL).show();
    }

    @Override
    public void onExisted(String msg, String oldFileUrl) {
        if (PatchProxy.proxy(new Object[]{msg, oldFileUrl}, this, changeQuickRedirect, false, 29434, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared here too; msg and oldFileUrl are ignored.
        activity.setOnBusy(false);
        // 图片已存在时不做提示
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29436, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.setOnBusy(false);
    }
}
