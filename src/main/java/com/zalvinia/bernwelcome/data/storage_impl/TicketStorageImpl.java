/*
 * Stores ticket codes and ticket data in the ticket_code and ticket_data SQLite tables through one
 * StorIOSQLite instance, converting between DTOs and domain models with the two mappers. Each
 * table has an observable list that re-emits when StorIO sees the table change. Writes are
 * blocking and put, update or delete rows matched by their code column. updateCodeState is the one
 * write that goes through the low-level API, so it sends its own change notification.
 */
package com.zalvinia.bernwelcome.data.storage_impl;

import android.content.ContentValues;

import com.zalvinia.bernwelcome.data.repository.ticket.TicketStorage;
import com.zalvinia.bernwelcome.data.storage_impl.db.UserStorioSqliteProvider;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketCodeDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.TicketDataDto;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketCodeMapper;
import com.zalvinia.bernwelcome.data.storage_impl.dto.mapper.TicketDataMapper;
import com.zalvinia.bernwelcome.domain.model.TicketCodeModel;
import com.zalvinia.bernwelcome.domain.model.TicketCodeState;
import com.zalvinia.bernwelcome.domain.model.TicketDataModel;
import com.zalvinia.modules.corelib.data.common.cache.CacheUtils;
import com.pushtorefresh.storio.sqlite.Changes;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio.sqlite.queries.Query;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TicketStorageImpl implements TicketStorage {

    private StorIOSQLite mStorIOSQLite;
    private final TicketDataMapper mTicketDataMapper;
    private final TicketCodeMapper mTicketCodeMapper;

    @Inject
    public TicketStorageImpl(UserStorioSqliteProvider storioSqliteProvider,
                             TicketDataMapper ticketDataMapper,
                             TicketCodeMapper ticketCodeMapper) {
        this.mStorIOSQLite = storioSqliteProvider.get();
        this.mTicketDataMapper = ticketDataMapper;
        this.mTicketCodeMapper = ticketCodeMapper;
    }

    // <editor-fold desc="code">
    @Override
    public Observable<List<TicketCodeModel>> observeCodeList() {
        Query.CompleteBuilder builder = Query.builder()
                .table("ticket_code");

        // Emits the full code list on subscribe and after each change to ticket_code.
        // onBackpressureLatest drops all but the newest list for a slow subscriber.
        return this.mStorIOSQLite.get()
                .listOfObjects(TicketCodeDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(mTicketCodeMapper::toModels);
    }

    @Override
    public TicketCodeModel getCode(String code) {
        Query.CompleteBuilder builder = Query.builder()
                .table("ticket_code")
                .where("code=?")
                .whereArgs(code);
        // Blocking single-row read. If no row has this code, StorIO yields null, which is handed
        // to the mapper as is.
        TicketCodeDto dto = this.mStorIOSQLite.get()
                .object(TicketCodeDto.class)
                .withQuery(builder.build())
                .prepare()
                .executeAsBlocking();

        return mTicketCodeMapper.toModel(dto);
    }

    @Override
    public void updateCodeState(String code, TicketCodeState state) {
        // Only the state column changes, filled from state.toString(); the other columns of the
        // matching row stay as they were.
        UpdateQuery query = UpdateQuery.builder()
                .table("ticket_code")
                .where("code=?")
                .whereArgs(code)
                .build();
        ContentValues values = new ContentValues(1);
        values.put("state", state.toString());
        // The update runs in its own transaction, which setTransactionSuccessful commits before
        // endTransaction.
        this.mStorIOSQLite.lowLevel().beginTransaction();
        this.mStorIOSQLite.lowLevel().update(query, values);
        this.mStorIOSQLite.lowLevel().setTransactionSuccessful();
        this.mStorIOSQLite.lowLevel().endTransaction();
        // Low-level updates do not trigger StorIO's notifications. Without this call,
        // observeCodeList subscribers would not see the new state.
        this.mStorIOSQLite.lowLevel().notifyAboutChanges(Changes.newInstance("ticket_code"));
    }

    @Override
    public void putCodes(List<TicketCodeModel> models) {
        // Maps the models to DTOs and puts them in one batch, inserting new rows and updating
        // existing ones.
        this.mStorIOSQLite.put()
                .objects(mTicketCodeMapper.toDtos(models))
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void removeCode(String code) {
        // Deletes by code, bound as an argument. observeCodeList re-emits afterwards because this
        // goes through StorIO's delete operation.
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table("ticket_code")
                .where("code=?")
                .whereArgs(code);

        this.mStorIOSQLite.delete()
                .byQuery(builder.build())
                .prepare()
                .executeAsBlocking();
    }
    // </editor-fold>

    // <editor-fold desc="data">
    @Override
    public Observable<List<TicketDataModel>> observeDataList() {
        Query.CompleteBuilder builder = Query.builder()
                .table("ticket_data");

        // Same stream shape as observeCodeList, but over ticket_data and mapped with the data
        // mapper.
        return this.mStorIOSQLite.get()
                .listOfObjects(TicketDataDto.class)
                .withQuery(builder.build())
                .prepare()
                .asRxObservable()
                .onBackpressureLatest()
                .map(mTicketDataMapper::toModels);
    }

    @Override
    public void putData(TicketDataModel ticket) {
        this.mStorIOSQLite.put()
                .object(mTicketDataMapper.toDto(ticket))
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Batch form of putData: all tickets are mapped first, then put in one call.
     */
    @Override
    public void putDatas(List<TicketDataModel> tickets) {
        this.mStorIOSQLite.put()
                .objects(mTicketDataMapper.toDtos(tickets))
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void removeDatas(List<String> codes) {
        // One placeholder per code, bound from codes.toArray(): codes A and B give code IN (?,?)
        // with arguments A and B.
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table("ticket_data")
                .where("code IN (" + placeholders(codes.size()) + ")")
                .whereArgs(codes.toArray());

        this.mStorIOSQLite.delete()
                .byQuery(builder.build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void removeData(String code) {
        DeleteQuery.CompleteBuilder builder = DeleteQuery.builder()
                .table("ticket_data")
                .where("code=?")
                .whereArgs(code);

        this.mStorIOSQLite.delete()
                .byQuery(builder.build())
                .prepare()
                .executeAsBlocking();
    }
    // </editor-fold>

    private static String placeholders(int count) {
        // Returns count question marks joined by commas; for example, 2 gives ?,? and 0 gives an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append(',');
            sb.append('?');
        }
        return sb.toString();
    }
}
