/*
 * Plain holder for a sell zone: a title, a marquee list with its code, and recycle icons.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class DoveHomeSellZone {
    public String title;

    public List<DoveHomeSellZoneMarquee> marqueeList;

    public String marqueeCode;

    public List<DoveHomeIcon> platformRecycle;

}
