/*
 * Wraps one feed word as an IKeywordUiItem with item type 2 and an order stamp, and makes it
 * Parcelable. The one-argument constructor stamps order with SystemClock.elapsedRealtime(), the
 * milliseconds since boot, while the two-argument and Parcel constructors take the order as given.
 * writeToParcel writes the word and then the order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.ralsavex.searchresult.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.searchresult.manager.gettable.activity.uihelper.IKeywordUiItem;

/**
 * 搜索Feed词Vo
 *
 */
@Keep
public class SearchFeedWord implements Parcelable, IKeywordUiItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String feedWord;
    private final long order;

    /**
     * Two words built within the same millisecond get the same order, because elapsedRealtime has
     * millisecond resolution.
     */
    public SearchFeedWord(String feedWord) {
        this.feedWord = feedWord;
        this.order = SystemClock.elapsedRealtime();
    }

    public SearchFeedWord(String feedWord, long order) {
        this.feedWord = feedWord;
        this.order = order;
    }

    @Override
    public long getOrder() {
        return order;
    }

    public String getFeedWord() {
        return feedWord;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports the call as supported, the patched code has already handled it
        // and nothing more is written here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 86461, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.feedWord);
        dest.writeLong(this.order);
    }

    /**
     * Reads must match writeToParcel: the string first, then the long. Swapping them would misread
     * the parcel.
     */
    public SearchFeedWord(Parcel in) {
        this.feedWord = in.readString();
        this.order = in.readLong();
    }

    public static final Creator<SearchFeedWord> CREATOR = new Creator<SearchFeedWord>() {
        @Override
        public SearchFeedWord createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 86462, new Class[]{Parcel.class}, SearchFeedWord.class);
            if (result.isSupported) {
                return (SearchFeedWord) result.result;
            }
            return new SearchFeedWord(source);
        }

        @Override
        public SearchFeedWord[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 86463, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (SearchFeedWord[]) result.result;
            }
            return new SearchFeedWord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ZenneNexWall uses 1, and this value tells the two item kinds apart.
     */
    private final int itemType = 2;

    /**
     * itemType is not parceled, but it is a final field set at declaration, so unparceled
     * instances still return 2.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    @Nullable
    @Override
    public String getText() {
        // Same string as getFeedWord; it is null if a null string was written to the parcel.
        return feedWord;
    }
}
