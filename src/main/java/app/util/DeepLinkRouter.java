/*
 * Turns deep-link and push JSON into navigation. It builds Intents for MainActivity or
 * SplashActivity, parses promotion fields into a Promotion, and opens channels, programs or add-on
 * pages from a Promotion. A payload with "type" is read as a promotion and one with "path" as a
 * menu route. A plain main screen or the profile screen is the fallback when keys are missing or
 * parsing fails. Without a loaded config or a current activity, the JSON goes to SplashActivity as
 * a string. The channel and program openers load the user's channels first when none are cached,
 * then check entitlement before launching LiveTVActivity.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.navigation.NavController;

import java.util.ArrayList;

import app.api.ChannelManager;
import app.dialogs.ChannelChecker;
import app.dialogs.RequestCallback;
import app.filters.DeeplinkNavigator;
import app.navigation2.AppUiHelper;
import app.network.NetworkError;
import analytics2.TrackingManager;
import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.PromotionProperties;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.MainActivity;
import net.telmeria.rockettv.view.intro.SplashActivity;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.telmeria.rockettv.view.multiprofile.SelectProfileActivity;
import net.jawwy.tv.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkRouter
{

    /**
     * A null payload or a JSONException opens MainActivity with no extras. Otherwise "type" takes
     * priority over the menu fields. Those fields are read with optString, so a missing key
     * becomes an empty string and a missing showContentListFragment becomes false.
     */
    private static Intent buildIntentFromJson(JSONObject data)
    {
        Intent intent;
        if (data == null)
            intent = new Intent(RocketTVApplication.getCachedContext(), MainActivity.class);
        else
        {
            try
            {
                // Defaults to true when the key is absent. When the key is present,
                // Boolean.parseBoolean turns any text except "true" (in any case) into false.
                boolean kidsEnabled = true;
                if (data.has("kidsEnabled"))
                    kidsEnabled = Boolean.parseBoolean(data.getString("kidsEnabled"));
                if (data.has("type"))
                {
                    final Promotion promo = parsePromotion(data);
                    intent = MainActivity.newProfileDetailsIntent(RocketTVApplication.getCachedContext(), promo, isContentPromotion(promo), kidsEnabled);
                } else
                {
                    intent = MainActivity.newNavMenuIntent(RocketTVApplication.getCachedContext(),
                            data.optString("path").trim(),
                            data.optString("providerId"),
                            data.optString("subMenuId"),
                            data.optString("filterId"),
                            kidsEnabled,
                            data.optBoolean("showContentListFragment"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
                intent = new Intent(RocketTVApplication.getCachedContext(), MainActivity.class);
            }

        }
        // NEW_TASK is needed because launchFromJson starts the intent from the application
        // context. CLEAR_TASK and CLEAR_TOP clear the existing task so the target starts as its
        // root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;

    }

    public static Intent buildDeepLinkIntent(JSONObject json)
    {

        // Routes straight to the target only when the detailed config is loaded and an activity is
        // current; otherwise the JSON goes to SplashActivity.
        Intent intent = RocketTVApplication.getDetailedConfig() == null
                || RocketTVApplication.getCurrentActivity() == null ? buildSplashIntent(json) : buildIntentFromJson(json);
        return intent;
    }

    /**
     * "type" is required, and a missing key throws JSONException; a non-numeric seasonNumber,
     * start_time or end_time also throws. The other keys are optional. The result always holds
     * exactly one PromotionProperties entry, which the open methods read at index 0.
     */
    public static Promotion parsePromotion(JSONObject obj) throws JSONException
    {
        final Promotion promotion = new Promotion();
        promotion.setType(Promotion.PromotionType.fromServerValue(obj.getString("type")));
        final PromotionProperties properties = new PromotionProperties();
        if (obj.has("vodPaId"))
        {
            properties.setProgramAvailabilityID(obj.getString("vodPaId"));
        }
        if (obj.has("seasonNumber"))
        {
            properties.setSeasonNumber(obj.getInt("seasonNumber"));
        }
        if (obj.has("seriesPaID"))
        {
            properties.setSeriesID(obj.getString("seriesPaID"));
        }
        if (obj.has("channelId"))
        {
            properties.setChannelD(obj.getString("channelId"));
        }
        // The three GUID keys are read in this order and each overwrites the last, so with all
        // three present the AddOnSubscriptionGuid value wins.
        if (obj.has("guid"))
        {
            properties.setSubscriptionGUID(obj.getString("guid"));
        }
        if (obj.has("subscriptionGUID"))
        {
            properties.setSubscriptionGUID(obj.getString("subscriptionGUID"));
        }
        if (obj.has("AddOnSubscriptionGuid"))
        {
            properties.setSubscriptionGUID(obj.getString("AddOnSubscriptionGuid"));
        }
        // Titles are stored per language under "en" and "ar"; an absent key leaves that language
        // out.
        final LocalizedString title = new LocalizedString();
        if (obj.has("title_en"))
        {
            title.addValue("en", obj.getString("title_en"));
        }
        if (obj.has("title_ar"))
        {
            title.addValue("ar", obj.getString("title_ar"));
        }
        promotion.setTitle(title);

        if (obj.has("end_time"))
        {
            properties.setEndTime(obj.getLong("end_time"));
        }
        if (obj.has("start_time"))
        {
            properties.setStartTime(obj.getLong("start_time"));
        }
        if (obj.has("content_rating"))
        {
            final ContentRating contentRating = ContentRating.fromSymbol(obj.getString("content_rating"));
            properties.setParentalRating(contentRating);
        }
        ArrayList<PromotionProperties> items = new ArrayList<>();
        items.add(properties);
        promotion.setProperties(items);
        return promotion;
    }

    public static void openSubscription(final Activity activity, NavController navController, Promotion promo)
    {
        // Does nothing when the promotion, its properties or the subscription GUID is missing or
        // empty.
        if (promo != null && promo.getProperties() != null)
        {
            final String subscriptionId = promo.getProperties().get(0).getSubscriptionGUID();
            if (!TextUtils.isEmpty(subscriptionId))
            {
                DeeplinkNavigator.navigateToAddonDetails(activity, navController, subscriptionId);
            }
        }
    }

    /**
     * Returns early when there is no channel id. If no user channel ids are cached, the
     * entitlement check and launch wait for the USER_CHANNELS response; otherwise they run at
     * once. A channel the user is not entitled to shows a toast instead of opening.
     */
    public static void openChannel(final Activity activity, Promotion promo)
    {
        if (promo != null && promo.getProperties() != null)
        {
            final String channelId = promo.getProperties().get(0).getChannelD();
            if (TextUtils.isEmpty(channelId))
            {
                return;
            }
            if (ChannelManager.getInstance().getUserChannelIds().isEmpty())
            {
                ChannelManager.getInstance().loadUserChannels(new RequestCallback()
                {
                    @Override
                    public void onRequestFinished(RocketRequestID requestId)
                    {

                    }

                    @Override
                    public void onRequestResponse(RocketRequestID requestId, Object result, NetworkError error)
                    {
                        // Responses for any other request id are ignored, so nothing opens for
                        // them.
                        switch (requestId)
                        {
                            case USER_CHANNELS:
                                if (!ChannelChecker.isEntitled(channelId))
                                {
                                    AppUiHelper.showToastMessage(activity,
                                            AppUtils.getStringById(R.string.toast_channel_not_entitled_error));
                                    return;
                                }
                                activity.startActivity(LiveTVActivity.createChannelIntent(activity, channelId));
                                break;
                            default:
                        }
                    }
                });
            } else
            {
                if (!ChannelChecker.isEntitled(channelId))
                {
                    AppUiHelper.showToastMessage(activity,
                            AppUtils.getStringById(R.string.toast_channel_not_entitled_error));
                    return;
                }
                activity.startActivity(LiveTVActivity.createChannelIntent(activity, channelId));
            }
        }
    }

    /**
     * The channel comes from the current program found by availability id, or else from the
     * promotion's own channel id. For example, an availability id with no current program and
     * channel "C" checks entitlement for "C", then opens its unavailable screen.
     */
    public static void openProgram(final Activity activity, Promotion promo)
    {
        if (promo != null && promo.getProperties() != null)
        {
            final String programPaID = promo.getProperties().get(0).getProgramAvailabilityID();
            ChannelProgram program = null;
            if (!TextUtils.isEmpty(programPaID))
            {
                program = ChannelManager.getInstance().getCurrentProgram(programPaID);
            }
            final String channelId = (program != null) ? program.getChannelID() :
                    promo.getProperties().get(0).getChannelD();
            // A final copy is needed because program is reassigned above, and the anonymous
            // callback can capture only effectively final locals.
            final ChannelProgram loadedProgram = program;
            if (TextUtils.isEmpty(channelId) && TextUtils.isEmpty(programPaID))
            {
                return;
            }
            if (ChannelManager.getInstance().getUserChannelIds().isEmpty())
            {
                ChannelManager.getInstance().loadUserChannels(new RequestCallback()
                {
                    @Override
                    public void onRequestFinished(RocketRequestID requestId)
                    {

                    }

                    @Override
                    public void onRequestResponse(RocketRequestID requestId, Object result, NetworkError error)
                    {
                        switch (requestId)
                        {
                            case USER_CHANNELS:
                                if (!ChannelChecker.isEntitled(channelId))
                                {
                                    AppUiHelper.showToastMessage(activity,
                                            AppUtils.getStringById(R.string.toast_channel_not_entitled_error));
                                    return;
                                }
                                startProgram(activity, loadedProgram, channelId);
                                break;
                            default:
                        }
                    }
                });
                // Returns after scheduling the load, so the launch happens once, from the
                // callback, and not again below.
                return;
            } else
            {
                if (!ChannelChecker.isEntitled(channelId))
                {
                    AppUiHelper.showToastMessage(activity,
                            AppUtils.getStringById(R.string.toast_channel_not_entitled_error));
                    return;
                }
            }
            // A found program opens as a program only inside its rewind window; otherwise, or with
            // no program, the channel's unavailable screen opens.
            if (program != null)
            {
                if (!RewindUtils.isOutsideRewindWindow(program))
                    activity.startActivity(LiveTVActivity.createProgramIntent(activity, program));
                else activity.startActivity(
                        LiveTVActivity.createChannelIntentUnavailable(activity, channelId));

            } else
            {
                activity.startActivity(LiveTVActivity.createChannelIntentUnavailable(activity, channelId));
            }
        }
    }

    /**
     * Applies the same launch rule as the end of openProgram, for use from the channel-load
     * callback.
     */
    private static void startProgram(final Activity activity, ChannelProgram program, String channelId)
    {
        if (program != null && !RewindUtils.isOutsideRewindWindow(program))
            activity.startActivity(LiveTVActivity.createProgramIntent(activity, program));
        else activity.startActivity(LiveTVActivity.createChannelIntentUnavailable(activity, channelId));
    }

    public static void openHomeScreen(NavController navController)
    {
        DeeplinkNavigator.navigateToSearch(navController);
    }

    public static boolean isContentPromotion(final Promotion promotion)
    {
        // True for VOD, SERIES, SUBSCRIPTION, HOME_ADD_ON_PACKAGE and LINEAR types, and false for
        // a null or any other type. The promotion itself must be non-null.
        return (promotion.getType() != null) &&
                (promotion.getType().equals(Promotion.PromotionType.VOD) ||
                        promotion.getType().equals(Promotion.PromotionType.SERIES) ||
                        promotion.getType().equals(Promotion.PromotionType.SUBSCRIPTION) ||
                        promotion.getType().equals(Promotion.PromotionType.HOME_ADD_ON_PACKAGE) ||
                        promotion.getType().equals(Promotion.PromotionType.LINEAR));
    }

    private static Intent buildSplashIntent(JSONObject json)
    {
        // The JSON travels as a string, or null, and the flags match buildIntentFromJson;
        // "app_open" is set on every splash intent built here.
        Intent intent = SplashActivity.newIntent(RocketTVApplication.getCachedContext(), true,
                json != null ? json.toString() : null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("app_open", true);

        return intent;
    }

    /**
     * Checks keys in the order path, type, campaign. A payload with none of them, or any exception
     * while handling it, opens the profile screen.
     */
    public static void handlePushPayload(final Activity activity, final JSONObject data)
    {
        try
        {
            boolean kidsEnabled = true;
            if (data.has("kidsEnabled"))
                kidsEnabled = Boolean.parseBoolean(data.getString("kidsEnabled"));
            if (data.has("~tags"))
            {
                // The tags are kept as JSON array text. A value that is not an array makes
                // optJSONArray return null, toString then throws, and the catch opens the profile
                // screen.
                TrackingManager.pendingTags = data.optJSONArray("~tags").toString();

            }
            if (data.has("path"))
            {
                final String path = data.getString("path").trim();
                final String providerId = data.has("providerId") ? data.getString("providerId") : null;
                final String subMenuId = data.has("subMenuId") ? data.getString("subMenuId") : null;
                // A missing providerId or subMenuId is passed as null, but a missing filterId is
                // passed as an empty string.
                final String filterId = data.has("filterId") ? data.getString("filterId") : "";
                final boolean showContentListFragment = data.has("showContentListFragment") ?
                        Boolean.parseBoolean(data.getString("showContentListFragment")) : false;
                TrackingManager.homeScreenFlag = false;
                if (path.contentEquals("ip://home"))
                    TrackingManager.homeScreenFlag = true;
                final Intent intent = MainActivity.newNavMenuIntent(activity, path,
                        providerId, subMenuId, filterId, kidsEnabled, showContentListFragment);
                activity.startActivity(intent);
                // Path navigation finishes the current activity only from profile selection or
                // splash, while the promotion branch always finishes it.
                if (activity instanceof SelectProfileActivity || activity instanceof SplashActivity)
                    activity.finish();
            }

            else if (data.has("type"))
            {
                final Promotion promo = parsePromotion(data);
                activity.startActivity(MainActivity.newProfileDetailsIntent(activity,
                        promo, isContentPromotion(promo), kidsEnabled));
                activity.finish();
            }
            else if (data.has("campaign"))
            {
                // The profile screen opens first, then the campaign value is parsed as a URI and
                // opened with ACTION_VIEW.
                AppUiHelper.openProfileScreen(activity);
                final String value = data.getString("campaign").trim();
                final Uri uri = Uri.parse(value);
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            } else
            {
                AppUiHelper.openProfileScreen(activity);
            }
        } catch (JSONException e)
        {
            AppUiHelper.openProfileScreen(activity);
        } catch (Exception ex)
        {
            AppUiHelper.openProfileScreen(activity);
        }

    }

    public static void launchFromJson(final JSONObject rootJson)
    {
        // Starts from the application context, which is why both intent builders add
        // FLAG_ACTIVITY_NEW_TASK.
        RocketTVApplication.getCachedContext().startActivity(buildDeepLinkIntent(rootJson));
    }
}
