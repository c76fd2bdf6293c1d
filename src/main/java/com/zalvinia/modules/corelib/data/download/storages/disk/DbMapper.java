/*
 * Converts between the domain download types and the row objects StorIO reads and writes. Download
 * rows keep the state as its enum name and the error as Base64 text of a Java-serialized
 * Throwable, with a helper for each direction. Params rows map field by field. DiskDownloadStorage
 * runs every read and write through these methods.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import android.util.Base64;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.modules.corelib.domain.download.model.DownloadModel;
import com.zalvinia.modules.corelib.domain.download.model.DownloadState;
import com.zalvinia.modules.corelib.domain.download.params.DownloadParams;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

class DbMapper {

    @Inject
    DbMapper() {

    }

    /**
     * Keys each mapped model by its URL, so an empty list yields an empty map and callers can look
     * up one download directly.
     */
    Map<String, DownloadModel> mapStatesToMap(List<DownloadDbDto> downloadState) {
        return Stream.of(downloadState)
                .map(this::mapState)
                .collect(Collectors.toMap(DownloadModel::getUrl));
    }

    DownloadModel mapState(DownloadDbDto downloadState) {
        if (downloadState == null) {
            return null;
        }

        // DownloadState.valueOf throws IllegalArgumentException when the stored text matches no
        // constant name. A bad error column only yields a null throwable, because mapThrowable
        // logs and swallows I/O and class-lookup failures.
        return new DownloadModel(
                downloadState.getUrl(),
                DownloadState.valueOf(downloadState.getState()),
                downloadState.getFilePath(),
                mapThrowable(downloadState.getThrowable()),
                downloadState.getTotal(),
                downloadState.getReceived(),
                downloadState.getTimestamp()
        );
    }

    DownloadDbDto mapState(DownloadModel downloadModel) {
        if (downloadModel == null) {
            return null;
        }

        DownloadDbDto downloadState = new DownloadDbDto();
        downloadState.setUrl(downloadModel.getUrl());
        // Writes the enum name, which valueOf reverses on read. This line needs a non-null state.
        downloadState.setState(downloadModel.getState().name());
        downloadState.setFilePath(downloadModel.getPath());
        downloadState.setThrowable(mapThrowable(downloadModel.getThrowable()));
        downloadState.setTotal(downloadModel.getTotal());
        downloadState.setReceived(downloadModel.getReceived());
        downloadState.setTimestamp(downloadModel.getTimestamp());

        return downloadState;
    }

    /**
     * Base64-decodes and deserializes the text back into a Throwable. A null column gives null,
     * and I/O or class-not-found failures are logged and also give null.
     */
    private static Throwable mapThrowable(String throwableString) {
        if (throwableString == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(throwableString, Base64.DEFAULT);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            Throwable throwable = (Throwable) ois.readObject();
            ois.close();

            return throwable;
        } catch (IOException | ClassNotFoundException e) {
            Logging.e(e);
        }
        return null;
    }

    /**
     * Java-serializes the Throwable and Base64-encodes it so it fits a TEXT column. A null
     * throwable still produces a string, since writeObject records a null reference that reads
     * back as null. A non-serializable object in the graph raises an IOException, which is logged
     * and stores null.
     */
    private static String mapThrowable(Throwable throwable) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(throwable);
            objectOutputStream.close();
            byte[] bytes = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            Logging.e(e);
            return null;
        }
    }

    DownloadParams mapParams(ParamsDbDto downloadParams) {
        if (downloadParams == null) {
            return null;
        }

        return DownloadParams.create(
                downloadParams.getUrl(),
                downloadParams.getFileName()
        );
    }

    ParamsDbDto mapParams(DownloadParams downloadParams) {
        ParamsDbDto paramsDbDto = new ParamsDbDto();
        paramsDbDto.setUrl(downloadParams.getUrl());
        paramsDbDto.setFileName(downloadParams.getFileName());

        return paramsDbDto;
    }

}
