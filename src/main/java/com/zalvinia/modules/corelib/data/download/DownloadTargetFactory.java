/*
 * Builds DownloadTarget values, placing every target under a "download" folder in the app's
 * internal files directory. The directory name comes from the name generator applied to the URL,
 * so each URL gets its own folder; the file name is the one in the params when present, otherwise
 * the directory name again.
 */
package com.zalvinia.modules.corelib.data.download;

import android.content.Context;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.common.utils.FileNameGenerator;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;

import java.io.File;

import javax.inject.Inject;

public class DownloadTargetFactory {

    private final String mStoragePath;
    private final FileNameGenerator mNameGenerator;

    @Inject
    public DownloadTargetFactory(final Context context, FileNameGenerator fileNameGenerator) {
        mStoragePath = new File(context.getFilesDir(), "download").getPath();
        mNameGenerator = fileNameGenerator;
    }

    public DownloadTarget create(final String url) {
        return create(DownloadParams.create(url));
    }

    public DownloadTarget create(final DownloadParams downloadParams) {
        final String dirName =  mNameGenerator.generate(downloadParams.getUrl());
        final String fileName;
        // TextUtils.isEmpty counts both null and "" as absent, so either falls back to the
        // generated name.
        if(!TextUtils.isEmpty(downloadParams.getFileName())) {
            fileName = downloadParams.getFileName();
        } else {
            fileName =  dirName;
        }
        return new DownloadTarget(mStoragePath, dirName, fileName);
    }

}
