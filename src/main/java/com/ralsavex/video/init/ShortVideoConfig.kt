package com.ralsavex.video.init

import android.app.Activity
import android.view.WindowManager
import com.dortefen.ralsavex.Config
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as coroutineAsync
import kotlinx.coroutines.awaitAll as coroutineAwaitAll
import kotlinx.coroutines.cancel as cancelCoroutineScope
import kotlinx.coroutines.delay as coroutineDelay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow as readOnlyStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive as scopeIsActive
import kotlinx.coroutines.launch as coroutineLaunch
import kotlinx.coroutines.withContext as coroutineWithContext
import okio.Okio
import okio.Sink
import okio.Source
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Process-wide settings of the short video and upload modules (API base URLs, picture size,
 * values handed over at module init), together with the small coroutine, flow and okio helpers
 * those modules call through this one name. The helpers delegate to kotlinx.coroutines and okio.
 *
 * The overloads ending in (mask, marker) follow the "default arguments" calling form: a bit set in
 * mask means the argument at that position was left out, so its default applies.
 */
object ShortVideoConfig {

    /** Base URL of the short video API; each request appends its endpoint name. */
    @JvmField
    var serverUrl: String = Config.SERVER_URL

    /** Base URL of the media share gateway; it ends with a separator. */
    @JvmField
    var mediaShareGateway: String = Config.SERVER_URL

    /** Picture size (px) asked of the image server for medium covers. */
    @JvmField
    var mediumSize: Int = 400

    /** Whether the "play videos automatically?" prompt was offered in this process. */
    @JvmField
    var askAutoPlayTipShown: Boolean = false

    /** Cached root and proxy states of the device (null until first computed). */
    @JvmField
    var rootState: String? = null

    @JvmField
    var proxyState: String? = null

    /** Upload parameters handed over at upload-module init. */
    @JvmField
    var videoParam: Any? = null

    @JvmField
    var videoExtraParam: Any? = null

    /** Gives the upload container the login cookies; set when the container plugin is made. */
    @JvmField
    var cookieFetcher: Any? = null

    // ---- coroutine scopes, jobs and contexts ----

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A scope on the main thread with a supervisor job. */
    @JvmStatic
    fun createScope(): CoroutineScope = MainScope()

    @JvmStatic
    fun defaultScope(): CoroutineScope = GlobalScope

    @JvmStatic
    @JvmOverloads
    fun createJob(parent: Job? = null, mask: Int = 0): CompletableJob =
        Job(if (mask and 1 != 0) null else parent)

    @JvmStatic
    @JvmOverloads
    fun newJob(parent: Job? = null, mask: Int = 0): CompletableJob = createJob(parent, mask)

    @JvmStatic
    @JvmOverloads
    fun supervisorJob(parent: Job? = null): CompletableJob = SupervisorJob(parent)

    @JvmStatic
    @JvmOverloads
    fun createContext(parent: Job? = null, mask: Int = 0): CoroutineContext =
        SupervisorJob(if (mask and 1 != 0) null else parent)

    @JvmStatic
    @JvmOverloads
    fun cancelJob(job: Job, cause: CancellationException? = null, mask: Int = 0, marker: Any? = null) {
        job.cancel(if (mask and 1 != 0) null else cause)
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancelCoroutineScope(cause)
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, message: String) {
        scope.cancelCoroutineScope(message)
    }

    @JvmStatic
    fun cancel(scope: CoroutineScope) {
        scope.cancelCoroutineScope()
    }

    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.scopeIsActive

    @JvmStatic
    fun L0(scope: CoroutineScope): Boolean = scope.scopeIsActive

    // ---- launching ----

    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = EmptyCoroutineContext,
        start: CoroutineStart? = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.coroutineLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = launch(
        scope,
        if (mask and 1 != 0) null else context,
        if (mask and 2 != 0) null else start,
        block
    )

    @JvmStatic
    @JvmOverloads
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = launch(scope, context, start, block, mask, marker)

    @JvmStatic
    @JvmOverloads
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = launch(scope, context, start, block, mask, marker)

    @JvmStatic
    @JvmOverloads
    fun launchInScope(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(scope, context, start, block)

    @JvmStatic
    fun <T> async(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.coroutineAsync(block = block)

    @JvmStatic
    suspend fun <T> awaitAll(deferreds: Collection<Deferred<T>>): List<T> = deferreds.coroutineAwaitAll()

    // ---- suspending helpers ----

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        coroutineWithContext(context, block)

    /** Runs block on the given (main) dispatcher. */
    suspend fun <T> ensureMainThread(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        coroutineWithContext(context, block)

    suspend fun <T> P1(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        coroutineWithContext(context, block)

    suspend fun delay(timeMillis: Long) = coroutineDelay(timeMillis)

    suspend fun i0(timeMillis: Long) = coroutineDelay(timeMillis)

    // ---- flows ----

    @JvmStatic
    fun <T> asStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.readOnlyStateFlow()

    @JvmStatic
    fun <T> asReadOnlyFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.readOnlyStateFlow()

    /** The flow without consecutive repeats. */
    @JvmStatic
    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> k0(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun <T> transformFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Emits a value only after the flow has been quiet for timeoutMillis. */
    @OptIn(kotlinx.coroutines.FlowPreview::class)
    @JvmStatic
    fun <T> limitRate(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @JvmStatic
    fun <T> mergeFlows(vararg flows: Flow<T>): Flow<T> = merge(*flows)

    // ---- okio ----

    @JvmStatic
    fun sink(file: File): Sink = Okio.sink(file)

    @JvmStatic
    fun fileSink(file: File): Sink = Okio.sink(file)

    @JvmStatic
    fun sinkOf(file: File): Sink = Okio.sink(file)

    @JvmStatic
    fun toSink(out: OutputStream): Sink = Okio.sink(out)

    @JvmStatic
    fun source(file: File): Source = Okio.source(file)

    @JvmStatic
    fun source(input: InputStream): Source = Okio.source(input)

    @JvmStatic
    fun fileSource(file: File): Source = Okio.source(file)

    // ---- window ----

    /** Lets the activity's screen be captured again (clears FLAG_SECURE). */
    @JvmStatic
    fun clearSecureFlag(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
