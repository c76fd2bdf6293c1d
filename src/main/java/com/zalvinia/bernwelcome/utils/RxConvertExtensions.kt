/*
 * Bridges RxJava 1 Observables and Kotlin Flows both ways. Each subscription to asObservable
 * launches a new collection in GlobalScope on the Default dispatcher, and unsubscribing cancels
 * that collection. rxCompletable builds on asObservable to run a suspend block. asFlow subscribes
 * on the io scheduler and ends the flow when the Observable completes or fails.
 */
package com.zalvinia.bernwelcome.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import rx.Emitter
import rx.Observable
import rx.Observer
import rx.schedulers.Schedulers

fun <T> Flow<T>.asObservable(): Observable<T> {
	// LATEST backpressure keeps only the newest undelivered value when the subscriber falls
	// behind.
	return Observable.create<T>({ emitter: Emitter<T> ->
		val job = this
			.onEach { value: T -> emitter.onNext(value) }
			.onCompletion { throwable -> if (throwable == null || throwable is CancellationException) emitter.onCompleted() }
			.catch { e: Throwable ->
				if (e !is CancellationException) {
					emitter.onError(e)
				} else {
					// A cancelled flow is reported as normal completion, not as an error.
					emitter.onCompleted()
				}
			}
			.flowOn(Dispatchers.Default)
			.launchIn(GlobalScope)

		// Unsubscribing cancels the launched job, so the flow stops being collected.
		emitter.setCancellation {
			job.cancel()
		}
	}, Emitter.BackpressureMode.LATEST)
}

/**
 * The block runs once per subscription. The Completable finishes when the block returns and errors
 * if it throws.
 */
fun rxCompletable(block: suspend () -> Unit) = flow<Unit> { block.invoke() }.asObservable().toCompletable()

fun <T : Any> Observable<T>.asFlow() = callbackFlow<T> {
	val subscription = this@asFlow.subscribeOn(Schedulers.io())
		.observeOn(Schedulers.io())
		.subscribe(object : Observer<T> {
			override fun onCompleted() {
				close()
			}

			override fun onError(e: Throwable) {
				close(e)
			}

			override fun onNext(t: T) {
				// The trySend result is ignored, so a value the channel buffer cannot take is
				// dropped rather than blocking the Rx thread.
				trySend(t)
			}

		})
	// Suspends until the channel closes or the collector cancels, then unsubscribes from the
	// source.
	awaitClose { subscription.unsubscribe() }
}
