/*
 * Serves and refreshes preloaded chapter images held across a list of PreloadSource stores. open
 * looks a URL up first by its origin file name, then by its unscaled name, and returns the stream
 * from the first source that has it. update runs as a cancellable Observable that indexes what
 * every source holds and splits the requested URLs into present and missing. It then prunes
 * removable files that are unused or duplicated, downloads the missing ones through a temp file,
 * and emits a progress count after each URL. PreloadTarget names and places the files, and
 * PreloadPreferences reports which names other languages still keep.
 */
package com.zalvinia.modules.corelib.data.preload;

import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.common.network.OkHttpFactory;
import com.zalvinia.modules.corelib.domain.preload.PreloadRepository;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadProgressModel;
import com.zalvinia.modules.corelib.domain.preload.model.PreloadRequestModel;
import com.zalvinia.modules.corelib.utils.CollectionUtils;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class PreloadRepositoryImpl implements PreloadRepository {

    private static final String TAG = "PreloadRepositoryImpl";

    private final List<PreloadSource> mSources;

    private final PreloadTarget mTarget;

    private final PreloadPreferences mPreferences;

    private final OkHttpClient mClient;


    @Inject
    public PreloadRepositoryImpl(PreloadSourceProvider preloadSourceProvider,
            PreloadTarget preloadTarget, PreloadPreferences preloadPreferences) {
        // The source list is read once here, and its order decides which source open picks when
        // several sources hold the same name.
        mSources = preloadSourceProvider.getPreloadSources();
        mTarget = preloadTarget;
        mPreferences = preloadPreferences;

        mClient = OkHttpFactory.getClient();
    }

    @Override
    public InputStream open(String url) {
        String name = mTarget.getOriginName(url);
        for (PreloadSource source : mSources) {
            if (source.exists(name)) {
                return source.open(name);
            }
        }

        // Second pass: for a scaled URL, getUnscaledName gives the name of its unscaled form, so a
        // stored full-size copy can stand in for it.
        name = mTarget.getUnscaledName(url);
        for (PreloadSource source : mSources) {
            if (source.exists(name)) {
                return source.open(name);
            }
        }

        // null means no source holds either name.
        return null;
    }

    @Override
    public Observable<PreloadProgressModel> update(PreloadRequestModel requestModel) {
        // The work runs on a new thread for each subscription, and results are delivered on the io
        // scheduler. LATEST backpressure keeps only the newest undelivered progress item.
        return Observable.<PreloadProgressModel>create(emitter -> {
            // The cancellation hook sets this flag when the subscriber unsubscribes. The body
            // checks it between steps and returns early without calling onCompleted.
            AtomicBoolean toBeCanceled = new AtomicBoolean(false);
            emitter.setCancellation(() -> toBeCanceled.set(true));

            String langCode = requestModel.getLangCode();
            Set<String> urlSet = requestModel.getUrls();

            if (toBeCanceled.get()) {
                return;
            }

            // 1. collect the names already present in the sources
            Logging.d(TAG, "started: " + langCode + ", " + urlSet.size() + " urls");

            // downloadedNameSet holds every name found in any source, while the deletable and
            // normal sets split the names by whether their source allows removal.
            Set<String> downloadedNameSet = new HashSet<>();
            Set<String> normalNameSet = new HashSet<>();
            Set<String> deletableNameSet = new HashSet<>();
            for (PreloadSource source : mSources) {
                List<String> nameList = source.nameList();
                if (source.removable()) {
                    deletableNameSet.addAll(nameList);
                } else {
                    normalNameSet.addAll(nameList);
                }
                downloadedNameSet.addAll(source.nameList());
            }

            if (toBeCanceled.get()) {
                return;
            }

            // 2. preparation and remove unused chapter
            List<String> alreadyDownloadedList = new ArrayList<>();
            List<String> toDownloadNameList = new ArrayList<>();
            List<String> toDownloadUrlSet = new ArrayList<>();
            // A scaled URL whose origin name is missing but whose unscaled name is stored counts
            // as already downloaded and is listed under its origin name. Only URLs matching
            // neither name go to the two download lists, which are filled together and so stay
            // index-aligned.
            for (String url : urlSet) {
                String imageName = mTarget.getOriginName(url);
                if (downloadedNameSet.contains(imageName)) {
                    alreadyDownloadedList.add(imageName);
                } else {
                    imageName = mTarget.getUnscaledName(url);
                    if (!TextUtils.isEmpty(imageName) && downloadedNameSet.contains(imageName)) {
                        alreadyDownloadedList.add(mTarget.getOriginName(url));
                    } else {
                        toDownloadNameList.add(mTarget.getOriginName(url));
                        toDownloadUrlSet.add(url);
                    }
                }
            }
            List<String> deleteNameList = new ArrayList<>(deletableNameSet);
            deleteNameList.removeAll(alreadyDownloadedList);
            // lokedNames also saves this language's present and pending names, so a later run for
            // another language keeps them. Any names it returns are kept here as well.
            deleteNameList.removeAll(mPreferences.lokedNames(langCode,
                    CollectionUtils.unionToSet(alreadyDownloadedList, toDownloadNameList)));
            // Names held both by a removable source and by a non-removable one; the removable copy
            // is dropped, so the name stays available from the non-removable source.
            List<String> deleteDuplicateList = new ArrayList<>(deletableNameSet);
            deleteDuplicateList.retainAll(normalNameSet);

            for (PreloadSource source : mSources) {
                if (!source.removable()) {
                    continue;
                }
                // Every removable source receives both lists whole, including names it may not
                // hold.
                source.remove(deleteNameList);
                source.remove(deleteDuplicateList);
            }

            Logging.d(TAG,
                    "preparation: " + alreadyDownloadedList.size()
                    + " already downloaded, " + toDownloadNameList.size()
                    + " requiring downloads, " + deleteNameList.size()
                    + " unused removed, " + deleteDuplicateList.size()
                    + " duplicates removed."
            );

            if (toBeCanceled.get()) {
                return;
            }

            // 3. Downloading
            int allCount = toDownloadUrlSet.size();
            int successCount = 0, errorCount = 0;
            for (String url : toDownloadUrlSet) {
                try {
                    // Each download is written to the temp path and renamed to the normal path
                    // only once it is complete, so a partial file never sits under its final name.
                    File dst = new File(mTarget.getOriginNormalPath(url));
                    File tmp = new File(mTarget.getOriginTempPath(url));
                    if (toBeCanceled.get()) {
                        return;
                    }
                    Request request = new Request.Builder().url(url).build();
                    Response response = FirebasePerfOkHttpClient.execute(mClient.newCall(request));
                    try {
                        // A non-2xx reply becomes an IOException, which the catch below counts as
                        // an error for this URL.
                        if (!response.isSuccessful()) {
                            throw new IOException("Unexpected code " + response.code());
                        }
                        BufferedSink bufferedSink = Okio.buffer(Okio.sink(tmp));
                        try {
                            bufferedSink.writeAll(response.body().source());
                        } finally {
                            bufferedSink.close();
                        }
                    } finally {
                        // The body is closed whether the copy succeeded or threw.
                        response.body().close();
                    }
                    if (toBeCanceled.get()) {
                        return;
                    }
                    // A failed rename counts as an error even though the download itself finished.
                    if (tmp.renameTo(dst)) {
                        successCount++;
                    } else {
                        errorCount++;
                    }
                } catch (IOException e) {
                    // An InterruptedIOException is counted as an error but not logged; other IO
                    // errors are logged as well.
                    if (!(e instanceof InterruptedIOException)) {
                        Logging.d(e);
                    }
                    errorCount++;
                }

                // The counts are cumulative. With three URLs, a success followed by a failure
                // emits (3, 1, 0) and then (3, 1, 1).
                PreloadProgressModel preloadProgressModel = new PreloadProgressModel();
                preloadProgressModel.setAllCount(allCount);
                preloadProgressModel.setSuccessCount(successCount);
                preloadProgressModel.setErrorCount(errorCount);

                if (toBeCanceled.get()) {
                    return;
                }

                emitter.onNext(preloadProgressModel);

                Logging.d(TAG, "downloading: "
                        + (successCount + errorCount) + "/" + allCount
                        + " (" + errorCount + " errors)"
                );
            }

            if (toBeCanceled.get()) {
                return;
            }

            Logging.d(TAG, "finished : " + langCode);
            // Completion is sent only if no cancellation arrived; an empty download list completes
            // without emitting any progress.
            emitter.onCompleted();
        }, Emitter.BackpressureMode.LATEST)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io());
    }

}
