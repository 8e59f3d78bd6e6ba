package com.ralsavex.shortvideo.utils;

/**
 * 短视频标题中的话题：以 "#" 开头，到空白字符、下一个 "#" 或结尾为止，例如 "好物 #穿搭 分享" 中的 "#穿搭"。
 */
public final class TopicUtil {

    private TopicUtil() {
    }

    /**
     * 找出标题中的第一个话题（含开头的 "#"）；没有话题（只有单独的 "#" 也不算）时返回 null
     */
    public static String findTopic(CharSequence title) {
        if (title == null) {
            return null;
        }
        int length = title.length();
        for (int start = 0; start < length; start++) {
            if (title.charAt(start) != '#') {
                continue;
            }
            int end = start + 1;
            while (end < length && title.charAt(end) != '#' && !Character.isWhitespace(title.charAt(end))) {
                end++;
            }
            if (end > start + 1) {
                return title.subSequence(start, end).toString();
            }
        }
        return null;
    }
}
