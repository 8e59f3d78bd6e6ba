package myself.controller;

import android.content.Context;

import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.myself.v5.IMySelfBaseControllerV5;
import com.ralsavex.myself.vo.GetMyMienVo;

/**
 * Base of the controllers of the profile page (V5): holds the page they work for and the latest
 * profile data handed to them in initData.
 */
public abstract class MySelfBaseController implements IMySelfBaseControllerV5 {

    /** The page; null until initData is called. */
    public MyselfFragmentV5 fragment;

    /** The latest profile data; null until some arrives. */
    public GetMyMienVo mienVo;

    /** True while there is no page yet or the page is closing (its requests are cancelled). */
    public boolean isHostInvalid() {
        return fragment == null || fragment.hasCancelCallback();
    }

    /** The page's context, or null without a page or once it is detached. */
    public Context getContext() {
        return fragment == null ? null : fragment.getContext();
    }
}
