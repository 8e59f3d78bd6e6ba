package media.upload.base

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class UploadThreadFactory(namePrefix: String, priority: Int) :
    ThreadFactory {

    private val threadCounter = AtomicInteger(1)

    /**
     * Threads are numbered from 1 in creation order, e.g. ZZMediaUpload-1, ZZMediaUpload-2, and
     * each gets normal priority.
     */
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, "ZZMediaUpload-${threadCounter.getAndIncrement()}").apply {
                priority = Thread.NORM_PRIORITY
            }
    }

}
