package app.annotation;

/**
 * 标记对外公开、需要保留的 API 类。
 */
public @interface KeepApi {
}
