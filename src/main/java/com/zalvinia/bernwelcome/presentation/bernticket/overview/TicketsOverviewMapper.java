/*
 * Turns domain data into the entries the overview adapter renders. mapTickets yields either one
 * empty-state entry or the sorted ticket cards followed by an add card. mapInfos yields info rows
 * ordered by their order value, with a header titled after the parent placed first when at least
 * one row exists. The presenter concatenates both results, tickets first.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.overview;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.domain.model.TicketFullModel;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketAddUiModel;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketDefaultUiModel;
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketEmptyUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLHeaderItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.model.NLMainItemUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.domain.info.model.InfoWithChildrenModel;
import com.zalvinia.modules.corelib.presentation.helpers.image.ImageUrlFormatter;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TicketsOverviewMapper {

    private final ImageUrlFormatter mImageUrlFormatter;

    @Inject
    public TicketsOverviewMapper(ImageUrlFormatter imageUrlFormatter) {
        mImageUrlFormatter = imageUrlFormatter;
    }

    public List<DiffEntity> mapTickets(List<TicketFullModel> models) {
        List<DiffEntity> result = new ArrayList<>();
        // Empty input gives exactly one TicketEmptyUiModel and no add card. For example, zero
        // tickets give [empty], while three tickets give [card0, card1, card2, add].
        if (models.isEmpty()) {
            result.add(new TicketEmptyUiModel(true));
        } else {
            // sorted() uses TicketFullModel's natural ordering, so each card's index is its
            // position after sorting, not in the input list.
            result.addAll(Stream.of(models)
                    .sorted()
                    .mapIndexed((index, ticket) -> new TicketDefaultUiModel(true, index, ticket))
                    .toList());
            result.add(new TicketAddUiModel());
        }
        return result;
    }

    /**
     * The Optional must be present: Guava's get throws IllegalStateException when it is absent.
     */
    public List<DiffEntity> mapInfos(Optional<InfoWithChildrenModel> dataOpt) {
        // True when any child has a non-empty image path. For example, paths "" and "a.png" make
        // it true, so both rows get the icon offset.
        boolean hasIcons = Stream.of(dataOpt.get().getChildren())
                .filter(childItem -> !TextUtils.isEmpty(childItem.getImagePath()))
                .findFirst()
                .isPresent();

        List<DiffEntity> result = Stream.of(dataOpt.get().getChildren())
                .sortBy(InfoItemModel::getOrder)
                .map(child -> {
                    // TextUtils.isEmpty also treats null as empty, so a child with no path gets a
                    // null icon URL.
                    String iconUrl = !TextUtils.isEmpty(child.getImagePath())
                            ? mImageUrlFormatter.formatForUnscaledImage(child.getImagePath())
                            : null;

                    NLMainItemUiModel model = new NLMainItemUiModel();
                    model.setUid(child.getId());
                    model.setLink(child.getLink());

                    model.setTitle(child.getTitle());
                    model.setIconUrl(iconUrl);
                    model.setUseIconOffset(hasIcons);
                    model.setOpenable(false);
                    model.setOpened(false);
                    model.setDisabled(false);

                    return model;
                })
                .collect(Collectors.toList());
        // With no children the result stays empty, so no header appears either. The parent title
        // serves as both the header's uid and its text.
        if (!result.isEmpty()) {
            // add header with title
            NLHeaderItemUiModel header = new NLHeaderItemUiModel();
            header.setUid(dataOpt.get().getParent().getTitle());
            header.setTitle(dataOpt.get().getParent().getTitle());
            header.setDisabled(false);
            result.add(0, header);
        }

        return result;
    }
}
