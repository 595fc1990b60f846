/*
 * Routes video-on-demand titles to the player, a purchase flow or a deep-link details screen, and
 * drives the in-store rental transaction. Loading entry points fetch a title from VodRepository.
 * openMovieDetails then runs ChannelChecker.checkAccess, swaps in a finished download when one
 * exists, and passes the access result to openDetailsOrPlayer as launchPlayer. Without access, an
 * in-app launch goes to startPurchaseFlow, which opens PurchaseDialog or, for TVOD on an IAP
 * operator, calls startTvodPurchase. All state is static and shared: the launch source controls
 * error dialogs and deep-link routing, and the begin-transaction event is kept so a cancelled
 * rental's reference can be reused.
 */
package app.navigation2;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.config.DataSourcePolicy;
import app.config.realm.AssetTransaction;
import app.config.realm.PurchaseDetails;
import app.dialogs.ChannelChecker;
import app.dialogs.RequestCallback;
import app.api.AppConfigManager;
import app.api.UserClient;
import app.api.VodRepository;
import app.billing.TvodIapManager;
import app.billing.events.TxnEvent;
import app.billing.events.TxnListener;
import app.downloads.DownloadStore;
import net.telmeria.downloadmanager.download.offline.DownloadItem;
import net.telmeria.downloadmanager.download.offline.DownloadStatus;
import app.downloads.ui.DownloadedMovie;
import app.filters.DeeplinkNavigator;
import app.network.NetworkError;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.casting.DetectChromeCastStream;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;
import net.telmeria.rockettv.view.vod.MoviePlayerActivity;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.Translator;

public class VodNavigator {
    /**
     * Set false when startPurchaseFlow begins. It returns to true when no product is found, or
     * when the purchase dialog returns a result or is dismissed.
     */
    private static boolean purchaseIdle = true;

    /**
     * The last begin-transaction event reported by the store listener. The cancel handler persists
     * it with a timestamp so a later attempt can reuse its data reference.
     */
    private static TxnEvent currentTransaction;

    /**
     * Read when a request response arrives, to decide whether error dialogs are shown, and passed
     * on by fetchAndOpenDetails. openSeries and openMovieById reset it to APPLICATION.
     */
    private static LaunchSource source;

    /**
     * Set true when an in-app launch without access starts the purchase flow. In this class it is
     * cleared only by the store cancel callback.
     */
    public static boolean purchaseInProgress = false;

    /**
     * Copied onto each title opened through fetchAndOpenDetails.
     */
    private static String useCaseId;

    /**
     * Passed to deep-link navigation in place of an ID when the title is a TVSeries.
     */
    private static String seriesName;

    /**
     * Package-private accessors for the shared purchase and launch state.
     */
    static TxnEvent getCurrentTransaction() {
        return currentTransaction;
    }
    static VodNavigator.LaunchSource getSource() {
        return source;
    }
    static String getUseCaseId() {
        return useCaseId;
    }
    static void setCurrentTransaction(TxnEvent currentTransaction) {
        VodNavigator.currentTransaction = currentTransaction;
    }

    /**
     * DEEPLINKING replaces the in-app guest and access dialogs with a redirect to MainActivity's
     * error check. It also suppresses load error dialogs, and sends a title without access to its
     * details screen instead of the purchase flow.
     */
    public enum LaunchSource {
        APPLICATION,
        DEEPLINKING
    }

    /**
     * Entry point for an already loaded title; the access check decides whether it plays or goes
     * to purchase.
     */
    static void openMovieDetails(MovieDetails movieDetails, Activity activity) {
        fetchAndOpenDetails(movieDetails, activity);
    }


    /**
     * Passes the caller's launch source through, unlike showDetails and showDetailsInApp, which
     * fix it to APPLICATION.
     */
    static void openDetails( MovieDetails movieDetails, boolean launchPlayer, @NonNull Activity activity, @NonNull VodNavigator.LaunchSource source, @Nullable ButtonWithProgressBar progressBar) {
        openDetailsOrPlayer(movieDetails, launchPlayer, activity, source, progressBar);
    }

