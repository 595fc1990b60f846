/*
 * Turns programme data from the guide, from recent-watch lists and from promotions into a
 * ChannelProgram and hands it to the live TV screen. Each public entry point first runs
 * AppUiHelper's guest and user-access checks and stops if either reports a block. A promotion
 * becomes a one-listing RewindDetails and is passed to openProgramListing. openProgramListing
 * checks channel entitlement, picks a listing by index and resolves it against ChannelManager's
 * cached guide. Every path that resolves a programme ends in openLiveProgram, which chooses
 * between a future-content dialog, a not-available message and starting LiveTVActivity.
 */
package app.navigation2;

import android.app.Activity;

import app.dialogs.ChannelChecker;

import app.api.ChannelManager;

import java.util.ArrayList;

import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ImageData;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.ProgramListing;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.PromotionProperties;
import net.telmeria.rockettv.model.RecentWatchListListing;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.jawwy.tv.R;

import app.util.Translator;
import app.util.RewindUtils;

public class ProgramNavigator {
    /**
     * Used when ChannelManager has no cached programme for the listing. Identity and display
     * fields come from the view item, while the listing ID, GUID and start and end times come from
     * the chosen listing. One item with several listings therefore yields a different airing per
     * listing.
     */
    private static ChannelProgram buildChannelProgram(ProgramViewData item, ProgramListing program) {
        ChannelProgram channelProgram = new ChannelProgram();
        channelProgram.setListingID(program.getListingID());
        channelProgram.setListingGuid(program.getListingGuid());
        channelProgram.setPaID(item.getPaID());
        channelProgram.setChannelID(item.getChannelID());
        channelProgram.setContentRating(item.getContentRating());
        channelProgram.setTitle(item.getTitle());
        channelProgram.setDescription(item.getDescription());
        channelProgram.setImage(item.getImage());
        channelProgram.setStartTime(program.getStartTime());
        channelProgram.setEndTime(program.getEndTime());
        return channelProgram;
    }

    /**
     * Same mapping as buildChannelProgram, but the listing IDs and timing come from a recent-watch
     * entry instead of a guide listing.
     */
    private static ChannelProgram buildRecentChannelProgram(ProgramViewData item, RecentWatchListListing program) {
        ChannelProgram channelProgram = new ChannelProgram();
        channelProgram.setListingID(program.getListingID());
        channelProgram.setListingGuid(program.getListingGuid());
        channelProgram.setPaID(item.getPaID());
        channelProgram.setChannelID(item.getChannelID());
        channelProgram.setContentRating(item.getContentRating());
        channelProgram.setTitle(item.getTitle());
        channelProgram.setDescription(item.getDescription());
        channelProgram.setImage(item.getImage());
        channelProgram.setStartTime(program.getStartTime());
        channelProgram.setEndTime(program.getEndTime());
        return channelProgram;
    }

    /**
     * Builds a single-listing rewind item from a promotion and opens it through openProgramListing
     * at index 0. A null promotion or null properties list does nothing.
     */
    public static void openPromotionRewind(final Activity activity, Promotion promotion) {
        if (AppUiHelper.showGuestBlockedDialog(activity, false)) {
            return;
        }

        if (AppUiHelper.checkUserAccess(activity))
            return;

        if (promotion != null) {
            if (promotion.getProperties() != null) {
                // Only the first properties entry is read; its channel, availability ID and time
                // range define the airing.
                PromotionProperties properties = promotion.getProperties().get(0);
                String channelId = properties.getChannelD();

                String paID = properties.getProgramAvailabilityID();
                long startTime = properties.getStartTime();
                long endTime = properties.getEndTime();
                // The midpoint of the airing is used for the guide lookup, so it falls inside the
                // promoted airing rather than at an edge it may share with the next programme. For
                // example, start 1000 and end 5000 give 1000 + 4000 / 2 = 3000.
                long timeStamp = startTime + (endTime - startTime) / 2;


                LocalizedString title;
                ImageData imageData;
                ChannelProgram program = ChannelManager.getInstance().getProgramAt(channelId, timeStamp);

                String listingID = "";
                String listingGuid = "";
                // The guide programme is used only when its availability ID matches the
                // promotion's. Otherwise the promotion's own title and image are used, and the
                // listing ID and GUID stay empty strings.
                if (program != null && program.getPaID().equals(paID)) {
                    listingID = program.getListingID();
                    listingGuid = program.getListingGuid();
                    title = program.getTitle();
                    imageData = program.getImage();
                } else {
                    title = promotion.getTitle();
                    imageData = AppUiHelper.getPromotionImage(promotion);
                }

                RewindDetails item = new RewindDetails();
                item.setTitle(title);
                item.setContentRating(properties.getParentalRating());
                item.setChannelID(properties.getChannelD());
                item.setBanner(imageData);
                // A count of 1 matches the single listing added below, so index 0 passes
                // openProgramListing's item.getCount() > count check.
                item.setCount(1);
                item.setPaID(properties.getProgramAvailabilityID());

                ProgramListing listing = new ProgramListing();

                listing.setListingID(listingID);
                listing.setListingGuid(listingGuid);
                listing.setStartTime(startTime);
                listing.setEndTime(endTime);

                ArrayList<ProgramListing> listings = new ArrayList<>(1);
                listings.add(listing);
                item.setListings(listings);
                // openProgramListing repeats the guest and access checks, then applies its
                // entitlement check to the promotion's channel.
                openProgramListing(activity, item, 0);


            }
        }

    }

