package com.obrorel.wordsackinstant;

public final class R {
    public static final class layout {
        public static final int activity_instants_main = 2113994752;
    }
}
