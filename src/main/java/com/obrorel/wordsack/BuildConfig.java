package com.obrorel.wordsack;

public final class BuildConfig {
    /**
     * False is the free build, which shows ads.
     */
    public static final Boolean APP_PRO_STASTUS = false;
}
