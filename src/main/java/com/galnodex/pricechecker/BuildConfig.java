package com.galnodex.pricechecker;

/**
 * Build constants; DEV shortens the timers and shows the test button, and is off in the shipped
 * build.
 */
public final class BuildConfig {
  public static final boolean DEV = false;
}
