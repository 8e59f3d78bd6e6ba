package com.ralsavex.util.interf;

/**
 * The result of an asynchronous call, handed to the caller once it is known.
 */
public interface IResult<T> {

    void onComplete(T result);
}
