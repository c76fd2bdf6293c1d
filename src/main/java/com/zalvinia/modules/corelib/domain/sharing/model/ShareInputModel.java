package com.zalvinia.modules.corelib.domain.sharing.model;

import org.json.JSONObject;

/**
 * The item to share: its type, id and extra data for the share service.
 */
public class ShareInputModel {

    private final String mType;
    private final Long mId;
    private final JSONObject mJSONObject;

    public ShareInputModel(String type, Long id, JSONObject jsonObject) {
        mType = type;
        mId = id;
        mJSONObject = jsonObject;
    }

    public String getType() {
        return mType;
    }

    public Long getId() {
        return mId;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }
}
