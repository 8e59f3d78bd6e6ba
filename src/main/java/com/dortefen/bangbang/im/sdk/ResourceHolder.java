/*
 * Empty final class with no members, fields or behavior.
 */
package com.dortefen.bangbang.im.sdk;

public final class ResourceHolder {
}
