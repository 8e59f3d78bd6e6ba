package com.ralsavex.module.network.retrofitzz;

import app.network.retrofit.service.creator.ServiceCreator;

/**
 * Entry point for the app's Retrofit services whose calls come back as {@link ZZCall}: the
 * services are made by the app's one service factory on the app server's url.
 */
public final class ZZRetrofit {

    private ZZRetrofit() {
    }

    public static <T> T create(Class<T> service) {
        return ServiceCreator.create(service);
    }
}
