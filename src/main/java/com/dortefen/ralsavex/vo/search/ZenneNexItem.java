package com.dortefen.ralsavex.vo.search;

/**
 * One word of a category's word row on the search result page: its id (sent as itemWordId) and
 * the text shown. Two items are equal when both id and text are equal, so a refreshed row can be
 * compared with the one on screen.
 */
public class ZenneNexItem {

    private String wordId;
    private String content;

    public String getWordId() {
        return wordId;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZenneNexItem)) {
            return false;
        }
        ZenneNexItem other = (ZenneNexItem) o;
        return (wordId == null ? other.wordId == null : wordId.equals(other.wordId))
                && (content == null ? other.content == null : content.equals(other.content));
    }

    @Override
    public int hashCode() {
        int result = wordId == null ? 0 : wordId.hashCode();
        return 31 * result + (content == null ? 0 : content.hashCode());
    }
}
