package slideanim;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Sets the slider's tick mark's margin from the animated value and redraws it.
 */
public final class TickMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToActView slider;

    public TickMarginUpdateListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slider.tickMargin = (Integer) animation.getAnimatedValue();
        slider.invalidate();
    }
}
