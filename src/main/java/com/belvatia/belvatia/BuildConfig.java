package com.belvatia.belvatia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvatia.belvatia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.2.7";
}
