/*
 * A pull-to-refresh layout variant whose pull hook sets the loading text to a random prompt, or to
 * a string resource when none is returned. A call made while mIsSecondPullToRefreshImpl is set
 * keeps the current text and clears the flag. It then shows the hidden views when the show type is
 * 1 or 2, and getShowType here always returns 2.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase.Mode;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase.Orientation;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;

public class ZZPullToRefreshLayout2 extends ZZPullToRefreshLayout {
    public ZZPullToRefreshLayout2(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        Class localClass = Hack.class;
    }

    @TargetApi(11)
    public void pullToRefreshImpl() {
        Logger.log("loading", "pullToRefreshImpl " + this.mIsSecondPullToRefreshImpl);
        // sCurrentPromptText is static, so the chosen prompt is shared by every instance of the
        // class.
        if (!this.mIsSecondPullToRefreshImpl) {
            sCurrentPromptText = getRandomPromptText();
            if (sCurrentPromptText != null) {
                this.mLoadingText.setText(sCurrentPromptText);
            } else {
                this.mLoadingText.setText(R.string.sk);
            }
        }
        // Clearing the flag means only one call keeps the old text; the next call picks a new
        // prompt.
        if (this.mIsSecondPullToRefreshImpl) {
            this.mIsSecondPullToRefreshImpl = false;
        }
        // With getShowType fixed at 2 this reaches the show branch; any other value returns
        // without showing the views.
        switch (getShowType()) {
            case 1:
            case 2:
                showInvisibleViews();
                Logger.log("test", "show All View");
                return;
            default:
                return;
        }
    }

    /**
     * A subclass can override this to change which branch pullToRefreshImpl takes.
     */
    public int getShowType() {
        return 2;
    }
}
