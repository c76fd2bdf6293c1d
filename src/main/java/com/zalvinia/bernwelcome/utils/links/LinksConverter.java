/*
 * Turns an app path into a shareable short link and back again. convertToExternalLink builds a
 * long dynamic link whose deep link is the links.example host plus the given path. It posts that
 * link to the Firebase Dynamic Links short-link API through OkHttp and emits the shortLink it gets
 * back. convertToInternalLink asks the Firebase Dynamic Links SDK to resolve such a link and
 * strips the same host prefix, so the path given to one comes back from the other. Both return
 * Singles whose work starts only on subscription.
 */
package com.zalvinia.bernwelcome.utils.links;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Single;

@Singleton
public class LinksConverter {

    private Gson mGson;
    private OkHttpClient mClient;

    @Inject
    public LinksConverter(OkHttpClient client) {
        this.mGson = new Gson();
        this.mClient = client;
    }

    /**
     * Runs the HTTP call synchronously on the subscribing thread, so subscribe on a background
     * scheduler. Emits the short link, or an error when the status fails, the body is missing or
     * shortLink is empty; only IOException from the call or the body read is turned into onError
     * here.
     */
    public Single<String> convertToExternalLink(String partMobile, String partDesktop, String shareTitle, String shareContent) {
        return Single.create(subscriber -> {
            try {
                String buildType = "prod".toLowerCase();
                String funStaging = "staging";
                // "prod" holds no "staging", so isStaging is false: apn gets app unchanged and ibi
                // gets google.
                boolean isStaging = buildType.contains(funStaging);
                String app = "com.zalvinia.bernwelcome";
                String google = "com.bern.bernwelcome";
                String stagingAppId = "com.zalvinia.ent.bernwelcome.staging";
                String appIdentifier = isStaging ? app.concat(".staging") : app;
                String iosIdentifier = isStaging ? stagingAppId : google;
                // link is the deep link and ofl the fallback for other platforms, while apn and
                // ibi carry the Android and iOS app ids. sd passes shareContent through
                // Html.fromHtml(...).toString(), so markup is removed and entities become plain
                // text.
                HttpUrl.Builder builder = new HttpUrl.Builder()
                        .scheme("https")
                        .host("links.example")
                        .addQueryParameter("link", "https://links.example/".concat(partMobile))
                        .addQueryParameter("ofl", partDesktop)
                        .addQueryParameter("apn", appIdentifier)
                        .addQueryParameter("ibi", iosIdentifier)
                        .addQueryParameter("isi", "YOUR_APP_STORE_ID")
                        .addQueryParameter("efr", "0")
                        .addQueryParameter("st", shareTitle)
                        .addQueryParameter("sd", Html.fromHtml(shareContent).toString());
                HttpUrl httpUrl = builder.build();

                String url = "https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=YOUR_API_KEY";
                // The body is JSON {"longDynamicLink": <long URL>} built from RequestDto; HttpUrl
                // has already percent-encoded every query value in that URL.
                Request request = new Request.Builder()
                        .url(url)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mGson.toJson(new RequestDto(httpUrl.toString()))))
                        .build();

                Response response = FirebasePerfOkHttpClient.execute(mClient.newCall(request));
                // Success needs a 2xx status, a body and a non-empty shortLink. If the subscriber
                // has gone, the result is dropped and control falls through below without
                // emitting.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String str = body.string();
                        ResponseDto dto = mGson.fromJson(str, ResponseDto.class);
                        String externalLink = dto.getShortLink();
                        if (!subscriber.isUnsubscribed() && !TextUtils.isEmpty(externalLink)) {
                            subscriber.onSuccess(externalLink);
                            return;
                        }
                    }
                }
                // Reached on every path that did not emit a link, including an unsubscribed
                // subscriber; the response is closed and a generic error goes to any remaining
                // subscriber.
                response.close();
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(new RuntimeException("unknown"));
                }
            } catch (IOException e) {
                // Covers network failures and errors while reading the body.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public Single<String> convertToInternalLink(String externalLink) {
        // Only links under the links.example prefix are resolved; null or any other prefix fails
        // at once without calling the SDK.
        if (externalLink == null || !externalLink.startsWith("https://links.example/")) {
            return Single.error(new RuntimeException("unknown link"));
        } else {
            return Single.create(subscriber -> {
                // Resolution is asynchronous and the task is not cancelled on unsubscribe, so each
                // listener checks isUnsubscribed before completing the Single.
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(Uri.parse(externalLink))
                        .addOnSuccessListener(data -> {
                            if (data != null) {
                                String link = data.getLink().toString().replace("https://links.example/", "");
                                if (!subscriber.isUnsubscribed() && !TextUtils.isEmpty(link)) {
                                    subscriber.onSuccess(link);
                                    return;
                                }
                            }
                            // A null result, or a deep link with nothing after the prefix, ends in
                            // a generic error.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(new RuntimeException("unknown error"));
                            }
                        })
                        .addOnFailureListener(e -> {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onError(e);
                            }
                        });
            });
        }
    }

}
