// Stand-in for the CSJ ad SDK's ad request: the builder calls the app makes. Only the reward the
// slot names is kept; the reward video reports it back.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final int rewardAmount;
    final String rewardName;

    AdSlot(Builder builder) {
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
    }

    public static final class Builder {
        private int rewardAmount;
        private String rewardName = "";

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
