/*
 * Serves preload entries stored as files in the directory from PreloadStorage.getNormalDirFile(),
 * which it asks for again on every call. nameList lists that directory's children, exists checks a
 * non-empty name against them, open streams one child file, and remove deletes each named child,
 * whether file or directory.
 */
package com.zalvinia.modules.corelib.data.preload.sources;

import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.common.utils.FileUtils;
import com.zalvinia.modules.corelib.data.preload.PreloadSource;
import com.zalvinia.modules.corelib.data.preload.PreloadStorage;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadFileSource implements PreloadSource {

	private final PreloadStorage mStorage;

	@Inject
	public PreloadFileSource(final PreloadStorage storage) {
		mStorage = storage;
	}

	@Override
	public List<String> nameList() {
		return Arrays.asList(mStorage.getNormalDirFile().list());
	}

	@Override
	public boolean exists(final String name) {
		// A null or empty name returns false without listing the directory.
		return !TextUtils.isEmpty(name) && nameList().contains(name);
	}

	@Override
	public InputStream open(final String name) {
		try {
			return new FileInputStream(new File(mStorage.getNormalDirFile(), name));
		} catch (final FileNotFoundException e) {
			Logging.e(e);
		}
		// A missing file is logged and yields null, so callers must check the result before
		// reading.
		return null;
	}

	@Override
	public void remove(final List<String> nameList) {
		for (final String name : nameList) {
			// Each name is resolved inside the storage directory.
			FileUtils.deleteFileOrDir(new File(mStorage.getNormalDirFile(), name));
		}
	}

	@Override
	public boolean removable() {
		return true;
	}
}
