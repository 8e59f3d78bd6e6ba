/*
 * Base for goods-detail fragments. It keeps a load listener and a Weixin pay listener that a host
 * sets, answers the IBackPress and IGoodsFragment contracts with defaults, and drops both
 * listeners in onDestroyView. Subclasses override backPressed and closeKeyboard where they need
 * their own behaviour.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.base.IBackPress;
import com.dortefen.ralsavex.vo.PayExtDataVo;

/**
 * 商详fragment基类
 */
public class BaseGoodsDetailFragment extends BaseFragment implements IBackPress, IGoodsFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public, so subclasses read it directly. It is null until the setter runs and again after
     * onDestroyView, so callers must check it before use.
     */
    public OnLoadListener onLoadListener;

    public OnWeixinPayBackListener onWeixinPayBackListener;

    public interface OnWeixinPayBackListener {
        void onWeixinPayBack(PayExtDataVo payExtData);

        void onWeixinPayComplete(PayExtDataVo payExtData);
    }

    public interface OnLoadListener {

        void onLoadError(boolean errBoo);

        void onLoadSuccess();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setOnWeixinPayBackListener(OnWeixinPayBackListener onWeixinPayBackListener) {
        this.onWeixinPayBackListener = onWeixinPayBackListener;
    }

    @Override
    public boolean backPressed() {
        // The default reports false; subclasses that handle back presses override this.
        return false;
    }

    @Override
    public void closeKeyboard() {

    }

    /**
     * Unless the redirect answers, this returns Fragment.getActivity, which is null while the
     * fragment is detached.
     */
    public @Nullable Activity getHostActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12501, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return super.getActivity();
    }

    /**
     * This method and getRealFragment both return this, so the fragment itself serves both
     * interfaces.
     */
    @Override
    public @Nullable IBaseFragment getIBaseFragment() {
        return this;
    }

    @Override
    public @Nullable com.ralsavex.base.page.BaseFragment getRealFragment() {
        return this;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // The listeners are cleared after the view goes so the fragment no longer holds host
        // callbacks. A host must set them again for a new view.
        onLoadListener = null;
        onWeixinPayBackListener = null;
    }


}
