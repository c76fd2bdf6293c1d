/*
 * Resolves the Context, file name generator and file-download OkHttpClient on each get(). It
 * passes them to the module, which builds a DownloadManager trying bundled assets before the
 * network. The result is checked for null. Any reuse comes from component scoping.
 */
package com.zalvinia.bernwelcome.di.modules;

import android.content.Context;

import com.zalvinia.bernwelcome.data.repository.downloader.DownloadManager;
import com.zalvinia.bernwelcome.data.repository.downloader.FileNameGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() resolves the parameters first and then calls the module; any reuse comes from
 * scoping in the component, not from this class.
 */
public final class ApplicationModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileNameGenerator> fileNameGeneratorProvider;

  /**
   * Supplies the fileClient argument, which the module method declares under the
   * NetworkModule.FILE_CLIENT name.
   */
  private final Provider<OkHttpClient> fileClientProvider;

  public ApplicationModule_ProvideDownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<FileNameGenerator> fileNameGeneratorProvider,
      Provider<OkHttpClient> fileClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileNameGeneratorProvider = fileNameGeneratorProvider;
    this.fileClientProvider = fileClientProvider;
  }

  @Override
  public DownloadManager get() {
    // Left-to-right evaluation resolves the Context, then the generator, then the client.
    return provideDownloadManager(module, contextProvider.get(), fileNameGeneratorProvider.get(), fileClientProvider.get());
  }

  public static ApplicationModule_ProvideDownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<FileNameGenerator> fileNameGeneratorProvider,
      Provider<OkHttpClient> fileClientProvider) {
    return new ApplicationModule_ProvideDownloadManagerFactory(module, contextProvider, fileNameGeneratorProvider, fileClientProvider);
  }

  public static DownloadManager provideDownloadManager(ApplicationModule instance,
      Context context,
      FileNameGenerator fileNameGenerator,
      OkHttpClient fileClient) {
    // The module always builds a new DownloadManager, so this check fails only if that
    // construction returned null.
    return Preconditions.checkNotNull(instance.provideDownloadManager(context, fileNameGenerator, fileClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
