package app.hotfix.delegates

import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixBuryingPointDelegate
import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixExceptionDelegate
import com.ralsavex.lib.zzhotfix.delegate.ZZHotfixLogDelegate

/**
 * description: 将自己应用中原有的日志、异常上报、埋点链路注入热修lib中
 **/
class HotfixDelegates(
    val logDelegate: ZZHotfixLogDelegate,
    val exceptionDelegate: ZZHotfixExceptionDelegate,
    val buryingPointDelegate: ZZHotfixBuryingPointDelegate
)
