/*
 * Forwards Glide's setup calls to one CoreAppGlideModule created with this object, and supplies
 * the factory for request managers. Options and the manifest-parsing switch come from that app
 * module alone. Component registration also passes through a new CoreLibraryGlideModule on each
 * call, ahead of the app module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvinia.modules.corelib.presentation.services.image.CoreAppGlideModule;
import com.zalvinia.modules.corelib.presentation.services.image.CoreLibraryGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name when it starts. It runs the library module (loads through the
 * preload cache) and then the app module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor and reused by every delegating method, so options, components
   * and the manifest switch all come from the same instance.
   */
  private final CoreAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CoreAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // The app module runs after this line, so whatever it registers is applied after the library's
    // registrations.
    new CoreLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no module class.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory on each call; it holds no fields, so every instance behaves the same.
    return new GeneratedRequestManagerFactory();
  }
}
