/*
 * Wraps a MultipartBody as an OkHttp RequestBody that keeps the inner body's length and media type
 * but writes its bytes through a ProgressSink. That sink is built around the sink OkHttp passes to
 * writeTo, and is also given this body. Each method first asks PatchProxy whether a redirect
 * exists, and if so returns its result instead of running the body below.
 */
package com.ralsavex.module.media.upload.image.entity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import okhttp3.MultipartBody

import app.upload.progress2.ProgressSink

import java.io.IOException

import okio.ForwardingSink
import okio.Okio

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink

class MultipartProgressBody(val requestBody: MultipartBody, val progressListener: MultipartProgressBody.ProgressListener) : RequestBody() {
    /**
     * Replaced on every writeTo call, so it always belongs to the latest write.
     */
    var bufferedSink: BufferedSink? = null

    override fun contentLength(): Long {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 67138, arrayOf<Class<*>>(), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 67138, arrayOf<Class<*>>(), Long::class.javaPrimitiveType) as Long
        }
        // The inner MultipartBody's length is reported unchanged, so the wrapper frames the
        // request exactly as the inner body would.
        return requestBody.contentLength()
    }

    override fun contentType(): MediaType? {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 67137, arrayOf<Class<*>>(), MediaType::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 67137, arrayOf<Class<*>>(), MediaType::class.java) as MediaType?
        }
        return requestBody.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        if (PatchProxy.isSupport(arrayOf(sink), this, changeQuickRedirect, false, 67139, arrayOf(BufferedSink::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(sink), this, changeQuickRedirect, false, 67139, arrayOf(BufferedSink::class.java), Void.TYPE)
            return
        }
        // 每次写入都包装本次的 sink，用于回调上传进度
        this.bufferedSink = Okio.buffer(if (PatchProxy.isSupport(arrayOf<Any?>(sink), this, changeQuickRedirect, false, 67140, arrayOf<Class<*>>(BufferedSink::class.java), ForwardingSink::class.java)) PatchProxy.accessDispatch(arrayOf<Any?>(sink), this, changeQuickRedirect, false, 67140, arrayOf<Class<*>>(BufferedSink::class.java), ForwardingSink::class.java) as ForwardingSink else ProgressSink(sink, this))
        // Writing through the wrapper sends every byte of the multipart body through ProgressSink
        // before it reaches OkHttp's sink.
        requestBody.writeTo(bufferedSink!!)
        // Without this flush, bytes still held in the Okio buffer would never reach the real sink
        // and the request body would be cut short.
        bufferedSink!!.flush()
    }

    interface ProgressListener {
        fun onProgress(totalLength: Long, currentLength: Long)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
