package app.annotation;

/**
 * 标记需要保留字段的数据类（用于 Json 序列化）。
 */
public @interface KeepFields {
}
