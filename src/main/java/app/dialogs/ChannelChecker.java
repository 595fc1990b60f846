package app.dialogs;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import app.api.ChannelManager;
import app.api.ProductManager;
import app.api.UserClient;
import app.config.DataSourcePolicy;
import app.network.NetworkError;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.SVODEntitlement;
import net.telmeria.rockettv.model.TVODEntitlement;
import net.telmeria.rockettv.model.UserDetails;
import net.telmeria.rockettv.model.VODEntitlement;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.ProductDetails;
import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.view.home.addons.PurchaseDialog;

/**
 * Decides whether the user may watch a title or a channel.
 *
 * A title is open to the user through an active subscription that its product lists, or through
 * a rental (TVOD entitlement) of the product that has not expired. Guests and titles without
 * valid details are never entitled. A channel is open when it is in the user's channel line-up.
 */
public final class ChannelChecker {

    /**
     * Receives the result of a title check: hideWatchButton when the check begins (the watch button waits for the result), then either onResult
     * (entitled or not; the entitlement and the key it was granted under, the subscription guid or
     * the rented product's id, or nulls) or onAccessCheckFailed when the check could not be made.
     */
    public interface AccessCallback {
        default void hideWatchButton() {
        }

        void onResult(boolean hasAccess, Object entitlement, String key);

        default void onAccessCheckFailed() {
        }
    }

    private ChannelChecker() {
    }

