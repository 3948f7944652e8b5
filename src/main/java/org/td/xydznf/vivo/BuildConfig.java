package org.td.xydznf.vivo;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
