package com.talritia.BreakerBlitz.google.freewithads;

public final class BuildConfig {

  public static final boolean DEBUG = false;
}
