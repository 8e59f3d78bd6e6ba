/*
 * Shows the end-of-broadcast screen for the room held by the activity-shared LiveRoomViewModel.
 * Once the view exists it reads the room id from the view model's controller, shows a loading
 * state, fetches end-page info from LiveApiRepository and binds it into the view. With no room id
 * or no fetched info, the hosting activity is finished instead. The retry callback reruns the same
 * load.
 */
package com.ralsavex.module.livekit.live.liveend.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.livekit.base.LiveKitBaseFragment
import com.ralsavex.module.livekit.databinding.LivekitFragmentLiveEndBinding
import com.ralsavex.module.livekit.infrastructure.api.LiveApiRepository
import com.ralsavex.module.livekit.infrastructure.api.LiveEndPageInfoVo
import com.ralsavex.module.livekit.live.room.viewmodel.LiveRoomViewModel
import com.ralsavex.uilib.util.UIImageUtils
import app.toast.Toaster
import app.toast.ToastStyle

import kotlinx.coroutines.launch

/**
 * 直播结束fragment
 */
@NBSInstrumented
class LiveEndFragment : LiveKitBaseFragment() {

    companion object {
        private const val TAG = "LiveEndFragment"
    }

    private var viewBinding: LivekitFragmentLiveEndBinding? = null
    /**
     * Scoped to the hosting activity, so this reads the same controller and config the live room
     * uses.
     */
    private val viewModel: LiveRoomViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LivekitFragmentLiveEndBinding.inflate(inflater, container, false)
        binding.root.setPadding(0, UtilExport.STATUS_BAR.getStatusBarHeight(), 0, 0)
        initLoadingView(binding.placeholderLayout)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so a response that lands after the view is gone skips binding through the
        // null-safe run in bindView.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Retry repeats the whole load, including the room id check.
        setRetryCallback { initData() }
    }

    private fun initData() {
        val roomId = viewModel.controller?.config?.roomId
        if (roomId == null) {
            finish()
            return
        }
        // Runs in the view model's scope, which can outlive this view.
        viewModel.viewModelScope.launch {
            showLoading("加载中...")
            val pageInfoVo = LiveApiRepository.getLiveEndPageInfo(roomId).getOrNull()
            // getOrNull turns a failed request into null, so failure and an empty result both end
            // the page.
            pageInfoVo ?: run {
                Toaster.makeWithStyle("直播已结束", ToastStyle.INFO).setDuration(500L)
                finish()
                return@launch
            }
            hideLoading()
            bindView(pageInfoVo)
        }
    }

    private fun bindView(liveEndPageInfoVo: LiveEndPageInfoVo) {
        viewBinding?.run {
            tvStatus.text = liveEndPageInfoVo.liveEndStatusText
            tvViewerCount.text = liveEndPageInfoVo.totalUVDesc
            tvExpect.text = liveEndPageInfoVo.liveEndDesc
            tvName.text = liveEndPageInfoVo.liveRoomName
            UIImageUtils.loadImageNoAutoPlay(sdvAvatar, liveEndPageInfoVo.liveRoomAvatar)

            btnClose.setOnClickListener {
                activity?.onBackPressed()
            }
        }

    }

    /**
     * Closes the whole hosting activity, not just this fragment.
     */
    private fun finish() {
        activity?.finish()
    }
}
