/*
 * Shows a debugging preview of an AnimationUiRequest. start serializes the request to JSON into a
 * process-wide companion field and launches the activity. onCreate reads JSON from an intent
 * extra, falling back to that field, parses it with Gson and flattens it with buildItems into
 * header and image rows for PreviewAdapter. Each image row turns its base64 text into a data URI
 * and loads it through Fresco, showing an error label on blank data or load failure. An absent,
 * blank or unparsable request switches the screen to an empty-state hint and a toast instead.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.AnimationUiRequest
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.ActivityNewUserGuideOnboardingPreviewBinding
import com.dortefen.ralsavex.databinding.ItemNewUserGuideOnboardingPreviewImageBinding
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

class NewUserGuideOnboardingPreviewActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later binding use reads
     * that same instance.
     */
    private val binding by lazy { ActivityNewUserGuideOnboardingPreviewBinding.inflate(layoutInflater) }
    private val previewAdapter by lazy { PreviewAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = PAGE_TITLE

        setupPreviewList()
        // The intent extra takes precedence; start only fills pendingRequestJson, so launches
        // through start reach the fallback.
        val requestJson = intent.getStringExtra(EXTRA_REQUEST_JSON) ?: pendingRequestJson
        // A missing or blank request shows the empty state and stops before parsing is attempted.
        if (requestJson.isNullOrBlank()) {
            showEmptyState(EMPTY_HINT, EMPTY_TOAST)
            return
        }
        // A parse failure yields null here and shows the parse-error hint instead of a list.
        val request = parseRequest(requestJson) ?: run {
            showEmptyState(PARSE_ERROR_HINT, PARSE_ERROR_TOAST)
            return
        }
        showPreviewItems(buildItems(request))
    }

    private fun setupPreviewList() {
        binding.rvPreviewList.layoutManager = LinearLayoutManager(this)
        binding.rvPreviewList.adapter = previewAdapter
    }

    /**
     * An exception thrown by Gson on malformed JSON is caught and returned as null, so onCreate
     * has a single failure path for bad input.
     */
    private fun parseRequest(requestJson: String): AnimationUiRequest? =
        runCatching {
            UtilExport.GSON.fromJson(requestJson, AnimationUiRequest::class.java)
        }.getOrNull()

    /**
     * Builds rows in display order: a toastText header, then the toast icons, then one header per
     * imgBase64Map tab followed by that tab's images. For example, two toast icons and one tab
     * with three images give 1 + 1 + 2 + 1 + 3 = 8 rows. Empty collections still add one header
     * saying so, and the toastText header is always added, so a parsed request never gives an
     * empty list.
     */
    private fun buildItems(request: AnimationUiRequest): List<ListItem2> =
        mutableListOf<ListItem2>().apply {
            add(ListItem2.HeaderItem("toastText: ${request.toastText}"))
            if (request.toastIconBase64List.isEmpty()) {
                add(ListItem2.HeaderItem("toastIconBase64List: (空)"))
            } else {
                add(ListItem2.HeaderItem("toastIconBase64List (${request.toastIconBase64List.size} 张)"))
                request.toastIconBase64List.forEachIndexed { index, base64 ->
                    add(ListItem2.ImageItem("toastIcon[$index]  base64长度=${base64.length}", base64))
                }
            }
            if (request.imgBase64Map.isEmpty()) {
                add(ListItem2.HeaderItem("imgBase64Map: (空)"))
            } else {
                // Tabs appear in the map's iteration order, and each header's count matches the
                // image rows added right after it.
                request.imgBase64Map.forEach { (tabId, list) ->
                    add(ListItem2.HeaderItem("tabId=$tabId (${list.size} 张)"))
                    list.forEachIndexed { index, base64 ->
                        add(ListItem2.ImageItem("tab=$tabId [$index]  base64长度=${base64.length}", base64))
                    }
                }
            }
        }

    /**
     * Clears the adapter first so rows from an earlier submission cannot remain behind the hint;
     * this method and showPreviewItems toggle the hint and the list as a pair, so only one of them
     * is visible.
     */
    private fun showEmptyState(hintText: String, toastText: String? = null) {
        previewAdapter.submitItems(emptyList())
        binding.tvEmptyHint.text = hintText
        binding.tvEmptyHint.visibility = View.VISIBLE
        binding.rvPreviewList.visibility = View.GONE
        if (toastText != null) {
            Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPreviewItems(items: List<ListItem2>) {
        previewAdapter.submitItems(items)
        binding.rvPreviewList.visibility = View.VISIBLE
        binding.tvEmptyHint.visibility = View.GONE
    }

    @NBSInstrumented
    class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val TYPE_HEADER = 0
            private const val TYPE_IMAGE = 1

            private const val UNKNOWN_ERROR = "unknown"

            /**
             * Header rows are built in code rather than inflated from a layout, with vertical
             * padding only.
             */
            private fun createHeaderView(context: Context): TextView {
                return ExcludeFontPaddingTextView(context).apply {
                    setPadding(
                        0,
                        context.resources.getDimensionPixelSize(com.dortefen.ralsavex.R.dimen.sp),
                        0,
                        context.resources.getDimensionPixelSize(com.dortefen.ralsavex.R.dimen.a4v)
                    )
                    // The dimension is already in pixels
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.dortefen.ralsavex.R.dimen.n3))
                    setTextColor(0xFF222222.toInt())
                }
            }
        }

        private val items = mutableListOf<ListItem2>()

        /**
         * Replaces the whole list and redraws every row; the elements are copied into items, so
         * later changes to the caller's list are not seen.
         */
        fun submitItems(newItems: List<ListItem2>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        /**
         * The when expression must be exhaustive over the sealed ListItem2, so a new subclass
         * fails to compile until it gets a view type here.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is ListItem2.HeaderItem -> TYPE_HEADER
            is ListItem2.ImageItem -> TYPE_IMAGE
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any view type other than TYPE_HEADER gets an image holder, which matches
            // getItemViewType returning only these two values.
            return if (viewType == TYPE_HEADER) {
                HeaderViewHolder(createHeaderView(parent.context))
            } else {
                val bindingItem = ItemNewUserGuideOnboardingPreviewImageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ImageViewHolder(bindingItem)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts hold because RecyclerView passes a holder created for this position's view
            // type.
            when (val item = items[position]) {
                is ListItem2.HeaderItem -> (holder as HeaderViewHolder).bind(item)
                is ListItem2.ImageItem -> (holder as ImageViewHolder).bind(item)
            }
        }

        /**
         * Drops the Fresco controller and error label of image rows leaving the screen before the
         * base class handles the holder.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ImageViewHolder) {
                holder.recycle()
            }
            super.onViewRecycled(holder)
        }

        class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: ListItem2.HeaderItem) {
                (itemView as TextView).text = item.text
            }
        }

        /**
         * Tracks which URI the row is loading, so a late load callback can be checked against the
         * row's current content.
         */
        class ImageViewHolder(
            private val binding: ItemNewUserGuideOnboardingPreviewImageBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            private val sdvImage: SimpleDraweeView get() = binding.sdvImage
            private var currentImageUri: String? = null

            fun bind(item: ListItem2.ImageItem) {
                // Clears the controller and error label left from the previous item this holder
                // showed.
                resetImageState()
                binding.tvLabel.text = item.label
                // Turns the input into a data URI: blank stays empty, text starting with data: is
                // used as is, and anything else gets a PNG prefix, so abc becomes
                // data:image/png;base64,abc.
                val normalizedBase64 = if (item.base64.isBlank()) {
                    ""
                } else if (item.base64.startsWith("data:")) {
                    item.base64
                } else {
                    "data:image/png;base64," + item.base64
                }
                if (normalizedBase64.isBlank()) {
                    showError("无图片数据 (空 base64)")
                    return
                }
                currentImageUri = normalizedBase64
                // Captured per bind so the listener below can compare it with currentImageUri when
                // it fires.
                val expectedUri = normalizedBase64
                // Assigning a new controller replaces any earlier request on this view; only
                // failures get a handler.
                sdvImage.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(normalizedBase64))
                    .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                        override fun onFailure(id: String?, throwable: Throwable?) {
                            // Ignore failures of an image this holder no longer shows
                            if (currentImageUri != expectedUri) return
                            showError("Fresco 加载失败: ${throwable?.message ?: UNKNOWN_ERROR}")
                        }
                    })
                    .build()
            }

            fun recycle() {
                resetImageState()
            }

            /**
             * Shared by bind and recycle, so both leave the row with no image, no error text and
             * the error label hidden.
             */
            private fun resetImageState() {
                currentImageUri = null
                sdvImage.controller = null
                binding.tvError.text = null
                binding.tvError.visibility = View.GONE
            }

            /**
             * Removes the controller so no image remains next to the message.
             */
            private fun showError(message: String) {
                sdvImage.controller = null
                binding.tvError.text = message
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Row model for the adapter; the sealed hierarchy lets the adapter's type checks cover every
     * case.
     */
    sealed class ListItem2 {
        class HeaderItem(val text: String) : ListItem2() {

            /**
             * Value equality on text, consistent with hashCode below.
             */
            override fun equals(other: Any?): Boolean =
                if (this === other) true else if (other !is HeaderItem) false else text == other.text

            override fun hashCode(): Int = text.hashCode()

            override fun toString(): String = "Header(text=$text)"
        }

        class ImageItem(val label: String, val base64: String) : ListItem2() {

            override fun equals(other: Any?): Boolean =
                when {
                    this === other -> true
                    other !is ImageItem -> false
                    label != other.label -> false
                    base64 != other.base64 -> false
                    else -> true
                }

            /**
             * Computed as label hash times 31 plus base64 hash, so items that are equal under
             * equals always hash alike.
             */
            override fun hashCode(): Int = label.hashCode() * 31 + base64.hashCode()

            override fun toString(): String = "Image(label=$label, base64=$base64)"
        }
    }

    companion object {

        private const val EXTRA_REQUEST_JSON = "extra_request_json"
        private const val PAGE_TITLE = "新人引导 Request 预览"

        private const val EMPTY_HINT = "暂无最近一次引导请求，请先走一遍新人引导链路"
        private const val EMPTY_TOAST = "没有数据"
        private const val PARSE_ERROR_HINT = "请求数据解析失败，请重新触发一次新人引导链路"
        private const val PARSE_ERROR_TOAST = "请求数据解析失败"

        /**
         * Shared by every instance in the process and overwritten by each start call; it keeps its
         * value after onCreate reads it, so a later launch without a new start shows the same
         * request.
         */
        private var pendingRequestJson: String? = null

        @JvmStatic
        fun start(context: Context, request: AnimationUiRequest) {
            val intent = Intent(context, NewUserGuideOnboardingPreviewActivity::class.java)
            // The request is kept in memory as JSON rather than in the intent, and onCreate parses
            // it back with the same Gson instance.
            pendingRequestJson = UtilExport.GSON.toJson(request)
            context.startActivity(intent)
        }
    }

}