    /**
     * A null programme does nothing. A start after the current time shows the future-content
     * dialog. A programme that RewindUtils puts outside the rewind window gets a translated
     * not-available message. Otherwise the live TV screen opens on it.
     */
    public static void openLiveProgram(Activity activity, ChannelProgram program) {
        if (AppUiHelper.showGuestBlockedDialog(activity, false)) {
            return;
        }

        if (AppUiHelper.checkUserAccess(activity))
            return;

        if (program != null) {
            if (program.getStartTime() > System.currentTimeMillis()) {
                AppUiHelper.showContentInFutureDialog(activity);
            } else if (RewindUtils.isOutsideRewindWindow(program)) {
                Translator t = Translator.getInstance();
                AppUiHelper.showMessageDialog(t.getStringById(R.string.content_not_available_dialog_title), t.getStringById(R.string.content_not_available_dialog_message), t.getStringById(R.string.content_not_available_dialog_dismiss), activity, null);
            } else {
                activity.startActivity(LiveTVActivity.createProgramIntent(activity, program));
            }
        }
    }

    /**
     * count is used as an index into the item's listings, not as a total. An unentitled channel
     * shows the rent screen if it is rentable, otherwise the expired-subscription dialog. An
     * entitled channel with count at or beyond item.getCount() does nothing.
     */
    public static void openProgramListing(final Activity activity, ProgramViewData item, int count) {
        if (AppUiHelper.showGuestBlockedDialog(activity, false))
            return;

        if (AppUiHelper.checkUserAccess(activity))
            return;

        boolean canAccessChannel = ChannelChecker.isEntitled(item.getChannelID());
        boolean canRentChannel = ChannelChecker.isChannelRentable(item.getChannelID());
        if (!canAccessChannel) {
            if (canRentChannel) {
                AppUiHelper.showContentRightsForProgram(activity, item, count);
            } else {
                AppUiHelper.showSubscriptionExpiredDialog(activity);
            }
        } else if (item.getCount() > count) {
            ProgramListing program = (item).getListings().get(count);
            // The cached guide programme for this listing ID is preferred; a new one is built from
            // item and listing only when none is found.
            ChannelProgram channelProgram = ChannelManager.getInstance().getCurrentProgram(program.getListingID());
            if (channelProgram == null) {
                channelProgram = buildChannelProgram(item, program);
            } else {
                // A cached guide program takes the start time of the chosen listing.
                channelProgram.setStartTime(program.getStartTime());
            }
            openLiveProgram(activity, channelProgram);
        }
    }

    /**
     * Skips the entitlement check that openProgramListing does and goes straight to
     * openLiveProgram once the guest and access checks pass.
     */
    public static void openRecentProgram(final Activity activity, ProgramViewData item, RecentWatchListListing program, int count) {
        if (AppUiHelper.showGuestBlockedDialog(activity, false))
            return;

        if (AppUiHelper.checkUserAccess(activity))
            return;

        ChannelProgram channelProgram = ChannelManager.getInstance().getCurrentProgram(program.getListingID());
        if (channelProgram == null) {
            channelProgram = buildRecentChannelProgram(item, program);
        } else {
            // Unlike openProgramListing, a cached programme here takes its start time from the
            // view item, not from the recent-watch entry.
            channelProgram.setStartTime(item.getStartTime());
        }
        openLiveProgram(activity, channelProgram);
    }

}
