/*
 * Lists highlighted POIs. It watches attachments of the "BernWelcomeEntry" type, keeps those with
 * a video MIME type grouped by the entity id they belong to, loads the matching POIs and events,
 * and pairs each loaded POI with its videos. Each new attachment list replaces the POI query built
 * from the previous one.
 */
package com.zalvinia.bernwelcome.domain.interactor;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.HighlightedPoiModel;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.zalvinia.modules.attachmentslib.domain.repository.AttachmentRepository;
import com.moqod.android.base.mappers.Mappers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HighlightsInteractor {

    private static final String ATTACHMENT_VIDEO_TYPE = "BernWelcomeEntry";

    private final AttachmentRepository mAttachmentRepository;
    private PoiInteractor mPoiInteractor;

    @Inject
    HighlightsInteractor(AttachmentRepository attachmentRepository, PoiInteractor poiInteractor) {
        mAttachmentRepository = attachmentRepository;
        mPoiInteractor = poiInteractor;
    }

    public Observable<List<HighlightedPoiModel>> getHighlightedPois() {
        return mAttachmentRepository.observeList(ATTACHMENT_VIDEO_TYPE)
                .switchMap(attachmentModels -> {
                    // Keys are entity ids; for example, videos v1 and v2 on entity 7 and v3 on
                    // entity 9 give {7: [v1, v2], 9: [v3]}. Non-video attachments never reach the
                    // map.
                    Map<Long, List<AttachmentModel>> attachmentsByPoiId = Stream.of(attachmentModels)
                            .filter(attachmentModel -> attachmentModel.getMimeType().startsWith("video"))
                            .groupBy(AttachmentModel::getEntityId)
                            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                    // The ids requested are the map's keys, so only entities with at least one
                    // video are loaded; each result is paired with its own entry in that map.
                    return mPoiInteractor.getFullPoisAndEventsByIds(attachmentsByPoiId.keySet(), true)
                            .map(fullPoiModels -> Mappers.mapCollection(fullPoiModels,
                                    fullPoiModel -> new HighlightedPoiModel(fullPoiModel,
                                            attachmentsByPoiId.get(fullPoiModel.getPoi().getId()))));
                });
    }
}
