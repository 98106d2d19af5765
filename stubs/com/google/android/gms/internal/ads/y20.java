// Stand-in for the ad SDK's internal timeline window; ll1 only creates one.
package com.google.android.gms.internal.ads;

public final class y20 {
}
