// Holds the ad pull task of each ad-network entry of the Kick feed; KickFeedCommonAdapter owns it, KickFeedCommonFragment fills it.
package lib.module.ad

import lib.module.ad.model.AdPullTask

class MetricTracker<K, T : AdPullTask<*>> {
    val tasks = HashMap<K, T>()

    fun put(key: K, task: T) {
        tasks[key] = task
    }

    fun get(key: K): T? = tasks[key]

    fun clear() {
        for (task in tasks.values) {
            task.cancel()
        }
        tasks.clear()
    }
}
