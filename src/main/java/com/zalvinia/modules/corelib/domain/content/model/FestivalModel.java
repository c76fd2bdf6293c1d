/*
 * Mutable holder for one festival's settings, filled field by field through setters and read back
 * through matching getters, with no constructor arguments and no logic of its own. Every field is
 * a reference type, so anything never set reads as null rather than false or zero, and callers
 * must check before unboxing. Equality is object identity, since equals and hashCode are not
 * overridden, and the languages list is stored and returned as the very list passed in.
 */
package com.zalvinia.modules.corelib.domain.content.model;

import com.zalvinia.modules.corelib.data.content.cache.dto.Language;

import java.util.List;

public class FestivalModel {

    private Long mId;
    private String mKey;
    private String mName;
    private String mTwitterHashtag;
    private String mDefaultLanguage;
    /**
     * Start and end times are kept as raw strings; nothing here parses them, checks their format
     * or checks that the start comes before the end.
     */
    private String mStartDateTime;
    private String mEndDateTime;
    private Boolean mEnableBLE;
    private String mGrmAccuracy;
    /**
     * Held as a String while the neighbouring flags are Boolean, so its values are whatever the
     * source supplied and are not converted here.
     */
    private String mEnableHere;
    private Boolean mEnableWall;
    /**
     * Boxed numeric settings: unlike primitives, a missing radius or delay stays null instead of
     * defaulting to zero.
     */
    private Float mCheckinRadius;
    private Integer mCheckinPopupDelay;
    private Integer mCheckinDelay;
    private Boolean mShowProgramTimes;
    private Boolean mEnableGPS;
    private List<Language> mLanguages;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getTwitterHashtag() {
        return mTwitterHashtag;
    }

    public void setTwitterHashtag(String twitterHashtag) {
        mTwitterHashtag = twitterHashtag;
    }

    public String getDefaultLanguage() {
        return mDefaultLanguage;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        mDefaultLanguage = defaultLanguage;
    }

    public String getStartDateTime() {
        return mStartDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        mStartDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return mEndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        mEndDateTime = endDateTime;
    }

    public Boolean getEnableBLE() {
        return mEnableBLE;
    }

    public void setEnableBLE(Boolean enableBLE) {
        mEnableBLE = enableBLE;
    }

    public String getGrmAccuracy() {
        return mGrmAccuracy;
    }

    public void setGrmAccuracy(String grmAccuracy) {
        mGrmAccuracy = grmAccuracy;
    }

    public String getEnableHere() {
        return mEnableHere;
    }

    public void setEnableHere(String enableHere) {
        mEnableHere = enableHere;
    }

    public Boolean getEnableWall() {
        return mEnableWall;
    }

    public void setEnableWall(Boolean enableWall) {
        mEnableWall = enableWall;
    }

    public Float getCheckinRadius() {
        return mCheckinRadius;
    }

    public void setCheckinRadius(Float checkinRadius) {
        mCheckinRadius = checkinRadius;
    }

    public Integer getCheckinPopupDelay() {
        return mCheckinPopupDelay;
    }

    public void setCheckinPopupDelay(Integer checkinPopupDelay) {
        mCheckinPopupDelay = checkinPopupDelay;
    }

    public Integer getCheckinDelay() {
        return mCheckinDelay;
    }

    public void setCheckinDelay(Integer checkinDelay) {
        mCheckinDelay = checkinDelay;
    }

    public Boolean getShowProgramTimes() {
        return mShowProgramTimes;
    }

    public void setShowProgramTimes(Boolean showProgramTimes) {
        mShowProgramTimes = showProgramTimes;
    }

    public Boolean getEnableGPS() {
        return mEnableGPS;
    }

    public void setEnableGPS(Boolean enableGPS) {
        mEnableGPS = enableGPS;
    }

    public List<Language> getLanguages() {
        return mLanguages;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getLanguages, and a null argument is stored as is.
     */
    public void setLanguages(List<Language> languages) {
        mLanguages = languages;
    }
}
