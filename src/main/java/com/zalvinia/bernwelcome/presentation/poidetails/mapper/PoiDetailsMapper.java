/*
 * Converts a full place model into the flat details-screen model. Plain fields are copied, while
 * title, dates, HTML blocks, address and distance go through helpers or injected formatters. map
 * is the single entry point and calls the private helpers; mapError separately turns a load
 * failure into a message string. The date format is built once in the constructor from the context
 * locale and works in UTC.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.mapper;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.zalvinia.bernwelcome.Constants;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.domain.model.EventDateModel;
import com.zalvinia.bernwelcome.domain.model.FullPoiModel;
import com.zalvinia.bernwelcome.presentation.common.mapper.DistanceFormatter;
import com.zalvinia.bernwelcome.presentation.common.mapper.HtmlMapper;
import com.zalvinia.bernwelcome.presentation.common.mapper.StarsMapper;
import com.zalvinia.bernwelcome.presentation.common.utils.StarUtils;
import com.zalvinia.bernwelcome.presentation.poidetails.model.PoiDetailsUiModel;
import com.zalvinia.modules.attachmentslib.domain.model.AttachmentModel;
import com.google.common.base.Strings;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class PoiDetailsMapper {

    private final Context mContext;
    private final StarsMapper mStarsMapper;
    private final DistanceFormatter mDistanceFormatter;
    private final HtmlMapper mHtmlMapper;
    private final SimpleDateFormat mDateFormatter;

    @Inject
    public PoiDetailsMapper(Context context, StarsMapper starsMapper, HtmlMapper htmlMapper, DistanceFormatter distanceFormatter) {
        this.mContext = context;
        Locale locale = context.getResources().getConfiguration().locale;
        // Pattern gives day, abbreviated month and year in the locale's language; UTC keeps stored
        // timestamps from being shifted by the device zone.
        mDateFormatter = new SimpleDateFormat("dd. MMM yyyy", locale);
        mDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.mStarsMapper = starsMapper;
        this.mHtmlMapper = htmlMapper;
        this.mDistanceFormatter = distanceFormatter;
    }

    public PoiDetailsUiModel map(FullPoiModel poi) {
        PoiDetailsUiModel poiDetailsUiModel = new PoiDetailsUiModel();

        poiDetailsUiModel.setId(poi.getPoi().getId());
        poiDetailsUiModel.setImageUrls(
                Stream.ofNullable(poi.getImages())
                        .map(AttachmentModel::getUrl)
                        .toList());
        // The gift flag is set when the place's filter keys share at least one key with the gift
        // key set.
        poiDetailsUiModel.setShowGift(!Collections.disjoint(
                poi.getPoi().getFilterKeySet(),
                Constants.KEY_FILTER_GIFTS));
        poiDetailsUiModel.setFavorite(poi.getFavorite());
        // The title goes through StarUtils together with the value StarsMapper derives from the
        // same filter keys.
        poiDetailsUiModel.setTitle(StarUtils.addStars(mContext, poi.getPoi().getTitle(), true, mStarsMapper.map(poi.getPoi().getFilterKeySet())));
        // Dates are filled only for events; other places get null.
        poiDetailsUiModel.setDates(poi.getPoi().isEvent() ? mapDates(poi.getPoi().getDateList()) : null);
        // The CSS is mapped once and shared by all three HTML blocks, and each block is wrapped in
        // a div with its own class name.
        String css = mHtmlMapper.mapCss(poi.getRawCss());
        poiDetailsUiModel.setLeahHtml(mapHtml(poi.getPoi().getDescriptionLead(), "detailsLead", css));
        poiDetailsUiModel.setToursHtml(mapHtml(poi.getPoi().getToursDescription(), "detailsTours", css));
        poiDetailsUiModel.setFollowHtml(mapHtml(poi.getPoi().getDescriptionFollow(), "detailsFollow", css));
        poiDetailsUiModel.setSite(poi.getPoi().getUrl());
        poiDetailsUiModel.setAddress(mapAddress(poi.getPoi().getAddress(), poi.getPoi().getZip(), poi.getPoi().getCity()));
        poiDetailsUiModel.setLocation(poi.getPoi().getLocation());
        // Bearing and distance are set only when location data exists; otherwise they keep
        // whatever the new model starts with.
        if (poi.getLocationData() != null) {
            poiDetailsUiModel.setBearing(poi.getLocationData().getBearing());
            String distance = mDistanceFormatter.format(poi.getLocationData().getDistance());
            poiDetailsUiModel.setDistance(distance);
        }
        poiDetailsUiModel.setPhone(poi.getPoi().getPhone());
        poiDetailsUiModel.setEmail(poi.getPoi().getEmail());
        poiDetailsUiModel.setReservationUrl(poi.getPoi().getReservationUrl());

        return poiDetailsUiModel;
    }

    /**
     * Joins date ranges one per line as "start - end"; null or empty input returns null.
     */
    private String mapDates(List<EventDateModel> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (EventDateModel eventDate : list) {
            // Every range is prefixed with a newline and the first character is dropped
            // afterwards, so three ranges give two separators; the empty check above keeps
            // deleteCharAt from running on an empty builder.
            builder.append("\n");
            builder.append(mDateFormatter.format(eventDate.getStartTimestamp()));
            builder.append(" - ");
            builder.append(mDateFormatter.format(eventDate.getEndTimestamp()));
        }
        builder.deleteCharAt(0);
        return builder.toString();
    }

    /**
     * Null or empty HTML gives null instead of an empty wrapper; otherwise the wrapped fragment
     * and the CSS go to HtmlMapper.
     */
    private String mapHtml(String html, String cssType, String css) {
        if (Strings.isNullOrEmpty(html)) {
            return null;
        } else {
            html = "<div class=\"" + cssType + "\">" + html + "</div>";
            return mHtmlMapper.mapHtml(html, css);
        }
    }

    /**
     * Builds up to two lines, skipping empty parts along with their separators: address A, zip Z
     * and city C give "A\nZ C"; only zip and city give "Z C"; only A gives "A"; nothing at all
     * gives an empty string, never null.
     */
    private String mapAddress(String address, String zip, String city) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            builder.append(address);
        }
        // The line break goes in only between an address and something that follows it.
        if (!TextUtils.isEmpty(address) && (!TextUtils.isEmpty(zip) || !TextUtils.isEmpty(city))) {
            builder.append("\n");
        }
        if (!TextUtils.isEmpty(zip)) {
            builder.append(zip);
        }
        if (!TextUtils.isEmpty(zip) && !TextUtils.isEmpty(city)) {
            builder.append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            builder.append(city);
        }
        return builder.toString();
    }

    /**
     * Only the throwable's own class is checked, not its cause: unknown-host and connect failures
     * get GENERAL_ERROR_02, and anything else gets GENERAL_ERROR_03.
     */
    public String mapError(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return mContext.getString(R.string.GENERAL_ERROR_02);
        } else {
            return mContext.getString(R.string.GENERAL_ERROR_03);
        }
    }
}
