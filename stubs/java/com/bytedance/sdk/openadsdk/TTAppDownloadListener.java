// Stand-in for the CSJ ad SDK's download listener of an app-download ad. No ad loads here, so no
// download is ever reported; the app only hands one over.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
