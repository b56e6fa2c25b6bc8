package app.callbacks;

import android.view.View;

import com.solvalin.noiseeraser.ui_raser.activity.AdjustActivity;

/**
 * 实现 View.OnClickListener
 */
public final class AdjustStepClickListener implements View.OnClickListener {
    /**
     * action 0 steps viewASeek up and 1 steps it down. Action 2 steps viewVSeek down and any other
     * value steps it up, one unit per click.
     */
    public final AdjustActivity activity;
    public final int action;

    public AdjustStepClickListener(AdjustActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // setProgress clamps to the bar's range, so repeated clicks stop at the ends. The
            // change reaches onProgressChanged with fromUser false; the bar's release step then
            // sets the player volume and the mix factor, as a drag does.
            case 0:
                // 增加伴奏音量
                int accompanimentProgress = activity.getBinding().viewASeek.getProgress() + 1;
                activity.getBinding().viewASeek.setProgress(accompanimentProgress);
                new AdjustSeekListener(activity, 0).onStopTrackingTouch(activity.getBinding().viewASeek);
                break;
            case 1:
                // 减少伴奏音量
                int accompanimentDecrement = activity.getBinding().viewASeek.getProgress() - 1;
                activity.getBinding().viewASeek.setProgress(accompanimentDecrement);
                new AdjustSeekListener(activity, 0).onStopTrackingTouch(activity.getBinding().viewASeek);
                break;
            case 2:
                // 减少人声音量
                int vocalDecrement = activity.getBinding().viewVSeek.getProgress() - 1;
                activity.getBinding().viewVSeek.setProgress(vocalDecrement);
                new AdjustSeekListener(activity, 1).onStopTrackingTouch(activity.getBinding().viewVSeek);
                break;
            default:
                // 增加人声音量
                int vocalProgress = activity.getBinding().viewVSeek.getProgress() + 1;
                activity.getBinding().viewVSeek.setProgress(vocalProgress);
                new AdjustSeekListener(activity, 1).onStopTrackingTouch(activity.getBinding().viewVSeek);
                break;
        }
    }
}
