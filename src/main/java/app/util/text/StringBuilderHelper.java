package app.util.text;

/**
 * StringBuilder 拼接的小工具。
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * 新建一个以 s 开头的 StringBuilder，供调用方继续 append。
     */
    public static StringBuilder newBuilderWithString(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * 把 prefix、suffix 依次追加到 builder 后返回拼好的字符串（如接口前缀 + 接口名）。
     */
    public static String concat(StringBuilder builder, String prefix, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }
}
