/*
 * Picks the "downloads" directory: under the app's external files directory when write permission
 * is granted and external storage is mounted, otherwise under the internal files directory.
 */
package com.zalvinia.bernwelcome.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

public class FilesUtils
{

	private FilesUtils()
	{
		// only static
	}

	public static File getDownloadDir(Context context)
	{
		// Both checks must pass for external storage to be used; only a path is built here, and
		// the directory is not created.
		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
				PackageManager.PERMISSION_GRANTED &&
				Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			return new File(context.getExternalFilesDir(null), "downloads");
		}
		else
		{
			return new File(context.getFilesDir(), "downloads");
		}
	}
}
