/*
 * Writes favourites and search history through the storage classes, over one
 * UserStorioSqliteProvider per test, and reads them back through their observables. It checks
 * adding, removing, replacing categories through interests, and storing a repeated query only
 * once.
 */
package com.zalvinia.bernwelcome.data;

import android.app.Application;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.data.storage_impl.FavoritesStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.SearchStorageImpl;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.SearchQueryModelMapper;
import com.zalvinia.bernwelcome.domain.model.SearchQueryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Favourites and search history written to the user database and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserStorageTest {

    private UserStorioSqliteProvider mProvider;

    @Before
    public void setUp() {
        // A new provider for each test, over the Robolectric application.
        mProvider = new UserStorioSqliteProvider(RuntimeEnvironment.getApplication());
    }

    @Test
    public void favouritesStoredAndReadBack() {
        FavoritesStorageImpl storage = new FavoritesStorageImpl(mProvider);
        storage.setFavoritePois(Arrays.asList(42L, 43L), true);
        // Removing 43 leaves only 42 from the first call.
        storage.setFavoritePois(Collections.singletonList(43L), false);
        storage.setFavoriteCategory("museums", true);

        assertEquals(Collections.singleton(42L), storage.getFavoritePoiIdSet().toBlocking().first());
        assertEquals(Collections.singleton("museums"), storage.getFavoriteCategoryKeySet().toBlocking().first());

        storage.updateInterest(Arrays.asList("sights", "parks"));
        // updateInterest replaces the category set: museums is gone afterwards and only sights and
        // parks remain.
        assertEquals(new HashSet<>(Arrays.asList("sights", "parks")),
                storage.getFavoriteCategoryKeySet().toBlocking().first());
    }

    @Test
    public void searchQueryStoredOnceAndReadBackInItsList() {
        SearchStorageImpl storage = new SearchStorageImpl(mProvider, new SearchQueryModelMapper());
        storage.saveSearchText(false, "Bern");
        // The same text saved twice with the same flag is kept once.
        storage.saveSearchText(false, "Bern");
        storage.saveSearchText(true, "Zytglogge");

        List<SearchQueryModel> all = storage.getSearchTextHistory(false).toBlocking().first();
        assertEquals(Collections.singletonList("Bern"), Stream.of(all).map(SearchQueryModel::getText).toList());
        // The flag separates the lists: Zytglogge, saved with true, appears only in the true
        // history, and Bern only in the false one.
        List<SearchQueryModel> events = storage.getSearchTextHistory(true).toBlocking().first();
        assertEquals(Collections.singletonList("Zytglogge"), Stream.of(events).map(SearchQueryModel::getText).toList());
    }
}
