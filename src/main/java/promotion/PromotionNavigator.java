/*
 * Turns a tapped promotion into navigation by switching on its type and reading ids from the first
 * entry of its properties list. openPromotion routes through DeeplinkNavigator destinations on the
 * view's NavController. onPromotionClick uses activity-based VodNavigator and LiveTVActivity
 * launches, plus chained VodRepository lookups. onPromotionClickWithSubscription mixes both routes
 * and adds subscriptions. Every member is static and there are no fields, so calls share no state.
 * Asynchronous helpers act only in onRequestResponse and leave onRequestFinished empty.
 */
package promotion;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.Navigation;

import app.dialogs.ChannelChecker;
import app.dialogs.RequestCallback;

import app.api.VodRepository;

import app.navigation2.AppUiHelper;
import app.navigation2.ProgramNavigator;
import app.navigation2.VodNavigator;

import app.filters.DeeplinkNavigator;

import java.util.List;

import app.network.NetworkError;

import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.PromotionProperties;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;

public class PromotionNavigator {

    /**
     * Only the first properties entry is read; an empty properties list opens nothing.
     */
    private static void openSubscription(Activity context,Promotion promotion,View viewRoot){
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String subscriptionID=promotion.getProperties().get(0).getSubscriptionGUID();
            if (!TextUtils.isEmpty(subscriptionID)) {

                // findNavController resolves the controller from viewRoot, so viewRoot must sit
                // inside a navigation host. An empty GUID returns before that lookup is made.
                DeeplinkNavigator.navigateToAddonDetails(context, Navigation.findNavController(viewRoot),subscriptionID);
            }
        }
    }

    private static void openChannel(Activity context, Promotion promotion) {
        // Either restriction check returning true stops the method before any property is read.
        // Neither outcome shows a channel.
        if (AppUiHelper.isPlaybackRestricted(context,false) || AppUiHelper.isChannelAccessRestricted(context)) {
            return;
        }

        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String channelD=promotion.getProperties().get(0).getChannelD();
            if (TextUtils.isEmpty(channelD)) {
                return;
            }

            // Both checks run on the same id. Because isLiveTv is tested first, a channel reported
            // as both live and partner opens in LiveTVActivity rather than as a partner channel.
            boolean isLiveTv= ChannelChecker.isLiveChannel(channelD);
            boolean isPartner=ChannelChecker.isPartnerChannel(channelD);
            if (!isLiveTv) {
                // A channel that is neither live nor partner gets the unavailable message instead
                // of silent failure.
                if (isPartner)
                    AppUiHelper.openPartnerChannel(context, channelD);
                else
                    AppUiHelper.showChannelUnavailable(context);

            } else {
                context.startActivity(LiveTVActivity.createChannelIntent(context,channelD));
            }
        }
    }



    /**
     * Types missing from this switch, such as CHANNEL and REWIND, fall through and do nothing.
     * onBoarding is only forwarded to the DeeplinkNavigator destinations.
     */
    public static void openPromotion(Activity context, Promotion promotion, View viewRoot,boolean onBoarding){
        if (promotion == null || promotion.getType() == null) {
            return;
        }

        switch (promotion.getType()) {
            case VOD: {
                openVod(context,promotion,viewRoot,onBoarding);
                break;
            }
            case SERIES: {
                // Type 1 makes openSeriesOrEpisode read the program availability id.
                openSeriesOrEpisode(context,promotion,1,viewRoot,onBoarding);

                break;
            }
            case SEASON: {

                openSeason(context,promotion,viewRoot,onBoarding);
                break;
            }
            case EPISODE: {
                // Any type other than 1, here 2, makes openSeriesOrEpisode read the series id
                // instead.
                openSeriesOrEpisode(context,promotion,2,viewRoot,onBoarding);
                break;
            }
            // HOME_ADD_ON_PACKAGE has no body and falls through, so both types open the same
            // subscription details.
            case HOME_ADD_ON_PACKAGE:
            case SUBSCRIPTION:{
                openSubscription(context,promotion,viewRoot);
                break;
            }
        }
    }


    private static void openEpisode(Activity context, Promotion promotion) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            // The series is fetched only to get a display title; the screen opens even when that
            // fetch returns nothing.
            VodRepository.getInstance().loadSeriesById(promotion.getProperties().get(0).getSeriesID(), new RequestCallback() {
                @Override
                public void onRequestFinished(RocketRequestID requestID) {

                }

                @Override
                public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                    // Properties are read again when the response arrives, not when the request
                    // was made. The program availability id serves as the episode to open.
                    String episodeID =promotion.getProperties().get(0).getProgramAvailabilityID();
                    if(response!=null){
                        // A non-null response is cast to MovieDetails, so the repository must
                        // answer this request with that type.
                        MovieDetails movie= (MovieDetails)response;
                        VodNavigator.openSeries(episodeID, context, movie.getTitle().getDefaultValue());
                    }else {
                        // With no response, whatever the error, the series still opens, with an
                        // empty title.
                        VodNavigator.openSeries(episodeID, context, "");
                    }
                }
            }, "");
        }
    }

    /**
     * This route needs no NavController except for TVOD movies. viewRoot and onBoarding reach only
     * openTvodVod, and subscription types are not handled here.
     */
    public static void onPromotionClick(Activity context,Promotion promotion,View viewRoot,boolean onBoarding) {
        if (promotion == null || promotion.getType() == null) {
            return;
        }

        switch (promotion.getType()) {
            case VOD: {

                // TVOD routing needs a non-empty properties list whose first entry has non-empty
                // categories containing "TVOD". For example, categories holding "TVOD" go to
                // openTvodVod, while a missing or empty categories value goes to openVodDetails.
                if(promotion.getProperties()!=null && !promotion.getProperties().isEmpty() && promotion.getProperties().get(0).getCategories()!=null &&
                        !promotion.getProperties().get(0).getCategories().isEmpty()
                        && promotion.getProperties().get(0).getCategories().contains("TVOD")){
                    openTvodVod(promotion,viewRoot,onBoarding);
                }
                else
                    openVodDetails(context,promotion);
                break;
            }
            case CHANNEL: {
                openChannel(context, promotion);
                break;
            }
            case SERIES: {
                 openSeries(context, promotion);

                break;
            }
            case SEASON: {
                openFirstEpisode(context,promotion);
                break;
            }
            case EPISODE: {
                openEpisode(context,promotion);
                break;
            }
            case REWIND: {
                ProgramNavigator.openPromotionRewind(context, promotion);
                break;
            }
        }
    }


    /**
     * This switch matches onPromotionClick for CHANNEL, EPISODE and REWIND. SERIES and SEASON use
     * NavController destinations as in openPromotion, and subscription types are added.
     */
    public static void onPromotionClickWithSubscription(Activity context,Promotion promotion,View viewRoot,boolean onBoarding) {
        if (promotion == null || promotion.getType() == null) {
            return;
        }

        switch (promotion.getType()) {
            case VOD: {
                if(promotion.getProperties()!=null && !promotion.getProperties().isEmpty() && promotion.getProperties().get(0).getCategories()!=null &&
                        !promotion.getProperties().get(0).getCategories().isEmpty()
                        && promotion.getProperties().get(0).getCategories().contains("TVOD")){
                    openTvodVod(promotion,viewRoot,onBoarding);
                }else {
                    // onBoarding is always passed as false here, so a non-TVOD movie opens the
                    // same way whatever the caller passed.
                    openVod(context,promotion,viewRoot,false);

                }

                break;
            }
            case CHANNEL: {
                openChannel(context, promotion);
                break;
            }
            case SERIES: {
                openSeriesOrEpisode(context,promotion,1,viewRoot,onBoarding);

                break;
            }
            case SEASON: {
                openSeason(context,promotion,viewRoot,onBoarding);
                break;
            }
            case EPISODE: {
                openEpisode(context,promotion);
                break;
            }
            case REWIND: {
                ProgramNavigator.openPromotionRewind(context, promotion);
                break;
            }
            case HOME_ADD_ON_PACKAGE:
            case SUBSCRIPTION:{
                openSubscription(context,promotion,viewRoot);
                break;
            }
        }
    }
    /**
     * Shares its flow with openEpisode, including the empty-title fallback, but opens the id from
     * getFirstEpisodeId.
     */
    private static void openFirstEpisode(Activity context, Promotion promotion) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            VodRepository.getInstance().loadSeriesById(promotion.getProperties().get(0).getSeriesID(), new RequestCallback() {
                @Override
                public void onRequestFinished(RocketRequestID requestID) {

                }

                @Override
                public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                    // The first-episode id comes from the promotion itself; the series response
                    // supplies only the title.
                    String episodeID =promotion.getProperties().get(0).getFirstEpisodeId();
                    if(response!=null){
                        MovieDetails movie= (MovieDetails)response;
                        VodNavigator.openSeries(episodeID, context, movie.getTitle().getDefaultValue());
                    }else {
                        VodNavigator.openSeries(episodeID, context, "");
                    }

                }
            }, "");
        }
    }
    /**
     * Unlike openSeriesOrEpisode, this forwards the promotion's season number instead of 0, with
     * the series id as the content id.
     */
    private static void openSeason(Activity context, Promotion promotion,View viewRoot, boolean onBoarding) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String seriesId = promotion.getProperties().get(0).getSeriesID();
            int seasonNumber=promotion.getProperties().get(0).getSeasonNumber();
            if (!TextUtils.isEmpty(seriesId)) {
                DeeplinkNavigator.openContentDetails(Navigation.findNavController(viewRoot), true, seriesId,seasonNumber, null, false, "", "",null,onBoarding);
            }
        }
    }

    // Loads the seasons, then the first season's episodes, then the series title before opening the first episode.
    private static void openSeries(Activity context, Promotion promotion) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            // Step one loads seasons keyed by the program availability id. A null response ends
            // the whole chain without navigating.
            VodRepository.getInstance().loadSeasons(promotion.getProperties().get(0).getProgramAvailabilityID(), new RequestCallback() {
                @Override
                public void onRequestFinished(RocketRequestID requestID) {

                }

                @Override
                public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {

                    if (response != null) {
                        List<TVSeason> list = (List<TVSeason>) response;
                        // Only the first season in repository order is used, so an empty list ends
                        // the chain silently.
                        if (!list.isEmpty() && list.size() > 0) {

                            // Step two requests that season's episodes. A null or empty list again
                            // stops the chain with no navigation.
                            VodRepository.getInstance().loadEpisodesBySeason(list.get(0).getSeasonID(), new RequestCallback() {
                                @Override
                                public void onRequestFinished(RocketRequestID requestID) {
                                }

                                @Override
                                public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                                    if (response != null) {
                                        List<MovieDetails> moviesDetails = (List<MovieDetails>) response;
                                        if (!moviesDetails.isEmpty()) {
                                            List<MovieDetails> episodes = moviesDetails;
                                            // The episode to open is the first one the repository
                                            // returned, captured here for the third callback.
                                            String episodeID =episodes.get(0).getId();

                                                // Step three fetches the title by the program
                                                // availability id, where openEpisode and
                                                // openFirstEpisode use the series id.
                                                VodRepository.getInstance().loadSeriesById(promotion.getProperties().get(0).getProgramAvailabilityID(), new RequestCallback() {
                                                    @Override
                                                    public void onRequestFinished(RocketRequestID requestID) {

                                                    }

                                                    @Override
                                                    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
                                                        // A missing title response still opens the episode,
                                                        // with an empty title, as in the other lookups.
                                                        if(response!=null){
                                                            MovieDetails movie= (MovieDetails)response;
                                                            VodNavigator.openSeries(episodeID, context, movie.getTitle().getDefaultValue());
                                                        }else {
                                                            VodNavigator.openSeries(episodeID, context, "");
                                                        }
                                                    }
                                                }, "");

                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }
    // type 1 opens by program availability id, any other type by series id.
    private static void openSeriesOrEpisode(Activity context, Promotion promotion, int type,View viewRoot, boolean onBoarding) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String id =type==1?promotion.getProperties().get(0).getProgramAvailabilityID():promotion.getProperties().get(0).getSeriesID();
            if (!TextUtils.isEmpty(id)) {
                // The season number is fixed at 0 and the referrer strings are empty, in contrast
                // to openSeason and openTvodVod.
                DeeplinkNavigator.openContentDetails(Navigation.findNavController(viewRoot), true, id,0, null, false, "", "",null,onBoarding);
            }
        }
    }

    private static void openTvodVod(Promotion promotion,View viewRoot,boolean onBoarding) {
        // This guard checks only that properties is non-null; the method then reads the first
        // entry directly.
        if (promotion != null && promotion.getProperties() != null) {
            String movieId = promotion.getProperties().get(0).getProgramAvailabilityID();
            if (!TextUtils.isEmpty(movieId)) {

                // Unlike openVod, this passes true in the sixth position and forwards the
                // promotion's referrer type and name instead of empty strings.
                DeeplinkNavigator.openContentDetails(Navigation.findNavController(viewRoot), false, movieId,0, null, true, promotion.getReferrerType(), promotion.getReferrerName(),null,onBoarding);

            }
        }
    }

    private static void openVodDetails(Activity context, Promotion promotion) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String movieId = promotion.getProperties().get(0).getProgramAvailabilityID();
            if (!TextUtils.isEmpty(movieId)) {
                // Opens the movie through VodNavigator on the activity, with no NavController, so
                // viewRoot is not needed on this route.
                VodNavigator.openMovieById(movieId, context, false, false);
            }
        }
    }
    private static void openVod(Activity context, Promotion promotion,View viewRoot,boolean onBoarding) {
        if (promotion != null && promotion.getProperties() != null && !promotion.getProperties().isEmpty()) {
            String movieId = promotion.getProperties().get(0).getProgramAvailabilityID();
            if (!TextUtils.isEmpty(movieId)) {
                // Opens the same content-details destination as openTvodVod, but with false in the
                // sixth position and empty referrer strings.
                DeeplinkNavigator.openContentDetails(Navigation.findNavController(viewRoot), false, movieId,0, null, false, "", "",null,onBoarding);
            }
        }
    }
}
