package com.ixtevex.faja;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
