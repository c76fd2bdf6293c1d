/*
 * Infinite cold flows that emit Unit after an initial delay, then once every period, until the
 * collector cancels.
 */
package com.zalvinia.bernwelcome.utils

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO) = flow<Unit> {
	delay(initialDelay)
	emit(Unit)
	while (true) {
		delay(period)
		emit(Unit)
	}
}

/**
 * The initial delay defaults to the period, so the first tick also comes after periodMillis.
 */
fun tickerFlow(periodMillis: Long, initialDelayMillis: Long = periodMillis) = flow<Unit> {
	delay(initialDelayMillis)
	emit(Unit)
	while (true) {
		delay(periodMillis)
		emit(Unit)
	}
}
