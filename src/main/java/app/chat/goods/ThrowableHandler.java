/*
 * Rx error action that discards every Throwable it receives; the loader given to the constructor
 * is not stored.
 */
package app.chat.goods;

import rx.functions.Action1;

/**
 * 处理错误
 */
public class ThrowableHandler implements Action1<Throwable> {

    public ThrowableHandler(ChatGoodsLoader chatGoodsLoader) {

    }

    @Override
    public void call(Throwable throwable) {
        onError(throwable);
    }

    private void onError(Throwable e) {
        // 忽略错误
    }

}
