/*
 * Exposes ticket search, status update, redemption and weather lookups as Rx streams over two
 * Retrofit services that share one OkHttp client. Ticket calls build their request at subscription
 * time from the stored device id, call the tickets service and map the DTOs through ResponseMapper
 * into domain models. They then pass failures through TicketErrorHandler to turn HTTP errors into
 * ApiException. Weather waits for network and a festival id before calling the default service,
 * then rejects responses whose status is error.
 */
package com.zalvinia.bernwelcome.data.api;

import android.net.Uri;
import android.util.Pair;

import com.zalvinia.bernwelcome.data.api.adapter.SwissDateAdapter;
import com.zalvinia.bernwelcome.data.api.error.ApiError;
import com.zalvinia.bernwelcome.data.api.error.ApiException;
import com.zalvinia.bernwelcome.data.api.error.TicketErrorHandler;
import com.zalvinia.bernwelcome.data.api.mapper.ResponseMapper;
import com.zalvinia.bernwelcome.data.api.request.RedeemTicketRequest;
import com.zalvinia.bernwelcome.data.api.request.UpdateTicketRequest;
import com.zalvinia.bernwelcome.data.api.response.BaseResponse;
import com.zalvinia.bernwelcome.data.repository.ticket.TicketApi;
import com.zalvinia.bernwelcome.data.repository.weather.WeatherApi;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.bernwelcome.domain.model.WeatherModel;
import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Single;

/**
 * Implementation of the TicketApi and WeatherApi interfaces. This class wraps the Retrofit
 * ticket and weather endpoints, such as
 *
 * - search tickets
 * - update tickets
 * - activate ticket
 * - get weather
 */
@Singleton
public class ApiWrapper implements TicketApi, WeatherApi {

    private final DefaultApi mDefaultApi;
    private final TicketsApi mTicketsApi;
    private final ResponseMapper mResponseMapper;
    /**
     * Emits the id of the first festival the cache reports as present, then completes; getWeather
     * chains off it, so no weather request is made until the cache holds a festival.
     */
    private final Observable<Long> mFestivalIdObservable;

    private final TicketErrorHandler mTicketsErrorHandler = new TicketErrorHandler();

    private final AppSettings mAppSettings;
    private final NetworkAvailableProvider mNetworkProvider;

    @Inject
    public ApiWrapper(OkHttpClient client,
                      ResponseMapper mapper,
                      ContentCache contentCache,
                      AppSettings appSettings,
                      NetworkAvailableProvider networkProvider) {

        final String defaultApiEndpoint = new Uri.Builder()
                .scheme("https")
                .encodedAuthority("cms.example").path("eventapi")
                .build()
                .toString();

        // The weather service keeps Gson's default date handling, while the tickets service below
        // registers SwissDateAdapter for Date fields. A trailing slash is appended to both base
        // URLs because Retrofit rejects one whose path does not end in a slash.
        final Retrofit defaultRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(defaultApiEndpoint + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mDefaultApi = defaultRetrofit.create(DefaultApi.class);

        final String ticketsApiEndpoint = new Uri.Builder()
                .scheme("https")
                .encodedAuthority("tickets.example").path("api")
                .build()
                .toString();
        final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new SwissDateAdapter()).create();
        final Retrofit ticketsRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(ticketsApiEndpoint + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mTicketsApi = ticketsRetrofit.create(TicketsApi.class);

        mResponseMapper = mapper;

        // Filtering before take(1) skips empty cache states, so the first present festival is
        // taken rather than the first emission.
        mFestivalIdObservable = contentCache.observeFestival()
                .filter(Optional::isPresent)
                .take(1)
                .map(dto -> dto.get().getId());

        mAppSettings = appSettings;

        mNetworkProvider = networkProvider;
    }

    @Override
    public Single<List<Pair<TicketCodeModel, TicketDataModel>>> searchTickets(String ticketCode) {
        // fromCallable defers reading the device id until subscription, so each subscriber uses
        // the setting's current value.
        return Single.fromCallable(() -> {
            HashMap<String, String> query = new HashMap<>();
            query.put("q", ticketCode);
            query.put("deviceIdentifier", mAppSettings.getSetting(CoreSetting.DEVICE_ID));
            return query;
        })
                .flatMap(mTicketsApi::searchTicket)
                .map(dtos -> mResponseMapper.mapTicketFulls(dtos, mAppSettings.getSetting(CoreSetting.DEVICE_ID)))
                .compose(mTicketsErrorHandler::checkServerError);
    }

    /**
     * Posts all codes in one UpdateTicketRequest with the device id and maps the returned list the
     * same way searchTickets does.
     */
    @Override
    public Single<List<Pair<TicketCodeModel, TicketDataModel>>> updateTickets(List<String> ticketCodes) {
        return Single.fromCallable(() -> new UpdateTicketRequest(ticketCodes, mAppSettings.getSetting(CoreSetting.DEVICE_ID)))
                .flatMap(mTicketsApi::updateTicket)
                .map(dtos -> mResponseMapper.mapTicketFulls(dtos, mAppSettings.getSetting(CoreSetting.DEVICE_ID)))
                .compose(mTicketsErrorHandler::checkServerError);
    }

    /**
     * Redeems one ticket for the given name; the mapper receives the original ticketCode alongside
     * the returned data, and rejections such as ALREADY_SPENT or OUT_DATE arrive as ApiException.
     */
    @Override
    public Single<TicketDataModel> activateTicket(String ticketCode, String name) {
        return Single.fromCallable(() -> {
            String deviceId = mAppSettings.getSetting(CoreSetting.DEVICE_ID);
            return new RedeemTicketRequest(ticketCode, name, deviceId);
        })
                .flatMap(mTicketsApi::redeemTicket)
                .map(dto -> mResponseMapper.mapTicketData(dto, ticketCode))
                .compose(mTicketsErrorHandler::checkServerError);
    }

    /**
     * Takes the first true network value, then the festival id, and only then calls GetWeather;
     * both upstreams emit at most once, so switchMap never cancels a request here.
     */
    @Override
    public Observable<List<WeatherModel>> getWeather(int days) {
        return mNetworkProvider.getObservable()
                .filter(available -> available)
                .take(1)
                .switchMap(available -> mFestivalIdObservable)
                .switchMap(festivalId -> mDefaultApi.getWeather(festivalId, days))
                .map(this::mapErrorCheck)
                .map(mResponseMapper::mapGetWeatherResponse);
    }

    /**
     * Throwing inside map makes RxJava deliver the ApiException through onError. A null status
     * counts as success, and the comparison ignores case, so "ERROR" also fails.
     */
    private <T extends BaseResponse> T mapErrorCheck(T response) {
        if (response.status != null && response.status.equalsIgnoreCase("error")) {
            throw new ApiException(ApiError.UNEXPECTED_ERROR, response.errorMessage);
        }
        return response;
    }
}
