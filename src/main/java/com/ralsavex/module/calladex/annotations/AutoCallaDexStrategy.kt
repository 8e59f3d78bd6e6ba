package com.ralsavex.module.calladex.annotations

import androidx.annotation.Keep

/**
 * <p>描述：SPI策略的注解《br/>
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@Keep
annotation class AutoCallaDexStrategy
