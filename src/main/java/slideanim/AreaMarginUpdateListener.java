package slideanim;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

/**
 * Sets the slider's track's margin from the animated value and redraws it.
 */
public final class AreaMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideToActView slider;

    public AreaMarginUpdateListener(SlideToActView slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        slider.areaMargin = (Integer) animation.getAnimatedValue();
        slider.invalidate();
    }
}