    /**
     * Returns a {@link DownloadedMovie} for the given movie if the user has a finished download of it,
     * otherwise the original {@link MovieDetails} object.
     *
     * @param movieDetails The item we're checking for in the downloaded items.
     * @return A 'Downloaded' version to launch player against, or the original item.
     */
    public static MovieDetails applyResumeProgress(MovieDetails movieDetails) {
        // Downloads are looked up by the signed-in account ID and the title GUID, so another
        // account's download of the same title is not used.
        DownloadItem downloadItem = DownloadStore.getDownload(UserClient.getInstance().getUserDetails().getAccountId(), movieDetails.getGuid());
        MovieDetails newDetails;

        // The status is compared by enum name, ignoring case; any status other than finished keeps
        // the streaming details.
        if (downloadItem != null && downloadItem.getDownloadStatus().equalsIgnoreCase(DownloadStatus.FINISHED.name())) {
            newDetails = new DownloadedMovie(downloadItem);
        } else {
            newDetails = movieDetails;
        }

        return newDetails;
    }

    /**
     * Resumes an end transaction if a purchase record is stored for the asset; otherwise it starts
     * a new store purchase. A null SKU does nothing, and the progress bar is left as it is.
     */
    public static void startTvodPurchase(@NonNull MovieDetails movieDetails, @NonNull String assetId, @Nullable ButtonWithProgressBar progressBar) {
        String sku = RocketTVApplication.getLocalizedUrl(movieDetails.getPricingTemplateId());
        Log.d("TAG", " product id from movie details " + sku);
        if (sku != null) {
            final PurchaseDetails purchaseDetails = AppUtils.findRealmAsset(assetId);
            final AssetTransaction data = AppUtils.findPlayableAsset(assetId);
            Log.d("ExampleTvodIAP", "endTxn data for this asset - " + assetId + "\t checking in database, & isPresent = " + (purchaseDetails != null));
            // A stored purchase record is replayed into continueEndTxn with its saved price,
            // currency, product, bundle, reference and receipt, instead of starting a new
            // purchase.
            if (purchaseDetails!= null) {
                TvodIapManager.Companion.getInstance().continueEndTxn(
                        purchaseDetails.toAssetId(),
                        purchaseDetails.getPrice(),
                        purchaseDetails.getCurrency(),
                        purchaseDetails.toStoreProductId(),
                        purchaseDetails.toStoreBundleId(),
                        purchaseDetails.toTxRef(),
                        purchaseDetails.toReceipt()
                );
            } else {
                Log.d("ExampleTvodIAP", "endTxn data for this asset wasn't found, hence begining new txn");

                TrackingManager.getInstance().trackEvent("Rent Button Click - Entitlement Check",new AnalyticsParam("assetId", movieDetails.getId(), 0),new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                String key="";
                if(data != null){
                    // A saved begin transaction is reused only while young enough, and its age is
                    // counted in whole seconds by integer division. For example, 120,999 ms gives
                    // 120, which is within a beginTrxDuration of 120. 121,000 ms gives 121, which
                    // calls sendAssetEvent and leaves the key empty.
                    if (((System.currentTimeMillis() - data.toTimestamp())/1000) <= RocketTVApplication.getDetailedConfig().getAppConfig().getBeginTrxDuration()){
                        key=data.toDataTxRef();
                    }else {
                        AppUtils.sendAssetEvent(assetId);
                    }
                }
            // The store gets the language code and the key, which stays empty when no fresh saved
            // transaction exists. In the listener, cancel and failure hide the spinner, cancel and
            // begin-success update shared state, and every callback tracks an analytics event.
            TvodIapManager.Companion.getInstance().startPurchase(sku, assetId, Translator.getInstance().getLanguage().getCode(), key, new TxnListener(){
                @Override
                public void onPurchaseCancelled(TxnEvent txnEvent) {
                    // user cancelled, reset the buy button
                    if (progressBar != null) {
                        progressBar.hideProgress();
                    }
                    purchaseInProgress = false;
                    TrackingManager.getInstance().trackEvent("Store Purchase - Cancel", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                    // Persisting the begin transaction with the current time lets a later
                    // startTvodPurchase find it and reuse its data reference within
                    // beginTrxDuration.
                    if (currentTransaction != null) {
                        final AssetTransaction trx = new AssetTransaction(
                                currentTransaction.getAssetId(),
                                currentTransaction.getSku(),
                                currentTransaction.getApiTxRef(),
                                currentTransaction.getDataTxRef(),
                                System.currentTimeMillis()
                        );
                        AppUtils.saveTvodBeginTxnSuccess(trx);
                    }
                }
                @Override
                public void onBeginTxnFailed(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("Begin Transaction API - Failed", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("URL", txnEvent.getUrl(), 0), new AnalyticsParam("error_code", txnEvent.getErrorCode(), 0), new AnalyticsParam("error_msg", txnEvent.getErrorMessage(), 0), new AnalyticsParam("Api Txref", txnEvent.getApiTxRef(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onEndTxnFailed(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("End Transaction API - Failed", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Data Txref", txnEvent.getDataTxRef(), 0), new AnalyticsParam("Api Txref", txnEvent.getApiTxRef(), 0), new AnalyticsParam("token", txnEvent.getToken(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onPurchaseFailed(TxnEvent txnEvent) {
                    if (progressBar != null) {
                        progressBar.hideProgress();
                    }
                    TrackingManager.getInstance().trackEvent("Store Purchase - Failed", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("error_code", txnEvent.getErrorCode(), 0), new AnalyticsParam("error_msg", txnEvent.getErrorMessage(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onBeginTxnAttempt(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("Begin Transaction API - Attempt", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onEndTxnAttempt(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("End Transaction - API - Attempt", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onPurchaseSuccess(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("Store Purchase - Success", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("token", txnEvent.getToken(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onBeginTxnSuccess(TxnEvent txnEvent) {
                    // Kept so that a later cancel can persist this transaction.
                    setCurrentTransaction(txnEvent);
                    TrackingManager.getInstance().trackEvent("Begin Transaction API - Success", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Data Txref", txnEvent.getDataTxRef(), 0), new AnalyticsParam("Api Txref", txnEvent.getApiTxRef(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onPurchaseInitiated(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("Store Purchase - Initiated", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
                @Override
                public void onEndTxnSuccess(TxnEvent txnEvent) {
                    TrackingManager.getInstance().trackEvent("End Transaction API - Success", new AnalyticsParam("assetId", txnEvent.getAssetId(), 0), new AnalyticsParam("sku", txnEvent.getSku(), 0), new AnalyticsParam("Data Txref", txnEvent.getDataTxRef(), 0), new AnalyticsParam("Api Txref", txnEvent.getApiTxRef(), 0), new AnalyticsParam("token", txnEvent.getToken(), 0), new AnalyticsParam("Source", "IAP_GOOGLE", 0));
                }
            });
            }
        }
    }

    /**
     * Refreshes the subscription and marks the flow idle whatever the outcome. When access was
     * granted, it re-enters showDetails with launchPlayer true, so the title plays.
     */
    private static void onPurchaseDialogResult(@NonNull MovieDetails movieDetails, @NonNull Activity activity, @Nullable ButtonWithProgressBar progressBar, boolean hasAccess, String selectedVariant) {
        UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
        purchaseIdle = true;
        if (hasAccess) {
            // start play of the item
            showDetails(movieDetails, true, activity, progressBar);
        }
    }

    /**
     * The dismiss path only refreshes the subscription and marks the flow idle.
     */
    private static void onPurchaseDialogDismissed(@NonNull final DialogInterface dialogInterface) {
        UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange);
        purchaseIdle = true;
    }

    public static void setSource(VodNavigator.LaunchSource source) {
        VodNavigator.source = source;
    }

    public static void setSeriesName(String seriesName) {
        VodNavigator.seriesName = seriesName;
    }

    public static void setUseCaseId(String useCaseId) {
        VodNavigator.useCaseId = useCaseId;
    }

    /**
     * The access callback always opens the title, passing subscriptionValid as launchPlayer; a
     * failed check opens nothing. useCaseId and source are read when the callback runs, not when
     * it is created.
     */
    private static void fetchAndOpenDetails(final MovieDetails movie, Activity activity) {
        ChannelChecker.checkAccess(movie, new ChannelChecker.AccessCallback() {

            @Override
            public void onResult(boolean subscriptionValid, Object item, String errorMessage) {
                final MovieDetails resultMovie = applyResumeProgress(movie);
                resultMovie.setUseCaseId(useCaseId);
                openDetails(resultMovie, subscriptionValid, activity, source, null);
            }

            @Override
            public void onAccessCheckFailed() {
            }
        });

    }

    /**
     * Loads the episode for paId behind a loading dialog, tags the first result with seriesName
     * and opens it like any other title.
     */
    public static void openSeries(String paId, final Activity activity, final String seriesName) {
        source = LaunchSource.APPLICATION;
        final ProgressDialog loadingDlg = new ProgressDialog(activity, R.style.AlertDialogStyle);
        loadingDlg.setMessage(Translator.getInstance().getStringById(R.string.tvseries_loading_please_wait));
        loadingDlg.show();
        VodRepository.getInstance().loadEpisodeById(paId, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID reqId) {


            }

            @Override
            public void onRequestResponse(RocketRequestID reqId, Object response, NetworkError error) {
                // Dismissed before any branch, so every response closes the loader.
                loadingDlg.dismiss();
                if (error == null) {
                    List result = (List) response;
                    if (!AppUtils3.isNullOrEmpty(result)) {
                        if (result != null && result.size() > 0) {
                            ((TVEpisode) result.get(0)).setSeriesName(seriesName);
                            openMovieDetails((MovieDetails) result.get(0), activity);
                        }
                    } else {
                        // source is read here, after the request completes, so a
                        // setSource(DEEPLINKING) made in the meantime hides this dialog.
                        if (source != LaunchSource.DEEPLINKING)
                            AppUiHelper.showGenericErrorDialog(activity, null);
                    }

                } else {

                    if (source != LaunchSource.DEEPLINKING)
                        AppUiHelper.handleErrorResponse(error, activity);
                }


            }
        });

    }

    public static void showDetailsInApp(MovieDetails movieDetails, boolean launchPlayer, Activity activity) {
        openDetailsOrPlayer(movieDetails, launchPlayer, activity, LaunchSource.APPLICATION, null);
    }

    /**
     * Opens the player when %launchPlayer is true. Otherwise starts the purchase flow when launched from the
     * application, or navigates to the title details when launched from a deep link.
     */
    private static void openDetailsOrPlayer(final MovieDetails movieDetails, boolean launchPlayer, @NonNull Activity activity,
                                            @NonNull LaunchSource source, @Nullable ButtonWithProgressBar progressBar) {
        Translator translator = Translator.getInstance();
        // Deep-linked guests, and users the app config does not let play, are sent back to
        // MainActivity's error check with CLEAR_TOP, and this activity is finished. A null title
        // stops here without feedback.
        if (source == LaunchSource.DEEPLINKING) {
            if (UserClient.getInstance().isGuest() || !AppConfigManager.getInstance().canUserPlay()) {
                Intent intent = MainActivity.newErrorCheckIntent(activity,   true, true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            } else {
                if (movieDetails == null) {
                    return;
                }
            }
        } else {
            if (AppUiHelper.showGuestBlockedDialog(activity, true)) {
                return;
            }
            // Only this access branch hides the caller's progress bar before returning.
            if (AppUiHelper.checkUserAccess(activity)) {
                if (progressBar != null) {
                    progressBar.hideProgress();
                }
                return;
            }
        }

        // If startVodStream returns false while this activity is a MoviePlayerActivity, the
        // current player task is removed first. A new player intent is started either way.
        if (launchPlayer) {
            if (!DetectChromeCastStream.Companion.getInstance().startVodStream(activity, movieDetails, MoviePlayerActivity.VideoMode.FULL_MOVIE)
                    && activity instanceof MoviePlayerActivity) {
                activity.finishAndRemoveTask();
            }
            activity.startActivity(MoviePlayerActivity.createIntent(activity, movieDetails));
        } else {
            // Without access, an in-app launch starts the purchase flow and tracks analytics with
            // the provider title found from the title's categories.
            if (source == LaunchSource.APPLICATION) {
                purchaseInProgress = true;
                startPurchaseFlow(movieDetails, activity, progressBar);
                String Addon_Name = AppUtils.getProviderTitleByCategory(movieDetails.getCategories());
                TrackingManager.getInstance().trackEvent("VOD Details - Subscribe - Click", new AnalyticsParam("Addon Name", Addon_Name, 0));
                TrackingManager.getInstance().trackEvent("VOD Details - How to Rent");
            } else if (activity instanceof MainActivity) {

                NavController navController = ((MainActivity) activity).getNavController();
                if (navController != null) {
                    if (movieDetails instanceof TVSeries) {
                        DeeplinkNavigator.navigateToTitleDetails(navController, true, null, 0, seriesName, false);
                    } else {
                        DeeplinkNavigator.navigateToTitleDetails(navController, false, movieDetails.getId(), 0, null, false);
                    }
                }

            }
       }
    }

    /**
     * Opens the given movie/episode as launched from within the application.
     */
    public static void showDetails(final MovieDetails details, boolean launchPlayer, Activity activity, @Nullable ButtonWithProgressBar progressBar) {
        openDetailsOrPlayer(details, launchPlayer, activity, LaunchSource.APPLICATION, progressBar);
    }

    /**
     * Sets source to APPLICATION before the null check. It then loads the title from the TVOD or
     * the regular repository and opens it as a trailer or as details.
     */
    public static void openMovieById(String movieId, final Activity activity, final boolean isTrailer, boolean isTvod) {
        source = LaunchSource.APPLICATION;
        if (movieId == null)
            return;
        final ProgressDialog progressDialog = new ProgressDialog(activity, R.style.AlertDialogStyle);
        progressDialog.setMessage(Translator.getInstance().getStringById(R.string.landing_dialog_loading_data));
        if (!progressDialog.isShowing()) {

            if (isTvod) {
                VodRepository.getInstance().loadTvodMovieById(movieId, new RequestCallback() {
                    @Override
                    public void onRequestFinished(RocketRequestID reqId) {

                    }

                    @Override
                    public void onRequestResponse(RocketRequestID reqId, Object response, NetworkError error) {
                        if (!isTrailer)
                            progressDialog.dismiss();

                        // Errors and empty results both stop here; their dialogs are shown only
                        // when the source at response time is not DEEPLINKING.
                        if (error != null) {
                            if (source != LaunchSource.DEEPLINKING) {
                                AppUiHelper.handleErrorResponse(error, activity);
                            }
                            return;
                        }

                        List result = (List) response;
                        if (AppUtils3.isNullOrEmpty(result)) {
                            if (source != LaunchSource.DEEPLINKING) {
                                AppUiHelper.showGenericErrorDialog(activity, null);
                            }
                            return;
                        }
                        // Only the first result is opened.
                        MovieDetails movieDetails = (MovieDetails) result.get(0);

                        if (isTrailer) {
                            openTrailer(movieDetails, activity);
                        } else {
                            openMovieDetails(movieDetails, activity);
                        }
                    }
                });
            } else {
                // Same handling as the TVOD branch, but the title is loaded from the regular movie
                // endpoint.
                VodRepository.getInstance().loadMovieById(movieId, new RequestCallback() {
                    @Override
                    public void onRequestFinished(RocketRequestID reqId) {

                    }

                    @Override
                    public void onRequestResponse(RocketRequestID reqId, Object response, NetworkError error) {
                        if (!isTrailer)
                            progressDialog.dismiss();

                        if (error != null) {
                            if (source != LaunchSource.DEEPLINKING) {
                                AppUiHelper.handleErrorResponse(error, activity);
                            }
                            return;
                        }

                        List result = (List) response;
                        if (AppUtils3.isNullOrEmpty(result)) {
                            if (source != LaunchSource.DEEPLINKING) {
                                AppUiHelper.showGenericErrorDialog(activity, null);
                            }
                            return;
                        }
                        MovieDetails movieDetails = (MovieDetails) result.get(0);

                        if (isTrailer) {
                            openTrailer(movieDetails, activity);
                        } else {
                            openMovieDetails(movieDetails, activity);
                        }
                    }
                });
            }

        }
    }

    /**
     * A deep link only needs a non-null title, while an in-app launch goes through the guest and
     * access dialogs. The trailer player starts only when startVodStream returns false, unlike
     * openDetailsOrPlayer, which starts the player either way.
     */
    public static void openTrailer(MovieDetails movieDetails, Activity activity) {

        if (source == LaunchSource.DEEPLINKING) {
            if (movieDetails == null) {
                return;
            }
        } else {
            if (AppUiHelper.showGuestBlockedDialog(activity, true)) {
                return;
            }
            if (AppUiHelper.checkUserAccess(activity)) {
                return;
            }
        }

        if (!DetectChromeCastStream.Companion.getInstance().startVodStream(activity, movieDetails, MoviePlayerActivity.VideoMode.TRAILER)) {
            activity.startActivity(MoviePlayerActivity.createTrailerIntent(activity, movieDetails));
        }
    }
    /**
     * Picks the product to sell: the TVOD product ID, or for other titles the explore-more GUID of
     * their categories. No product ends the flow with the spinner hidden. A TVOD title on an IAP
     * operator goes to the store purchase, and anything else opens PurchaseDialog, whose result
     * and dismiss both set purchaseIdle back to true.
     */
    private static void startPurchaseFlow(@NonNull final MovieDetails movieDetails, @NonNull Activity activity, @Nullable ButtonWithProgressBar progressBar) {

        purchaseIdle = false;

        String productId;
        if (movieDetails.getIsTVOD()) {
            productId = movieDetails.getProductDetails().getId();
            List<AnalyticsParam> params = AnalyticsProperties.movieDetailProperties(movieDetails);
            // The price is tracked as the price with VAT and the currency, joined by a space.
            params.add(new AnalyticsParam("Price", movieDetails.getPriceTemplateDetail().getPriceWithVat() + " " + movieDetails.getPriceTemplateDetail().getCurrency(), 0));
            TrackingManager.getInstance().trackEventInternal("TVOD - Details - Purchase Click", params);
        } else {
            productId = AppUtils.getExploreMoreGuid(movieDetails.getCategories());
        }

        // We can't offer subscription or move to next step if we have no product to offer
        if (productId == null || productId.isEmpty()) {
            purchaseIdle = true;
            if (progressBar != null) {
                progressBar.hideProgress();
            }
        } else {

            if (movieDetails.getIsTVOD() && AppUtils.isIapOperator()) {
                // in-store purchase
                startTvodPurchase(movieDetails, productId, progressBar);
            } else {
                // Show the payment dialog for the current item
                Dialog paymentDialog = PurchaseDialog.LAUNCHER.create(
                        activity, productId,
                        (hasAccess, selectedVariant) -> onPurchaseDialogResult(movieDetails, activity, progressBar, hasAccess, selectedVariant),
                        movieDetails.getIsTVOD(), movieDetails, null, false
                );
                // Dismissing also refreshes the subscription, even when no result was delivered.
                paymentDialog.setOnDismissListener(dialogInterface -> onPurchaseDialogDismissed(dialogInterface));
                paymentDialog.show();
            }
        }
    }


}
