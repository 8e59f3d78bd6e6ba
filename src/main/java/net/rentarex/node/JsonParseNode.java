/*
 * Turns a raw JSON string into a ResultWrapper that holds both the original text and the object
 * parsed against responseType. consumer hands the string to parse, which rejects empty input with
 * an error, parses off the main thread, and then returns to the main thread to deliver the result
 * or an error. Upstream errors pass straight through. Reset attaches every registered non-null
 * listener from a static list shared by all instances.
 */
package net.rentarex.node;

import app.net.callback2.ConsumerNode;
import app.net.callback2.TypeHolder;
import app.http.ResultWrapper;
import app.util.impl.UtilRegistry;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.error.StringDesReqError;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 负责解析数据，解析切到 Schedulers 提供的线程执行，结果切回主线程分发
 */
public class JsonParseNode<T> extends ConsumerNode<ResultWrapper<T>, String> {
    /**
     * Must be set before parse runs, because the map step reads it when the worker thread parses.
     */
    public Type responseType;

    public abstract static class JsonParseListener extends TypeHolder<JsonParseNode> {
        public static ArrayList<JsonParseListener> listeners = new ArrayList<>();

        public abstract void attach(JsonParseNode node);
    }

    @Override
    public void onReset() {
        for (JsonParseListener jsonParseListener : JsonParseListener.listeners) {
            if (jsonParseListener == null) continue;
            jsonParseListener.attach(this);
        }
    }

    @Override
    public void onError(ReqError e) {
        deliverError(e);
    }

    @Override
    public void consumer(String s) {
        parse(s);
    }

    public void parse(String json) {
        if (isCancelled()) return;
        // Blank or missing input never reaches the parser and produces error code -110 instead.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(json, true)) {
            deliverError(new StringDesReqError("-110", "没有获取到正确的服务器数据"));
            return;
        }
        Observable.just(json)
                .observeOn(Schedulers.io())
                .map(new Func1<String, T>() {
                    @Override
                    public T call(String jsonStr) {
                        return UtilRegistry.getStringUtil().fromJsonSync(json, responseType);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        deliver(new ResultWrapper<>(json, t));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception thrown while parsing arrives here after the hop to the
                        // main thread. It becomes code -10001 and carries the throwable's text.
                        deliverError(new ReqError("-10001", throwable.toString()));
                    }
                });
    }
}
