// Runs 300 ms after a Kick feed page resumes (KickFeedCommonFragment.onResume): restarts autoplay and the state cards if the page is shown.
package lib.module.kick.subscriber

import com.ralsavex.kickhome.feedfragment.KickFeedCommonFragment
import rx.Subscriber
import java.lang.ref.WeakReference

class ResumeRefreshSubscriber(fragment: KickFeedCommonFragment) : Subscriber<String>() {
    private val pageRef = WeakReference(fragment)

    override fun onNext(t: String?) {
        val page = pageRef.get() ?: return
        if (page.isAdded && page.isPageVisible()) {
            page.onScrollIdle()
            page.onScrollSettled()
        }
    }

    override fun onCompleted() {}

    override fun onError(e: Throwable?) {}
}
