package com.ralsavex.netcontroller.entity;

import androidx.annotation.NonNull;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.IRequestDefiner;

import app.http.HttpRequestBuilder;

/**
 * Entry point for building a request of the app's api. A builder makes the request object of a
 * given class and binds itself to it as the one that sends it:
 * <ul>
 * <li>a sender class (BaseSender, for example TypedSender subclasses) gets this builder as its
 * executor, which also sets the url to the sender's api path;</li>
 * <li>a definer class (IRequestDefiner, for example RequestDefiner subclasses) is created through
 * the definer factory on this builder.</li>
 * </ul>
 * Every factory (create, getInstance, newInstance, obtain, newBuilder, get) gives a new builder;
 * the class-taking methods (create, request, createRequest, newRequest, createTypedRequest,
 * withRequest, setRequestClass and their other names) all make the request object as above.
 */
public class RequestBuilder extends HttpRequestBuilder {

    /**
     * A silent request shows no error toast of its own.
     */
    private boolean silent;

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public static RequestBuilder getInstance() {
        return new RequestBuilder();
    }

    public static RequestBuilder newInstance() {
        return new RequestBuilder();
    }

    public static RequestBuilder obtain() {
        return new RequestBuilder();
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }

    public static RequestBuilder get() {
        return new RequestBuilder();
    }

    /**
     * Makes the request object of the given class, bound to this builder. A class that is neither
     * a sender nor a definer, or that cannot be created, gives an IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(@NonNull Class<T> requestClass) {
        if (BaseSender.class.isAssignableFrom(requestClass)) {
            try {
                BaseSender sender = (BaseSender) requestClass.newInstance();
                sender.withExecutor(this);
                return (T) sender;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("cannot create request " + requestClass.getName(), e);
            }
        }
        if (IRequestDefiner.class.isAssignableFrom(requestClass)) {
            T definer = (T) createDefiner((Class<? extends IRequestDefiner>) requestClass);
            if (definer == null) {
                throw new IllegalArgumentException("cannot create request " + requestClass.getName());
            }
            return definer;
        }
        throw new IllegalArgumentException("not a request class: " + requestClass.getName());
    }

    public <T> T request(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T createRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T newRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T createTypedRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T withRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T setRequestClass(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T obtainRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T toRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T with(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T withEntity(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T entityClass(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T newTypedRequest(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public <T> T build(@NonNull Class<T> requestClass) {
        return create(requestClass);
    }

    public RequestBuilder method(ReqMethod method) {
        return setMethod(method);
    }

    public RequestBuilder reqMethod(ReqMethod method) {
        return setMethod(method);
    }

    public RequestBuilder setUrl(String url) {
        withUrl(url);
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    @Override
    public RequestBuilder setMethod(ReqMethod method) {
        super.setMethod(method);
        return this;
    }

    @Override
    public RequestBuilder addParam(String key, String value) {
        super.addParam(key, value);
        return this;
    }

    /** addParam under the names the senders use. */
    public RequestBuilder put(String key, String value) {
        return addParam(key, value);
    }

    public RequestBuilder putParam(String key, String value) {
        return addParam(key, value);
    }

    public RequestBuilder putExtra(@NonNull String name, int value) {
        addIntExtra(name, value);
        return this;
    }

    public RequestBuilder putExtra(@NonNull String name, @NonNull String value) {
        addStringExtra(name, value);
        return this;
    }

    /**
     * Sends the request. Cancelling the given container (a page's request container, may be
     * null) cancels this request.
     */
    public <T> void send(Cancellable cancellableContainer, IReqWithEntityCaller<T> caller) {
        if (cancellableContainer != null) {
            boolean observed = cancellableContainer.addObserver(new Cancellable() {
                @Override
                protected void onCancel() {
                    RequestBuilder.this.cancel();
                }
            });
            if (!observed && cancellableContainer.isCancel()) {
                // The page is already gone: nothing is sent.
                return;
            }
        }
        execute(null, caller);
    }
}
