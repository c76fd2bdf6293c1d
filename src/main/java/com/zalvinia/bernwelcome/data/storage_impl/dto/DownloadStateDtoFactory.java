/*
 * Static builders that create a DownloadStateDto for each download state. Each sets the url, a
 * DownloadStateModel state constant and the current time as timestamp. Only progress sets total
 * and received, and only completed sets the file path, so the other fields keep the DTO's
 * defaults. When such a DTO is put, it replaces the stored row for that URL in full.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.domain.model.DownloadStateModel;

import java.io.File;

public class DownloadStateDtoFactory {

    public static DownloadStateDto idle (String url){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.IDLE);
        // The timestamp is wall-clock milliseconds when the DTO is built, not when it is stored.
        dto.setTimestamp(System.currentTimeMillis());
        return dto;
    }

    public static DownloadStateDto queued (String url){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.WAITING);
        dto.setTimestamp(System.currentTimeMillis());
        return dto;
    }

    public static DownloadStateDto started (String url){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.STARTED);
        dto.setTimestamp(System.currentTimeMillis());
        return dto;
    }

    /**
     * total and received are stored as given, with no check that received is at most total.
     */
    public static DownloadStateDto progress (String url, long total, long received){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.DOWNLOADING);
        dto.setTotal(total);
        dto.setReceived(received);
        dto.setTimestamp(System.currentTimeMillis());
        return dto;
    }

    /**
     * Calls path.toString(), so a null File throws NullPointerException.
     */
    public static DownloadStateDto completed (String url, File path){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.DOWNLOADED);
        dto.setTimestamp(System.currentTimeMillis());
        dto.setFilePath(path.toString());
        return dto;
    }

    public static DownloadStateDto error (String url){
        DownloadStateDto dto = new DownloadStateDto();
        dto.setUrl(url);
        dto.setState(DownloadStateModel.ERROR);
        dto.setTimestamp(System.currentTimeMillis());
        return dto;
    }

}
