/*
 * Holds two observable values for a channel feed: its feed info and visibility.
 */
package home.mango.action

import androidx.lifecycle.MutableLiveData
import com.ralsavex.home.mango.vo.MangoChannelFeedInfoVo

class FeedLiveData {
    val feedInfo = MutableLiveData<MangoChannelFeedInfoVo>()

    val visible = MutableLiveData<Boolean>()
}
