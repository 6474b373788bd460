/*
 * Hosts one Google Mobile Ads adaptive banner inside a FrameLayout and keeps its size matched to
 * the view's width. onMeasure derives the height from the anchored adaptive size for the measured
 * width. onLayout compares that size with the current AdView's and, when they differ or no AdView
 * exists yet, posts loadBanner, which replaces the old AdView with a new one and requests an ad.
 * Nothing loads until setAd_adaptive_id has given a nonzero string resource id. pauseAd, resumeAd
 * and destroyAd pass lifecycle calls on to whichever AdView is current.
 */
package com.zalvonix.coil27.ui;

import FZ.dkUKB;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

// Цей код є звичайним ФреймЛайаутом.
public class AdAdaptiveBanner extends FrameLayout {

    /**
     * Current banner; null until the first loadBanner, then destroyed and replaced on each reload.
     */
    private AdView mAdView;
    private int width;
    /**
     * Set in onMeasure to the adaptive banner height, then overwritten in onLayout with the
     * laid-out height.
     */
    private int height;
    // Метрики екрану для перерахунку ширини банера в dp
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * Cleared whenever a new AdView is created and set by that AdView's listener once an ad loads,
     * so it reflects only the latest banner.
     */
    private boolean isAdAvailable = false;
    /**
     * String resource id of the ad unit; 0 means unset and makes loadBanner do nothing.
     */
    private int ad_adaptive_id;

    public AdAdaptiveBanner(Context context) {
        super(context);
    }

    public AdAdaptiveBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdAdaptiveBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String getAd_adaptive_idString() {
        return this.getResources().getString(ad_adaptive_id);
    }

    /**
     * Destroys any previous AdView, installs a new one as the only child, sizes it and starts a
     * request; skipped entirely while no ad unit id is set.
     */
    private void loadBanner(AdSize adSize) {
        if (ad_adaptive_id != 0) {
            if (mAdView != null) {
                mAdView.destroy();
            }
            isAdAvailable = false;
            mAdView = new AdView(getContext());
            mAdView.setAdUnitId(getAd_adaptive_idString());
            // Removing all children first keeps at most one AdView in the frame.
            this.removeAllViews();
            this.addView(mAdView);
            mAdView.setAdSize(adSize);
            mAdView.loadAd(new AdRequest.Builder().build());
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    isAdAvailable = true;
                }

            });
            dkUKB.a();
        }

    }

    // Щоб коректно знищити перегляд об`яви.
    public void destroyAd() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    // Перевести ширину з пікселів у dp.
    protected int getDpWidth(int width) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(mDisplayMetrics);
        // Example: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        return (int)(width / mDisplayMetrics.density);
    }

    public boolean isAdAvailable() {
        return isAdAvailable;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Отримати розміри банера у пікселях.
        width = right - left;
        height = bottom - top;
        if (width <= 0) {
            return;
        }
        // Adaptive sizes take a width in dp, so the pixel width is converted first.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), getDpWidth(width));
        // A matching size keeps the existing banner; otherwise the reload is posted so it runs
        // after this layout pass instead of changing children during it.
        if (mAdView == null || !adSize.equals(mAdView.getAdSize())) {
            // Потрібно завантажити новий банер для нової ширини екрану.
            post(() -> loadBanner(adSize));
        }
        if (mAdView != null) {
            // The child spans the whole frame, from the origin to the laid-out width and height.
            mAdView.layout(0, 0, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int adWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no usable width, such as a spec of size 0, the frame falls back to default
        // measuring and skips the adaptive height.
        if (adWidth <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), getDpWidth(adWidth));
        height = adSize.getHeightInPixels(getContext());
        // Якщо режим висоти не невизначен, використовуйте найменше з цього значення або значення передається у специфікації режиму
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Example: an adaptive height of 150 px under an AT_MOST or EXACTLY spec of 100 px is
            // clamped to 100.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
    }

    // Призупинити показ об`яв.
    public void pauseAd() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    // Продовжити показ об`яв.
    public void resumeAd() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void setAd_adaptive_id(int ad_adaptive_id) {
        this.ad_adaptive_id = ad_adaptive_id;
    }
}
