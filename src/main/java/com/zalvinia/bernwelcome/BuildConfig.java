package com.zalvinia.bernwelcome;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvinia.bernwelcome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.4.0";
  public static final boolean LOGGING = false;
  public static final String API_DEFAULT_AUTHORITY = "eventcms.example";
  public static final String API_DEFAULT_KEY = "bern_welcome";
  public static final String API_DEFAULT_URL = "bernwelcomeapi";
  public static final String API_SCHEME = "https";
  public static final String API_TICKETS_AUTHORITY = "tickets.example";
  public static final String API_TICKETS_URL = "api";
}
