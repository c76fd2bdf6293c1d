package com.zalvinia.modules.corelib.presentation.helpers.image;

/**
 * Defines API to format image URLs;
 */
public interface ImageUrlFormatter {

  /**
   * The constant names go into the URL query exactly as written, so renaming one changes the
   * request.
   */
  enum ScaledImageMode {AspectFit, AspectFill}

  enum Type {png, jpg}

  /**
   * For scaled images.
   */
  String formatForScaledImage(String imagePath, int width, int height, ScaledImageMode mode);

  /**
   * For scaled images.
   */
  String formatForScaledImage(String imagePath, int width, int height, ScaledImageMode mode,
      Type type);

  /**
   * For original images.
   */
  String formatForUnscaledImage(String imagePath);
}
