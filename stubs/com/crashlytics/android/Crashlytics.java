package com.crashlytics.android;

/**
 * Stand-in for the crash-report kit: crash reporting that reports nowhere.
 */
public class Crashlytics {
}
