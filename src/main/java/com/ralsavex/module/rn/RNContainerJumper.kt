/*
 * Handles the core/reactNative/jump route by choosing between a React Native container and a
 * configured landing page. After logging a startJump event, it checks three cases in order: the
 * business switch is off while the platform switch is on, the container is disabled, or recorded
 * failures have reached the fallback threshold. Each case redirects to the processed landPageUrl,
 * or for a disabled container stops, and ends there. Otherwise it copies the route url into extras
 * and starts a pooled single-instance activity keyed by app name and route, or the ordinary
 * container. Every path returns null, because navigation happens through jump3 or startActivity.
 */
package com.ralsavex.module.rn

import android.content.Context
import android.content.Intent
import app.rn.container.RNContainerParams
import rn.fallback.FallbackMonitor
import app.rn.network.PageEventLogger
import app.rn.state.RNActivityLauncher
import app.router.RouteHelper
import com.ralsavex.module.rn.bundle.RNBundleManager
import com.ralsavex.module.rn.container.RNContainerActivity
import com.ralsavex.module.rn.fallback.RNUrlParameterProcessor
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

@Route(
    action = "jump",
    pageType = "reactNative",
    tradeLine = "core"
)
class RNContainerJumper : IRouteJumper {
    override fun jump(context: Context?, routeBus: RouteBus?): Intent? {
        val appName = RNContainerParams.getAppName(routeBus?.extras)
        val rnRoute = RNContainerParams.getRnRoute(routeBus?.extras)
        val config = RNBundleManager.instance.findConfigByName(appName)
        val url = routeBus?.getUrl()

        // 添加埋点事件
        PageEventLogger.instance.log(
            "startJump",
            "isPlatOpen", if (RNBundleManager.platOpen) "1" else "0",
            "isOpen", config?.isOpen ?: "0",
            "appName", appName,
            "rnRoute", rnRoute,
            "url", url,
            "landPageUrl", config?.landPageUrl
        )

        // 优先检查平台开关和业务开关
        if (!appName.isNullOrEmpty() && RNBundleManager.platOpen && config != null && config.isOpen == "0") {
            // Reached only when appName is set, the platform switch is on and config.isOpen is
            // exactly "0". An empty landPageUrl falls through to the later checks instead of
            // redirecting.
            val landPageUrl = config.landPageUrl
            if (!landPageUrl.isNullOrEmpty()) {
                // 对于业务关闭场景，总是使用landPageUrl
                val processedLandPageUrl = RNUrlParameterProcessor.instance.processLandPageUrl(landPageUrl, url)
                RouteHelper.parseRouteBusFromString(processedLandPageUrl).jump3(context)
                return null
            }
            // 如果landPageUrl为空，继续RN容器
        }

        // 检查容器是否被禁用
        val isContainerDisabled = RNContainerManager.instance.isDisabled()
        // A disabled container ends the jump even without a landPageUrl, in which case nothing is
        // opened.
        if (isContainerDisabled) {
            // 容器被禁用时，有landPageUrl则跳转landPageUrl，否则不跳转
            val landPageUrl = config?.landPageUrl
            if (!landPageUrl.isNullOrEmpty()) {
                val processedLandPageUrl = RNUrlParameterProcessor.instance.processLandPageUrl(landPageUrl, url)
                RouteHelper.parseRouteBusFromString(processedLandPageUrl).jump3(context)
            }
            return null
        }

        // 检查FallbackMonitor状态
        val shouldTriggerFallback = if (!FallbackMonitor.initialized) {
            // 监控器未初始化
            false
        } else {
            // 监控器已初始化
            val landPageUrl = config?.landPageUrl
            // Fallback needs both a landing page and an app name; without either, the RN container
            // is used.
            if (landPageUrl.isNullOrEmpty() || appName.isNullOrEmpty()) {
                // 无landPageUrl或appName
                FallbackMonitor.logger.debug("No landPageUrl or appName configured for appName: $appName")
                false
            } else {
                // 可以触发降级
                val logger = FallbackMonitor.logger
                // An app with no recorded failures counts as 0. With a threshold of 3, a count of
                // 3 or more redirects, since the comparison is >=.
                val count = FallbackMonitor.failureCounts[appName]?.get() ?: 0
                val threshold = FallbackMonitor.failureThreshold
                logger.debug("Checking fallback for appName: $appName, failureCount: $count, threshold: $threshold")
                if (count >= threshold) {
                    logger.info("Fallback triggered for appName: $appName, failureCount: $count")
                    // 对于降级场景，只使用landPageUrl
                    val landPageUrlFallback = RNUrlParameterProcessor.instance.processLandPageUrl(landPageUrl, url)
                    logger.info("appName: $appName ,originalUrl :$url, landPageUrl:$landPageUrl, Fallback URL generated: $landPageUrlFallback")
                    // 添加降级触发埋点事件
                    PageEventLogger.instance.log(
                        "hitDowngrade",
                        "appName", appName,
                        "rnRoute", rnRoute,
                        "landPageUrl", landPageUrl,
                        "originalUrl", url,
                        "fallbackUrl", landPageUrlFallback
                    )
                    // Fallback navigation uses FallbackMonitor.application rather than the given
                    // context, so it works even when context is null.
                    RouteHelper.parseRouteBusFromString(landPageUrlFallback).jump3(FallbackMonitor.application)
                    true
                } else {
                    false
                }
            }
        }

        if (shouldTriggerFallback) return null

        // 透传url给RN侧
        routeBus?.extras?.putString("url", routeBus?.url)

        // These extras now carry the forwarded url and are passed on to whichever activity is
        // started.
        val extras = routeBus?.extras

        // Both the single-instance and the ordinary container need a context to start anything.
        if (context == null) return null

        // 检查是否需要单实例Activity
        val rnSingleInstance = extras?.getString("rnSingleInstance", "0")
        // Only the string "1" selects single-instance mode; a missing key defaults to "0".
        if (rnSingleInstance == "1") {
            val ann = RNContainerParams.getAppName(extras)
            val rnr = RNContainerParams.getRnRoute(extras)
            // The key joins app name and route with '|', with a null part becoming empty; e.g. app
            // "shop" with no route gives "shop|".
            val key = ann.orEmpty() + "|" + rnr.orEmpty()

            // 首先检查是否已经有Activity为同一个key服务
            val existingActivity = synchronized(RNActivityLauncher.lock) {
                // Looks for an activity class already tagged with this key, so the same page
                // reuses its activity.
                RNActivityLauncher.activityTags.entries.firstOrNull { it.value == key }?.key
            }
            if (existingActivity != null) {
                // 已经有Activity为同一个key服务，直接使用
                val intent = RNActivityLauncher.createIntent(context, existingActivity, extras)
                context.startActivity(intent)
                return null
            }

            // 加锁后再次检查并分配，确保只有一个线程能为特定key分配Activity
            val availableActivity = synchronized(RNActivityLauncher.lock) {
                // Repeats the search under the same lock. If the key is still absent, it claims
                // the first untagged pool class by tagging it before the lock is released, so two
                // concurrent callers cannot claim the same class.
                val assignedActivity =
                    RNActivityLauncher.activityTags.entries.firstOrNull { it.value == key }?.key
                if (assignedActivity != null) {
                    RNActivityLauncher.logger.info("Found existing activity for key: $key, class: ${assignedActivity.simpleName}")
                    assignedActivity
                } else {
                    // 查找第一个可用的Activity
                    val freeActivity =
                        RNActivityLauncher.singleInstanceActivities.firstOrNull { activity ->
                            RNActivityLauncher.activityTags[activity] == null
                        }
                    if (freeActivity != null) {
                        // 立即标记为已分配，确保后续线程无法分配相同的Activity
                        RNActivityLauncher.activityTags[freeActivity] = key
                        RNActivityLauncher.logger.info("Allocated new activity for key: $key, class: ${freeActivity.simpleName}")
                    } else {
                        // 所有Activity都在使用中
                        RNActivityLauncher.logger.warn("All single instance activities are in use, pool exhausted")
                    }
                    // A null result means the pool is exhausted, and the code below falls back to
                    // the ordinary container.
                    freeActivity
                }
            }

            if (availableActivity != null) {
                val intent =
                    RNActivityLauncher.createIntent(context, availableActivity, extras)
                context.startActivity(intent)
                return null
            }
        }

        // 非单实例模式或单实例池已用尽时，使用普通容器
        val intent = Intent(context, RNContainerActivity::class.java).apply {
            // The whole extras bundle, including url and rnSingleInstance, is copied into the
            // intent.
            extras?.let { putExtras(it) }
        }
        context.startActivity(intent)
        return null
    }
}
