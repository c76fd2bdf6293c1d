/*
 * Derives a file name string from a download url.
 */
package com.zalvinia.bernwelcome.data.repository.downloader;

public interface FileNameGenerator {

    String generate(String url);
}
