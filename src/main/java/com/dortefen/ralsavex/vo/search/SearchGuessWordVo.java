/*
 * Carries a block of guessed search words: an optional title, a list of word items, extra
 * parameters and a line count, and can be passed through a Parcel. Each item holds four strings
 * and is written and read through its own CREATOR inside the outer list. Each writeToParcel and
 * CREATOR method first calls PatchProxy; when that result is marked supported, it is returned and
 * the normal body is skipped. For the outer class and for the item, the Parcel constructor must
 * read fields in the same order that writeToParcel writes them.
 */
package com.dortefen.ralsavex.vo.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class SearchGuessWordVo implements Parcelable {

    /**
     * Read by every PatchProxy call in this class, including the outer Creator; the item class and
     * its Creator use the item's own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String title;

    /**
     * Can be null, for example after the no-arg constructor; writeTypedList writes a null list as
     * a marker that createTypedArrayList turns back into null.
     */
    private List<GuessWordItem> itemList;

    /**
     * No constructor here takes this value; it is set by direct assignment or read from a Parcel.
     */
    public String extendParams;

    /**
     * How many lines of words the block shows, as the server sends it (a number in a string).
     */
    @Nullable
    private String lineNumber;

    /**
     * Leaves every field null; the two-argument and Parcel constructors are the other ways to fill
     * them.
     */
    public SearchGuessWordVo() {

    }

    public List<GuessWordItem> getItemList() {
        return itemList;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getLineNumber() {
        return lineNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports the call as supported, this method returns without writing
        // anything.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34000, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order must match the Parcel constructor: title, item list, extendParams. If
        // the two differ, every later read is shifted. The line count comes last.
        dest.writeString(this.title);
        dest.writeTypedList(this.itemList);
        dest.writeString(this.extendParams);
        dest.writeString(this.lineNumber);
    }

    /**
     * Sets only the title and the items; extendParams and lineNumber stay null until they are
     * assigned or read from a Parcel.
     */
    public SearchGuessWordVo(@Nullable String title, @NonNull List<GuessWordItem> itemList) {
        this.title = title;
        this.itemList = itemList;
    }

    /**
     * Each item comes back with position 0, because position is not written.
     */
    public SearchGuessWordVo(Parcel parcel) {
        this.title = parcel.readString();
        this.itemList = parcel.createTypedArrayList(GuessWordItem.CREATOR);
        this.extendParams = parcel.readString();
        this.lineNumber = parcel.readString();
    }

    public static final Creator<SearchGuessWordVo> CREATOR =
            new Creator<SearchGuessWordVo>() {

                @Override
                public SearchGuessWordVo createFromParcel(Parcel parcel) {
                    // The anonymous Creator has no field of its own, so changeQuickRedirect here
                    // names the outer class's static field.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 34001, new Class[]{Parcel.class}, SearchGuessWordVo.class);
                    if (result.isSupported) {
                        return (SearchGuessWordVo) result.result;
                    }
                    return new SearchGuessWordVo(parcel);
                }

                @Override
                public SearchGuessWordVo[] newArray(int i) {
                    // Unless PatchProxy supplies an array, returns a new one of length i with
                    // every slot null.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 34002, new Class[]{Integer.TYPE}, Object[].class);
                    if (result.isSupported) {
                        return (SearchGuessWordVo[]) result.result;
                    }
                    return new SearchGuessWordVo[i];
                }
            };

    /**
     * One guessed word: the word to search, its sf value, a jump URL and a metric map, all
     * parcelled as strings; position is kept only in memory.
     */
    public static class GuessWordItem implements Parcelable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String searchWord;
        private String sf;
        private String jumpUrl;
        private String metricMap;
        /**
         * The item's place in the shown block, set when the block is laid out; it is not parcelled.
         */
        private int position;

        public GuessWordItem() {

        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMetricMap() {
            return metricMap;
        }

        public String getSearchWord() {
            return searchWord;
        }

        public String getSf() {
            return sf;
        }

        /**
         * Returns position under another name; it stays 0 until setPosition runs, including after
         * unparcelling.
         */
        public int getIndex() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34004, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Four strings in a fixed order; the Parcel constructor below must read them the same
            // way.
            dest.writeString(this.searchWord);
            dest.writeString(this.sf);
            dest.writeString(this.jumpUrl);
            dest.writeString(this.metricMap);
        }

        public GuessWordItem(String word, String sf, String jumpUrl, String metricMap) {
            this.searchWord = word;
            this.sf = sf;
            this.jumpUrl = jumpUrl;
            this.metricMap = metricMap;
        }

        public GuessWordItem(Parcel parcel) {
            this.searchWord = parcel.readString();
            this.sf = parcel.readString();
            this.jumpUrl = parcel.readString();
            this.metricMap = parcel.readString();
        }

        public static final Creator<GuessWordItem> CREATOR =
                new Creator<GuessWordItem>() {

                    @Override
                    public GuessWordItem createFromParcel(Parcel parcel) {
                        // Inside this Creator, changeQuickRedirect resolves to GuessWordItem's own
                        // field, which shadows the outer class's field.
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 34005, new Class[]{Parcel.class}, GuessWordItem.class);
                        if (result.isSupported) {
                            return (GuessWordItem) result.result;
                        }
                        return new GuessWordItem(parcel);
                    }

                    @Override
                    public GuessWordItem[] newArray(int i) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 34006, new Class[]{Integer.TYPE}, Object[].class);
                        if (result.isSupported) {
                            return (GuessWordItem[]) result.result;
                        }
                        return new GuessWordItem[i];
                    }
                };
    }
}
