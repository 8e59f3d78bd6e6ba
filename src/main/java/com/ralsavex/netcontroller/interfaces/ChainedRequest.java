package com.ralsavex.netcontroller.interfaces;

import com.ralsavex.netcontroller.error.ReqError;

/**
 * chain of request
 * 1、将请求与结果链接起来
 * 2、请求的结果作为输入参数传递做下一个请求
 */

public abstract class ChainedRequest<T, K> extends Cancellable implements ResultCallback<K> {

    private ResultCallback<T> listener;

    /**
     * Execution flows toward next. Results flow back from next through listener.
     */
    private ChainedRequest<K, ?> next;

    private boolean executed = false;

    /**
     * 请求真正执行
     */
    protected void onExecute() {
    }

    /**
     * 取消下一个请求
     */
    @Override
    protected void onCancel() {
        // Cancelling one link cancels every link after it in turn.
        if (next != null)
            next.cancel();
    }

    /**
     * 执行下一个
     */
    private void executeNext() {
        if (next != null)
            next.execute();
    }

    /**
     * 执行
     */
    public synchronized void execute() {
        // Once cancelled, neither this link nor any later link runs.
        if (isCancel())
            return;
        // executed is never set: ReloginManager.retryRequest replays a queued link by calling
        // execute again, and the replay must run onExecute again.
        if (!executed)
            onExecute();

        executeNext();
    }

    /**
     * 传递结果
     */
    protected void deliverResult(T res) {
        if (!isCancel() && listener != null) {
            listener.onSuccess3(res);
        }
    }

    /**
     * 传递错误
     */
    protected void deliverError(ReqError error) {
        if (!isCancel() && listener != null) {
            listener.onError2(error);
        }
    }

    /**
     * 链接下一个请求, 其结果传递给当前请求
     *
     * @param next 下一个请求
     * @return @next
     */
    public <G> ChainedRequest<K, G> chain(ChainedRequest<K, G> next) {
        this.next = next;
        // The new next reports its results to this link.
        if (next != null)
            this.next.setListener(this);
        return next;
    }

    /**
     * 插入到当前请求与下一个请求之间
     *
     * @param senior 插入的请求
     */
    public void insert(ChainedRequest<K, K> senior) {
        if (senior != null) {
            // senior must take over the old next before this link points at senior, or the old
            // next is lost.
            senior.chain(next);
            this.chain(senior);
        }
    }

    private ChainedRequest<T, K> setListener(ResultCallback<T> resultCallback) {
        listener = resultCallback;
        return this;
    }
}
