package app.prerender

import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.prerender.TemplateModel

/**
 * 预渲染记录
 *
 */
class PrerenderRecord(
    /**
     * 类型
     */
    internal val type: Int,
    /**
     * 模板
     */
    internal val template: TemplateModel,
    /**
     * 预渲染的容器
     */
    internal val layout: WebContainerLayout,
    /**
     * 开始预渲染的时间
     */
    @JvmField
    val startTime: Long,
    /**
     * 完成预渲染的时间
     */
    @JvmField
    val endTime: Long,
)
