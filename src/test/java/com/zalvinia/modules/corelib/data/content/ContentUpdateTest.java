/*
 * Wires the real content, info item and attachment cache nodes under a CacheNodeManager. A fake
 * UpdaterRestApi returns mReply; ContentInteractor.update runs, and the results are read back
 * through interactors and repositories. setUp builds every object fresh for each test and calls
 * assetsHelper.init() once the manager exists. The tests cover a successful update, a reply with
 * error status, and a reply one node can't read, where nothing must remain in any node.
 */
package com.zalvinia.modules.corelib.data.content;

import android.app.Application;
import android.content.Context;

import com.zalvinia.modules.attachmentslib.data.AttachmentModelMapper_Factory;
import com.zalvinia.modules.attachmentslib.data.AttachmentRepositoryImpl_Factory;
import com.zalvinia.modules.attachmentslib.data.cache.AttachmentCacheNodeImpl;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.zalvinia.modules.corelib.data.common.exception.ServerException;
import com.zalvinia.modules.corelib.data.common.mapper.JsonMapper_Factory;
import com.zalvinia.modules.corelib.data.content.cache.CacheAssetsHelper;
import com.zalvinia.modules.corelib.data.content.cache.ContentCacheNodeImpl;
import com.zalvinia.modules.corelib.data.content.mapper.AdvertisementMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.ContentEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.FestivalEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.content.mapper.LanguageEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.info.InfoItemRepositoryImpl_Factory;
import com.zalvinia.modules.corelib.data.info.cache.InfoItemCacheNodeImpl;
import com.zalvinia.modules.corelib.data.info.mapper.InfoItemEntityMapper_Factory;
import com.zalvinia.modules.corelib.data.net.UpdaterRestApi;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor;
import com.zalvinia.modules.corelib.domain.content.ContentInteractor_Factory;
import com.zalvinia.modules.corelib.domain.content.ContentRepository;
import com.zalvinia.modules.corelib.domain.content.LanguagesInteractor_Factory;
import com.zalvinia.modules.corelib.domain.content.model.LanguageModel;
import com.zalvinia.modules.corelib.domain.info.InfoItemInteractor;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import rx.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A content update reply goes through the real cache nodes, in one transaction, and is read back
 * through the interactors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentUpdateTest {

    /**
     * Shared by REPLY and the error reply: one attachment of entity 42 with type BernWelcomeEntry,
     * and no deletions.
     */
    private static final String ATTACHMENTS = "\"attachments\": [{\"id\": 100, \"entityId\": 42,"
            + " \"entityType\": \"BernWelcomeEntry\", \"mimeType\": \"image/jpeg\","
            + " \"url\": \"http://localhost/files/42.jpg\", \"preload\": false, \"fileSize\": 1000,"
            + " \"order\": 1}], \"attachments_del\": []";

    /**
     * Version 7 in German, a festival listing de then en, and one info item keyed sidemenu. The
     * item's date uses the /Date(ms)/ form, and its data is a JSON object sent as an escaped
     * string.
     */
    private static final String REPLY = "{\"status\": \"success\", \"id\": 1, \"version\": 7,"
            + " \"language\": \"de\", \"source\": \"cms\","
            + " \"festival\": {\"id\": 1, \"key\": \"bern\", \"name\": \"Bern\","
            + " \"defaultLanguage\": \"de\", \"languages\": [\"de\", \"en\"]},"
            + " \"advertisements\": [], \"advertisements_del\": [],"
            + " \"infoItems\": [{\"id\": 1, \"parent\": 0, \"order\": 1, \"key\": \"sidemenu\","
            + " \"link\": \"home/home\", \"imagePath\": \"12\", \"title\": \"Menu\","
            + " \"html\": \"<p>Hi</p>\", \"date\": \"/Date(1500000000000)/\","
            + " \"data\": \"{\\\"a\\\": 1}\"}], \"infoItems_del\": [], "
            + ATTACHMENTS + "}";

    /**
     * Read by the fake api only when getUpdate runs, so each test sets it before calling update.
     */
    private String mReply;
    private ContentInteractor mContentInteractor;
    private ContentRepository mContentRepository;
    private InfoItemInteractor mInfoItemInteractor;
    private AttachmentRepository mAttachmentRepository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettingsImpl settings = new AppSettingsImpl(context);
        // Sets "de" as the current language, the language REPLY carries.
        settings.setSetting(CoreSetting.CURRENT_LANGUAGE, "de");

        ContentCacheNodeImpl contentCache = new ContentCacheNodeImpl(context);
        InfoItemCacheNodeImpl infoItemCache = new InfoItemCacheNodeImpl(context);
        AttachmentCacheNodeImpl attachmentCache = new AttachmentCacheNodeImpl(context);
        CacheAssetsHelper assetsHelper = new CacheAssetsHelper(context, settings, () -> 0);
        // The content cache is passed directly; the info item and attachment nodes come through a
        // supplier, in that order.
        CacheNodeManager manager = new CacheNodeManager(contentCache,
                () -> Arrays.asList(infoItemCache, attachmentCache), assetsHelper, settings);
        assetsHelper.init();

        // getUpdate ignores the version asked for and always answers with mReply; appUpdateCheck
        // answers with an empty string.
        UpdaterRestApi api = new UpdaterRestApi() {
            @Override
            public Single<String> getUpdate(Long version) {
                return Single.just(mReply);
            }

            @Override
            public Single<String> appUpdateCheck() {
                return Single.just("");
            }
        };
        // The generated factories' newInstance methods build the repository and its mappers
        // directly, without the DI graph.
        mContentRepository = ContentRepositoryImpl_Factory.newInstance(api, contentCache, manager,
                JsonMapper_Factory.newInstance(), ContentEntityMapper_Factory.newInstance(),
                FestivalEntityMapper_Factory.newInstance(), LanguageEntityMapper_Factory.newInstance(),
                AdvertisementMapper_Factory.newInstance());
        mContentInteractor = ContentInteractor_Factory.newInstance(mContentRepository);
        mInfoItemInteractor = new InfoItemInteractor(InfoItemRepositoryImpl_Factory.newInstance(
                infoItemCache, InfoItemEntityMapper_Factory.newInstance()));
        mAttachmentRepository = AttachmentRepositoryImpl_Factory.newInstance(attachmentCache,
                AttachmentModelMapper_Factory.newInstance());
    }

    @Test
    public void updateStoresEveryNodeAndReadsBack() {
        mReply = REPLY;

        // A new version was received, so the updater has to ask again.
        assertFalse(mContentInteractor.update(0L).toBlocking().value());

        // The stored content carries the reply's version, 7.
        assertEquals(Long.valueOf(7), mContentInteractor.getContent().toBlocking().value().getVersion());
        InfoItemModel item = mInfoItemInteractor.getInfoItemByKey("sidemenu").toBlocking().first().get();
        assertEquals("Menu", item.getTitle());
        assertEquals("home/home", item.getLink());
        // The server sends Swiss local time; in July Zurich is two hours ahead of UTC.
        assertEquals(1500000000000L - 2 * 3600000L, item.getDate());
        // The data string was parsed into a JSON object whose "a" is 1.
        assertEquals(1, item.getData().optInt("a"));
        // Attachments are looked up by entity id and entity type, matching the reply's entityId 42
        // and entityType.
        List<AttachmentModel> attachments = mAttachmentRepository.observeList(42L, "BernWelcomeEntry")
                .toBlocking().first();
        assertEquals("http://localhost/files/42.jpg", attachments.get(0).getUrl());
        List<LanguageModel> languages = LanguagesInteractor_Factory.newInstance(mContentRepository)
                .observeLanguages().toBlocking().first();
        // Languages keep the festival's order, so "en" is second.
        assertEquals("en", languages.get(1).getLanguage());

        // The same version again means the content is up to date.
        assertTrue(mContentInteractor.update(7L).toBlocking().value());
        // The up-to-date answer leaves the stored version at 7.
        assertEquals(Long.valueOf(7), mContentInteractor.getContent().toBlocking().value().getVersion());
    }

    @Test
    public void errorStatusFailsAndStoresNothing() {
        // The error reply still carries attachments, so the check below shows they were not
        // stored.
        mReply = "{\"status\": \"error\", \"errorMessage\": \"unknown app\", \"version\": 7, "
                + ATTACHMENTS + "}";

        try {
            mContentInteractor.update(0L).toBlocking().value();
            fail();
        } catch (RuntimeException e) {
            // The blocking call wraps the failure; its cause is a ServerException carrying the
            // reply's errorMessage.
            assertTrue(e.getCause() instanceof ServerException);
            assertEquals("unknown app", e.getCause().getMessage());
        }
        // observeContent emits an empty value, so no content was stored.
        assertFalse(mContentInteractor.observeContent().toBlocking().first().isPresent());
        assertTrue(mAttachmentRepository.observeList(42L, "BernWelcomeEntry").toBlocking().first().isEmpty());
    }

    @Test
    public void failingNodeRollsBackEveryNode() {
        // The info item node can't read a text id, so the whole update is rolled back.
        mReply = REPLY.replace("\"infoItems\": [{\"id\": 1,", "\"infoItems\": [{\"id\": \"one\",");

        // No exception is expected here; only the stores are checked.
        mContentInteractor.update(0L).toBlocking().value();

        // Content, attachments and info items are all empty, although only the info item node
        // failed.
        assertFalse(mContentInteractor.observeContent().toBlocking().first().isPresent());
        assertTrue(mAttachmentRepository.observeList(42L, "BernWelcomeEntry").toBlocking().first().isEmpty());
        assertTrue(mInfoItemInteractor.getInfoItems().toBlocking().first().isEmpty());
    }
}
