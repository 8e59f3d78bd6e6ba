/*
 * Base class for brand-choosing fragments. It keeps a callback to the host activity, through which
 * brand pages can report mode changes and brand picks. reset does nothing and onBackPressed
 * returns false, unless a subclass overrides them.
 */
package com.dortefen.ralsavex.fragment.subscription;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;

/**
 * 选择品牌基类
 *
 */
public class SubscriptionBrandFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setActivityCallback is called; the getter returns whatever was last set,
     * including null.
     */
    private IBrandActivity mActivityCallback;
    public IBrandActivity getActivityCallback() {
        return mActivityCallback;
    }

    public void setActivityCallback(IBrandActivity activityCallback) {
        mActivityCallback = activityCallback;
    }

    public void reset() {
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * 品牌选择宿主Activity接口
     *
     */
    public interface IBrandActivity {

        /**
         * 遍历模式激活
         */
        void onSelectModeEnable();

        /**
         * 搜索模式激活
         */
        void onSearchModeEnable();

        /**
         * 品牌选择或取消时，onBrandSelected会被调用
         *
         * @param brandInfo 品牌描述
         */
        void onBrandSelected(@Nullable SearchBrandInfo brandInfo);
    }
}