    /**
     * Checks the title (a movie or a series): its product details are loaded first when the title
     * has none, then a rental title is checked against the user's rentals and subscriptions, any
     * other title against the user's subscriptions.
     */
    public static void checkAccess(final MovieDetails movie, final AccessCallback callback) {
        callback.hideWatchButton();

        if (movie == null || UserClient.getInstance().isGuest() || !movie.isValid()) {
            callback.onResult(false, null, null);
            return;
        }

        if (movie.getProductDetails() != null) {
            checkLoadedTitle(movie, callback);
            return;
        }

        ProductManager.getInstance().loadProductDetails(movie, new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError networkError) {
                if (networkError != null || !(response instanceof ProductDetails)) {
                    callback.onAccessCheckFailed();
                    return;
                }
                movie.setProductDetails((ProductDetails) response);
                checkLoadedTitle(movie, callback);
            }
        });
    }

    private static void checkLoadedTitle(MovieDetails movie, AccessCallback callback) {
        if (movie.getIsTVOD()) {
            checkPurchaseAccess(movie.getProductDetails(), callback);
        } else {
            checkSubscriptionAccess(movie, callback);
        }
    }

    /**
     * Entitled when one of the user's active subscriptions is among the subscriptions of the
     * title's product; the entitlement passed on is an SVODEntitlement of that subscription.
     */
    public static void checkSubscriptionAccess(MovieDetails movie, AccessCallback callback) {
        ProductDetails product = movie != null ? movie.getProductDetails() : null;
        if (movie == null || UserClient.getInstance().isGuest()) {
            callback.onResult(false, null, null);
            return;
        }

        SubscriptionDetails subscription = findActiveSubscription(product != null ? product.getSubscriptionGUIDs() : null);
        if (subscription == null) {
            callback.onResult(false, null, null);
            return;
        }
        callback.onResult(true, subscriptionEntitlement(product, subscription), subscription.getSubscriptionGuid());
    }

    /**
     * Entitled through an active subscription the product lists, else through an entitlement of
     * the user's entitlement list for this product; a rental counts only until its expiry date.
     */
    public static void checkPurchaseAccess(final ProductDetails product, final AccessCallback callback) {
        if (product == null || UserClient.getInstance().isGuest()) {
            callback.onResult(false, null, null);
            return;
        }

        SubscriptionDetails subscription = findActiveSubscription(product.getSubscriptionGUIDs());
        if (subscription != null) {
            callback.onResult(true, subscriptionEntitlement(product, subscription), subscription.getSubscriptionGuid());
            return;
        }

        ProductManager.getInstance().loadUserEntitlements(new RequestCallback() {
            @Override
            public void onRequestFinished(RocketRequestID requestID) {
            }

            @Override
            public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError networkError) {
                if (networkError != null) {
                    callback.onAccessCheckFailed();
                    return;
                }
                VODEntitlement entitlement = findEntitlement(product, response);
                if (entitlement != null) {
                    callback.onResult(true, entitlement, product.getId());
                } else {
                    callback.onResult(false, null, null);
                }
            }
        });
    }

    /**
     * Offers the rental of the title (the purchase dialog of its product); once bought, the
     * user's subscriptions are read again.
     */
    public static void showRentalOptions(MovieDetails movie, Fragment fragment) {
        if (movie == null || fragment == null || fragment.getContext() == null) {
            return;
        }
        ProductDetails product = movie.getProductDetails();
        String guid = product != null && !product.getSubscriptionGUIDs().isEmpty() ? product.getSubscriptionGUIDs().get(0) : null;
        Dialog dialog = PurchaseDialog.LAUNCHER.create(fragment.requireContext(), guid,
                (isWatchNowClicked, packageGUID) -> UserClient.getInstance().refreshSubscription(DataSourcePolicy.UpdateOnVersionChange),
                true, movie);
        dialog.show();
    }

    /**
     * Whether the channel is in the user's channel line-up (the channels the user may watch).
     */
    public static boolean isEntitled(String channelId) {
        if (channelId == null || UserClient.getInstance().isGuest()) {
            return false;
        }
        List<String> userChannels = ChannelManager.getInstance().getUserChannelIds();
        return userChannels != null && userChannels.contains(channelId);
    }

    /**
     * Whether the channel, while not open to the user, can be bought: the catalogue lists it with
     * a subscription beyond the basic one.
     */
    public static boolean isChannelRentable(String channelId) {
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
        if (channel == null || channel.getSubscriptions() == null) {
            return false;
        }
        for (ChannelDetails.ChannelSubscription subscription : channel.getSubscriptions()) {
            if (subscription != null && !subscription.isBasicSubscription()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the channel is one of the live TV catalogue (a real channel, not a placeholder).
     */
    public static boolean isLiveChannel(String channelId) {
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
        return channel != null && !channel.isDummy();
    }

    /**
     * Whether the channel is a partner's: the catalogue holds it as a placeholder entry (not one of
     * the live TV channels) with the partner's own address, which AppUiHelper.openPartnerChannel
     * opens.
     */
    public static boolean isPartnerChannel(String channelId) {
        ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
        return channel != null && channel.isDummy() && channel.getLiveURL() != null && !channel.getLiveURL().isEmpty();
    }

    private static SubscriptionDetails findActiveSubscription(List<String> subscriptionGuids) {
        if (subscriptionGuids == null || subscriptionGuids.isEmpty()) {
            return null;
        }
        UserDetails user = UserClient.getInstance().getUserDetails();
        if (user == null || user.getUserSubscriptionStatus() == null) {
            return null;
        }
        List<SubscriptionDetails> subscriptions = user.getUserSubscriptionStatus().getSubscriptionsList();
        if (subscriptions == null) {
            subscriptions = Collections.emptyList();
        }
        for (SubscriptionDetails subscription : subscriptions) {
            if (subscription != null && subscription.isActive()) {
                for (String guid : subscriptionGuids) {
                    if (guid != null && guid.equalsIgnoreCase(subscription.getSubscriptionGuid())) {
                        return subscription;
                    }
                }
            }
        }
        return null;
    }

    private static SVODEntitlement subscriptionEntitlement(ProductDetails product, SubscriptionDetails subscription) {
        SVODEntitlement entitlement = new SVODEntitlement();
        entitlement.setProductID(product != null ? product.getId() : null);
        entitlement.setSubscriptionGUID(subscription.getSubscriptionGuid());
        entitlement.setSubscriptionID(String.valueOf(subscription.getContractId()));
        return entitlement;
    }

    private static VODEntitlement findEntitlement(ProductDetails product, Object response) {
        if (!(response instanceof List) || product.getId() == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        for (Object item : (List<?>) response) {
            if (!(item instanceof VODEntitlement)) {
                continue;
            }
            VODEntitlement entitlement = (VODEntitlement) item;
            boolean forProduct = product.getId().equals(entitlement.getProductID())
                    || (entitlement instanceof TVODEntitlement && product.getId().equals(((TVODEntitlement) entitlement).getProductGUID()));
            if (!forProduct) {
                continue;
            }
            // A rental counts only until it expires.
            if (entitlement instanceof TVODEntitlement && ((TVODEntitlement) entitlement).getExpiryDate() <= now) {
                continue;
            }
            return entitlement;
        }
        return null;
    }
}
