/*
 * Service caller contract that gives longitude and latitude as boxed Double values.
 */
package com.dortefen.ralsavex.modulebasepageapi;

import com.ralsavex.alrator.interfaces.IServiceCaller;

public interface ILocationHelperService extends IServiceCaller {

    Double getLongitude();
    Double getLatitude();
}
