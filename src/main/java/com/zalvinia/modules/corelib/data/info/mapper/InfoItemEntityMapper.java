/*
 * Converts a cached InfoItem into the domain InfoItemModel. Plain fields are copied one to one,
 * and three kinds of value are normalised on the way. The date string becomes a UTC timestamp
 * through TimeUtils, and the data string is parsed into a JSONObject. Each image reference falls
 * back from a path to a numeric id. The constructor is marked @Inject so the mapper can be
 * obtained through injection.
 */
package com.zalvinia.modules.corelib.data.info.mapper;

import com.zalvinia.modules.corelib.data.common.mapper.BaseEntityMapper;
import com.zalvinia.modules.corelib.data.common.utils.TimeUtils;
import com.zalvinia.modules.corelib.data.info.cache.dto.InfoItem;
import com.zalvinia.modules.corelib.domain.info.model.InfoItemModel;
import com.zalvinia.modules.corelib.utils.Logging;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoItemEntityMapper extends BaseEntityMapper<InfoItemModel, InfoItem> {

    @Inject
    public InfoItemEntityMapper() {
    }

    /**
     * Returns null for a null entity. Otherwise every field is copied, and a failed conversion of
     * one field leaves only that field unset.
     */
    @Override public InfoItemModel transform(InfoItem entity) {
        if (entity != null) {
            InfoItemModel model = new InfoItemModel(entity.getId());
            model.setParent(entity.getParent());
            model.setOrder(entity.getOrder());
            model.setKey(entity.getKey());
            model.setTags(entity.getTags());

            model.setLink(entity.getLink());
            model.setTitle(entity.getTitle());
            model.setSubtitle(entity.getSubtitle());
            model.setHtml(entity.getHtml());

            model.setType(entity.getType());
            // Null or empty date strings are skipped, so the model keeps its default date instead
            // of handing an empty string to the parser.
            if (entity.getDate() != null && !entity.getDate().isEmpty()) {
                model.setDate(TimeUtils.getUTCTimestampFromAWLDotNetString(entity.getDate()));
            }

            model.setModel(entity.getModel());
            model.setModelId(entity.getModelId());

            String dataString = entity.getData();
            if (dataString != null && dataString.length() > 0) {
                // Malformed JSON is logged and the data stays unset, and mapping carries on
                // instead of failing the whole item.
                try {
                    model.setData(new JSONObject(dataString));
                } catch (JSONException e) {
                    Logging.e(e);
                }
            }

            model.setImagePath(mapImagePath(entity.getImagePath(), entity.getImageId()));
            // The hover image id is the fallback for the alternate path.
            model.setImageAltPath(mapImagePath(entity.getImageAltPath(), entity.getHoverImageId()));

            return model;
        }

        return null;
    }

    /**
     * An explicit path wins; otherwise a positive id becomes its decimal string. For example, a
     * null path with id 42 gives "42", while a null, zero or negative id gives null.
     */
    private String mapImagePath(String path, Long id) {
        if (path != null) return path;
        if (id == null || id <= 0) return null;

        return String.valueOf(id);
    }
}
