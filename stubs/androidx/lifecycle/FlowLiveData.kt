// Stand-in for the LiveData <-> Flow conversions of androidx.lifecycle:lifecycle-livedata-ktx
// (FlowLiveData.kt), which no registry reached here serves. Same names and parameters as 2.6.x:
// asFlow() observes the LiveData on the main thread while collected; asLiveData() collects the flow
// on the main thread while the LiveData is active (timeoutInMs is the grace period after the last
// observer leaves before collection stops).
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private const val DEFAULT_TIMEOUT = 5000L

fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { trySend(it) }
    observeForever(observer)
    awaitClose { Dispatchers.Main.immediate.dispatch(EmptyCoroutineContext, Runnable { removeObserver(observer) }) }
}.flowOn(Dispatchers.Main.immediate).conflate()

@JvmOverloads
fun <T> Flow<T>.asLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    timeoutInMs: Long = DEFAULT_TIMEOUT
): LiveData<T> = FlowLiveData(this, context, timeoutInMs)

private class FlowLiveData<T>(
    private val source: Flow<T>,
    context: CoroutineContext,
    private val timeoutInMs: Long
) : MediatorLiveData<T>() {
    private val scope = CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    private var collectJob: Job? = null
    private var stopJob: Job? = null

    override fun onActive() {
        super.onActive()
        stopJob?.cancel()
        stopJob = null
        if (collectJob == null) {
            collectJob = scope.launch { source.collect { value = it } }
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (collectJob == null) return
        stopJob = scope.launch {
            delay(timeoutInMs)
            if (!hasActiveObservers()) {
                collectJob?.cancel()
                collectJob = null
            }
        }
    }
}
