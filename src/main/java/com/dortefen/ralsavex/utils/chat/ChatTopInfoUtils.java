/*
 * Decides when the chat fragment should fetch its top info bar. It tracks whether a fetch already
 * happened, which mode triggered the last one, and the info id and lanrotix id last fetched.
 * pullTopInfo first asks canPullTopInfo, then checks the ids, and on success asks the fragment to
 * fetch and records the new state. setHasQuery(false) lets the caller reopen fetching.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.fragment.ChatFragment;
import com.dortefen.ralsavex.utils.StringUtils;

public class ChatTopInfoUtils {
    private ChatFragment mFragment;
    /**
     * Stays 0 until the first successful pull; 0 matches no MODE_ constant and so falls to the
     * default case.
     */
    private int mQueryMode = 0;
    public static final int MODE_INCOMING_ID = 1;
    public static final int MODE_NEW_MSG = 2;
    public static final int MODE_FIRST_LOCAL_PAGE = 3;
    public static final int MODE_FIRST_CLOUD_PAGE = 4;
    public static final int MODE_HISTORY_LOCAL_PAGE = 5;
    public static final int MODE_HISTORY_CLOUD_PAGE = 6;
    public static final int MODE_DRAFT = 7;
    public static final int MODE_DEFAULT = 8;
    public static final int MODE_NETWORK_CHANGED = 9;
    // 存放是否已经查询过置顶栏
    private boolean mHasQueryTopInfo = false;
    /**
     * The ids of the last pull start as 0 and an empty string, so the first valid id always counts
     * as changed.
     */
    private long mLastInfoId = 0;
    private String mLastLanrotixId = "";

    public ChatTopInfoUtils(ChatFragment fragment) {
        mFragment = fragment;
    }

    private void setQueryMode(int mode) {
        mQueryMode = mode;
    }

    public void setHasQuery(boolean hasQuery) {
        mHasQueryTopInfo = hasQuery;
    }

    /**
     * The checks run in order. MODE_NEW_MSG is always allowed. After a query, everything else is
     * blocked. MODE_NETWORK_CHANGED is then allowed. Otherwise a pull is blocked if the last one
     * came from incoming id, new message or draft. For example, after a draft pull and
     * setHasQuery(false), a history page event returns false.
     */
    public boolean canPullTopInfo(int inputEventMode) {
        boolean canPull = true;
        if (MODE_NEW_MSG == inputEventMode) {
            canPull = true;
        } else if (mHasQueryTopInfo) {
            canPull = false;
        } else if (MODE_NETWORK_CHANGED == inputEventMode) {
            canPull = true;
        } else {
            switch (mQueryMode) {
                case MODE_INCOMING_ID:
                case MODE_NEW_MSG:
                case MODE_DRAFT:
                    canPull = false;
                    break;
                default:
                    canPull = true;
                    break;
            }
        }

        return canPull;
    }

    public boolean pullTopInfo(int inputEventMode, long infoId, String lanrotixId) {
        boolean canPull = false;
        boolean canPullTopInfo = canPullTopInfo(inputEventMode);
        if (canPullTopInfo) {
            // Needs an info id above 0 or a non-empty lanrotix id, and either a changed id or a
            // network change before any query.
            if ((infoId > 0 || !StringUtils.isEmpty(lanrotixId))
                    && (infoId != mLastInfoId || !StringUtils.isEqual(lanrotixId, mLastLanrotixId) || (MODE_NETWORK_CHANGED == inputEventMode && !mHasQueryTopInfo))) {
                canPull = true;
            }
            // Before any query, a network change or default event pulls even with unchanged ids or
            // no ids at all.
            if (!canPull && (MODE_NETWORK_CHANGED == inputEventMode || MODE_DEFAULT == inputEventMode) && !mHasQueryTopInfo) {
                canPull = true;
            }
            // The ids, mode and flag are recorded only when a pull is made.
            if (canPull) {
                pull(infoId, lanrotixId);
                mLastInfoId = infoId;
                mLastLanrotixId = lanrotixId;
                setQueryMode(inputEventMode);
                setHasQuery(true);
            }
        }
        return canPull;
    }

    /**
     * Repeats the last ids as a network change. It pulls exactly when no query is recorded,
     * because either the id check or the fallback then passes.
     */
    public boolean pullLastTopInfo() {
        return pullTopInfo(MODE_NETWORK_CHANGED, mLastInfoId, mLastLanrotixId);
    }

    /**
     * With no fragment nothing is fetched, but the caller still records the pull.
     */
    private void pull(long infoId, String lanrotixId) {
        if (null != mFragment) {
            mFragment.pullTopInfo(infoId, lanrotixId);
        }
    }
}
