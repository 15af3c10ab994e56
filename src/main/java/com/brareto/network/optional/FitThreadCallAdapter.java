/*
 * Wraps an RxJava call adapter so each Observable result subscribes on the io scheduler, delivers
 * on the Android main thread, and stops when an optional Lifecycle reaches ON_DESTROY. Each
 * subscription registers a stopper observer in pendingCalls; the lifecycle observer fires every
 * stopper on destroy, and doFinally removes an entry when its call ends first. The destroyed flag
 * makes calls subscribed after destruction stop at once.
 */
package com.brareto.network.optional;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class FitThreadCallAdapter<R> implements CallAdapter<R, Object> {

	private final CallAdapter<R, Object> delegate;

	/**
	 * Keyed by the wrapped Observable, so a second subscription of the same result replaces the
	 * first entry.
	 */
	private Map<Observable<?>, Observer<? super Void>> pendingCalls;
	private boolean destroyed;

	public FitThreadCallAdapter(CallAdapter<R, Object> delegate, Lifecycle lifecycle) {
		this.delegate = delegate;
		this.pendingCalls = new HashMap<>();
		if (lifecycle != null) {
			// Cancel every pending call once the owner is destroyed
			lifecycle.addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						destroyed = true;
						for (Map.Entry<Observable<?>, Observer<? super Void>> e : pendingCalls.entrySet()) {
							Observer<? super Void> stopper = e.getValue();
							// Any emission from the takeUntil source ends the matching stream, so
							// pushing one item is enough to stop it.
							stopper.onNext(null);
						}
						pendingCalls.clear();
						owner.getLifecycle().removeObserver(this);
					}
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object adapt(Call<R> call) {
		if (delegate == null) {
			return null;
		}

		Object result = delegate.adapt(call);

		if (result instanceof Observable) {
			Observable observable = (Observable) result;
			result = observable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doFinally(new Action() {
						@Override
						public void run() throws Exception {
							// After destroy the map is already cleared, so removal is skipped.
							if (!destroyed) pendingCalls.remove(observable);
						}
					})
					.takeUntil(new Observable<Void>() {
						@Override
						protected void subscribeActual(Observer<? super Void> observer) {
							if (destroyed) {
								observer.onNext(null);
							} else {
								pendingCalls.put(observable, observer);
							}
						}
					});
		}

		return result;
	}

	@Override
	public Type responseType() {
		return delegate.responseType();
	}
}
