// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which can't be had here: its only
// served version pulls libraries that clash with the build. Executes the call without measuring it.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Runs OkHttp calls.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
