/*
 * Builds one StorIOSQLite instance on top of UserDbHelper and registers a type mapping for each of
 * the six DTO classes. get() hands out that instance. With the @Singleton scope, a Dagger
 * component that holds this scope creates the provider once, so its users share one helper and one
 * database.
 */
package com.zalvinia.bernwelcome.data.storage_impl.db;

import android.content.Context;

import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.DownloadStateDtoSQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoriteCategoryDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoriteCategoryDtoSQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoritePoiDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.FavoritePoiDtoSQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.storage_impl.dto.SearchQueryDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.SearchQueryDtoSQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketCodeDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketCodeDtoSQLiteTypeMapping;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketDataDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketDataDtoSQLiteTypeMapping;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserStorioSqliteProvider {
    /**
     * Assigned once in the constructor and returned unchanged by get().
     */
    private StorIOSQLite mStorIOSQLite;

    @Inject
    public UserStorioSqliteProvider(Context context) {
        UserDbHelper sqLiteOpenHelper = new UserDbHelper(context);
        // Each addTypeMapping links a DTO class to its put, get and delete resolvers; a DTO class
        // that is not registered here has no resolvers in this instance.
        mStorIOSQLite = DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(sqLiteOpenHelper)
                .addTypeMapping(FavoritePoiDto.class, new FavoritePoiDtoSQLiteTypeMapping())
                .addTypeMapping(FavoriteCategoryDto.class, new FavoriteCategoryDtoSQLiteTypeMapping())
                .addTypeMapping(SearchQueryDto.class, new SearchQueryDtoSQLiteTypeMapping())
                .addTypeMapping(DownloadStateDto.class, new DownloadStateDtoSQLiteTypeMapping())
                .addTypeMapping(TicketCodeDto.class, new TicketCodeDtoSQLiteTypeMapping())
                .addTypeMapping(TicketDataDto.class, new TicketDataDtoSQLiteTypeMapping())
                .build();
    }

    /**
     * Returns the same instance every time; it is not rebuilt per call.
     */
    public StorIOSQLite get() {
        return mStorIOSQLite;
    }
}
