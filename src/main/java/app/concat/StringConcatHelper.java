package app.concat;

/**
 * 把几段文字按顺序拼成一个字符串，null 按 "null" 拼入。
 */
public final class StringConcatHelper {

    private StringConcatHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
