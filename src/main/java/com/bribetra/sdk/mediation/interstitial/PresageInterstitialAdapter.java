/*
 * Connects the Presage interstitial SDK to the mediation layer's interstitial adapter contract.
 * load() and show() both hand the single adHandler to Presage. Its callbacks send each outcome
 * either to the MediationListener (load results) or to the InterstitialAdapterListener (display,
 * close and show errors), chosen by the showRequested flag. A static last-show timestamp, shared
 * by every instance of this class, opens a 51-second window after each show(); an ad found inside
 * that window is first reported as no inventory and then re-announced by DelayedOnAdLoadedRunnable
 * once the window ends. setActivity() must come before initialize(), and both listeners must be
 * set before load() or show().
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
import com.bribetra.sdk.mediation.interstitialads.InterstitialAdapter;
import com.bribetra.sdk.mediation.interstitialads.InterstitialAdapterListener;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;

import io.presage.Presage;
import io.presage.utils.IADHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PresageInterstitialAdapter implements InterstitialAdapter {

    /**
     * Parent mediation adapter, handed back unchanged by getAdapter().
     */
    private PresageMediationAdapter adapter = null;
    /**
     * Package-private and read only by initialize(), which passes it to the loader, so it is still
     * null there unless setActivity() ran first.
     */
    Activity activity = null;
    /**
     * Set by load() and cleared by cancelLoad(); isLoaded() and the delayed re-announcement both
     * require it.
     */
    private boolean loadRequested = false;
    /**
     * True from show() until the next load(); decides whether onAdError reports a show error or a
     * load failure.
     */
    private boolean showRequested = false;
    private MediationListener listener = null;
    private InterstitialAdapterListener interstitialListener = null;
    /**
     * The same handler object is passed to both loadInterstitial and showInterstitial, so load and
     * display callbacks all arrive here and can only be told apart by the flags above.
     */
    private IADHandler adHandler = new IADHandler() {

        @Override
        public final void onAdClosed() {
            // Each callback is skipped while no listener has been set.
            if (interstitialListener != null) {
                interstitialListener.onAdClosed(PresageInterstitialAdapter.this);
            }
        }

        @Override
        public final void onAdDisplayed() {
            if (interstitialListener != null) {
                interstitialListener.onAdShown();
            }
        }

        @Override
        public final void onAdError(int errorCode) {
            // Presage's numeric code is kept only as message text; the error type is always
            // UNKNOWN.
            MediationError error = new MediationError(PresageInterstitialAdapter.this, MediationError.ErrorType.UNKNOWN,
                    Integer.toString(errorCode));

            // show() sets showRequested and load() clears it, so an error goes to the listener of
            // the call that came last.
            if (showRequested && interstitialListener != null) {
                interstitialListener.onAdShowError(PresageInterstitialAdapter.this, error);
            }

            // Because the two conditions are opposite, each error reaches at most one listener,
            // and it is dropped if that listener is null.
            if (!showRequested && listener != null) {
                listener.onAdLoadFailed(error);
            }
        }

        @Override
        public final void onAdFound() {
            if (listener != null) {
                // Est-ce qu'on est dans l'intervalle de délais ?
                long rDelay = remainingDelayMillis();

                // Example: show() at 100000 ms and onAdFound at 130000 ms gives an interval of
                // 30000 and rDelay = 21000, so the runnable fires 21 s later, right at the end of
                // the 51 s window.
                if (rDelay > 0) {
                    // Oui : on retarde l'appel de onAdLoaded
                    Handler h = new Handler(Looper.getMainLooper());
                    // Posting to the main looper runs the runnable on the UI thread whichever
                    // thread Presage called from; the runnable holds only a weak reference, so the
                    // pending post does not keep this adapter alive.
                    h.postDelayed(new DelayedOnAdLoadedRunnable(PresageInterstitialAdapter.this), rDelay);

                    // + On indique qu'on n'a plus d'ad
                    MediationError error = new MediationError(PresageInterstitialAdapter.this,
                            MediationError.ErrorType.NO_MORE_INVENTORY);
                    // The listener therefore sees a failure now and possibly onAdLoaded later, but
                    // only if isLoaded() holds when the runnable runs.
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
                // Presage having no ad is reported as NO_MORE_INVENTORY rather than UNKNOWN.
                MediationError error = new MediationError(PresageInterstitialAdapter.this,
                        MediationError.ErrorType.NO_MORE_INVENTORY);
                listener.onAdLoadFailed(error);
            }
        }
    };

    /**
     * Length of the post-show window in milliseconds; static, so it applies to all instances of
     * this class.
     */
    private static long maxDelayMillis = 51 * 1000L;
    /**
     * Epoch milliseconds of the latest show() by any instance; starting at 0 makes the interval
     * huge, so nothing is delayed before the first show.
     */
    private static long lastShowTimeMillis = 0L;

    /**
     * Returns how much of the window remains: 0 once more than maxDelayMillis has passed,
     * otherwise the difference. At exactly 51000 ms elapsed the else branch also gives 0; if the
     * wall clock is set back so the interval goes negative, the result exceeds 51000.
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

    public PresageInterstitialAdapter(PresageMediationAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void initialize() {
        // The loader receives whatever activity is set at this moment; a later setActivity() does
        // not reach it.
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
     * The request is ignored.
     */
    @Override
    public void setAdRequest(MediationAdRequest mediationAdRequest) {
    }

    @Override
    public void setInterstitialListener(InterstitialAdapterListener interstitialAdapterListener) {
        this.interstitialListener = interstitialAdapterListener;
    }

    /**
     * Parameters are ignored; nothing here is configurable.
     */
    @Override
    public void configure(JSONObject parameters) {

    }

    /**
     * Returns false for every format value.
     */
    @Override
    public boolean supportsFormat(int format) {
        return false;
    }

    @Override
    public void load() {
        loadRequested = true;
        // Clearing showRequested makes errors from this point count as load failures, even while
        // an earlier shown ad is still on screen.
        showRequested = false;
        Presage.getInstance().loadInterstitial(this.adHandler);
    }

    /**
     * The && chain short-circuits, so Presage is queried only when a load is pending and the
     * window has elapsed; inside the window this returns false even if Presage already holds an
     * ad.
     */
    @Override
    public boolean isLoaded() {
        // Si un load est demandé ET qu'on est pas dans la plage de délais entre deux interstitiels
        return this.loadRequested && 0 >= remainingDelayMillis()
                && Presage.getInstance().isInterstitialLoaded();
    }

    @Override
    public void cancelLoad() {
        // Only the flag changes and the Presage request keeps running, so a later onAdFound still
        // calls onAdLoaded directly, while a delayed re-announcement is suppressed by isLoaded().
        loadRequested = false;
    }

    @Override
    public MediationAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void show() {
        this.showRequested = true;
        // Stamped before showInterstitial, so the window starts even if the show then fails
        // through onAdError.
        lastShowTimeMillis = System.currentTimeMillis();
        Presage.getInstance().showInterstitial(adHandler);
    }

    @Override
    public MediationAdContent getAdContent() {
        // No ad content is exposed; callers get null.
        return null;
    }

    private static final class DelayedOnAdLoadedRunnable implements Runnable {
        private WeakReference<PresageInterstitialAdapter> adReference;

        public DelayedOnAdLoadedRunnable(PresageInterstitialAdapter ad) {
            this.adReference = new WeakReference<PresageInterstitialAdapter>(ad);
        }

        @Override
        public final void run() {
            try {
                PresageInterstitialAdapter target = this.adReference.get();

                if (target != null) {
                    // Checked again at run time, so a cancelLoad(), another show(), or Presage no
                    // longer holding an ad in the meantime silences the callback.
                    if (target.isLoaded()) {
                        MediationListener listener = target.listener;

                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                }
            } catch (Throwable t) {
                // Any Throwable is caught so nothing escapes into the main looper; it is logged
                // and reported under the INTERSTITIAL format.
                Logger.error("DelayedOnAdLoadedRunnable.run", t);
                ErrorReportingHelper.report("DelayedOnAdLoadedRunnable.run", AdFormat.INTERSTITIAL, t);
            }
        }
    }

}
