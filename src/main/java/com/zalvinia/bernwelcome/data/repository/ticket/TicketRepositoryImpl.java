/*
 * Joins the remote ticket API with local storage and builds time-dependent ticket lists. Stored
 * codes and data are read once per reload signal, matched by code, and mapped again every second
 * against the clock, so states can change from active to expired without new reads. Each write
 * path (update, delete, put, activate) writes storage first and then emits on the reload subject,
 * which makes observeTickets read storage again.
 */
package com.zalvinia.bernwelcome.data.repository.ticket;

import android.util.Pair;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.domain.model.TicketSearchModel;
import com.zalvinia.bernwelcome.domain.repository.TicketRepository;
import com.zalvinia.modules.corelib.utils.Logging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Actions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class TicketRepositoryImpl implements TicketRepository {

	/**
	 * It starts with false, so a new observer of observeTickets loads storage at once; only the
	 * signal matters, and every caller emits false.
	 */
	private final Subject<Boolean, Boolean> mReloadSubject = BehaviorSubject.create(false);
	private final TicketApi mApi;
	private final TicketStorage mStorage;
	private final TicketMapper mMapper;

	/**
	 * The one-second clock is shared through replay(1).refCount(): a late subscriber gets the last
	 * time at once, and the interval stops when no one subscribes.
	 */
	private final Observable<Long> mTimeObservable;


	@Inject
	public TicketRepositoryImpl(TicketApi api, TicketStorage storage, TicketMapper mapper) {
		mApi = api;
		mStorage = storage;
		mMapper = mapper;

		mTimeObservable = Observable
				.interval(0, 1, TimeUnit.SECONDS)
				.map(l -> System.currentTimeMillis())
				.replay(1)
				.refCount();
	}

	@Override
	public Observable<List<TicketFullModel>> observeTickets() {
		// switchMap drops a read still in progress when a new reload arrives, and take(1) on both
		// storage streams makes each reload a single snapshot that the clock then re-maps.
		return Observable
				.combineLatest(mReloadSubject
								.observeOn(Schedulers.io())
								.switchMap(r -> Observable.combineLatest(
										mStorage.observeCodeList().take(1),
										mStorage.observeDataList()
												.map(l -> Stream.of(l).collect(Collectors.toMap(TicketDataModel::getCode)))
												.take(1),
										Pair::create
								)),
						mTimeObservable,
						(pair, l) -> {

							List<TicketCodeModel> codesList = pair.first;
							Map<String, TicketDataModel> datasMap = pair.second;

							List<TicketFullModel> fulls = new ArrayList<>();
							for (TicketCodeModel c : codesList) {
								// A code with no stored data gets null here, which mapToFull
								// treats as unclaimed or invalid.
								TicketDataModel d = datasMap.get(c.getCode());

								TicketFullModel f = mMapper.mapToFull(c, d, l);
								if (f != null) fulls.add(f);
							}
							return fulls;
						}
				)
				.debounce(20, TimeUnit.MILLISECONDS);
	}

	@Override
	public Completable updateTickets() {

		// Codes whose validFrom is more than 60 days old are not refreshed; a validFrom of 0
		// always passes the filter.
		long threshold = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60);

		return mStorage.observeCodeList()
				.take(1)
				.toSingle()
				.map(list -> Stream.of(list)
						.filter(c -> c.getValidFrom() == 0 || c.getValidFrom() > threshold)
						.map(TicketCodeModel::getCode)
						.toList())
				.flatMapCompletable(list -> {

					// With nothing to refresh, the call completes without reaching the API.
					if(list.isEmpty()) return Completable.complete();

					return mApi.updateTickets(list)
							.doOnSuccess(result -> {
								// Codes are written first, then data, then data is removed for
								// codes returned without data; the reload fires only after this,
								// so observers see the finished state.
								mStorage.putCodes(mMapper.mapPairsToCodes(result));
								mStorage.putDatas(mMapper.mapPairsToDatas(result));
								mStorage.removeDatas(mMapper.mapPairsToDatasRemove(result));
								mReloadSubject.onNext(false);
							})
							.toCompletable();
				})
				.subscribeOn(Schedulers.trampoline())
				.observeOn(Schedulers.io());
	}

	@Override
	public Completable deleteTicket(String code) {
		// Nothing runs until the Completable is subscribed; both records for the code are removed
		// before the reload signal.
		return Completable.fromAction(() -> {
			mStorage.removeCode(code);
			mStorage.removeData(code);
			mReloadSubject.onNext(false);
		});
	}

	@Override
	public Single<TicketSearchModel> searchTickets(String searchKey) {
		// Zips the search result with a single snapshot of each stored list, so it emits once all
		// three have produced a value.
		return Single.zip(
				mApi.searchTickets(searchKey),

				mStorage.observeCodeList()
						.take(1)
						.toSingle(),

				mStorage.observeDataList()
						.take(1)
						.toSingle(),

				(apiList, codes, datas) -> {

					long currentTime = System.currentTimeMillis();

					List<TicketFullModel> result = new ArrayList<>();
					int activeTickets = 0;

					for (Pair<TicketCodeModel, TicketDataModel> pair : apiList) {

						TicketCodeModel codeModel = pair.first;
						TicketDataModel dataModel = pair.second;

						// Only unclaimed distributed codes and used codes with data that are still
						// before validTo become results; with now = 100, a USED code with data and
						// validTo 150 is kept, and one with validTo 90 is skipped.
						boolean isDistributedUnclaimed = codeModel.getState() == TicketCodeState.DISTRIBUTED && codeModel.getValidTo() > currentTime
								&& dataModel == null;

						boolean isUsedActive = codeModel.getState() == TicketCodeState.USED && codeModel.getValidTo() > currentTime
								&& dataModel != null;

						// count used, still valid tickets that come without data
						if (codeModel.getState() == TicketCodeState.USED && codeModel.getValidTo() > currentTime
								&& dataModel == null)
							activeTickets++;

						if (isDistributedUnclaimed || isUsedActive) {
							TicketFullModel f = mMapper.mapToFull(codeModel, dataModel, currentTime);
							if (f != null) result.add(f);
						}
					}

					return new TicketSearchModel(result, activeTickets);
				});
	}

	@Override
	public Completable putTickets(List<TicketFullModel> fulls) {
		// Writes in the same order as updateTickets, so the reload sees codes and data already
		// consistent.
		return Completable.fromAction(() -> {
			mStorage.putCodes(mMapper.mapFullsToCodes(fulls));
			mStorage.putDatas(mMapper.mapFullsToDatas(fulls));
			mStorage.removeDatas(mMapper.mapFullsToDatasRemove(fulls));
			mReloadSubject.onNext(false);
		});
	}

	@Override
	public Single<TicketFullModel> activateTicket(String code, String guestName) {

		// The API call starts 100 ms after subscription. replay(1).refCount() shares one
		// activation among subscribers, and the returned Single adds an empty inner subscriber
		// when it is subscribed; that subscriber keeps the reference count above zero, so the
		// request runs to completion even if the caller unsubscribes first.
		Observable<TicketFullModel> activator = Single.just(100)
				.delay(100, TimeUnit.MILLISECONDS)
				.flatMap(i -> mApi.activateTicket(code, guestName))
				.doOnSuccess(data -> {
					mStorage.putData(data);
					// The code is marked USED before the map step reads it back, so mapToFull sees
					// USED with data and returns a state rather than null while within validTo
					// plus 48 hours.
					mStorage.updateCodeState(code, TicketCodeState.USED);
					mReloadSubject.onNext(false);
				})
				.map(data -> {
					TicketCodeModel codeModel = mStorage.getCode(code);
					return mMapper.mapToFull(codeModel, data, System.currentTimeMillis());
				})
				.toObservable()
				.take(1)
				.doOnSubscribe(() -> Logging.d("ticket_activation", "subscribe"))
				.doOnUnsubscribe(() -> Logging.d("ticket_activation", "unsubscribe"))
				.subscribeOn(Schedulers.trampoline())
				.observeOn(Schedulers.io())
				.replay(1)
				.refCount();

		// force execution
		return activator
				.doOnSubscribe(() -> activator.subscribe(Actions.empty(), Actions.empty()))
				.toSingle();
	}
}
