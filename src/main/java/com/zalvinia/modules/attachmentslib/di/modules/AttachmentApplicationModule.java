/*
 * Chooses which AttachmentRepository and AttachmentCache the graph hands out. A binding qualified
 * @Custom wins when some module supplies one. Otherwise the @Default binding is used, which is
 * backed by AttachmentRepositoryImpl or AttachmentCacheNodeImpl. The nested Customs interface
 * declares those custom bindings as optional, so the graph still resolves when none exist. The
 * @Singleton provide methods keep one chosen instance per component.
 */
package com.zalvinia.modules.attachmentslib.di.modules;

import com.zalvinia.modules.attachmentslib.data.AttachmentRepositoryImpl;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCache;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.di.qualifier.Custom;
import com.zalvinia.modules.corelib.di.qualifier.Default;
import com.google.common.base.Optional;

import dagger.BindsOptionalOf;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = AttachmentApplicationModule.Customs.class)
public class AttachmentApplicationModule {

    @Provides
    @Singleton
    AttachmentRepository provideAttachmentRepository(@Custom Optional<AttachmentRepository> customOpt, @Default Lazy<AttachmentRepository> defaultLazy) {
        // Guava's or returns the wrapped custom repository when the Optional is present and the
        // @Default instance from the Lazy when it is absent.
        return customOpt.or(defaultLazy.get());
    }

    @Provides
    @Singleton
    AttachmentCache provideAttachmentCache(@Custom Optional<AttachmentCache> customOpt, @Default Lazy<AttachmentCache> defaultLazy) {
        return customOpt.or(defaultLazy.get());
    }

    @Module
    interface Customs {
        @BindsOptionalOf
        @Custom
        AttachmentRepository customAttachmentRepository();

        @BindsOptionalOf
        @Custom
        AttachmentCache customAttachmentCache();
    }

    @Provides
    @Default
    AttachmentRepository defaultAttachmentRepository(AttachmentRepositoryImpl attachmentRepository) {
        return attachmentRepository;
    }

    @Provides
    @Default
    AttachmentCache defaultAttachmentCache(AttachmentCacheNodeImpl attachmentCache) {
        return attachmentCache;
    }
}
