/*
 * Request bean for fetching online messages with one peer: the target uid, a message count, a
 * start timestamp and a list of strings, plus an optional refresh flag. The four-argument
 * constructor leaves mIsRefresh false.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

public class MsgGetOnlineNewRequest extends BaseCallbackEntity {
    public long mToUid;
    public int mMsgCount;
    public long mStartTimestamp;
    public List<String> mMsgTimestampMsgId;
    public boolean mIsRefresh;


    /**
     * These two counters are static and mutable, so one value is shared by every instance;
     * DOWN_PAGE_SIZE starts at 0 and DOWN_PAGE_NUMBER starts at 10.
     */
    public static int DOWN_PAGE_SIZE = 0;
    public static int DOWN_PAGE_NUMBER = 10;

    public MsgGetOnlineNewRequest(long mToUid, int mMsgCount, long mStartTimestamp, List<String> mMsgTimestampMsgId) {
        super();
        this.mToUid = mToUid;
        this.mMsgCount = mMsgCount;
        this.mStartTimestamp = mStartTimestamp;
        this.mMsgTimestampMsgId = mMsgTimestampMsgId;
    }

    public MsgGetOnlineNewRequest(long mToUid, int mMsgCount, long mStartTimestamp, List<String> mMsgTimestampMsgId, boolean isRefresh) {
        super();
        this.mToUid = mToUid;
        this.mMsgCount = mMsgCount;
        this.mStartTimestamp = mStartTimestamp;
        this.mMsgTimestampMsgId = mMsgTimestampMsgId;
        this.mIsRefresh = isRefresh;
    }

}
