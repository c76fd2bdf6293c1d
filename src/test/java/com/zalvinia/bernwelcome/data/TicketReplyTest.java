/*
 * Checks how ApiWrapper turns a tickets/search JSON reply into ticket models without using the
 * network. apiAnswering builds an OkHttpClient whose interceptor answers every request with a
 * fixed 200 JSON body. It also builds a ContentCache proxy whose every method returns an
 * observable that never emits, then wires both with the settings into ApiWrapper. One test checks
 * that dates in day.month.year hour:minute form become epoch millis in Swiss time; the other
 * checks that an ISO date makes the read fail with a JsonParseException.
 */
package com.zalvinia.bernwelcome.data;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import com.zalvinia.bernwelcome.data.api.ApiWrapper;
import com.zalvinia.bernwelcome.data.api.mapper.ResponseMapper;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.modules.corelib.data.common.network.NetworkAvailableProvider;
import com.zalvinia.modules.corelib.data.content.cache.ContentCache;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;
import com.google.gson.JsonParseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A tickets/search reply read by ApiWrapper: its dates are Swiss local time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketReplyTest {

    private Context mContext;
    private AppSettings mSettings;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mSettings = new AppSettingsImpl(mContext);
        // Matches the deviceIdentifier the first reply carries.
        mSettings.setSetting(CoreSetting.DEVICE_ID, "device-1");
    }

    @Test
    public void ticketReplyDatesAreReadInSwissTime() {
        // Status Invalid with an invalidation date; all three dates use the day.month.year
        // hour:minute form.
        ApiWrapper api = apiAnswering("[{\"code\": \"ABC123\", \"status\": \"Invalid\","
                + " \"validFrom\": \"01.06.2024 08:00\", \"validTo\": \"31.12.2024 23:59\","
                + " \"invalidationDate\": \"15.06.2024 12:30\", \"hotel\": {\"id\": 1, \"name\": \"Hotel Bellevue\"},"
                + " \"deviceIdentifier\": \"device-1\", \"guest\": \"Anna\", \"tkv\": \"T1\", \"ticketNumber\": 123}]");

        // searchTickets yields a Single holding one pair for each ticket in the reply: a code
        // model and a data model.
        List<Pair<TicketCodeModel, TicketDataModel>> tickets = api.searchTickets("ABC123").toBlocking().value();

        TicketCodeModel code = tickets.get(0).first;
        // The status text Invalid maps to TicketCodeState.INVALID.
        assertEquals(TicketCodeState.INVALID, code.getState());
        // summer time: UTC+2; winter time: UTC+1
        assertEquals(1717221600000L, code.getValidFrom());
        // validFrom and the invalidation date fall in summer time and are read as UTC+2, while
        // validTo falls in winter time and is read as UTC+1; reading them as UTC would shift each
        // value by 7,200,000 or 3,600,000 ms.
        assertEquals(1735685940000L, code.getValidTo());
        // The invalidation date becomes the state-changed date, boxed as a Long.
        assertEquals(Long.valueOf(1718447400000L), code.getStateChangedDate());
        assertEquals("Anna", tickets.get(0).second.getGuest());
    }

    @Test
    public void ticketReplyWithOtherDateFormIsRejected() {
        // validFrom uses the ISO form with a Z suffix instead of the form the other dates use.
        ApiWrapper api = apiAnswering("[{\"code\": \"ABC123\", \"status\": \"Available\","
                + " \"validFrom\": \"2024-06-01T08:00:00Z\", \"validTo\": \"31.12.2024 23:59\","
                + " \"hotel\": {\"id\": 1, \"name\": \"Hotel Bellevue\"}}]");
        try {
            api.searchTickets("ABC123").toBlocking().value();
            // Reached only if the ISO date was accepted.
            fail("date accepted");
        } catch (RuntimeException e) {
            // The parse error may arrive on its own or wrapped in another runtime exception, so
            // both the exception and its direct cause are checked; the message shows what was
            // thrown.
            assertTrue(String.valueOf(e), e instanceof JsonParseException || e.getCause() instanceof JsonParseException);
        }
    }

    /**
     * ApiWrapper whose client answers every request with the given body.
     */
    private ApiWrapper apiAnswering(String body) {
        // The interceptor never calls chain.proceed, so no connection is made and every request,
        // whatever its URL, gets this body.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body))
                        .build())
                .build();
        // A dynamic proxy implements ContentCache; every call on it returns Observable.never(), so
        // nothing from the cache ever emits.
        ContentCache contentCache = (ContentCache) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ContentCache.class}, (proxy, method, args) -> Observable.never());
        // NetworkAvailableProvider gets the Robolectric application context.
        return new ApiWrapper(client, new ResponseMapper(), contentCache, mSettings,
                new NetworkAvailableProvider(mContext));
    }
}
