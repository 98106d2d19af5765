// Stand-in for the ad SDK's internal session listener type of ll1.d.
package com.google.android.gms.internal.ads;

public interface pl1 {
}
