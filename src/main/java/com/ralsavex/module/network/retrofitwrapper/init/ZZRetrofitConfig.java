/*
 * Bundles a Retrofit.Builder with an optional Gson and OkHttpClient. Builder sets the base URL
 * when it is constructed and accepts call adapter factories. build() passes its own
 * Retrofit.Builder reference into the config, so later changes made through either object reach
 * the same builder. gson and okHttpClient are simply copied across as they stand when build()
 * runs, and they may be null.
 */
package com.ralsavex.module.network.retrofitwrapper.init;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.CallAdapter;

/**
 * Description:配置的封装
 */
public class ZZRetrofitConfig {
	public static ChangeQuickRedirect changeQuickRedirect;
	public Gson gson;
	public OkHttpClient okHttpClient;
	@NonNull
	public final Retrofit.Builder retrofitBuilder;

	/**
	 * Lets a caller apply further settings directly to a Retrofit.Builder.
	 */
	public interface ISetting {
		void set(@NonNull Retrofit.Builder retrofitBuilder);
	}

	public static class Builder {
		public static ChangeQuickRedirect changeQuickRedirect;
		public Gson gson;
		public OkHttpClient okHttpClient;
		@NonNull
		public final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

		public Builder(String address) {
			// Retrofit's baseUrl rejects a null or malformed address, so a bad address fails here
			// in the constructor rather than in build().
			retrofitBuilder.baseUrl(address);
		}

		public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{factory}, this, changeQuickRedirect, false, 67356, new Class[]{CallAdapter.Factory.class}, Builder.class);
			if (result.isSupported) {
				return (Builder) result.result;
			}
			// A null factory throws NullPointerException with the message "factory == null" before
			// Retrofit sees it.
			retrofitBuilder.addCallAdapterFactory(Objects.requireNonNull(factory, "factory == null"));
			return this;
		}

		public ZZRetrofitConfig build() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67358, new Class[0], ZZRetrofitConfig.class);
			if (result.isSupported) {
				return (ZZRetrofitConfig) result.result;
			}
			// The config keeps this exact builder instance, so adapters added after build() also
			// appear in the config's builder.
			ZZRetrofitConfig config = new ZZRetrofitConfig(retrofitBuilder);
			config.gson = this.gson;
			config.okHttpClient = this.okHttpClient;
			return config;
		}
	}

	private ZZRetrofitConfig(@NonNull Retrofit.Builder retrofitBuilder) {
		this.retrofitBuilder = retrofitBuilder;
	}
}
