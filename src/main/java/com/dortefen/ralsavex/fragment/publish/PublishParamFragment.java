/*
 * Base fragment that holds the callback through which a parameter picker reports a selected value,
 * which may be null, or a switch between search and select modes. getActivityCallback returns null
 * until setActivityCallback is called, onBackPressed here always returns false, and reset does
 * nothing.
 */
package com.dortefen.ralsavex.fragment.publish;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.framework.view.BaseFragment;

public class PublishParamFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    private IParamActivity mActivityCallback;

    /**
     * 选择参数返回
     */
    public interface IParamActivity {
        /**
         * 选择
         *
         * @param info 所选参数
         */
        void onValueSelected(@Nullable ValuesInfo info);

        /**
         * 搜索
         */
        void onSearchModeEnable();

        /**
         * 选择
         */
        void onSelectModeEnable();
    }

    public IParamActivity getActivityCallback() {
        return mActivityCallback;
    }

    public void setActivityCallback(IParamActivity activityCallback) {
        mActivityCallback = activityCallback;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void reset() {}

}
