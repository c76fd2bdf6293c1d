/*
 * Mutable map item for one POI that the Google Maps Android utility clustering can group.
 * getPosition builds a LatLng from the stored coordinates, while the title and snippet are always
 * null. Fields are filled through setters one at a time. Equality and hashing cover every field,
 * including the bitmap and the distance text.
 */
package com.zalvinia.bernwelcome.presentation.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Objects;

public class PoiUiModel implements ClusterItem {

  private long mId;
  private double mLatitude;
  private double mLongitude;
  private Bitmap mPoiBitmap;
  private String mCategoryTitle;
  private String mDescription;
  private String mImageUrl;
  private String mDistanceText;
  private boolean mIsFavorite;

  public long getId() {
    return mId;
  }

  public void setId(long id) {
    mId = id;
  }

  public double getLatitude() {
    return mLatitude;
  }

  public void setLatitude(double latitude) {
    mLatitude = latitude;
  }

  public double getLongitude() {
    return mLongitude;
  }

  public void setLongitude(double longitude) {
    mLongitude = longitude;
  }

  public String getCategoryTitle() {
    return mCategoryTitle;
  }

  public void setCategoryTitle(String categoryTitle) {
    mCategoryTitle = categoryTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public void setDescription(String description) {
    mDescription = description;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public void setImageUrl(String imageUrl) {
    mImageUrl = imageUrl;
  }

  public boolean isFavorite() {
    return mIsFavorite;
  }

  public void setFavorite(boolean favorite) {
    mIsFavorite = favorite;
  }

  public Bitmap getPoiBitmap() {
    return mPoiBitmap;
  }

  public void setPoiBitmap(Bitmap poiBitmap) {
    mPoiBitmap = poiBitmap;
  }

  /**
   * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
   * agrees with the boxed values hashed in hashCode. Every field takes part, so changing any of
   * them while the object sits in a hash-based collection makes it unfindable there.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PoiUiModel poiUiModel = (PoiUiModel) obj;
    return mId == poiUiModel.mId && Double.compare(poiUiModel.mLatitude, mLatitude) == 0 && Double.compare(poiUiModel.mLongitude, mLongitude) == 0 && mIsFavorite == poiUiModel.mIsFavorite && Objects.equals(mPoiBitmap, poiUiModel.mPoiBitmap) && Objects.equals(mCategoryTitle,
        poiUiModel.mCategoryTitle) && Objects.equals(mDescription,
        poiUiModel.mDescription) && Objects.equals(mImageUrl, poiUiModel.mImageUrl) && Objects.equals(mDistanceText, poiUiModel.mDistanceText);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mId, mLatitude, mLongitude, mPoiBitmap, mCategoryTitle, mDescription,
        mImageUrl, mDistanceText, mIsFavorite);
  }

  @Override
  public String toString() {
    return "PoiUiModel{" + "mId=" + mId + ", mLatitude=" + mLatitude + ", mLongitude=" + mLongitude + ", mPoiBitmap=" + mPoiBitmap + ", mCategoryTitle='" + mCategoryTitle + '\'' + ", mDescription='" + mDescription + '\'' + ", mImageUrl='" + mImageUrl + '\'' + ", mDistanceText='" + mDistanceText + '\'' + ", mIsFavorite=" + mIsFavorite + '}';
  }

  /**
   * Builds a new LatLng on each call, so coordinate changes show up the next time clustering asks.
   * LatLng clamps latitude to the range -90 to 90 and wraps longitude, so a stored longitude of
   * 190 comes back as -170.
   */
  @Override
  public LatLng getPosition() {
    return new LatLng(mLatitude, mLongitude);
  }

  /**
   * Clustered POI markers carry no title or snippet; both getters return null.
   */
  @Override
  public String getTitle() {
    return null;
  }

  @Override
  public String getSnippet() {
    return null;
  }
}
