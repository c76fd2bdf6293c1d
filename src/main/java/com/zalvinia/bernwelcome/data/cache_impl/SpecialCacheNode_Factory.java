/*
 * A dependency-injection factory for SpecialCacheNode. get pulls a Context and a
 * SpecialCacheMapper from their providers on each call and builds a new node through newInstance.
 */
package com.zalvinia.bernwelcome.data.cache_impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialCacheNode_Factory implements Factory<SpecialCacheNode> {
	private final Provider<Context> contextProvider;

	private final Provider<SpecialCacheMapper> mapperProvider;

	public SpecialCacheNode_Factory(Provider<Context> contextProvider, Provider<SpecialCacheMapper> mapperProvider) {
		this.contextProvider = contextProvider;
		this.mapperProvider = mapperProvider;
	}

	@Override
	public SpecialCacheNode get() {
		return newInstance(contextProvider.get(), mapperProvider.get());
	}

	public static SpecialCacheNode_Factory create(Provider<Context> contextProvider, Provider<SpecialCacheMapper> mapperProvider) {
		return new SpecialCacheNode_Factory(contextProvider, mapperProvider);
	}

	/**
	 * The mapper arrives as Object and is cast, so passing anything other than a
	 * SpecialCacheMapper throws ClassCastException.
	 */
	public static SpecialCacheNode newInstance(Context context, Object mapper) {
		return new SpecialCacheNode(context, (SpecialCacheMapper) mapper);
	}
}
