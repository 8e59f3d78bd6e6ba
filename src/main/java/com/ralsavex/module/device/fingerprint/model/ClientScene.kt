/*
 * Client collection scenes, each with a string value and a once-per-day flag that only SEARCH
 * sets.
 */
package com.ralsavex.module.device.fingerprint.model

/**
 * 客户端采集场景
 */
enum class ClientScene(val value: String, val oncePerDay: Boolean = false) {
    BOOT("boot"),
    LOGIN("login"),
    SEARCH("search", true),
    ORDER("order"),
    FIRST_HOMEPAGE("first_homepage"),
    PUBLISH("publish");

    companion object {

    }
}
