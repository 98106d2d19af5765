// Stand-in for the ad SDK's internal listener type that o00 hands on.
package com.google.android.gms.internal.ads;

public interface c50 {
}
