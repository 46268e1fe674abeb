package slideanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ncorti.slidetoact.SlideToActView;

/**
 * At the end of the reset animation the slider is back at its start, ready to slide again.
 */
public final class ResetAnimatorListener extends AnimatorListenerAdapter {
    public final SlideToActView slider;

    public ResetAnimatorListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        slider.isCompleted = false;
        slider.position = 0;
        slider.invalidate();
    }
}
