/*
 * Builds the goods description as one spannable text and shows it in an expandable text view. The
 * text starts with label images, added only while they fit on one line, then the title, then the
 * content with matching #topics coloured and clickable. Rendering reruns whenever extra data
 * changes or the holder is bound, and only works after bindView has stored the view. A plain copy
 * of the title and content, without label placeholders, is kept for the long-press copy listener.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.info.detail.bottom.EagleInfoDetailFragment
import app.image.LabelFilter
import app.image.LabelRepository
import app.home.util.ScreenUtils
import app.spider.publish.topic.TopicSpan
import app.util.GoodsDetailHelper
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailGoodsDescBinding
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.view.goods.DeerInfoDetailDraweeSpan
import com.dortefen.ralsavex.view.goods.DeerInfoDetailExpandableTextDraweeView
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.spider.goodstopic.OnTopicItemClickListener
import com.ralsavex.publish.spider.goodstopic.OnTopicItemShowListener
import com.ralsavex.publish.spider.vo.TopicDetailVo
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

class GoodsDescSection : EagleInfoDetailFragment<AdapterEagleInfoDetailGoodsDescBinding>() {

    /**
     * Null until bindView runs; every render starts from whatever view was last stored here.
     */
    var descView: DeerInfoDetailExpandableTextDraweeView? = null

    override fun getLayoutId(): Int {
        return R.layout.fv
    }

    override fun isChildNecessary() = false

    override fun bindView(
        binding: AdapterEagleInfoDetailGoodsDescBinding,
        view: View
    ) {
        descView = view.findViewById(R.id.f1q)
    }

    override fun onExtraVoChanged(vo: InfoDetailExtraVo) {
        super.onExtraVoChanged(vo)
        // Labels come from extraVo, so a change to it must redraw the whole text.
        renderDescription()
    }

    fun renderDescription() {
        // This method runs from both onExtraVoChanged and onBindViewHolder. It quietly does
        // nothing until bindView has found the view.
        val descView: DeerInfoDetailExpandableTextDraweeView = descView ?: return
        val builder = SpannableStringBuilder()
        val extraVo = extraVo
        // Without labelPosition no images are added and the text starts directly with the title.
        if (extraVo?.labelPosition != null) {
            val repository = LabelRepository.getInstance()
            val list = repository.loadLabels(extraVo.labelPosition!!.titleIdLabels, true)
            LabelFilter.removeInvalid(list)
            if (!ListUtils.isEmpty(list)) {
                // Every label is drawn 17dp high; only its width varies with its aspect ratio.
                val heightPx = ScreenUtils.dipToPx(17f)
                val margin = ScreenUtils.dipToPx(6f)
                var totalWidth = 0
                // Available width is the screen minus 12dp on each side and another 20dp; for
                // example 1080px at density 3 gives 1080 - 72 - 60 = 948px.
                val maxWidth =
                    ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx(12f) * 2 - ScreenUtils.dipToPx(
                        20f
                    )
                // Prepend label images as long as they fit into one line
                for (label in list) {
                    // Width keeps the label's aspect ratio after toHalfDp; if those values are 40
                    // and 20 with heightPx 51, the label is 102px wide.
                    val widthPx =
                        LabelRepository.toHalfDp(label.width.toInt()).toFloat() * heightPx / LabelRepository.toHalfDp(
                            label.height.toInt()
                        )
                    // The running total counts each label's margin and is truncated to Int at each
                    // step. It grows before the check, so the first label that overflows stops the
                    // loop and any narrower labels after it are dropped.
                    totalWidth = (totalWidth + widthPx + margin).toInt()
                    if (totalWidth > maxWidth) {
                        break
                    }
                    // The placeholder characters are what the image span covers, so they must be
                    // appended before setSpan reads builder.length.
                    builder.append("[img]")
                    val draweeSpan: DraweeSpan = DeerInfoDetailDraweeSpan.Builder(label.labelUrl)
                        .setShowAnimaImmediately(true)
                        .setLayout(widthPx.toInt(), heightPx)
                        .setMargin(0, 0, margin)
                        .build()
                    draweeSpan.setOnImageLoadFinishListener(DescImageLoadFinishListener(this))
                    builder.setSpan(
                        draweeSpan,
                        builder.length - "[img]".length,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Holds only title and content, so the copied text never contains the image placeholders.
        val clipDescBuilder = StringBuilder()
        if (!TextUtils.isEmpty(infoDetailVo!!.title)) {
            clipDescBuilder.append(infoDetailVo!!.title)
            if (!TextUtils.isEmpty(infoDetailVo!!.content)) {
                // A separating space is added only when both title and content exist.
                clipDescBuilder.append(" ")
            }
            builder.append(clipDescBuilder)
        }

        if (!TextUtils.isEmpty(infoDetailVo!!.content)) {
            clipDescBuilder.append(infoDetailVo!!.content)
            var contentText: CharSequence = infoDetailVo!!.content
            val topics = infoDetailVo!!.topics
            val topicColor = UtilExport.APP.getColorById(R.color.fc)
            val showListener: OnTopicItemShowListener = TopicItemShowListener(this)
            val clickListener: OnTopicItemClickListener = TopicItemClickListener(this)
            // Colour and make clickable every #topic in the content that is one of the goods' topics
            if (!TextUtils.isEmpty(contentText) && !UtilExport.ARRAY.isEmpty(topics)) {
                val topicMap = HashMap<String, TopicDetailVo>()
                for (topic in topics) {
                    val topicName = topic.topicName
                    if (TextUtils.isEmpty(topicName)) {
                        continue
                    }
                    // Keys include the leading # and are lowercased, so lookup ignores case; a
                    // later topic with the same name replaces an earlier one.
                    topicMap["#" + topicName.lowercase(Locale.getDefault())] = topic
                }
                // A match is # followed by 1 to 30 CJK or word characters, then a space, a newline
                // or the end. "#Sale here" matches "#Sale", while "#Sale," and a 31-letter tag do
                // not.
                val matcher = Pattern.compile("#[\\u4e00-\\u9fa5\\w]{1,30}(?= |\n|$)").matcher(contentText)
                val spannable = SpannableString(contentText)
                while (matcher.find()) {
                    // Hashtags that are not among the goods' topics stay plain text.
                    val topic = topicMap[matcher.group().lowercase(Locale.getDefault())] ?: continue
                    // Fires once per occurrence, so a topic written twice is reported twice.
                    showListener.onTopicItemShow(topic)
                    val start = matcher.start()
                    val end = matcher.end()
                    spannable.setSpan(ForegroundColorSpan(topicColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // TopicSpan only receives clicks because LinkMovementMethod is set on the view
                    // below.
                    spannable.setSpan(TopicSpan(clickListener, topic), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                contentText = spannable
            }
            builder.append(contentText)
        }

        descView.text = builder
        descView.movementMethod = LinkMovementMethod.getInstance()
        // Collapsed state shows at most four lines.
        descView.setMaxLinesOnShrink(4)
        // The view is hidden only when no label, title or content was appended.
        descView.visibility = if (builder.isEmpty()) View.GONE else View.VISIBLE
        // Expanding reports isExpand "1" and collapsing reports "0" through the parent fragment.
        descView.setExpandListener(object : DeerInfoDetailExpandableTextDraweeView.OnExpandListener {
            override fun onExpand(view: DeerInfoDetailExpandableTextDraweeView?) {
                GoodsDetailHelper.trackFragmentEvent(
                    parentFragment,
                    "pageGoodsDetail",
                    "goodsDescClick",
                    "isExpand",
                    "1"
                )
            }

            override fun onShrink(view: DeerInfoDetailExpandableTextDraweeView?) {
                GoodsDetailHelper.trackFragmentEvent(
                    parentFragment,
                    "pageGoodsDetail",
                    "goodsDescClick",
                    "isExpand",
                    "0"
                )
            }
        })
        // A new copy listener is set on each render, so it always holds the latest title and
        // content.
        descView.setOnLongClickListener(CopyTextLongClickListener(clipDescBuilder))
    }

    override fun onBindViewHolder(view: View) {
        // Binding also renders, so a recycled view gets text even without a data change.
        renderDescription()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMark("childrenIntro")
    }
}
