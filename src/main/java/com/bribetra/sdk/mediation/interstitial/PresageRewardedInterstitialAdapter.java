/*
 * Wraps the Presage interstitial SDK as a rewarded interstitial for the mediation layer, using the
 * same flow as the plain interstitial adapter but with its own listener type. load() and show()
 * give Presage one shared adHandler. Its callbacks send load outcomes to the MediationListener and
 * display outcomes to the RewardedInterstitialAdapterListener, chosen by showRequested. The reward
 * is granted as soon as Presage reports the ad displayed. The static timing fields belong to this
 * class alone, so only its own show() calls start the 51-second hold on newly found ads, and
 * setActivity() must precede initialize().
 */
package com.bribetra.sdk.mediation.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bribetra.sdk.model.ads.AdFormat;
import com.bribetra.sdk.mediation.MediationAdContent;
import com.bribetra.sdk.mediation.MediationAdRequest;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.MediationError;
import com.bribetra.sdk.mediation.MediationListener;
import com.bribetra.sdk.mediation.rewardedads.RewardedInterstitialAdapter;
import com.bribetra.sdk.mediation.rewardedads.RewardedInterstitialAdapterListener;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PresageRewardedInterstitialAdapter implements RewardedInterstitialAdapter {

    /**
     * Hold length after a show; static and non-final, shared by every instance of this class but
     * separate from the plain interstitial adapter's copy.
     */
    private static long maxDelayMillis = 51 * 1000L;
    /**
     * Time of the most recent show() from any instance of this class; the initial 0 means no hold
     * applies until the first show.
     */
    private static long lastShowTimeMillis = 0L;
    private PresageMediationAdapter adapter = null;
    /**
     * Package-private and used only by initialize(); it must be set beforehand or the loader gets
     * null.
     */
    Activity activity = null;
    /**
     * Gate for isLoaded(): true after load(), false after cancelLoad().
     */
    private boolean loadRequested = false;
    /**
     * Routes onAdError: true means the error belongs to the last show(), false means it belongs to
     * the last load().
     */
    private boolean showRequested = false;
    private MediationListener listener = null;
    /**
     * Receives shown, rewarded, closed and show-error events; each call is skipped while this is
     * null.
     */
    private RewardedInterstitialAdapterListener interstitialListener = null;
    /**
     * One handler serves both the load and the show request, so each callback applies to whichever
     * request Presage is answering.
     */
    private IADHandler adHandler = new IADHandler() {

        @Override
        public final void onAdClosed() {
            if (interstitialListener != null) {
                interstitialListener.onAdClosed(PresageRewardedInterstitialAdapter.this);
            }
        }

        @Override
        public final void onAdDisplayed() {
            if (interstitialListener != null) {
                // onAdRewarded follows onAdShown immediately on display, so the reward does not
                // depend on watching to the end or on closing the ad.
                interstitialListener.onAdShown();
                interstitialListener.onAdRewarded();
            }
        }

        @Override
        public final void onAdError(int errorCode) {
            // The integer code from Presage becomes the error's message text under type UNKNOWN.
            MediationError error = new MediationError(
                    PresageRewardedInterstitialAdapter.this,
                    MediationError.ErrorType.UNKNOWN,
                    Integer.toString(errorCode)
            );

            // show() sets showRequested and load() clears it, so an error from a new load is
            // reported as a load failure.
            if (showRequested && interstitialListener != null) {
                interstitialListener.onAdShowError(PresageRewardedInterstitialAdapter.this, error);
            }

            // Because the flags are opposite, at most one listener hears the error, and none does
            // if that one is unset.
            if (!showRequested && listener != null) {
                listener.onAdLoadFailed(error);
            }
        }

        @Override
        public final void onAdFound() {
            if (listener != null) {
                // Est-ce qu'on est dans l'intervalle de délais ?
                long rDelay = remainingDelayMillis();

                // Example: last show at 10000 ms and ad found at 60000 ms gives an interval of
                // 50000 and rDelay 1000, so onAdLoaded is retried one second later; found at 70000
                // ms instead, the interval of 60000 exceeds 51000, so rDelay is 0 and onAdLoaded
                // fires now.
                if (rDelay > 0) {
                    // Oui : on retarde l'appel de onAdLoaded
                    Handler h = new Handler(Looper.getMainLooper());
                    // A main-looper Handler makes the retry run on the UI thread; if the weakly
                    // held adapter has been collected by then, nothing happens.
                    h.postDelayed(new DelayedOnAdLoadedRunnable(PresageRewardedInterstitialAdapter.this), rDelay);

                    // + On indique qu'on n'a plus d'ad
                    MediationError error = new MediationError(PresageRewardedInterstitialAdapter.this,
                            MediationError.ErrorType.NO_MORE_INVENTORY);
                    // Callers see this failure at once, and any later onAdLoaded arrives without a
                    // new load().
                    listener.onAdLoadFailed(error);
                } else {
                    // Non : on forward de suite !
                    listener.onAdLoaded();
                }
            }
        }

        @Override
        public final void onAdNotFound() {
            if (listener != null) {
                MediationError error = new MediationError(PresageRewardedInterstitialAdapter.this,
                        MediationError.ErrorType.NO_MORE_INVENTORY);
                // A Presage no-fill maps to NO_MORE_INVENTORY.
                listener.onAdLoadFailed(error);
            }
        }
    };

    /**
     * Computes the remaining hold: elapsed time over 51000 ms gives 0, otherwise the result is
     * 51000 minus elapsed, so it never returns a negative value.
     */
    private static long remainingDelayMillis() {
        long now = System.currentTimeMillis();
        long intervalFromLastShow = now - lastShowTimeMillis;

        if (intervalFromLastShow > maxDelayMillis) {
            return 0L;
        } else {
            return maxDelayMillis - intervalFromLastShow;
        }
    }

    public PresageRewardedInterstitialAdapter(PresageMediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void initialize() {
        // Reuses the plain interstitial's loader class, passing this rewarded adapter and the
        // activity captured now.
        PresageInterstitialLoader pil = new PresageInterstitialLoader(this, this.activity);
        pil.start();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setListener(MediationListener listener) {
        this.listener = listener;
    }

    /**
     * The argument is discarded.
     */
    @Override
    public void setAdRequest(MediationAdRequest mediationAdRequest) {
    }

    @Override
    public void setInterstitialListener(RewardedInterstitialAdapterListener interstitialAdapterListener) {
        this.interstitialListener = interstitialAdapterListener;
    }

    /**
     * Configuration parameters are ignored.
     */
    @Override
    public void configure(JSONObject parameters) {

    }

    /**
     * Declines every format.
     */
    @Override
    public boolean supportsFormat(int format) {
        return false;
    }

    @Override
    public void load() {
        loadRequested = true;
        // Resetting showRequested makes any error from here on a load failure.
        showRequested = false;
        Presage.getInstance().loadInterstitial(this.adHandler);
    }

    /**
     * All three conditions must hold; the static window check comes before the Presage query,
     * which is skipped while a hold is running.
     */
    @Override
    public boolean isLoaded() {
        // Si un load est demandé ET qu'on est pas dans la plage de délais entre deux interstitiels
        return this.loadRequested && 0 >= remainingDelayMillis()
                && Presage.getInstance().isInterstitialLoaded();
    }

    @Override
    public void cancelLoad() {
        // Stops neither Presage nor a pending delayed retry; it only makes isLoaded() false, which
        // that retry checks before calling onAdLoaded.
        loadRequested = false;
    }

    @Override
    public MediationAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void show() {
        this.showRequested = true;
        // The timestamp is taken before asking Presage to show, so the hold starts even when the
        // show fails.
        lastShowTimeMillis = System.currentTimeMillis();
        Presage.getInstance().showInterstitial(adHandler);
    }

    @Override
    public MediationAdContent getAdContent() {
        // No ad content is exposed.
        return null;
    }

    /**
     * Holds the adapter weakly so that a queued retry never extends its lifetime.
     */
    private static final class DelayedOnAdLoadedRunnable implements Runnable {
        private WeakReference<PresageRewardedInterstitialAdapter> adReference;

        public DelayedOnAdLoadedRunnable(PresageRewardedInterstitialAdapter ad) {
            this.adReference = new WeakReference<PresageRewardedInterstitialAdapter>(ad);
        }

        @Override
        public final void run() {
            try {
                PresageRewardedInterstitialAdapter target = this.adReference.get();

                if (target != null) {
                    // Re-evaluates isLoaded() when the retry fires, so a cancel or a newer show in
                    // between silences it.
                    if (target.isLoaded()) {
                        MediationListener listener = target.listener;

                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                }
            } catch (Throwable t) {
                // Catches everything to keep exceptions off the main looper; the report is tagged
                // with the INTERSTITIAL format.
                Logger.error("DelayedOnAdLoadedRunnable.run", t);
                ErrorReportingHelper.report("DelayedOnAdLoadedRunnable.run", AdFormat.INTERSTITIAL, t);
            }
        }
    }

}
