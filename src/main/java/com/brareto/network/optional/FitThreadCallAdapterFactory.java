/*
 * Retrofit call adapter factory that lets the RxJava 2 factory handle each return type and wraps
 * any adapter it produces in FitThreadCallAdapter bound to the given Lifecycle.
 */
package com.brareto.network.optional;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FitThreadCallAdapterFactory extends CallAdapter.Factory {

	private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();
	
	private final Lifecycle lifecycle;
	
	public FitThreadCallAdapterFactory(Lifecycle lifecycle) {
		this.lifecycle = lifecycle;
	}

	@SuppressWarnings("unchecked") @Override
	public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
		CallAdapter<?, ?> adapter = rxFactory.get(type, annotations, retrofit);
		CallAdapter<Object, Object> delegate = (CallAdapter<Object, Object>) adapter;
		if (adapter != null) {
			return new FitThreadCallAdapter<>(delegate, lifecycle);
		}
		// A null result tells Retrofit to try its next factory, as happens for return types the
		// RxJava factory does not support.
		return null;
	}
}
