/*
 * Fills a small native ad layout from a freshly loaded ad and places it in the owning activity's
 * placeholder frame. Each load destroys the ad the activity held and stores the new one in the
 * activity's nativeAd field. It then inflates the layout, registers the asset views, copies the
 * ad's assets into them, binds the ad and replaces the frame's children. The activity field is the
 * only state shared with the screen.
 */
package app.ui.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.pritetra.fakevideocall.livecamera.randomcall.screen.AboutUsActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.internal.ads.InternalNativeAd;

import java.util.Objects;

public final class AboutUsNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Screen whose nativeAd field and placeholder frame this listener reads and writes.
     */
    public final AboutUsActivity activity;

    public AboutUsNativeAdListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The old ad is destroyed before the field is overwritten, since after the swap nothing
        // here still refers to it.
        NativeAd value = this.activity.nativeAd;
        if (value != null) {
            value.destroy();
        }
        this.activity.nativeAd = ad;
        // If the layout lacks this id, the cast passes on null and the setVisibility call below
        // throws.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);

        // Inflated without a parent, so the view stays detached until it is added to the frame at
        // the end.
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small, (ViewGroup) null);
        frameLayout.setVisibility(View.VISIBLE);

        // Asset views are registered before setNativeAd so the ad binds to these children; an id
        // missing from the layout registers null.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        View headlineView = adView.getHeadlineView();
        // A layout without a headline view throws NullPointerException here, after the frame was
        // already made visible.
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(ad.getHeadline());
        MediaView mediaView = adView.getMediaView();
        Objects.requireNonNull(mediaView);
        // An ad without media content also stops the method here.
        MediaContent mediaContent = ad.getMediaContent();
        Objects.requireNonNull(mediaContent);
        mediaView.setMediaContent(mediaContent);
        String string = ad.getBody();
        View bodyView;
        // Body is hidden when absent and shown with its text otherwise; bodyView then serves as
        // scratch for each later asset.
        if (string == null) {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }
        string = ad.getCallToAction();
        // The call-to-action view is shown in both branches; only whether its text is replaced
        // differs.
        if (string == null) {
            bodyView = adView.getCallToActionView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView = adView.getCallToActionView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }
        // the icon is read from the loaded ad's implementation class
        if (((InternalNativeAd) ad).icon == null) {
            bodyView = adView.getIconView();
            Objects.requireNonNull(bodyView);
        } else {
            bodyView = adView.getIconView();
            Objects.requireNonNull(bodyView);
            // Reached only with a non-null icon; the cast above throws ClassCastException for a
            // NativeAd that is not an InternalNativeAd.
            Drawable drawable = ((InternalNativeAd) ad).icon.drawable;
            ((ImageView) bodyView).setImageDrawable(drawable);
            bodyView = adView.getIconView();
        }
        // Runs after either branch, so the icon view is shown whether or not a drawable was set.
        bodyView.setVisibility(View.VISIBLE);
        string = ad.getPrice();
        if (string == null) {
            bodyView = adView.getPriceView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getPriceView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }
        string = ad.getStore();
        if (string == null) {
            bodyView = adView.getStoreView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getStoreView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }
        // A rating of 4.5 reaches the RatingBar as 4.5f; with none, the bar keeps its inflated
        // rating and is still shown below.
        Double starRating = ad.getStarRating();
        if (starRating == null) {
            bodyView = adView.getStarRatingView();
            Objects.requireNonNull(bodyView);
        } else {
            bodyView = adView.getStarRatingView();
            Objects.requireNonNull(bodyView);
            starRating = ad.getStarRating();
            ((RatingBar) bodyView).setRating(starRating.floatValue());
            bodyView = adView.getStarRatingView();
        }
        bodyView.setVisibility(View.VISIBLE);
        string = ad.getAdvertiser();
        if (string == null) {
            bodyView = adView.getAdvertiserView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView = adView.getAdvertiserView();
            Objects.requireNonNull(bodyView);
            ((TextView) bodyView).setText(ad.getAdvertiser());
        }

        adView.getAdvertiserView().setVisibility(View.GONE);

        // Binds the ad to this view and to the asset views registered above.
        adView.setNativeAd(ad);

        // Clearing first leaves exactly one ad view in the frame however often ads load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
