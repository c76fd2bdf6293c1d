/*
 * Gson target for one sync payload: attachments to store and ids of attachments to delete, either
 * of which may be absent.
 */
package com.zalvinia.modules.attachmentslib.data.cache.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All data synchronized.
 */
public class AttachmentData {

    /**
     * If the "attachments" key is missing, this stays null and the cache node skips the put step.
     */
    @SerializedName("attachments")
    private List<AttachmentDto> mAttachmentDtoList;

    /**
     * Values are matched against the _id column; null means there are no deletions.
     */
    @SerializedName("attachments_del")
    private List<Long> mAttachmentDelIdList;

    public List<AttachmentDto> getAttachmentDtoList() {
        return mAttachmentDtoList;
    }

    public void setAttachmentDtoList(List<AttachmentDto> attachmentDtoList) {
        this.mAttachmentDtoList = attachmentDtoList;
    }

    public List<Long> getAttachmentDelIdList() {
        return mAttachmentDelIdList;
    }

    public void setAttachmentDelIdList(List<Long> attachmentDelIdList) {
        this.mAttachmentDelIdList = attachmentDelIdList;
    }
}
