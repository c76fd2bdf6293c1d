/*
 * StorIO maps every annotated field to a column of the infoItems table, and the fields stay
 * package-private so they can be set directly; for those columns the class offers getters only.
 * bundle is the exception: it has no column and only a setter, so it is set apart from the
 * columns.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.zalvinia.modules.corelib.data.info.cache.db.InfoItemStorioDbContract;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * One info item of the content update, stored in the infoItems table. Gson fills the fields by
 * their names.
 */
@StorIOSQLiteType(table = InfoItemStorioDbContract.InfoItem.TABLE_NAME)
public class InfoItem {

    /**
     * Key column: StorIO finds the row by id on put and delete.
     */
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns._ID, key = true)
    Long id;

    /**
     * Boxed, like every numeric field here, so a missing value is null rather than 0.
     */
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.PARENT)
    Long parent;
    /**
     * Boxed, unlike the int order of AdvertisementDto, so an item without an order reads null, and
     * sorting or unboxing has to handle that.
     */
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.ORDER)
    Integer order;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.KEY)
    String key;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.TAGS)
    String tags;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.LINK)
    String link;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.IMAGE_ID)
    Long imageId;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.HOVER_IMAGE_ID)
    Long hoverImageId;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.IMAGE_PATH)
    String imagePath;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.IMAGE_ALT_PATH)
    String imageAltPath;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.TITLE)
    String title;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.SUBTITLE)
    String subtitle;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.HTML)
    String html;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.TYPE)
    String type;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.DATE)
    String date;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.MODEL)
    String model;
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.MODEL_ID)
    Long modelId;
    /**
     * data, html and date are kept as plain text, and nothing in this class parses them.
     */
    @StorIOSQLiteColumn(name = InfoItemStorioDbContract.InfoItem.Columns.DATA)
    String data;

    /**
     * The json of the joined bundle row; not a column of infoItems.
     */
    String bundle;

    public Long getId() {
        return id;
    }

    public Long getParent() {
        return parent;
    }

    public Integer getOrder() {
        return order;
    }

    public String getKey() {
        return key;
    }

    public String getTags() {
        return tags;
    }

    public String getLink() {
        return link;
    }

    public Long getImageId() {
        return imageId;
    }

    public Long getHoverImageId() {
        return hoverImageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageAltPath() {
        return imageAltPath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHtml() {
        return html;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getModel() {
        return model;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getData() {
        return data;
    }

    /**
     * The only setter: no other field can be changed through the class once it is filled, and
     * bundle has no getter here.
     */
    public void setBundle(String bundle) {
        this.bundle = bundle;
    }
}
