// Stand-in for RxPaperBook of com.pacoworks:rxpaper (RxJava 1 bindings of the Paper key-value store), which
// no registry serves. Values are kept as JSON files, one per key, under files/io.paperdb/<book>.
package com.pacoworks.rxpaper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A named book of values stored under string keys. Writes and reads run on the io scheduler;
 * {@link #observe(String, Class)} emits each value written to a key after subscribing.
 */
public class RxPaperBook {

    private static final String DEFAULT_BOOK = "io.paperdb";
    private static final String FIELD_CLASS = "class";
    private static final String FIELD_VALUE = "value";
    private static final Map<String, RxPaperBook> sBooks = new HashMap<>();
    private static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();
    private static File sRoot;

    private final File mDir;
    private final Scheduler mScheduler = Schedulers.io();
    private final Subject<Object[], Object[]> mUpdates = new SerializedSubject<>(PublishSubject.create());

    private RxPaperBook(File dir) {
        mDir = dir;
    }

    public static synchronized void init(Context context) {
        sRoot = context.getFilesDir();
    }

    public static RxPaperBook with() {
        return with(DEFAULT_BOOK);
    }

    public static synchronized RxPaperBook with(String name) {
        if (sRoot == null) {
            throw new IllegalStateException("RxPaperBook.init(Context) must be called first");
        }
        RxPaperBook book = sBooks.get(name);
        if (book == null) {
            book = new RxPaperBook(new File(sRoot, name));
            sBooks.put(name, book);
        }
        return book;
    }

    public <T> Completable write(String key, T value) {
        return Completable.fromCallable(() -> {
            JsonObject entry = new JsonObject();
            // Unlike Paper, which serializes values with Kryo, this stub stores the value's
            // runtime class name beside its Gson JSON tree, and read rebuilds the value from that
            // class alone, so the element types of generic collections are not restored the way
            // Kryo restores them.
            entry.addProperty(FIELD_CLASS, value.getClass().getName());
            entry.add(FIELD_VALUE, sGson.toJsonTree(value));
            synchronized (this) {
                if (!mDir.isDirectory() && !mDir.mkdirs()) {
                    throw new IOException("can't create " + mDir);
                }
                File file = new File(mDir, key + ".json");
                File temp = new File(mDir, key + ".json.tmp");
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
                    sGson.toJson(entry, writer);
                }
                if (!temp.renameTo(file)) {
                    throw new IOException("can't write " + file);
                }
            }
            mUpdates.onNext(new Object[]{key, value});
            return null;
        }).subscribeOn(mScheduler);
    }

    /**
     * Emits the stored value, or the default when the key holds none.
     */
    @SuppressWarnings("unchecked")
    public <T> Single<T> read(String key, T defaultValue) {
        return Single.fromCallable(() -> {
            JsonObject entry;
            synchronized (this) {
                File file = new File(mDir, key + ".json");
                if (!file.isFile()) {
                    return defaultValue;
                }
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    entry = new JsonParser().parse(reader).getAsJsonObject();
                }
            }
            Class<?> type = Class.forName(entry.get(FIELD_CLASS).getAsString());
            return (T) sGson.fromJson(entry.get(FIELD_VALUE), type);
        }).subscribeOn(mScheduler);
    }

    /**
     * Emits every value of the given class written to the key from now on.
     */
    public <T> Observable<T> observe(String key, Class<T> clazz) {
        return mUpdates
                .filter(update -> key.equals(update[0]))
                .map(update -> update[1])
                .ofType(clazz);
    }
}
