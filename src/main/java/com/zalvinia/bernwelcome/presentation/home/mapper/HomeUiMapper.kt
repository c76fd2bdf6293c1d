/*
 * Turns an info tree plus ticket, favourite and promotion data into the ordered list of diffable
 * rows shown on the home screen. map puts a title header first, then dispatches each top-level
 * child node by its key to a private builder. Slider and calendar rows share the slider mapper,
 * while quicklinks and promotions go through their own injected mappers.
 */
package com.zalvinia.bernwelcome.presentation.home.mapper

import com.annimon.stream.Stream
import com.zalvinia.bernwelcome.domain.model.FullPoiModel
import com.zalvinia.bernwelcome.domain.model.TicketFullModel
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketDefaultUiModel
import com.zalvinia.bernwelcome.presentation.bernticket.common.card.model.TicketEmptyUiModel
import com.zalvinia.bernwelcome.presentation.common.mapper.PoiUiMapper
import com.zalvinia.bernwelcome.presentation.common.mapper.SliderItemUiMapper
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSearchUiModel
import com.zalvinia.bernwelcome.presentation.common.model.HeaderSliderUiModel
import com.zalvinia.bernwelcome.presentation.common.model.HeaderTitleUiModel
import com.zalvinia.bernwelcome.presentation.common.model.OffsetUiModel
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity
import com.zalvinia.bernwelcome.presentation.home.model.HomeCalendarUiModel
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuickLinksUiModel
import com.zalvinia.bernwelcome.presentation.home.model.HomeQuicklinkItemUiModel
import com.zalvinia.bernwelcome.presentation.home.model.HomeTicketUiModel
import com.zalvinia.bernwelcome.presentation.home.model.HomeUiModel
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel
import com.zalvinia.modules.corelib.domain.info.model.InfoTreeModel
import javax.inject.Inject

class HomeUiMapper @Inject constructor(
    private val mSliderItemUiMapper: SliderItemUiMapper,
    private val mQuicklinksUiMapper: QuicklinksUiMapper,
    private val mPoiUiMapper: PoiUiMapper,
) {

    /**
     * map matches each child node's key against these values, and a child with any other key
     * yields no rows.
     */
    companion object {
        private const val KEY_HOME_HEADER = "home_header"
        private const val KEY_HOME_QUICKLINKS = "home_quicklinks"
        private const val KEY_HOME_PROMO = "home_promotions"
        private const val KEY_HOME_TICKET = "home_ticket"
        private const val KEY_HOME_CALENDAR = "home_calendar"
        private const val KEY_HOME_SEARCH = "home_search"
    }

    fun map(
        tree: InfoTreeModel,
        codes: List<TicketFullModel>,
        favoriteCategories: Set<String>,
        promoPois: List<FullPoiModel>,
        sliderDelay: Long
    ): HomeUiModel {
        // The title header is added before the sorted body, so it stays first whatever order
        // values the children carry.
        val items = mutableListOf<DiffEntity>()
        items.add(HeaderTitleUiModel(
            tree.value.title,
            tree.value.subtitle
        ))
        // sortedBy is stable, so children with equal order keep their tree order, and flatMap lets
        // one node yield zero, one or two rows, since promotions add an offset row.
        val body = tree.childNodes.sortedBy { it.value.order }
            .flatMap { node ->
                when (node.value.key) {
                    KEY_HOME_HEADER -> listOfNotNull(getSliderHomeItem(node))
                    KEY_HOME_CALENDAR -> listOfNotNull(getCalendarHomeItem(node))
                    KEY_HOME_QUICKLINKS -> listOfNotNull(getQuicklinksHomeItem(node, favoriteCategories))
                    KEY_HOME_PROMO -> promoPoiPager(promoPois)
                    // The search row reads nothing from its node, so only the node's position in
                    // the sorted list matters.
                    KEY_HOME_SEARCH -> listOfNotNull(HeaderSearchUiModel("search"))
                    // The ticket row takes its link from the node, but its cards come from codes
                    // rather than from the node's children.
                    KEY_HOME_TICKET -> listOfNotNull(getTicketHomeItem(node.value.link, codes))
                    else -> emptyList()
                }
            }
        items.addAll(body)
        return HomeUiModel(items)
    }

    /**
     * Each direct child node's value becomes one slider item, through the same conversion the
     * calendar row uses.
     */
    private fun getSliderHomeItem(node: InfoTreeModel): DiffEntity? {
        val sliderModels = mSliderItemUiMapper.mapEntityList(mapNodesToEntities(node.childNodes))
        return HeaderSliderUiModel(sliderModels)
    }

    private fun getCalendarHomeItem(node: InfoTreeModel): DiffEntity? {
        val sliderModels = mSliderItemUiMapper.mapEntityList(mapNodesToEntities(node.childNodes))
        return HomeCalendarUiModel(sliderModels)
    }

    private fun getQuicklinksHomeItem(
        node: InfoTreeModel,
        favorites: Set<String>
    ): DiffEntity? {
        // Favourites sort before non-favourites and each group sorts by order, so orders a=1, b=2,
        // c=3 with favourites {c} give c, a, b.
        val quicklinkModels = node.childNodes.map { mQuicklinksUiMapper.map(it.value) }
            .sortedWith(
                // Favorites first, then by order
                Comparator<HomeQuicklinkItemUiModel> { o1, o2 ->
                    when {
                        favorites.contains(o1.key) ->
                            if (favorites.contains(o2.key)) o1.order.compareTo(o2.order) else -1
                        favorites.contains(o2.key) -> 1
                        else -> o1.order.compareTo(o2.order)
                    }
                }
            )
        val overviewLink = node.value.link
        return HomeQuickLinksUiModel(quicklinkModels, overviewLink)
    }

    /**
     * Returns nothing when there are no promotion POIs or when the POI mapper yields no promotion
     * item, and otherwise returns an offset spacer followed by the promotion row.
     */
    private fun promoPoiPager(poiList: List<FullPoiModel>): List<DiffEntity> {
        if (poiList.isEmpty()) return emptyList()
        val mappedList = mPoiUiMapper.mapList(poiList, null, true)
        val promoItem = mPoiUiMapper.mapPromotionsHome(
            mappedList
        )

        return promoItem?.let { listOf(OffsetUiModel(), it) } ?: emptyList()
    }

    private fun getTicketHomeItem(
        overviewLink: String,
        ticketModels: List<TicketFullModel>
    ): DiffEntity? {
        // With no tickets a single empty-state card is shown instead of an empty list, so the
        // ticket row is never blank, and otherwise cards follow TicketFullModel's natural
        // ordering.
        val ticketUiModels = if (ticketModels.isEmpty())
            listOf(TicketEmptyUiModel(false)) else
            Stream.of(ticketModels).sorted().map { TicketDefaultUiModel(false, 0, it) }.toList()
        return HomeTicketUiModel(overviewLink, ticketUiModels)
    }

    /**
     * Keeps only each node's value and drops that node's own children.
     */
    private fun mapNodesToEntities(nodes: List<InfoTreeModel>): List<InfoItemModel<*>> {
        return Stream.of(nodes).map { it.value }.toList()
    }
}
