/*
 * Feeds JSON content replies into cache nodes and reads the results back through the repositories.
 * Each update runs the node's beginTransaction, updateData and commitTransaction on one worker
 * thread and asserts success. Category and point data go through a SpecialCacheNode backed by a
 * database file. Sponsor data goes through a GeneralCacheNode over the shared GeneralStorage, and
 * SponsorRepositoryImpl picks rows by the CURRENT_LANGUAGE setting, which setUp sets to de and one
 * test switches to en.
 */
package com.zalvinia.bernwelcome.data;

import android.app.Application;
import android.content.Context;

import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheMapper_Factory;
import com.zalvinia.bernwelcome.data.cache_impl.SpecialCacheNode;
import com.zalvinia.bernwelcome.data.repository.category.CategoryMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.category.CategoryRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.poi.PoiMapper_Factory;
import com.zalvinia.bernwelcome.data.repository.poi.PoiRepositoryImpl_Factory;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorMapper;
import com.zalvinia.bernwelcome.data.repository.sponsor.SponsorRepositoryImpl;
import com.zalvinia.bernwelcome.data.storage.general.GeneralStorage;
import com.zalvinia.bernwelcome.data.storage.general.legacy.GeneralCacheNode;
import com.zalvinia.bernwelcome.domain.model.CategoryModel;
import com.zalvinia.bernwelcome.domain.model.PoiModel;
import com.zalvinia.bernwelcome.domain.model.SponsorTicketDataModel;
import com.zalvinia.bernwelcome.utils.RxConvertExtensionsKt;
import com.zalvinia.modules.corelib.data.common.cache.CacheNode;
import com.zalvinia.modules.corelib.data.settings.AppSettingsImpl;
import com.zalvinia.modules.corelib.domain.settings.AppSettings;
import com.zalvinia.modules.corelib.domain.settings.model.CoreSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One content reply given to the app's cache nodes as CacheNodeManager does, then read back
 * through the repositories the screens use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentSyncTest {

    /**
     * Holds two categories, a top one (10) and a child (11) whose parentID is 10, one point (42),
     * and one link row tying point 42 to category 11; the assertions read each of these back.
     */
    private static final String SPECIAL_REPLY = "{"
            + "\"entryCategories\": ["
            + "  {\"id\": 10, \"parentID\": null, \"categoryType\": 1, \"key\": \"sights\", \"title\": \"Sights\", \"icon\": 55, \"order\": 1},"
            + "  {\"id\": 11, \"parentID\": 10, \"categoryType\": 2, \"key\": \"museums\", \"title\": \"Museums\", \"icon\": 56, \"order\": 2}],"
            + "\"entries\": ["
            + "  {\"id\": 42, \"externalId\": 1, \"title\": \"Kunstmuseum\", \"descriptionLead\": \"Art\","
            + "   \"descriptionFollow\": \"More art\", \"city\": \"Bern\", \"lat\": 46.95, \"lon\": 7.44,"
            + "   \"openingHours\": [], \"dates\": []}],"
            + "\"entryRefSubcategories\": [{\"id\": 1, \"entryId\": 42, \"categoryId\": 11, \"filterTags\": \"wifi\"}]"
            + "}";

    private Context mContext;
    /**
     * Holds CURRENT_LANGUAGE, which the sponsor repository reads to pick the rows of one language.
     */
    private AppSettings mSettings;
    /**
     * Shared by the sponsor nodes and the repository, so what an update writes the repository
     * reads.
     */
    private GeneralStorage mGeneralStorage;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        mSettings = new AppSettingsImpl(mContext);
        mSettings.setSetting(CoreSetting.CURRENT_LANGUAGE, "de");
        // The same storage instance is passed to every GeneralCacheNode and SponsorRepositoryImpl
        // built in a test.
        mGeneralStorage = new GeneralStorage(mContext, () -> 1);
    }

    @Test
    public void contentReplyGivesCategoriesAndPois() throws Exception {
        SpecialCacheNode node = new SpecialCacheNode(mContext, SpecialCacheMapper_Factory.newInstance());
        // Opens the node's database at the app's database path named event.de before any update.
        node.initializeCacheInPath(mContext.getDatabasePath("event.de").getAbsolutePath());
        update(node, "de", SPECIAL_REPLY);

        // The repository reads through the same node, so it sees the rows the update just
        // committed.
        List<CategoryModel> categories = CategoryRepositoryImpl_Factory
                .newInstance(node, CategoryMapper_Factory.newInstance())
                .observeAllCategories().toBlocking().first();
        assertEquals(2, categories.size());
        // List order is not relied on: the category that is not top is picked through isTop.
        CategoryModel sub = categories.get(0).isTop() ? categories.get(1) : categories.get(0);
        assertEquals("museums", sub.getKey());
        assertEquals("sights", sub.getParentKey());
        // parentID 10 resolves to the key sights, and the point count of 1 comes from the single
        // link row tying point 42 to category 11.
        assertEquals(Integer.valueOf(1), sub.getPoiCount());

        List<PoiModel> pois = PoiRepositoryImpl_Factory.newInstance(node, PoiMapper_Factory.newInstance())
                .observePois().toBlocking().first();
        assertEquals(1, pois.size());
        // The id is the reply's id 42, not its externalId 1.
        assertEquals(42L, pois.get(0).getId());
        assertEquals("Kunstmuseum", pois.get(0).getTitle());
    }

    @Test
    public void contentReplyGivesSponsorsOfTheLanguage() throws Exception {
        // sponsorReply(9, true, 42) gives an active main sponsor 9 related to point 42, and ticket
        // sponsor 8 with image 102.
        update(new GeneralCacheNode(mGeneralStorage), "de", sponsorReply(9, true, 42));

        SponsorRepositoryImpl repository = newSponsorRepository();
        // The main sponsor's relatedPoiIds come back as the list of main point ids.
        assertEquals(Collections.singletonList(42L), repository.observeMainPoiIds().toBlocking().first());
        // The project's extension converts the ticket stream so it can be blocked on like the
        // other observables.
        SponsorTicketDataModel ticketSponsor = RxConvertExtensionsKt
                .asObservable(repository.observeTicketModel()).toBlocking().first();
        assertEquals(8L, ticketSponsor.getId());
        // The ticket sponsor's values are fixed in sponsorReply: id 8 and image attachment 102.
        assertEquals(102L, ticketSponsor.getImageAttachmentId());
    }

    @Test
    public void sponsorUpdateReplacesOnlyRowsOfItsLanguage() throws Exception {
        GeneralCacheNode node = new GeneralCacheNode(mGeneralStorage);
        update(node, "de", sponsorReply(9, true, 42));
        update(node, "en", sponsorReply(7, true, 43));
        // Trace: de gets point 42, en gets 43, then de again with 44. If the third update cleared
        // every language, en would lose 43; if it appended, de would hold both 42 and 44.
        update(node, "de", sponsorReply(5, true, 44));

        SponsorRepositoryImpl repository = newSponsorRepository();
        // The language is still de from setUp, so only the latest de reply is seen.
        assertEquals(Collections.singletonList(44L), repository.observeMainPoiIds().toBlocking().first());
        mSettings.setSetting(CoreSetting.CURRENT_LANGUAGE, "en");
        // Switching the setting on the same repository makes the next read return the en rows.
        assertEquals(Collections.singletonList(43L), repository.observeMainPoiIds().toBlocking().first());
    }

    @Test
    public void inactiveSponsorIsNotShown() throws Exception {
        // The active flag is false for both the main sponsor and the ticket sponsor.
        update(new GeneralCacheNode(mGeneralStorage), "de", sponsorReply(9, false, 42));

        SponsorRepositoryImpl repository = newSponsorRepository();
        assertEquals(Collections.emptyList(), repository.observeMainPoiIds().toBlocking().first());
        // Inactive rows give an empty id list and a null ticket model rather than an error.
        assertNull(RxConvertExtensionsKt.asObservable(repository.observeTicketModel()).toBlocking().first());
    }

    private SponsorRepositoryImpl newSponsorRepository() {
        // A fresh repository over the shared storage and settings, so it reads what earlier
        // updates wrote.
        return new SponsorRepositoryImpl(mGeneralStorage, mSettings, new SponsorMapper());
    }

    private static String sponsorReply(long mainId, boolean active, long poiId) {
        // Only the main id, the active flag and the related point vary; both sponsors share the
        // active flag, and the ticket sponsor always has id 8 and image 102.
        return "{\"mainSponsor\": {\"id\": " + mainId + ", \"active\": " + active + ", \"title\": \"Sponsor\","
                + " \"websiteUrl\": \"https://sponsor.example\", \"sliderImageAttachmentIds\": [100],"
                + " \"detailImageAttachmentIds\": [101], \"relatedPoiIds\": [" + poiId + "]},"
                + "\"ticketSponsor\": {\"id\": 8, \"active\": " + active + ", \"description\": \"Ticket sponsor\","
                + " \"imageAttachmentId\": 102}}";
    }

    /**
     * Runs one node update on a worker thread, as the content updater does (Room refuses the main
     * thread).
     */
    private static void update(CacheNode node, String langCode, String reply) throws Exception {
        // A new single-thread executor for each call, so every update runs off the test thread and
        // no two updates overlap.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            boolean updated = executor.submit(() -> {
                // Begin, update and commit run in this order on the same worker thread, and
                // commitTransaction receives the update's result.
                node.beginTransaction();
                boolean result = node.updateData(langCode, reply);
                node.commitTransaction(result);
                return result;
            }).get(30, TimeUnit.SECONDS);
            // updateData must report success for the reply.
            assertTrue(updated);
        } finally {
            // Runs even when get threw, so the worker thread is released in every case.
            executor.shutdown();
        }
    }
}
