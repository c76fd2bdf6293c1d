/*
 * Request builder that keeps Glide's fluent calls typed as GlideRequest. Each override calls the
 * matching RequestBuilder method and casts the result back, so a chain such as load, then
 * centerCrop, then placeholder never drops back to the base type. The casts hold as long as the
 * superclass returns this builder or a clone of it, since a clone keeps the runtime class. Options
 * set here reach CoreLoader only when the model ends up as a GlideUrl.
 */
package com.zalvinia.modules.corelib.presentation.services.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * The type parameter is the resource type delivered to the target, for example Drawable, Bitmap or
 * File.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType>
    extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Copies the options and model of another builder while changing the result type;
   * getDownloadOnlyRequest relies on this.
   */
  GlideRequest(Class<TranscodeType> transcodeClass,
      RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts an empty request tied to a request manager, which controls its lifecycle.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Keeps this builder's model and options but asks for a File, then applies Glide's
    // download-only options: data cached on disk, low priority and no memory cache.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @Override
  public GlideRequest<TranscodeType>
      sizeMultiplier(float sizeMultiplier) {
    // Glide rejects values outside 0 to 1; 0.5 loads at half the target width and height.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType>
      useUnlimitedSourceGeneratorsPool(
      boolean flag) {
    return (GlideRequest<TranscodeType>)
        super.useUnlimitedSourceGeneratorsPool(flag);
  }

  @Override
  public GlideRequest<TranscodeType>
      useAnimationPool(
      boolean flag) {
    return (GlideRequest<TranscodeType>)
        super.useAnimationPool(flag);
  }

  @Override
  public GlideRequest<TranscodeType>
      onlyRetrieveFromCache(
      boolean flag) {
    // When true, a resource missing from both caches fails instead of being fetched, so the
    // preload check in CoreStreamFetcher is not reached either.
    return (GlideRequest<TranscodeType>)
        super.onlyRetrieveFromCache(flag);
  }

  @Override
  public GlideRequest<TranscodeType>
      diskCacheStrategy(
      DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>)
        super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType>
      priority(
      Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType>
      placeholder(
      Drawable drawable) {
    // The placeholder shows while loading; error shows on failure; fallback shows when the model
    // is null.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public GlideRequest<TranscodeType>
      placeholder(
      int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType>
      fallback(
      Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  @Override
  public GlideRequest<TranscodeType>
      fallback(
      int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType>
      error(
      Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  @Override
  public GlideRequest<TranscodeType>
      error(
      int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType>
      theme(Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @Override
  public GlideRequest<TranscodeType>
      skipMemoryCache(
      boolean skip) {
    // Skipping the memory cache still allows disk cache hits.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @Override
  public GlideRequest<TranscodeType>
      override(int width,
      int height) {
    // Sizes are in pixels and replace the size that would be read from the target view.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType>
      override(int size) {
    // A single size sets width and height to the same value, so 200 means 200 by 200.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  public GlideRequest<TranscodeType>
      signature(Key key) {
    // The key joins the cache key, so changing it makes cached entries for the same model miss.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public <Y> GlideRequest<TranscodeType>
      set(Option<Y> option,
      Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  @Override
  public GlideRequest<TranscodeType>
      decode(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @Override
  public GlideRequest<TranscodeType>
      encodeFormat(
      Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @Override
  public GlideRequest<TranscodeType>
      encodeQuality(int quality) {
    // Quality runs from 0 to 100 and applies when bitmaps are encoded into the disk cache.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  @Override
  public GlideRequest<TranscodeType>
      frame(long
      frameTimeMicros) {
    // Time in microseconds of the video frame to decode.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }

  @Override
  public GlideRequest<TranscodeType>
      format(DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @Override
  public GlideRequest<TranscodeType>
      disallowHardwareConfig() {
    // Stops Glide from using hardware bitmaps, which cannot be read pixel by pixel.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  @Override
  public GlideRequest<TranscodeType>
      downsample(
      DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType>
      timeout(int timeout) {
    // Glide passes this through request options; a loader has to read it for it to take effect.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @Override
  public GlideRequest<TranscodeType>
      optionalCenterCrop() {
    // The optional variants leave resources that cannot be transformed alone instead of failing
    // the load.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType>
      centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  public GlideRequest<TranscodeType>
      optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType>
      fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  @Override
  public GlideRequest<TranscodeType>
      optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType>
      centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  @Override
  public GlideRequest<TranscodeType>
      optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType>
      circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  @Override
  public GlideRequest<TranscodeType>
      transform(Transformation<Bitmap> transformation) {
    // Replaces any earlier bitmap transformation rather than adding to it.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * @see #transform(Transformation)
   */
  @Override
  public GlideRequest<TranscodeType>
      transform(
      Transformation<Bitmap>... transformations) {
    // Several transformations run one after another in the order given.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @SuppressWarnings({"unchecked", "CheckResult", "deprecation"})
  @Deprecated
  @Override
  public GlideRequest<TranscodeType>
      transforms(
      Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  @Override
  public GlideRequest<TranscodeType>
      optionalTransform(
      Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super
        .optionalTransform(transformation);
  }

  @Override
  public <Y> GlideRequest<TranscodeType>
      optionalTransform(
      Class<Y> resourceClass,
      Transformation<Y> transformation) {
    // Applied only when the decoded resource is of the given class; other resource types load
    // unchanged.
    return (GlideRequest<TranscodeType>) super
        .optionalTransform(resourceClass, transformation);
  }

  @Override
  public <Y> GlideRequest<TranscodeType>
      transform(
      Class<Y> resourceClass,
      Transformation<Y> transformation) {
    // Required variant: a resource type with no matching transformation makes the load fail.
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @Override
  public GlideRequest<TranscodeType>
      dontTransform() {
    // Removes transformations already set, including ones from earlier calls in the chain.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @Override
  public GlideRequest<TranscodeType>
      dontAnimate() {
    // Turns off the transition so the resource appears at once.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  public GlideRequest<TranscodeType>
      apply(BaseRequestOptions<?> requestOptions) {
    // Merges the given options into this builder; values set there override earlier ones.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @Override
  public GlideRequest<TranscodeType>
      transition(
      TransitionOptions<?, ? super TranscodeType>
          transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType>
      listener(RequestListener<TranscodeType> requestListener) {
    // Replaces any listeners set before, whereas addListener keeps them and adds one more.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  @Override
  public GlideRequest<TranscodeType>
      addListener(
      RequestListener<TranscodeType>
          requestListener) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  @Override
  public GlideRequest<TranscodeType>
      error(RequestBuilder<TranscodeType> errorBuilder) {
    // The error request runs only if this request fails.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  @Override
  public GlideRequest<TranscodeType>
      thumbnail(
      RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  /**
   * @see #thumbnail(RequestBuilder)
   */
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType>
      thumbnail(
      RequestBuilder<TranscodeType>... thumbnailRequests) {
    // SafeVarargs is only allowed on methods that cannot be overridden, which is why this override
    // is final.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @Override
  public GlideRequest<TranscodeType>
      thumbnail(
      float sizeMultiplier) {
    // Loads the same model at this fraction of the size, from 0 to 1, and shows it until the full
    // image arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(Object o) {
    // The model type is chosen at run time from the registered loaders.
    return (GlideRequest<TranscodeType>) super.load(o);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(String string) {
    // Http and https strings become a GlideUrl through Glide's default loaders and so reach the
    // CoreLoader registered by CoreLibraryGlideModule.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Deprecated
  @Override
  public GlideRequest<TranscodeType>
      load(URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  public GlideRequest<TranscodeType>
      load(byte[] model) {
    // Unless a disk cache strategy was set, Glide skips the disk cache for byte arrays, since the
    // bytes are already in memory.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @SuppressWarnings("CheckResult")
  @Override
  public GlideRequest<TranscodeType> clone() {
    // The clone copies the options, so later changes to it leave this builder unchanged.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
