/*
 * Base for jump handlers: bind parses the JSON and stores it with the activity, then execute
 * passes both to jump, so bind must run first.
 */
package app.route.jump;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * describe：解析json并执行跳转的基类
 * 使用方法：
 * 子类实现jump(TempBaseActivity activity, @Nullable T parsed)执行跳转
 * 子类实现parse(String json)解析json
 */
public abstract class JumpHandler<T> {
    /**
     * Stays null before bind, or when parse returns null.
     */
    public T parsed;
    public TempBaseActivity activity;

    public void execute() {
        jump(activity, parsed);
    }

    public void bind(TempBaseActivity activity, String json) {
        this.parsed = parse(json);
        this.activity = activity;
    }

    public abstract T parse(String json);

    public abstract void jump(TempBaseActivity activity, @Nullable T parsed);
}
