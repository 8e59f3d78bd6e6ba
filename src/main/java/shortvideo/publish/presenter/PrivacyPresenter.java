/*
 * Keeps the video's public or private flag in ShortVideoInfoWithPublish and the view's display of
 * it in step. onCreate stores view and info and shows the current flag. updateOpenAble writes the
 * new flag to info first and then shows it, so it must be called after onCreate. The activity
 * result and destroy hooks do nothing.
 */
package shortvideo.publish.presenter;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.publish.module.IShortVideoBaseModule;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;

/**
 * 处理视频是否公开的可见权限
 */
public class PrivacyPresenter implements IShortVideoBaseModule.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ShortVideoInfoWithPublish info;
    public IShortVideoBaseModule.View view;

    @Override
    public void onCreate(IShortVideoBaseModule.View view, ShortVideoInfoWithPublish info) {
        if (PatchProxy.proxy(new Object[]{view, info}, this, changeQuickRedirect, false, 88534, new Class[]{IShortVideoBaseModule.View.class, ShortVideoInfoWithPublish.class}, Void.TYPE).isSupported) {
            return;
        }
        this.view = view;
        this.info = info;
        view.showPrivacyInfoToView(info.isOpenAble());
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 更新隐私权限
     * @param openAble 是否公开
     */
    public void updateOpenAble(boolean openAble) {
        // The boolean is handed to PatchProxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(openAble ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88535, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        info.setOpenAble(openAble);
        view.showPrivacyInfoToView(openAble);
    }


}
