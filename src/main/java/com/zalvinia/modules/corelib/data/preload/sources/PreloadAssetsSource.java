/*
 * Lists and opens the read-only preload files bundled in the app's assets under content/preload,
 * through the PreloadSource contract. nameList lists that asset directory, exists checks a name
 * against that listing, and open streams one entry. remove does nothing, and removable reports
 * false.
 */
package com.zalvinia.modules.corelib.data.preload.sources;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.zalvinia.modules.corelib.data.preload.PreloadSource;
import com.zalvinia.modules.corelib.utils.Logging;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreloadAssetsSource implements PreloadSource {

	private static final String DIR = "content/preload";
	private AssetManager mAssetsManager;

	@Inject
	public PreloadAssetsSource(final Context context) {
		this.mAssetsManager = context.getAssets();
	}

	@Override
	public boolean removable() {
		return false;
	}

	@Override
	public List<String> nameList() {
		try {
			final String[] array = mAssetsManager.list(DIR);
			return Arrays.asList(array);
		} catch (final IOException e) {
			// A failed listing is logged and treated as an empty directory, so exists then returns
			// false for every name.
			Logging.e(e);
			return new ArrayList<>();
		}
	}

	@Override
	public boolean exists(final String name) {
		// The assets are listed again on every call, and a null or empty name returns false
		// without listing.
		return !TextUtils.isEmpty(name) && nameList().contains(name);
	}

	@Override
	public InputStream open(final String name) {
		try {
			return mAssetsManager.open(DIR + File.separator + name);
		} catch (final Exception e) {
			Logging.e(e);
			// Callers must handle a null stream for any entry that cannot be opened.
			return null;
		}
	}

	@Override
	public void remove(final List<String> nameList) {
		// read-only source
	}
}
