package com.zalvinia.modules.corelib.domain.userdata.model;

/**
 * Adv time model
 */

public class AdvTimeModel {

    /**
     * Both fields are boxed and may be null, and unboxing a null getter result to long throws.
     * equals is not overridden, so two instances with equal values still differ.
     */
    private Long advId;
    private Long timestamp;

    /**
     * Constructor
     * @param advId advertisement id
     * @param timestamp timestamp
     */
    public AdvTimeModel(Long advId, Long timestamp) {
        this.advId = advId;
        this.timestamp = timestamp;
    }

    /**
     * Returns advertisement id
     * @return advertisement id
     */
    public Long getAdvId() {
        return advId;
    }

    /**
     * Sets advertisement id
     * @param advId advertisement id to set
     */
    public void setAdvId(Long advId)
    {
        this.advId = advId;
    }

    /**
     * Returns timestamp
     * @return timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets timestamp
     * @param timestamp timestamp
     */
    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }

}
