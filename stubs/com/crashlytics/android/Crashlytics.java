/*
 * Stand-in for the Crashlytics kit of the crash reporting service, which can't be had here. It
 * is only handed to Fabric.with and reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
