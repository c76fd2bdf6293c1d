/*
 * Turns a ticket's code record and optional data record into a display state for a given time, or
 * null when the ticket should no longer be shown. Its list helpers split pairs or full models into
 * the three inputs the repository writes to storage: all code records, the non-null data records,
 * and the codes whose stored data must be removed.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import android.util.Pair;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullState;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

class TicketMapper {

	@Inject
	TicketMapper() {
	}

	/**
	 * Every state that is kept includes a 48-hour grace period after validTo. For example, with
	 * validTo = T, a time of T + 2 days - 1 ms gives EXPIRED and T + 2 days gives null. Any other
	 * mix of state and data, such as a USED code without data or a DISTRIBUTED code with data,
	 * also ends at null.
	 */
	TicketFullModel mapToFull(TicketCodeModel codeModel, TicketDataModel dataModel, long currentTime) {
		long validFrom = codeModel.getValidFrom();
		long validTo = codeModel.getValidTo();

		// A distributed code without data is unclaimed; once past the grace window it falls
		// through every branch to null.
		if (dataModel == null && codeModel.getState() == TicketCodeState.DISTRIBUTED) {
			// ticket not being activated and not expired
			if (currentTime < validTo) return new TicketFullModel(TicketFullState.NOT_ACTIVATED, codeModel, null);
			// ticket expired, but stays for additional 48 hours
			else if (currentTime < validTo + TimeUnit.DAYS.toMillis(2))
				return new TicketFullModel(TicketFullState.EXPIRED, codeModel, null);
		}

		if (dataModel == null && codeModel.getState() == TicketCodeState.INVALID) {
			// A missing change date falls back to validTo, so the 48-hour window then starts at
			// the end of validity.
			long changedDate = codeModel.getStateChangedDate() != null ? codeModel.getStateChangedDate()
					: validTo;

			// if ticket became expired or deleted,
			// store it in view for 48 hours or until it's valid to
			if (currentTime < changedDate + TimeUnit.DAYS.toMillis(2)) {
				return new TicketFullModel(TicketFullState.EXPIRED, codeModel, dataModel);
			} else if (currentTime < validTo + TimeUnit.DAYS.toMillis(2)) {
				// This keeps the ticket while within 48 hours of validTo even after the
				// change-date window has passed: with changedDate on day 0, validTo on day 10 and
				// now on day 5, the first test fails (5 < 2) but this one holds (5 < 12).
				return new TicketFullModel(TicketFullState.EXPIRED, codeModel, dataModel);
			}
		}

		// Only a used code that has data can reach NOT_ACTIVE_YET or ACTIVE.
		if (dataModel != null && codeModel.getState() == TicketCodeState.USED) {

			// ticket activated, but not valid yet
			if (currentTime < validFrom) {
				return new TicketFullModel(TicketFullState.NOT_ACTIVE_YET, codeModel, dataModel);

				// ticket activated and valid now
			} else if (currentTime < validTo) {
				return new TicketFullModel(TicketFullState.ACTIVE, codeModel, dataModel);

				// ticket activated and expired, but stays for additional 48 hours
			} else if (currentTime < validTo + TimeUnit.DAYS.toMillis(2)) {
				return new TicketFullModel(TicketFullState.EXPIRED, codeModel, dataModel);
			}
		}

		return null;
	}

	List<TicketCodeModel> mapPairsToCodes(List<Pair<TicketCodeModel, TicketDataModel>> pairs) {
		return Stream.of(pairs).map(p -> p.first).toList();
	}

	List<TicketDataModel> mapPairsToDatas(List<Pair<TicketCodeModel, TicketDataModel>> pairs) {
		// withoutNulls drops pairs with no data, so this list can be shorter than the codes list.
		return Stream.of(pairs).map(p -> p.second).withoutNulls().toList();
	}

	List<String> mapPairsToDatasRemove(List<Pair<TicketCodeModel, TicketDataModel>> pairs) {
		// These are the codes the repository passes to removeDatas, clearing stored data for codes
		// that came back without data.
		return Stream.of(pairs).filter(p -> p.second == null).map(p -> p.first.getCode()).toList();
	}

	List<TicketCodeModel> mapFullsToCodes(List<TicketFullModel> fulls) {
		return Stream.of(fulls).map(TicketFullModel::getCode).toList();
	}

	List<TicketDataModel> mapFullsToDatas(List<TicketFullModel> fulls) {
		return Stream.of(fulls).map(TicketFullModel::getData).withoutNulls().toList();
	}

	List<String> mapFullsToDatasRemove(List<TicketFullModel> fulls) {
		return Stream.of(fulls).filter(f -> f.getData() == null).map(f -> f.getCode().getCode()).toList();
	}
}
