/*
 * Names the three icon sets that ThumbUpView looks up.
 */
package com.ralsavex.shortvideo.view.thumbup;

public enum IconType {
    Heart, Thumb, Star
}
