// Stand-in for the GDT ad SDK's reward video callbacks: the ones the stand-in reports.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onReward(Map<String, Object> extra);

    void onADClose();
}
