/*
 * Placeholder tokens for share texts, written with escaped dollar signs so each string works as a
 * regular expression matching the literal token, such as $ARTIST$.
 */
package com.zalvinia.modules.corelib.presentation.helpers.sharing;

public class Constants {

  public static final String SHARE_PHOTO_LINK_PH = "\\$PHOTO_LINK\\$";
  public static final String SHARE_ARTIST_PH = "\\$ARTIST\\$";
  public static final String SHARE_FESTIVAL_PH = "\\$FESTIVAL\\$";
  public static final String SHARE_DATE_PH = "\\$DATE\\$";
  public static final String SHARE_NEWS_PH = "\\$NEWS\\$";
  public static final String SHARE_NEWS_URL_PH = "\\$SHARE_URL\\$";
  public static final String SHARE_HASHTAG_PH = "\\$HASHTAG\\$";
}
