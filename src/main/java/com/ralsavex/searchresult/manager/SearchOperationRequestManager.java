/*
 * Fragment-bound holder for a result listener. setCallback stores the listener in the public
 * callback field. OnSearchOperationResultCallback then receives a SearchOperationRespVo, which may
 * be null. Nothing in this class sends a request or invokes the callback.
 */
package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.search.SearchOperationRespVo;
import com.ralsavex.searchresult.tabfragment.AbsSearchResultTabFragment;

import search.result.core.FragmentBinder;

public class SearchOperationRequestManager extends FragmentBinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OnSearchOperationResultCallback callback;

    public void setCallback(OnSearchOperationResultCallback callback) {
        this.callback = callback;
    }

    public SearchOperationRequestManager(AbsSearchResultTabFragment fragment) {
        super(fragment);
    }

    public interface OnSearchOperationResultCallback {
        void onSearchOperationResultFinished(@Nullable SearchOperationRespVo vo);
    }
}
