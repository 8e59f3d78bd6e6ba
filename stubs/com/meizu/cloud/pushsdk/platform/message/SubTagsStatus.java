// Stand-in for the Meizu (Flyme) push SDK (com.meizu.cloud.pushsdk, not served by any registry).
package com.meizu.cloud.pushsdk.platform.message;

import java.util.ArrayList;
import java.util.List;

public class SubTagsStatus extends BasicPushStatus {

    private String pushId;
    private List<Tag> tagList = new ArrayList<>();

    public String getPushId() {
        return pushId;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }

    /** One subscribed tag; its string form is its name. */
    public static class Tag {
        private final int tagId;
        private final String tagName;

        public Tag(int tagId, String tagName) {
            this.tagId = tagId;
            this.tagName = tagName;
        }

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        @Override
        public String toString() {
            return tagName;
        }
    }
}
