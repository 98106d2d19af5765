// Stand-in for the ad SDK's internal provider type: o00 hands back its object from h().
package com.google.android.gms.internal.ads;

public interface lh1 {
    Object h();
}
