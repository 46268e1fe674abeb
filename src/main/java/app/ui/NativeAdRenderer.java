/*
 * Shows each newly loaded native ad inside the main activity's ad placeholder. When an ad arrives,
 * the listener destroys the ad stored on the activity, stores the new one there, inflates a fresh
 * ad view, and registers each asset view with it. It then fills the views from the ad's assets and
 * hides those whose asset is null. Finally it hands the ad to the view and swaps the view into the
 * placeholder. The activity's stored ad is shared state: each load replaces it, so only the latest
 * ad stays alive.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pritetra.fakevideocall.livecamera.randomcall.MainActivity;
import com.pritetra.fakevideocall.livecamera.randomcall.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.internal.ads.InternalNativeAd;

import java.util.Objects;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener
{
    public final MainActivity activity;
    
    public NativeAdRenderer(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onNativeAdLoaded(final NativeAd adConfig) {
        // Release the previously shown ad before replacing it
        final NativeAd adConfig2 = this.activity.adConfig;
        if (adConfig2 != null) {
            adConfig2.destroy();
        }
        // Keeping the new ad on the activity lets the next load, or the activity itself, destroy
        // it later.
        this.activity.adConfig = adConfig;
        final FrameLayout frameLayout = (FrameLayout)this.activity.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with no parent and attached only at the end, once every asset has
        // been filled in.
        final NativeAdView nativeAdView = (NativeAdView)this.activity.getLayoutInflater().inflate(R.layout.native_main, null);
        // The placeholder is made visible (0 is VISIBLE) before the view is built, so it shows
        // even if an empty ad view ends up inside it.
        frameLayout.setVisibility(0);
        Objects.requireNonNull(this.activity);
        // The asset views are registered on the ad view first; every getter used below returns one
        // of these registered views.
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView)Objects.<View>requireNonNull(nativeAdView.getHeadlineView())).setText(adConfig.getHeadline());
        ((MediaView)Objects.<MediaView>requireNonNull(nativeAdView.getMediaView())).setMediaContent(Objects.requireNonNull(adConfig.getMediaContent()));
        // Optional text assets follow one pattern: a null value sets the view to GONE (8),
        // otherwise it is set to VISIBLE (0) and filled.
        if (adConfig.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(8);
        }
        else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(0);
            ((TextView)nativeAdView.getBodyView()).setText(adConfig.getBody());
        }
        if (adConfig.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(8);
        }
        else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(0);
            ((TextView)nativeAdView.getCallToActionView()).setText(adConfig.getCallToAction());
        }
        // The icon is read through the InternalNativeAd field, so an ad of any other NativeAd
        // class throws ClassCastException here.
        if (((InternalNativeAd)adConfig).icon == null) {
            Objects.<View>requireNonNull(nativeAdView.getIconView()).setVisibility(8);
        }
        else {
            ((ImageView)Objects.<View>requireNonNull(nativeAdView.getIconView())).setImageDrawable(((InternalNativeAd)adConfig).icon.drawable);
            nativeAdView.getIconView().setVisibility(0);
        }
        if (adConfig.getPrice() == null) {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(8);
        }
        else {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(8);
            ((TextView)nativeAdView.getPriceView()).setText(adConfig.getPrice());
        }
        if (adConfig.getStore() == null) {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(8);
        }
        else {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(8);
            ((TextView)nativeAdView.getStoreView()).setText(adConfig.getStore());
        }
        // The rating arrives as a Double and is narrowed to float for the RatingBar, for example
        // 4.5 becomes 4.5f.
        if (adConfig.getStarRating() == null) {
            Objects.<View>requireNonNull(nativeAdView.getStarRatingView()).setVisibility(8);
        }
        else {
            ((RatingBar)Objects.<View>requireNonNull(nativeAdView.getStarRatingView())).setRating(adConfig.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }
        if (adConfig.getAdvertiser() == null) {
            Objects.<View>requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(8);
        }
        else {
            ((TextView)Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(adConfig.getAdvertiser());
        }
        nativeAdView.getAdvertiserView().setVisibility(8);
        // The ad is attached only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(adConfig);
        // Clearing the placeholder first keeps a single ad view in it, so a reload replaces the
        // old view instead of stacking a second one.
        frameLayout.removeAllViews();
        frameLayout.addView((View)nativeAdView);
    }
}
