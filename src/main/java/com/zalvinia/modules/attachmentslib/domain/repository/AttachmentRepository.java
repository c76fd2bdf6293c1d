/*
 * Declares reactive queries for attachment lists, each returning an rx Observable of
 * AttachmentModel lists: one with no arguments, one taking id and name collections, one taking a
 * review note id with an entity type, and one taking an entity type alone.
 */
package com.zalvinia.modules.attachmentslib.domain.repository;

import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;

import java.util.Collection;
import java.util.List;

import rx.Observable;

public interface AttachmentRepository {
    Observable<List<AttachmentModel>> observeList();

    Observable<List<AttachmentModel>> observeList(final Collection<Long> ids,
                                                  final Collection<String> names);
    Observable<List<AttachmentModel>> observeList(long reviewNoteId, String entityType);
    Observable<List<AttachmentModel>> observeList(String entityType);
}
