/*
 * Click handler for a dialog shown on the splash screen. It always dismisses the dialog, then
 * resets the splash slider only if the slider is completed. The reset chains value animators that
 * move the slider's tick margin, area margin, position, icon margin and border radius back. A
 * completion listener runs when the whole set ends.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AlertDialog;

import com.pritetra.fakevideocall.livecamera.randomcall.SplashActivity;
import com.ncorti.slidetoact.SlideToActView;

public final class SlideAnimationListener implements View.OnClickListener
{
    public final SplashActivity splashActivity;
    public final AlertDialog dialog;
    
    public SlideAnimationListener(final SplashActivity splashActivity, final AlertDialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // The dialog closes even when the slider needs no reset.
        this.dialog.dismiss();
        final SlideToActView slideEndButton = this.splashActivity.slideEndButton;
        // Animate the slider back to its initial state once it has been completed
        if (!slideEndButton.isCompleted) {
            return;
        }
        // The flag is cleared before the animations start, so a second click during the reset
        // takes the early return above instead of starting another set.
        slideEndButton.isCompleted = false;
        final AnimatorSet set = new AnimatorSet();
        // The tick margin runs from its current value to half the area width, for example from 0
        // to 200 when areaWidth is 400.
        final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { slideEndButton.tickMargin, slideEndButton.areaWidth / 2 });
        // Each animator's update listener is handed the button, so the values are read and written
        // on that same view.
        ofInt.addUpdateListener(new slideanim.TickMarginUpdateListener(slideEndButton));
        final ValueAnimator ofInt2 = ValueAnimator.ofInt(new int[] { slideEndButton.areaMargin, 0 });
        ofInt2.addUpdateListener(new slideanim.AreaMarginUpdateListener(slideEndButton));
        final ValueAnimator ofInt3 = ValueAnimator.ofInt(new int[] { slideEndButton.position, 0 });
        ofInt3.addUpdateListener(new slideanim.PositionUpdateListener(slideEndButton));
        final ValueAnimator ofInt4 = ValueAnimator.ofInt(new int[] { slideEndButton.iconMargin, slideEndButton.originIconMargin });
        ofInt4.addUpdateListener(new slideanim.IconMarginUpdateListener(slideEndButton));
        final ValueAnimator ofInt5 = ValueAnimator.ofInt(new int[] { slideEndButton.borderRadius, slideEndButton.originBorderRadius });
        ofInt5.addUpdateListener(new slideanim.BorderRadiusUpdateListener(slideEndButton));
        ofInt4.setInterpolator(new AnticipateOvershootInterpolator(2.0f));
        ofInt4.setInterpolator(new OvershootInterpolator(2.0f));
        // With animateCompletion all five animators run one after another; otherwise only the
        // position animator runs.
        if (slideEndButton.animateCompletion) {
            set.playSequentially(ofInt, ofInt2, ofInt3, ofInt4, ofInt5);
        }
        else {
            set.playSequentially(ofInt3);
        }
        // AnimatorSet.setDuration applies to each child, so a full reset lasts five times
        // animDuration, for example 5 × 300 ms = 1500 ms.
        set.setDuration(slideEndButton.animDuration);
        // The end listener runs once after the last animator in the set finishes.
        set.addListener(new slideanim.ResetAnimatorListener(slideEndButton));
        set.start();
    }
}
