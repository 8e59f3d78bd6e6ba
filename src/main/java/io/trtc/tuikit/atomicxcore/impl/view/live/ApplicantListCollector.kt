/*
 * Maps each emitted LiveUserInfo list through LiveUserConverter.toUserInfo and stores it as a set
 * in the view model's applicant LiveData, replacing the previous set.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import androidx.lifecycle.MutableLiveData
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.FlowCollector

class ApplicantListCollector(private val viewModel: LiveRoomStateSyncer) :
    FlowCollector<List<LiveUserInfo>> {
    /**
     * Setting value on LiveData must happen on the main thread, so the flow must be collected
     * there; converted users that compare equal collapse into one set entry.
     */
    override suspend fun emit(value: List<LiveUserInfo>) {
        (viewModel.coreState.coGuestState.applicantList as MutableLiveData<Set<TUIRoomDefine.UserInfo>>).value =
            value.map { liveUserInfo ->
                LiveUserConverter.toUserInfo(liveUserInfo)
            }.toSet()
    }
}
