package com.zalvinia.bernwelcome.di.modules;

import com.zalvinia.modules.corelib.data.common.network.OkHttpFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Supplies the HTTP clients of the app: one for the weather and tickets APIs, one for file
 * downloads. Both start from the corelib OkHttpFactory builder.
 */
@Module
public class NetworkModule {

    /**
     * Java system property naming a local server, such as http://127.0.0.1:8080. When it is given,
     * every request of these clients, the content and image settings and the directions requests go
     * to that scheme, host and port, keeping their own path and query. When it is absent, the code's
     * own hosts stay.
     */
    public static final String SERVER_PROPERTY = "bernwelcome.server";

    /**
     * Qualifier name of the download client, shared with ApplicationModule.provideDownloadManager.
     */
    public static final String FILE_CLIENT = "file";

    private final HttpUrl mServer;

    public NetworkModule() {
        mServer = getServer();
    }

    /**
     * Returns the base named by SERVER_PROPERTY, or null when the property is absent or not an
     * http(s) url.
     */
    public static HttpUrl getServer() {
        String value = System.getProperty(SERVER_PROPERTY);
        return value == null ? null : HttpUrl.parse(value);
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        return toServer(OkHttpFactory.getBuilder()).build();
    }

    @Singleton
    @Provides
    @Named(FILE_CLIENT)
    OkHttpClient provideFileOkHttpClient() {
        return toServer(OkHttpFactory.getBuilder()).build();
    }

    private OkHttpClient.Builder toServer(OkHttpClient.Builder builder) {
        if (mServer != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(mServer.scheme())
                        .host(mServer.host())
                        .port(mServer.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder;
    }
}
