package media.upload.base

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class UploadThreadFactory(private val namePrefix: String, private val priority: Int) :
    ThreadFactory {

    private val threadCounter = AtomicInteger(1)

    /**
     * Threads are numbered from 1 in creation order right after the name prefix, e.g.
     * ZZMediaUpload-1, ZZMediaUpload-2 for "ZZMediaUpload-", and each gets the given priority.
     */
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, "$namePrefix${threadCounter.getAndIncrement()}").apply {
                priority = this@UploadThreadFactory.priority
            }
    }

}
