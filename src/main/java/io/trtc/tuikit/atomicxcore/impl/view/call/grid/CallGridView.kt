/*
 * Lays out each participant of the current call as a tile in a scrollable grid and lets a tap
 * enlarge one tile. When attached, it seeds tiles from the current call's inviter and invitees,
 * then collects the store's participant flow on the main thread through ParticipantIdsCollector.
 * Avatar, icon and animation settings are kept in fields, pushed to existing tiles and applied to
 * each tile added later. A holder's position in participantViews is the index the grid container
 * uses for showLargeViewIndex, and -99 means no tile is enlarged.
 */
package io.trtc.tuikit.atomicxcore.impl.view.call.grid

import android.content.Context
import android.graphics.Color
import android.transition.TransitionManager
import android.view.GestureDetector
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick

import io.trtc.tuikit.atomicxcore.api.call.CallInfo
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.device.NetworkQuality
import io.trtc.tuikit.atomicxcore.api.view.CallInfoProvider
import io.trtc.tuikit.atomicxcore.api.view.VolumeLevel
import io.trtc.tuikit.atomicxcore.api.view.ViewLoggerFactory
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender
import io.trtc.tuikit.atomicxcore.impl.view.call.CallParticipantView

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@NBSInstrumented
class CallGridView(context: Context) : ConstraintLayout(context) {
    private val logger: TuikitLogSender = ViewLoggerFactory.createLogger("CallGridView", "file", "AtomicXCore-Call", "CallGridView")
    private val appContext = context.applicationContext

    /**
     * Holders in insertion order, the same order their views are appended to gridContainer, so a
     * holder's position here is its tile index. The copy-on-write set iterates over a snapshot, so
     * removing during a loop does not throw.
     */
    private val participantViews = CopyOnWriteArraySet<GridItemHolder>()

    private val gridContainer = ParticipantGridLayout(appContext)

    /**
     * Id of the enlarged participant; empty means none, which syncParticipants checks before
     * recomputing the index.
     */
    private var largeParticipantId = ""

