/*
 * Builds image URLs from the scheme and authority held in AppSettings, reading both on every call
 * so a settings change affects the next URL built. Scaled URLs go under images/scaled and carry
 * width, height, mode and type as query parameters. Unscaled URLs go under images with no query.
 */
package com.zalvinia.modules.corelib.presentation.helpers.image;

import android.net.Uri;

import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import javax.inject.Inject;

public class EventCmsImageUrlFormatterImpl implements ImageUrlFormatter {

  private final AppSettings mAppSettings;

  @Inject
  public EventCmsImageUrlFormatterImpl(AppSettings appSettings) {
    mAppSettings = appSettings;
  }

  @Override
  public String formatForScaledImage(String imagePath, int width, int height, ScaledImageMode mode) {
    // The four-argument form always asks for png.
    return formatForScaledImage(imagePath, width, height, mode, Type.png);
  }

  @Override
  public String formatForScaledImage(String imagePath, int width, int height, ScaledImageMode mode,
      Type type) {
    // appendPath encodes imagePath as a single segment, so a slash inside it becomes %2F. The
    // enums are written by name: AspectFill with 300 by 200 gives
    // ?width=300&height=200&mode=AspectFill&type=png. encodedAuthority takes the authority setting
    // as already encoded.
    return new Uri.Builder()
        .scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
        .encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
        .path("images/scaled")
        .appendPath(imagePath)
        .appendQueryParameter("width", String.valueOf(width))
        .appendQueryParameter("height", String.valueOf(height))
        .appendQueryParameter("mode", String.valueOf(mode))
        .appendQueryParameter("type", String.valueOf(type))
        .build()
        .toString();
  }

  @Override
  public String formatForUnscaledImage(String imagePath) {
    return new Uri.Builder()
        .scheme(mAppSettings.getSetting(CoreSetting.SCHEME))
        .encodedAuthority(mAppSettings.getSetting(CoreSetting.AUTHORITY))
        .path("images")
        .appendPath(imagePath)
        .build()
        .toString();
  }
}
