/*
 * Turns a remote image into a content Uri that other apps can be given. Glide downloads the image
 * into its own cache, the file is copied into a "shared" folder under the app cache directory, and
 * FileProvider issues a Uri for that copy. The download waits in get(), so the three-argument
 * createUri blocks its caller until the file is available.
 */
package com.zalvinia.modules.corelib.presentation.helpers.sharing;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutionException;

public class SharingUtils {

  public static Uri createUri(Context context, String uri, String fileName)
      throws ExecutionException, InterruptedException, IOException {
    File srcFile = (File) Glide.with(context)
        .load(uri)
        .downloadOnly(-1, -1)
        .get();
    File destFile = createFile(context, fileName);
    copyFile(srcFile, destFile);
    return createUri(context, destFile);
  }

  public static Uri createUri(Context context, File file) {
    // getUriForFile throws IllegalArgumentException unless a FileProvider with this package-based
    // authority is configured to cover the file's folder.
    return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
  }

  public static File createFile(Context context, String fileName) {
    File file = new File(context.getCacheDir(), "shared");
    // The result of mkdir is ignored. It is false when the folder already exists, which is the
    // normal case after the first share.
    file.mkdir();
    // Reusing a fileName points at the same file, and FileOutputStream truncates it, so an earlier
    // copy is overwritten.
    return new File(file, fileName);
  }

  private static void copyFile(File src, File dst) throws IOException {
    try (FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst)) {
      FileChannel inChannel = inStream.getChannel();
      FileChannel outChannel = outStream.getChannel();
      // The whole source is copied in one transferTo call from offset 0. Try-with-resources closes
      // both streams, and with them their channels.
      inChannel.transferTo(0, inChannel.size(), outChannel);
    }
  }
}
