package com.jaltavel.smart_postalcalculator;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.jaltavel.smart_postalcalculator";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "2.51";
}
