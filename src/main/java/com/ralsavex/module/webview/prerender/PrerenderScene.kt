package com.ralsavex.module.webview.prerender

/**
 * One scene of the prerender config (tempPreRenderList): the templates to prerender when the scene
 * of [type] happens. A manual scene takes the entries without a [name]; a page-show scene takes the
 * entries whose [pageId] is the page shown.
 */
class PrerenderScene(
    val type: String? = null,
    val name: String? = null,
    val pageId: String? = null,
    val list: List<TemplateModel>? = null
)
