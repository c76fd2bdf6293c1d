// Part of the stand-in for RxPermissions of com.tbruyelle.rxpermissions (RxJava 1), which no registry serves.
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Headless fragment that asks the user for permissions and hands the answer to the waiting
 * requests.
 */
@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final List<PublishSubject<Boolean>> mPending = new ArrayList<>();

    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> result = PublishSubject.create();
        mPending.add(result);
        requestPermissions(permissions, REQUEST_CODE);
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        List<PublishSubject<Boolean>> pending = new ArrayList<>(mPending);
        mPending.clear();
        for (PublishSubject<Boolean> subject : pending) {
            subject.onNext(granted);
            subject.onCompleted();
        }
    }
}
