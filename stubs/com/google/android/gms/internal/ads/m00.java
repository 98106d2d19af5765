// Stand-in for the ad SDK's internal listener that does nothing, used when no listener is set.
package com.google.android.gms.internal.ads;

public final class m00 implements c50 {
}
