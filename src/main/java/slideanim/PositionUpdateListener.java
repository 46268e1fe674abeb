package slideanim;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Sets the slider's knob's position from the animated value and redraws it.
 */
public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToActView slider;

    public PositionUpdateListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slider.position = (Integer) animation.getAnimatedValue();
        slider.invalidate();
    }
}
