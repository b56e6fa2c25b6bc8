/*
 * Bridges the GDT reward video's callbacks to the shared state in RewardAds and passes the outcome
 * on through ServiceHelper.reportReward. The flow runs load, then show, then an optional reward,
 * then close. Only close reads the state the other steps leave.
 */
package events;

import java.util.Map;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

import ads.IncentiveListener;
import ads.RewardAds;
import app.network.ServiceHelper;
import media.AudioSaveListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two uses under one name. Made with no argument it is the banner's marker (BannerAds
 * .bannerListener) and the GDT reward video's listener: the loaded video is shown at once, its
 * reward is noted in RewardAds.rewarded, and on close the outcome goes to RewardAds'
 * incentiveListener, as the CSJ reward video's does. Made with a kind (0 audio rename, 1 audition
 * save, 4 third-party import, 5 video rename) it is the save callback (AudioSaveListener) handed
 * to FileRenamer, with nothing left to do.
 */
public final class AdEventListener implements RewardVideoADListener, AudioSaveListener {
    public final int kind;

    public AdEventListener() {
        // -1 marks the listener made for ads rather than for a save.
        this(-1);
    }

    public AdEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onADLoad() {
        RewardVideoAD rewardVideoAD = RewardAds.gdtRewardAd;
        // A load with no ad held in RewardAds.gdtRewardAd is ignored.
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }
    }

    @Override
    public final void onADShow() {
    }

    @Override
    public final void onReward(Map<String, Object> extra) {
        // Only ever set to true here; this class never clears it.
        RewardAds.rewarded = true;
    }

    @Override
    public final void onADClose() {
        IncentiveListener incentiveListener = RewardAds.incentiveListener;
        // Closing before incentiveListener is set throws UninitializedPropertyAccessException.
        if (incentiveListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        ServiceHelper.reportReward(incentiveListener, RewardAds.rewarded);
    }

    @Override
    public final void onSaved() {
    }
}
