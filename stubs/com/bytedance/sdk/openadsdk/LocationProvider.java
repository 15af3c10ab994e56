// Stands in for the Pangle (CSJ) ad SDK's LocationProvider (not served; ad service): a location the app may share.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
