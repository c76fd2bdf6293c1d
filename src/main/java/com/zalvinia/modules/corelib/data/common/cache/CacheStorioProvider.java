package com.zalvinia.modules.corelib.data.common.cache;

import com.zalvinia.modules.corelib.utils.Logging;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.io.IOException;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Holds the current StorIO instance of the cache and replaces it when the parent directory changes.
 */
public class CacheStorioProvider {

    private final Creator mCreator;
    /**
     * Holds no value until updateParentDir first runs, so get() returns null and observe() emits
     * nothing before that.
     */
    private final BehaviorSubject<StorIOSQLite> mBehaviorSubject;

    public CacheStorioProvider(Creator creator) {
        mCreator = creator;

        mBehaviorSubject = BehaviorSubject.create();
    }

    public void updateParentDir(String parentDir) {
        // Dispose old instance
        StorIOSQLite oldStorio = mBehaviorSubject.getValue();
        // The old instance is closed before the new one is published; a failed close is only
        // logged and does not stop the replacement.
        if (oldStorio != null) {
            try {
                oldStorio.close();
            } catch (IOException e) {
                Logging.e(e);
            }
        }

        // Create and publish new instance
        StorIOSQLite storIOSQLite = mCreator.create(parentDir);
        mBehaviorSubject.onNext(storIOSQLite);
    }

    public StorIOSQLite get() {
        return mBehaviorSubject.getValue();
    }

    /**
     * If cache is updated, old StorIO will be disposed and only the newest instance will be emitted.<br/>
     * If cache is not configured, nothing will be emitted.
     */
    public Observable<StorIOSQLite> observe() {
        // Late subscribers get the latest instance, and both subscription and delivery run on the
        // io scheduler, never on the caller's thread.
        return mBehaviorSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Create a global storio DB.
     */
    public interface Creator {
        StorIOSQLite create(String parentDir);
    }
}
