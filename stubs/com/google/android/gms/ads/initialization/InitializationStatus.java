// Stand-in for the mobile-ads service's start-up status; it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