    /**
     * Collection of the participant flow, started on attach and cancelled on detach.
     */
    private var updateJob: Job? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val pipVideoView = ImageView(appContext)
        pipVideoView.scaleType = ImageView.ScaleType.CENTER_CROP
        pipVideoView.visibility = VISIBLE
        val videoLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(pipVideoView, videoLayoutParams)
        val divider = FrameLayout(appContext)
        val dividerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            // Converts 8dp to pixels with rounding, e.g. density 2.75 gives 22 + 0.5 = 22.5,
            // truncated to 22.
            topMargin = (appContext.resources.displayMetrics.density * 8f + 0.5f).toInt()
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            verticalWeight = 1f
        }
        addView(divider, dividerLayoutParams)
        val scrollView = ScrollView(appContext)
        scrollView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        divider.addView(scrollView)
        // WRAP_CONTENT height lets the grid grow past the visible area so the scroll view can
        // scroll it.
        scrollView.addView(gridContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tiles for the inviter and then each invitee are added before the flow collection starts,
        // so the grid is filled before the first emission arrives.
        val inviterId = (CallInfoProvider.currentCall(CallStore.shared) as CallInfo).inviterId
        val inviteeIds = (CallInfoProvider.currentCall(CallStore.shared) as CallInfo).inviteeIds
        addParticipant(inviterId)
        inviteeIds.forEach { addParticipant(it) }

        // Runs on the main dispatcher because collecting the flow changes views.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            CallStore.shared.observerState.allParticipants.collect(ParticipantIdsCollector(this@CallGridView))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Collection stops first so no sync touches tiles being torn down; the next attach seeds
        // tiles again from the current call.
        updateJob?.cancel()
        gridContainer.removeAllViews()
        participantViews.forEach { holder ->
            holder.view?.setOnClickListener(null)
            holder.view?.removeAllViews()
        }
        participantViews.clear()
    }

    private var participantsAvatar: Map<String, String> = emptyMap()

    /**
     * Stored for tiles that addParticipant creates later and pushed to every existing tile now;
     * the three setters below follow the same pattern.
     */
    fun setParticipantsAvatar(participantsAvatarMap: Map<String, String>) {
        participantsAvatar = participantsAvatarMap
        participantViews.forEach { holder ->
            holder.view?.setParticipantsAvatar(participantsAvatarMap)
        }
    }

    private var volumeLevelIcons: Map<VolumeLevel, String> = emptyMap()

    fun setVolumeLevelIcons(volumeLevelIconsMap: Map<VolumeLevel, String>) {
        volumeLevelIcons = volumeLevelIconsMap
        participantViews.forEach { holder ->
            holder.view?.setVolumeLevelIcons(volumeLevelIconsMap)
        }
    }

    private var networkQualityIcons: Map<NetworkQuality, String> = emptyMap()

    fun setNetworkQualityIcons(networkQualityIconsMap: Map<NetworkQuality, String>) {
        networkQualityIcons = networkQualityIconsMap
        participantViews.forEach { holder ->
            holder.view?.setNetworkQualityIcons(networkQualityIconsMap)
        }
    }

    private var waitingAnimation: String = ""

    fun setWaitingAnimation(waitingAnimationUrl: String) {
        waitingAnimation = waitingAnimationUrl
        participantViews.forEach { holder ->
            holder.view?.setWaitingAnimation(waitingAnimationUrl)
        }
    }

    /**
     * Reconciles tiles with the given id set using set differences, e.g. tiles {a,b} and ids {b,c}
     * add c and remove a; ids already shown are left untouched.
     */
    fun syncParticipants(participantIds: Set<String>) {
        val currentParticipantIds = participantViews.map { it.participantId }.toSet()
        val toAdd = participantIds - currentParticipantIds
        val toRemove = currentParticipantIds - participantIds

        toAdd.forEach { addParticipant(it) }

        toRemove.forEach { id ->
            participantViews.firstOrNull { it.participantId == id }?.let { holder ->
                holder.view?.setOnClickListener(null)
                holder.view?.removeAllViews()
                val view = holder.view
                // Detaches the view from whichever parent holds it before dropping it from the
                // grid and from participantViews.
                if (view?.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                gridContainer.removeView(holder.view)
                // The holder is removed before the index is recomputed because later tiles shift
                // down, e.g. an enlarged tile at index 2 moves to 1 when index 0 leaves.
                participantViews.remove(holder)
                // If the enlarged tile itself left, the enlargement is cleared with an animated
                // relayout; setLargeViewIndex(-99) yields -99 whatever the current index is.
                if (largeParticipantId == holder.participantId) {
                    TransitionManager.beginDelayedTransition(this@CallGridView)
                    largeParticipantId = ""
                    setLargeViewIndex(-99)
                } else if (largeParticipantId.isNotEmpty()) {
                    gridContainer.showLargeViewIndex = participantViews.indexOfFirst { it.participantId == largeParticipantId }
                    gridContainer.requestLayout()
                }
                logger.logMessage(0, "remove participant=$id")
            }
        }
    }

    /**
     * Builds a new CallParticipantView for the id, applies the stored avatar, icon and animation
     * settings so a late tile matches existing ones, appends it to the grid and wires its tap
     * handling. Returns early when participantViews already contains an equal holder.
     */
    private fun addParticipant(participantId: String) {
        val holder = GridItemHolder().apply { this.participantId = participantId }
        var view = holder.view
        if (participantViews.contains(holder)) {
            return
        }
        if (view == null) {
            view = CallParticipantView(appContext, participantId)
            holder.view = view
        }

        view.setAvatarLayout(true, -1, -1, 0f)
        view.setParticipantsAvatar(participantsAvatar)
        view.setVolumeLevelIcons(volumeLevelIcons)
        view.setNetworkQualityIcons(networkQualityIcons)
        view.setWaitingAnimation(waitingAnimation)
        // A view can have only one parent, so it is detached before being added to gridContainer.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        // Added to participantViews just before the grid so both keep the same order and index.
        participantViews.add(holder)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gridContainer.addView(holder.view, layoutParams)

        setupParticipantListeners(holder)
        logger.logMessage(0, "add new participant=$participantId")
    }

    private fun setupParticipantListeners(holder: GridItemHolder) {
        holder.view?.setOnClickListener { view ->
            AutoTrackClick.autoTrackOnClick(view)
            // Selection is posted so it runs after the click handler returns.
            post {
                selectParticipant(holder)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        // Every touch goes to a detector built with TapGestureListener for this holder; when the
        // detector returns true the event is consumed and the click listener does not see it.
        val detector = GestureDetector(appContext, TapGestureListener(holder))
        holder.view?.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
    }

    /**
     * Toggles enlargement: tapping the tile at showLargeViewIndex clears largeParticipantId, while
     * any other tile becomes the large one. E.g. with no tile enlarged, tapping index 2 sets the
     * index to 2; tapping it again matches, clears the id, and the loop leaves -99.
     */
    private fun selectParticipant(holder: GridItemHolder) {
        val clickPosition = participantViews.indexOf(holder)
        largeParticipantId = if (clickPosition == gridContainer.showLargeViewIndex) {
            ""
        } else {
            holder.participantId
        }
        // -99 means no participant is shown enlarged
        var index = -99
        for ((i, it) in participantViews.withIndex()) {
            if (largeParticipantId == it.participantId) {
                index = i
                break
            }
        }
        // Animates the grid's size change caused by the relayout below.
        TransitionManager.beginDelayedTransition(gridContainer)
        setLargeViewIndex(index)
    }

    /**
     * Applies the index to the grid container and shows the name label only on the tile whose id
     * equals largeParticipantId, hiding it on all others.
     */
    private fun setLargeViewIndex(index: Int) {
        // Selecting the already enlarged index collapses it again
        gridContainer.showLargeViewIndex = if (index == gridContainer.showLargeViewIndex) -99 else index
        participantViews.forEach {
            val inLargePosition = it.participantId == largeParticipantId
            it.view?.textUserName?.visibility = if (inLargePosition) VISIBLE else GONE
        }
        gridContainer.requestLayout()
    }
}
