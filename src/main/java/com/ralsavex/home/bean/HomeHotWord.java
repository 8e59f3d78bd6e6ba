/*
 * Groups a typed, titled list of hot-word entries as public fields.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class HomeHotWord {

    public String type;

    public String title;

    public List<HomeHotWordItem> hotWord;
}
