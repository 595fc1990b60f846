package app.api;

import app.migration.EpgRepository;

/**
 * The content the app holds for the user's country: the channel line-up and the program
 * schedules. UserClient resets it when the country changes, so both are loaded again for the new
 * country.
 */
public final class ContentItem {

    private ContentItem() {
    }

    public static void reset() {
        ChannelManager.getInstance().resetAll();
        EpgRepository.getInstance().clear();
    }
}
