/*
 * Builds analytics event properties. Each static method turns a domain object such as a program,
 * channel, promotion, movie, watchlist entry, recommendation, error or cast device into a list or
 * array of AnalyticsParam key/value entries, and the track methods send such lists to
 * TrackingManager under fixed event names. Shared builders compose the rest: programProperties
 * supplies program and channel fields to the live-item builders and appends linear codec fields,
 * while movieDetailProperties backs the movie, carousel and duration builders and appends VOD
 * codec fields. Values are read at call time from singletons such as ChannelManager, UserClient,
 * Translator and TrackingManager, and from the application's detailed config.
 */
package analytics2;

import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import app.api.ChannelManager;
import app.api.UserClient;
import app.downloads.ui.DownloadedMovie;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.telemetry.Logger;

import app.network.ApiRequest;
import app.network.HttpResponse;
import app.network.NetworkError;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.ChannelsFilter;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.ProgramViewData;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.RecentWatchlistItem;
import net.telmeria.rockettv.model.RecommendationObject;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.UserSubscription;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.config.DataPair;
import net.telmeria.rockettv.model.config.VideoCodecData;
import net.telmeria.rockettv.model.config.VideoCodecSection;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.AppInfoProvider;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.AppUtils3;
import app.util.TimeUtils;
import app.util.FeatureFlags;
import app.util.Translator;

/**
 * Holds only static methods and no fields, so every result depends on its arguments plus singleton
 * and config state at the moment of the call.
 */
public class AnalyticsProperties {

	public static List<AnalyticsParam> promotionChannelProperties(Promotion promotion) {
		// Only the first entry of the promotion's properties is used, both for the channel lookup
		// here and for the PA ID below, so the promotion must carry at least one property or
		// get(0) throws.
		ChannelDetails channelDetails = ChannelManager.getInstance().getChannelDetails(promotion.getProperties().get(0).getChannelD());
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Program Name", promotion.getTitle().getDefaultValue(), 0));
		props.add(new AnalyticsParam("PA ID", promotion.getProperties().get(0).getProgramAvailabilityID(), 0));
		// Listing Id is always sent as an empty string here, while programProperties sends the
		// real listing ID.
		props.add(new AnalyticsParam("Listing Id", "", 0));
		// The channel lookup can return null. In that case the event keeps only the three program
		// fields and no channel fields.
		if (channelDetails != null) {
			props.add(new AnalyticsParam("Channel Number", channelDetails.getChannelNumber(), 0));
			props.add(new AnalyticsParam("Channel Name", channelDetails.getChannelTitle(), 0));

			// Only the first category is reported. A null or empty category list adds no Channel
			// Category entry.
			if (!AppUtils3.isNullOrEmpty(channelDetails.getCategories())) {
				props.add(new AnalyticsParam("Channel Category", channelDetails.getCategories().get(0), 0));
			}

		}
		return props;
	}

	public static AnalyticsParam[] channelFilterProperties(ChannelsFilter channelsFilter) {
		return new AnalyticsParam[] {
				new AnalyticsParam("Filter Name", channelsFilter.getTitle(), 0),
				new AnalyticsParam("Channel Count", channelsFilter.getChannelsIDs().size(), 0)
		};
	}

	public static AnalyticsParam[] loginIdentifierProperties(String username) {

		String identifierType;
		if ((username != null && username.length() > 4) ? AppUtils2.isNumeric(username.substring(1,3)) : !AppUtils2.isValidEmail(username) ) {
			identifierType = "Phone";
		} else {
			identifierType = "Email";
		}

		return new AnalyticsParam[] {
				new AnalyticsParam(identifierType, username, 0),
				new AnalyticsParam("Username Type", AppUtils.capitalizeWords(UserClient.getInstance().getLoginType().toString()), 0)
		};
	}

	public static AnalyticsParam[] loginFailureProperties(String type, String reason, String userName, String source) {
		// A null or blank session token gives the four base fields. A real token is appended as a
		// fifth "OTFP" entry in the second array.
		if (UserClient.getInstance().getSessionToken() == null
				|| UserClient.getInstance().getSessionToken().trim().isEmpty()) {
			return new AnalyticsParam[] {
					new AnalyticsParam("Login Failure Type", type, 0),
					new AnalyticsParam("Login Failure Reason", reason, 0),
					new AnalyticsParam("User ID", userName, 0),
					new AnalyticsParam("Source", source, 0)
			};

		}
		return new AnalyticsParam[] {
				new AnalyticsParam("Login Failure Type", type, 0),
				new AnalyticsParam("Login Failure Reason", reason, 0),
				new AnalyticsParam("User ID", userName, 0),
				new AnalyticsParam("Source", source, 0),
				new AnalyticsParam("OTFP", UserClient.getInstance().getSessionToken(), 0)
		};
	}

	public static AnalyticsParam[] userLoginProperties() {
		return new AnalyticsParam[] {
				new AnalyticsParam("App Language", Translator.getInstance().getLanguage().getCode().toUpperCase(), 0),
				new AnalyticsParam("Last Login", new Date(), 0),
				new AnalyticsParam("# of User Login", 1, 1),
		};
	}

	public static AnalyticsParam[] failureProperties(String type, String reason) {
		return new AnalyticsParam[] {
				new AnalyticsParam("Failure Type", type, 0),
				new AnalyticsParam("Failure Reason", reason, 0)
		};
	}

	public static List<AnalyticsParam> carouselProperties(String carouselName,
														  RecommendationObject item, String type,
														  String referrerName
														) {
		// Carousel Name comes first and the recommendation fields follow. The referrer entries are
		// appended last, and only when they are non-empty.
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Carousel Name", carouselName, 0));
		props.addAll(recommendationProperties(item));
		// Both type and referrerName must be non-null, since isEmpty is called on them directly.
		// Pass an empty string to leave an entry out.
		if (!type.isEmpty()) {
			props.add(new AnalyticsParam("Referrer Type", type, 0));
		}
		if (!referrerName.isEmpty()) {
			props.add(new AnalyticsParam("Referrer Name", referrerName, 0));
		}
		return props;
	}

	/**
	 * Produces the same two keys as failureProperties.
	 */
	public static AnalyticsParam[] failureDetailProperties(String type, String reason) {
		return new AnalyticsParam[] {
				new AnalyticsParam("Failure Type", type, 0),
				new AnalyticsParam("Failure Reason", reason, 0)
		};
	}


	public static List<AnalyticsParam> castProperties(CrewPerson crewPerson) {
		List<AnalyticsParam> props = new ArrayList<>();
		// Uses the person's default-language name and the credit type as the role.
		props.add(new AnalyticsParam("Cast Name", crewPerson.getName().getDefaultValue(), 0));
		props.add(new AnalyticsParam("Cast Role", crewPerson.getCreditType(), 0));
		return props;
	}

	public static List<AnalyticsParam> programItemProperties(ChannelProgram program) {
		List<AnalyticsParam> props = new ArrayList<>();
		// The showing status is reduced to "Live" or "Rewind" by showingStatusLabel before the
		// shared program fields are added.
		props.add(new AnalyticsParam("Item Type", showingStatusLabel(program.detectShowingStatus()), 0));

		props.addAll(programProperties(program));
		return props;
	}

	public static List<AnalyticsParam> carouselProgramProperties(String title, ChannelProgram program) {
		List<AnalyticsParam> props = new ArrayList<>();
		// Unlike programItemProperties, this adds no Item Type, only the carousel title ahead of
		// the program fields.
		props.add(new AnalyticsParam("Carousel Name", title, 0));
		props.addAll(programProperties(program));
		return props;
	}

	/**
	 * isEpisode is passed straight through as the VOD Type value. Every VOD field comes from the
	 * promotion's first property, so that property must exist.
	 */
	public static List<AnalyticsParam> vodPromotionProperties(Promotion promotion, String isEpisode) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("VOD Name", promotion.getTitle().getDefaultValue(), 0));
		props.add(new AnalyticsParam("VOD Year", promotion.getProperties().get(0).getYear(), 0));
		// The rating entry is added only when a parental rating exists, and it is sent as its
		// toString form.
		if(promotion.getProperties().get(0).getParentalRating() != null) {
			props.add(new AnalyticsParam("VOD Rating", promotion.getProperties().get(0).getParentalRating().toString(), 0));

		}
		props.add(new AnalyticsParam("VOD Type", isEpisode, 0));
		props.add(new AnalyticsParam("VOD Genre", promotion.getProperties().get(0).getGenre(), 0));
		props.add(new AnalyticsParam("VOD AssetID", promotion.getOrderID(), 0));
		props.add(new AnalyticsParam("GUID", promotion.getProperties().get(0).getSubscriptionGUID(), 0));
		// Referrer entries are skipped when they are null or empty, so the event never carries
		// blank referrer values.
		if(promotion.getReferrerType()!= null && !promotion.getReferrerType().isEmpty()) {
			props.add(new AnalyticsParam("Referrer Type", promotion.getReferrerType(), 0));
		}
		if(promotion.getReferrerName()!= null && !promotion.getReferrerName().isEmpty()) {
			props.add(new AnalyticsParam("Referrer Name", promotion.getReferrerName(), 0));
		}

		if(promotion.getType() == Promotion.PromotionType.EPISODE) {
			props.add(new AnalyticsParam("Episode Number", promotion.getProperties().get(0).getEpisodeNumber(), 0));
			props.add(new AnalyticsParam("Season Number", promotion.getProperties().get(0).getSeasonNumber(), 0));
			// For episodes, the series name is the English program title when that is non-empty,
			// and otherwise the property's own title. The program title itself must be non-null.
			if(!promotion.getProperties().get(0).getProgramTitle().getEn().isEmpty()) {
				props.add(new AnalyticsParam("Series Name", promotion.getProperties().get(0).getProgramTitle().getEn(), 0));
			}else {
				props.add(new AnalyticsParam("Series Name", promotion.getProperties().get(0).getTitle(), 0));
			}

		}

		// Season promotions add the number of episodes instead of episode and season numbers.
		if(promotion.getType() == Promotion.PromotionType.SEASON) {
			props.add(new AnalyticsParam("Episode Count", promotion.getProperties().get(0).getNoOfEpisodes(), 0));
		}
		// The provider split runs only when the config lists providers. It works on copies, so the
		// config list and the property's categories are left unchanged.
		if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders()!=null) {
			List<String> providers = new ArrayList<>();
			providers.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());
			List<String> cats = new ArrayList<>();

			if (promotion.getProperties().get(0).getCategories()!= null && promotion.getProperties().get(0).getCategories().size() > 0) {
				cats.addAll(promotion.getProperties().get(0).getCategories());
				// After retainAll, providers holds only those configured providers that also
				// appear among the categories. removeAll then leaves in cats the categories that
				// are not providers. For example, providers [A, B, C] and categories [B, Drama]
				// give providers [B] and cats [Drama].
				providers.retainAll(cats);
				cats.removeAll(providers);
				// A single matching provider is sent as a plain string. Zero or several matches
				// are sent as the list itself, so a missing match shows up as an empty list.
				if (providers.size() == 1) {
					String provider = providers.get(0);
					props.add(new AnalyticsParam("VOD Provider", provider, 0));
				} else {
					props.add(new AnalyticsParam("VOD Provider", providers, 0));
				}

				JSONArray category = new JSONArray();
				for (int i = 0; i < cats.size(); i++) {
					// put(index, value) fills the JSON array in order. A JSONException is printed
					// and that element is skipped, while the loop goes on.
					try {
						category.put(i, cats.get(i));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// The non-provider categories are sent as a JSONArray, which is empty when every
				// category was a provider.
				props.add(new AnalyticsParam("VOD Category", category, 0));
			}


		}
	return props;
	}

	public static List<AnalyticsParam> recentWatchlistProperties(int index, RecentWatchlistItem item) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("List Index", index, 0));
		// A null program type gives a list holding only the index.
		if (item.getProgramType()!= null) {
			props.add(new AnalyticsParam("Program Type", item.getProgramType().toString(), 0));
			// The program type is matched to the VOD watchlist category by constant name rather
			// than by identity, so the two enum types only need to share the name "VOD".
			if(item.getProgramType().name().contentEquals(WatchlistItem.WatchlistCategory.VOD.name())){
				props.add(new AnalyticsParam("PA ID", item.getPaID(), 0));
				props.add(new AnalyticsParam("GUID", item.getGuid(), 0));
				// VOD Type repeats the program type's string form.
				props.add(new AnalyticsParam("VOD Type", item.getProgramType().toString(), 0));
				if(item.getReferrerType()!= null && !item.getReferrerType().isEmpty()) {
					props.add(new AnalyticsParam("Referrer Type", item.getReferrerType(), 0));
				}
				if(item.getReferrerName()!= null && !item.getReferrerName().isEmpty()) {
					props.add(new AnalyticsParam("Referrer Name", item.getReferrerName(), 0));
				}

			}else {
				// Non-VOD items report the live PA and listing IDs. Item Type is added only when
				// the showing status can be determined.
				props.add(new AnalyticsParam("PA ID", item.getPaID(), 0));
				props.add(new AnalyticsParam("Listing Id", item.getListingID(), 0));

				if (item.detectShowingStatus()!= null) {
					props.add(new AnalyticsParam("Item Type", showingStatusLabel(item.detectShowingStatus()), 0));
				}

			}
		}
		return props;
	}

	/**
	 * Unlike recentWatchlistProperties, this method reads the program type without a null check,
	 * so the item must have one.
	 */
	public static List<AnalyticsParam> recentWatchlistVodProperties(int index, RecentWatchlistItem item) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("List Index", index, 0));

			if(item.getProgramType().name().contentEquals(WatchlistItem.WatchlistCategory.VOD.name())){
				props.add(new AnalyticsParam("VOD Name", item.getTitle().getDefaultValue(), 0));
				// A year, episode number or season number of zero is treated as absent and left
				// out.
				if (item.getYear()!=0) {
					props.add(new AnalyticsParam("VOD Year", item.getYear(), 0));
				}

				if(item.getContentRating() != null) {
					props.add(new AnalyticsParam("VOD Rating", item.getContentRating().toString(), 0));

				}
				String type = item.getType();
				if (type!=null) {
					props.add(new AnalyticsParam("VOD Type", type, 0));
				}
				if (item.getGenre()!= null) {
					props.add(new AnalyticsParam("VOD Genre", item.getGenre(), 0));
				}

				if (item.getEpisodeNumber()!=0) {
					props.add(new AnalyticsParam("Episode Number", item.getEpisodeNumber(), 0));
				}
				if (item.getSeasonNumber()!=0) {
					props.add(new AnalyticsParam("Season Number", item.getSeasonNumber(), 0));
				}

				// TextUtils.isEmpty covers both a null and an empty default series title. The
				// series title object itself must be non-null.
				if(!TextUtils.isEmpty(item.getSeriesTitle().getDefaultValue())) {
					props.add(new AnalyticsParam("Series Name", item.getSeriesTitle().getDefaultValue(), 0));
				}

				props.add(new AnalyticsParam("PA ID", item.getPaID(), 0));
				props.add(new AnalyticsParam("GUID", item.getGuid(), 0));
				if(item.getReferrerType()!= null && !item.getReferrerType().isEmpty()) {
					props.add(new AnalyticsParam("Referrer Type", item.getReferrerType(), 0));
				}
				if(item.getReferrerName()!= null && !item.getReferrerName().isEmpty()) {
					props.add(new AnalyticsParam("Referrer Name", item.getReferrerName(), 0));
				}
				if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders()!=null) {
					List<String> providers = new ArrayList<>();
					providers.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());
					List<String> cats = new ArrayList<>();
					// Categories here are the titles of the item's program tags. They then go
					// through the same provider/category split as the promotion builder.
					if (item.getProgramTags() != null && item.getProgramTags().size()>0) {
						for (int i = 0; i < item.getProgramTags().size(); i++) {
							cats.add(item.getProgramTags().get(i).getTitle());
						}

						// Matching uses exact, case-sensitive string equality between the
						// configured provider names and the tag titles.
						providers.retainAll(cats);
						cats.removeAll(providers);
						if (providers.size() == 1) {
							String provider = providers.get(0);
							props.add(new AnalyticsParam("VOD Provider", provider, 0));
						} else {
							props.add(new AnalyticsParam("VOD Provider", providers, 0));
						}

						JSONArray category = new JSONArray();
						for (int i = 0; i < cats.size(); i++) {
							try {
								category.put(i, cats.get(i));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						props.add(new AnalyticsParam("VOD Category", category, 0));
					}

				}
			}else {
				// Non-VOD entries fall back to the live fields, including the linear codec entries
				// appended by programProperties.
				if (item.detectShowingStatus()!= null) {
					props.add(new AnalyticsParam("Item Type", showingStatusLabel(item.detectShowingStatus()), 0));
				}

				props.addAll(programProperties(item));
			}

		return props;
	}

	public static List<AnalyticsParam> rewindProperties(int index, RewindDetails item) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("List Index", index, 0));
		// The item's showing status must be non-null, because showingStatusLabel switches on it.
		props.add(new AnalyticsParam("Item Type", showingStatusLabel(item.detectShowingStatus()), 0));
		props.addAll(programProperties(item));
		return props;
	}

	public static List<AnalyticsParam> seriesSeasonProperties(String seriesTitle, int seasonNumber) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Series Name", seriesTitle, 0));
		props.add(new AnalyticsParam("Season Number", seasonNumber, 0));
		return props;
	}

	public static String showingStatusLabel(ChannelProgram.ShowingStatus showingStatus) {
		// LIVE and FUTURE both report "Live". Every other status reports "Rewind". A null status
		// throws NullPointerException from the switch.
		switch (showingStatus) {
			case LIVE:
			case FUTURE:
				return "Live";
			default:
				return "Rewind";
		}
	}


	public static List<AnalyticsParam> errorDetailsProperties(String errorCode, String url, String errorMessage) {
		List<AnalyticsParam> props = new ArrayList<>();
		// Each of the three values is added only when it is non-null, so a call with all nulls
		// returns an empty list.
		if(errorCode!=null) {
			props.add(new AnalyticsParam("Error Code", errorCode, 0));
		}
		if(url!=null) {
			props.add(new AnalyticsParam("Public URL", url, 0));
		}
		if(errorMessage!=null) {
			props.add(new AnalyticsParam("Error Description", errorMessage, 0));
		}
		return props;
	}

	public static List<AnalyticsParam> subscriptionProperties(List<UserSubscription> userSubscriptions) {
		List<AnalyticsParam> props = new ArrayList<>();
		// The user's email is always sent, which requires loaded user details.
		props.add(new AnalyticsParam("$email", UserClient.getInstance().getUserDetails().getEmail(), 0));
		if(userSubscriptions!=null && userSubscriptions.size()>0) {
			// Only the first subscription in the list is reported. Promotional subscriptions count
			// as "Free" and all others as "Paid".
			UserSubscription subscription = userSubscriptions.get(0);
			props.add(new AnalyticsParam("Last Subscription Type", subscription.isPromotion() ? "Free" : "Paid", 0));
			// The subscription date is formatted from milliseconds by TimeUtils.
			props.add(new AnalyticsParam("Last Billing Date", TimeUtils.formatMillis(subscription.getSubscriptionDate()), 0));
		}
		return props;
	}

	public static AnalyticsParam[] itemTitleProperties(String title) {
		return new AnalyticsParam[] {
				new AnalyticsParam("Item Title", title, 0),
		};
	}

	public static List<AnalyticsParam> recommendationProperties(RecommendationObject item) {
		List<AnalyticsParam> props = new ArrayList<>();

		// With no additional fields the result is an empty list, so a carousel event then carries
		// only its carousel and referrer entries.
		if (item.getAdditionalFields() != null) {
			props.add(new AnalyticsParam("VOD Name", item.getAdditionalFields().getTitle(), 0));
			props.add(new AnalyticsParam("VOD AssetID",  item.getAdditionalFields().getContentId(), 0));
			props.add(new AnalyticsParam("VOD Type",  item.getAdditionalFields().getContentType(), 0));
			props.add(new AnalyticsParam("GUID",  item.getAdditionalFields().getExternalMediaId(), 0));
			if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders()!=null) {
				List<String> providers = new ArrayList<>();
				// Only the lower-cased copy is matched against the categories, so a category must
				// already be lower case to count as a provider. The matches are reported in lower
				// case: a single one as a string, none or several as the list.
				List<String> providersCopy = new ArrayList<>();
				// The original-case list is copied here only so that it can be lower-cased into
				// providersCopy. providers itself is never reported.
				providers.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());

				// providers are matched in lower case against the item's categories
				for (int i = 0; i < providers.size(); i++) {
					providersCopy.add(providers.get(i).toLowerCase());
				}

				List<String> cats = new ArrayList<>();
				// Every link from the extra data to the categories is null-checked, and the list
				// must be non-empty before any provider or category entry is added.
				if (item.getAdditionalFields().getExtraData()!=null
						&& item.getAdditionalFields().getExtraData().getTags() != null
						&& item.getAdditionalFields().getExtraData().getTags().getCategories() != null
						&& item.getAdditionalFields().getExtraData().getTags().getCategories().size()>0) {
							cats.addAll(item.getAdditionalFields().getExtraData().getTags().getCategories());
							// The split runs on the lower-cased copy. For example, config [Alpha,
							// Beta] becomes [alpha, beta], and categories [beta, Drama] leave
							// providersCopy as [beta] and cats as [Drama].
							providersCopy.retainAll(cats);
							cats.removeAll(providersCopy);
					if (providersCopy.size() == 1) {
						String provider = providersCopy.get(0);
						props.add(new AnalyticsParam("VOD Provider", provider, 0));
					} else {
						props.add(new AnalyticsParam("VOD Provider", providersCopy, 0));
					}

					JSONArray category = new JSONArray();
					for (int i = 0; i < cats.size(); i++) {
						try {
							category.put(i, cats.get(i));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					props.add(new AnalyticsParam("VOD Category", category, 0));
				}
			}
			// Genre is reported independently of the provider config, and only the first genre is
			// used.
			if (item.getAdditionalFields().getExtraData() != null
					&& item.getAdditionalFields().getExtraData().getTags()!= null
					&& !AppUtils3.isNullOrEmpty(item.getAdditionalFields().getExtraData().getTags().getGenre())) {
				props.add(new AnalyticsParam("VOD Genre", item.getAdditionalFields().getExtraData().getTags().getGenre().get(0), 0));
			}
		}
		return props;
	}

	public static List<AnalyticsParam> movieDurationProperties(MovieDetails movie, long duration, boolean isTrailer) {
		// Starts from the full movie detail list and then appends duration and video type, so
		// these two fields come last.
		List<AnalyticsParam> props = movieDetailProperties(movie);
		props.add(new AnalyticsParam("VOD Duration", duration, 0));
		// isTrailer selects the label. The duration is passed through unchanged.
		props.add(new AnalyticsParam("Video Type", isTrailer ? "Trailer" : "Movie", 0));
		return props;
	}

	public static List<AnalyticsParam> movieDetailProperties(MovieDetails movie) {
		List<AnalyticsParam> props = new ArrayList<>();
		// The title must be non-null, because its default value is read unconditionally.
		props.add(new AnalyticsParam("VOD Name", movie.getTitle().getDefaultValue(), 0));
		props.add(new AnalyticsParam("VOD AssetID", movie.getId(), 0));
		props.add(new AnalyticsParam("VOD Year", movie.getYear(), 0));
		if(movie.getParentalRating() != null) {
			props.add(new AnalyticsParam("VOD Rating", movie.getParentalRating().toString(), 0));
		}
		// contentTypeName derives the type from the runtime class and, for downloads, from the
		// language code.
		props.add(new AnalyticsParam("VOD Type", contentTypeName(movie), 0));
		props.add(new AnalyticsParam("GUID", movie.getGuid(), 0));
		if(movie.getReferrerType()!= null && !movie.getReferrerType().isEmpty()){
			props.add(new AnalyticsParam("Referrer Type", movie.getReferrerType(), 0));
		}
		if(movie.getReferrerName()!= null && !movie.getReferrerName().isEmpty()) {
			props.add(new AnalyticsParam("Referrer Name", movie.getReferrerName(), 0));
		}
		if (movie instanceof TVSeries) {
			// For series, the series title is used when it is non-empty. Otherwise the movie's
			// default title is used.
			String seriesName = movie.getSeriesTitle() != null && !movie.getSeriesTitle().isEmpty()
					? movie.getSeriesTitle() : movie.getTitle().getDefaultValue();
			props.add(new AnalyticsParam("Series Name", seriesName, 0));

			// A null or non-positive season number is left out, and so is a null or empty
			// episode-count string.
			if(movie.getTvSeasonNumber()!=null && movie.getTvSeasonNumber()>0) {
				props.add(new AnalyticsParam("Season Number", movie.getTvSeasonNumber(), 0));
			}

			String episodesCount = movie.getEpisodesCount();
			if(episodesCount!= null && !episodesCount.isEmpty()) {
				props.add(new AnalyticsParam("Episode Count", episodesCount, 0));
			}

		}
		// The same provider/category split as the promotion builder, here applied to the movie's
		// categories.
		if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders()!=null) {
			List<String> providers = new ArrayList<>();
			providers.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());
			List<String> cats = new ArrayList<>();
			if (movie.getCategories() != null && movie.getCategories().size()>0) {
				cats.addAll(movie.getCategories());
				providers.retainAll(cats);
				cats.removeAll(providers);
				if (providers.size() == 1) {
					String provider = providers.get(0);
					props.add(new AnalyticsParam("VOD Provider", provider, 0));
				} else {
					props.add(new AnalyticsParam("VOD Provider", providers, 0));
				}
				JSONArray category = new JSONArray();
				for (int i = 0; i < cats.size(); i++) {
					try {
						category.put(i, cats.get(i));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				props.add(new AnalyticsParam("VOD Category", category, 0));

			}
		}

		// Only the first genre is sent, and only when the genre list is non-empty.
		if (!AppUtils3.isNullOrEmpty(movie.getGenres())) {
			props.add(new AnalyticsParam("VOD Genre", movie.getGenres().get(0), 0));
		}

		if (movie instanceof TVEpisode) {
			TVEpisode ep = (TVEpisode) movie;
			props.add(new AnalyticsParam("Episode Number", ep.getEpisodeNumber(), 0));
			props.add(new AnalyticsParam("Season Number", ep.getSeasonNumber(), 0));
			// For episodes, numbers are always sent, while the series name is added only when it
			// is non-empty.
			if(!TextUtils.isEmpty(ep.getSeriesName())) {
				props.add(new AnalyticsParam("Series Name", ep.getSeriesName(), 0));
			}
		} else if(movie instanceof DownloadedMovie) {
			DownloadedMovie dm = (DownloadedMovie) movie;
			// download type 2 is an episode
			if(dm.getLanguageCode().intValue() == 2) {
				props.add(new AnalyticsParam("VOD Name", dm.getTitle().getDefaultValue(), 0));
				props.add(new AnalyticsParam("Episode Number", dm.getNumber(), 0));
				props.add(new AnalyticsParam("Season Number", dm.getOrder(), 0));
				props.add(new AnalyticsParam("Series Name", dm.getSeriesName(), 0));
			}
		}

		// Downloaded items report size and Wi-Fi state. Their streaming mode is "Download" on
		// tablets and "Offline" otherwise. Every other item reports "Live".
		if(movie instanceof  DownloadedMovie) {
			props.add(new AnalyticsParam("Download Size", ((DownloadedMovie) movie).getDownloadSize(), 0));
			props.add(new AnalyticsParam("Streaming Mode", RocketTVApplication.isTablet() ? "Download" : "Offline", 0));
			// The Wi-Fi flag is the connection state when the event is built, not when the file
			// was downloaded.
			props.add(new AnalyticsParam("Download Wifi", AppInfoProvider.isWifiConnected(RocketTVApplication.getAppContext()), 0));
		} else {
			props.add(new AnalyticsParam("Streaming Mode", "Live", 0));
		}

		// The codec entries are appended last and only when both the config and the movie's media
		// allow it.
		addVodCodecProperties(movie, props);

		return props;
	}

	public static List<AnalyticsParam> watchlistProperties(int index, WatchlistItem item) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("List Index", index, 0));
		// The watchlist type is added only for a non-null category. A null category then falls
		// through to the live branch below.
		if (item.getCategory() != null) {
			props.add(new AnalyticsParam("Watchlist Type", item.getCategory().toString(), 0));
		}

		if (item.getCategory() == WatchlistItem.WatchlistCategory.VOD) {
			props.add(new AnalyticsParam("VOD Name", item.getTitle().getDefaultValue(), 0));
			// In this VOD branch the year, type, genre, referrers and episode count are added
			// without empty checks. Only the rating and the zero episode and season numbers are
			// skipped.
			props.add(new AnalyticsParam("VOD Year", item.getYear(), 0));
			if(item.getContentRating() != null) {
				props.add(new AnalyticsParam("VOD Rating", item.getContentRating().toString(), 0));
			}
			props.add(new AnalyticsParam("VOD Type", item.getProgramType().toString(), 0));
			props.add(new AnalyticsParam("VOD Genre", item.getGenre(), 0));
			props.add(new AnalyticsParam("PA ID", item.getPaID(), 0));
			props.add(new AnalyticsParam("GUID", item.getGuid(), 0));
			props.add(new AnalyticsParam("Referrer Type", item.getReferrerType(), 0));
			props.add(new AnalyticsParam("Referrer Name", item.getReferrerName(), 0));
			if (item.getEpisodeNumber()!=0) {
				props.add(new AnalyticsParam("Episode Number", item.getEpisodeNumber(), 0));
			}
			if (item.getSeasonNumber()!=0) {
				props.add(new AnalyticsParam("Season Number", item.getSeasonNumber(), 0));
			}
			props.add(new AnalyticsParam("Episode Count", item.getCount(), 0));
			if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders()!=null) {
				List<String> providers = new ArrayList<>();
				providers.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());
				List<String> cats = new ArrayList<>();
				// The categories are the titles of the program tags, split against the configured
				// providers in the same way as in recentWatchlistVodProperties.
				if (item.getProgramTags() != null && item.getProgramTags().size()>0) {
					for (int i = 0; i < item.getProgramTags().size(); i++) {
						cats.add(item.getProgramTags().get(i).getTitle());
					}

					providers.retainAll(cats);
					cats.removeAll(providers);
					if (providers.size() == 1) {
						String provider = providers.get(0);
						props.add(new AnalyticsParam("VOD Provider", provider, 0));
					} else {
						props.add(new AnalyticsParam("VOD Provider", providers, 0));
					}

					JSONArray category = new JSONArray();
					for (int i = 0; i < cats.size(); i++) {
						try {
							category.put(i, cats.get(i));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					props.add(new AnalyticsParam("VOD Category", category, 0));
				}

			}
		} else {
			// Non-VOD items get Item Type only when a showing status exists, followed by the
			// shared program fields.
			if(item.detectShowingStatus()!= null) {
				props.add(new AnalyticsParam("Item Type", showingStatusLabel(item.detectShowingStatus()), 0));
			}
			props.addAll(programProperties(item));
		}

		return props;


	}






	public static AnalyticsParam[] profileProperties(String name) {
		return new AnalyticsParam[] {
				new AnalyticsParam("Profile Name", name, 0)
		};
	}

	private static void addLinearCodecProperties(List<AnalyticsParam> props) {
		// Nothing is added unless the config, its video codec block and an enabled linear section
		// with a preferred codec all exist.
		if(RocketTVApplication.getDetailedConfig() != null && RocketTVApplication.getDetailedConfig().getVideoCodec() != null) {

			VideoCodecSection vcs = RocketTVApplication.getDetailedConfig().getVideoCodec().getLinear();

			if (vcs != null && vcs.getEnabled() && vcs.getPreferred() != null) {

				VideoCodecData videoCodecData = vcs.getPreferred();

				// An empty GUID, the user's "linear" quality setting and no height map are passed.
				// The returned pair supplies the quality label as its key and the maximum height
				// as its value.
				DataPair codecData = FeatureFlags.buildDataPair("", videoCodecData,
						UserClient.getInstance().getVideoQuality("linear"),
						"linear", null, null);

				props.add(new AnalyticsParam("Video Quality", codecData.getKey(), 0));
				props.add(new AnalyticsParam("Video Codec", videoCodecData.getCodec(), 0));
				// The pair's value must be a decimal integer string, or Integer.parseInt throws
				// NumberFormatException and stops the event from being built.
				props.add(new AnalyticsParam("Max Height", Integer.parseInt(codecData.getValue()), 0));
			}
		}
	}

	private static void addVodCodecProperties(MovieDetails movie, List<AnalyticsParam> props) {
		// VOD codec fields need the movie's main video data as well as an enabled VOD codec
		// section with a preferred codec.
		if (movie.getMedia() != null && movie.getMedia().getMainVideoData() != null) {
			if(RocketTVApplication.getDetailedConfig() != null && RocketTVApplication.getDetailedConfig().getVideoCodec() != null) {

				VideoCodecSection vcs = RocketTVApplication.getDetailedConfig().getVideoCodec().getVod();

				if (vcs != null && vcs.getEnabled() && vcs.getPreferred() != null) {

					VideoCodecData videoCodecData = vcs.getPreferred();

					// Downloads read the user's "download" quality setting and all other movies
					// the "vod" setting. The movie's GUID and max-height map feed the pair.
					DataPair codecData = FeatureFlags.buildDataPair(movie.getMedia().getMainVideoData().getGuid(), videoCodecData,
							UserClient.getInstance().getVideoQuality(movie instanceof DownloadedMovie ? "download" : "vod"),
							"vod", movie.getMaxHeightCodecMap(), null);


					props.add(new AnalyticsParam("Video Quality", codecData.getKey(), 0));
					// Video Quality is always added once the section is enabled. Codec and max
					// height are added only when the movie's height map has an entry for the
					// preferred codec.
					if (movie.getMaxHeightCodecMap() != null && movie.getMaxHeightCodecMap().containsKey(videoCodecData.getCodec())) {
						props.add(new AnalyticsParam("Video Codec", videoCodecData.getCodec(), 0));
						props.add(new AnalyticsParam("Max Height", Integer.parseInt(codecData.getValue()), 0));
					}
				}
			}

		}
	}

	public static String contentTypeName(MovieDetails movieDetails) {
		// The checks run in a fixed order: episode before series, then download. A class matching
		// more than one type gets the first label that matches.
		if (movieDetails instanceof TVEpisode) {
			return "Episode";
		} else if (movieDetails instanceof TVSeries) {
			return "Series";
		} else if(movieDetails instanceof DownloadedMovie) {
			// A download with language code 1 is labelled "Movie". Any other code is labelled
			// "Episode".
			return ((DownloadedMovie)movieDetails).getLanguageCode().intValue() == 1 ? "Movie" : "Episode";
		} else {
			return "Movie";
		}
	}

	/** How a VOD item is watched: "Download" for a downloaded copy, else "VOD" (live uses "Live"/"Rewind"). */
	public static String getWatchedStatus(MovieDetails movieDetails) {
		return movieDetails instanceof DownloadedMovie ? "Download" : "VOD";
	}

	public static void trackCarouselItemClick(String carouselName, MovieDetails movieDetails, String carouselType, String screenName) {
		// Sends the carousel fields followed by the full movie detail fields under the
		// home-carousel event name.
		TrackingManager.getInstance().trackEventList("Home - Carousel - Item Click", carouselItemProperties(carouselName, movieDetails, carouselType, screenName));
	}

	public static void trackCarouselClick(String carouselName, String screenName, String carouselType,
		MovieDetails movieDetails){
		Logger.debug("Carousel_event", "carouselName - "+carouselName+" screenName - "+screenName + " carouselType - "+carouselType);
		// The list is copied into a new ArrayList before the base carousel fields are appended,
		// and then sent as the generic carousel click event.
		List<AnalyticsParam> params = new ArrayList<>(carouselItemProperties(carouselName, movieDetails, carouselType, screenName));
		params.addAll(carouselBaseProperties(carouselName, screenName, carouselType));
		TrackingManager.getInstance().trackEventList("Carousel - Item Click", params);
	}

	public static void trackLiveCarouselClick(String carouselName, String screenName, String carouselType,
											 ProgramViewData programViewData){
		Logger.debug("Carousel_event_live", "carouselName - "+carouselName+" screenName - "+screenName + " carouselType - "+carouselType);
		// Live items use the program fields, including linear codec entries, instead of movie
		// fields, and then append the base carousel fields.
		List<AnalyticsParam> params = new ArrayList<>(programProperties(programViewData));
		params.addAll(carouselBaseProperties(carouselName, screenName, carouselType));
		TrackingManager.getInstance().trackEventList("Carousel - Item Click", params);
	}

	public static void trackSeeAllClick(String carouselName, String screenName, String carouselType){
		Logger.debug("Carousel_event_see_all", "carouselName - "+carouselName+" screenName - "+screenName + " carouselType - "+carouselType);
		// See-all clicks carry only the three base carousel fields. The list is logged before it
		// is sent.
		ArrayList<AnalyticsParam> params = new ArrayList<>(carouselBaseProperties(carouselName, screenName, carouselType));
		Logger.debug("Carousel_event_see_all", "properties - "+params);
		TrackingManager.getInstance().trackEventList("Carousel - See All Link", params);
	}

	public static AnalyticsParam[] userFailureProperties(String userName, String errorCode) {
		return new AnalyticsParam[] {
				new AnalyticsParam("User ID", userName, 0),
				new AnalyticsParam("Failure Reason", errorCode, 0)
		};
	}

	public static List<AnalyticsParam> httpErrorProperties(ApiRequest request, HttpResponse response, NetworkError error) {
		List<AnalyticsParam> props = new ArrayList<>();
		String httpCode = "";
		String responseCode = "";
		String errorDescription = "";
		// When there is no response, the URL comes from the request, so the request must be
		// non-null in that case.
		String url = response != null ? response.getUrl() : request.getUrl();
		// A missing response is reported with the code "NETWORK_ERROR". Otherwise the numeric
		// status is turned into a string.
		httpCode = response != null ? response.getStatusCode() + "" : "NETWORK_ERROR";
		if (error != null) {
			responseCode = error.getCode();
			errorDescription = error.getMessage();
			// When the error has no message, the message of its underlying exception is used.
			// Without an error, the response code and description stay as empty strings.
			if(errorDescription == null && error.getException() != null) {
				errorDescription = error.getException().getMessage();
			}
		}
		// All four entries are always added, even when some of their values are empty.
		props.add(new AnalyticsParam("URL", url, 0));
		props.add(new AnalyticsParam("HTTP Error Code", httpCode, 0));
		props.add(new AnalyticsParam("Response Error Code", responseCode, 0));
		props.add(new AnalyticsParam("Response Error Message", errorDescription, 0));
		return props;
	}

	public static List<AnalyticsParam> addonFailureProperties(String addon, String errorMessage) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Addon Name", addon, 0));
		// The failure reason is left out when there is no message. The addon name is always sent.
		if (errorMessage != null) {
			props.add(new AnalyticsParam("Failure Reason", errorMessage, 0));
		}
		return props;
	}

	public static List<AnalyticsParam> networkErrorProperties(String errorMessage, String errorReason, String networkState, String screenName) {
		List<AnalyticsParam> props = new ArrayList<>();
		// errorMessage is sent under "Reason" and errorReason under "Technical Reason".
		props.add(new AnalyticsParam("Reason", errorMessage, 0));
		props.add(new AnalyticsParam("Technical Reason", errorReason, 0));
		props.add(new AnalyticsParam("Network connection", networkState, 0));
		props.add(new AnalyticsParam("Source", screenName, 0));
		return props;
	}

	public static List<AnalyticsParam> carouselItemProperties(String carouselName, MovieDetails movieDetails, String carouselType, String screenName) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Carousel Name", carouselName, 0));
		props.add(new AnalyticsParam("Screen Name", screenName, 0));
		props.add(new AnalyticsParam("Carousel Type", carouselType, 0));
		// Carousel fields come first, followed by the full movie detail fields, including any
		// codec and download entries.
		props.addAll(AnalyticsProperties.movieDetailProperties(movieDetails));
		return props;
	}

	public static List<AnalyticsParam> castDeviceProperties(CastDevice castDevice) {
		// A null device gives null rather than an empty list, so callers must check for null
		// before adding the result to another list.
		if(castDevice == null) {
			return null;
		}

		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("SC - Model Name", castDevice.getModelName(), 0));
		props.add(new AnalyticsParam("SC - Device ID", castDevice.getDeviceId(), 0));
		props.add(new AnalyticsParam("SC - Device Version", castDevice.getDeviceVersion(), 0));
		return props;
	}

	public static List<AnalyticsParam> channelPropertiesById(String channelId) {
		// The looked-up channel is passed straight to channelProperties, so the ID must resolve to
		// a known channel.
		ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(channelId);
		return channelProperties(channel);
	}

	public static List<AnalyticsParam> channelProperties(ChannelDetails channel) {
		// The channel must be non-null. The favourite flag is whether its ID is in the favourite
		// ID collection at call time.
		boolean isFavourite = ChannelManager.getInstance().getFavoriteChannelIds().contains(channel.getId());
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Channel Name", channel.getChannelTitle(), 0));
		props.add(new AnalyticsParam("Channel Number", channel.getChannelNumber(), 0));
		props.add(new AnalyticsParam("Channel Is Fav", isFavourite, 0));
		if (!AppUtils3.isNullOrEmpty(channel.getCategories())) {
			props.add(new AnalyticsParam("Channel Category", channel.getCategories().get(0), 0));
		}
		return props;
	}

	public static AnalyticsParam screenNameProperty() {
		// Reads the screen name that TrackingManager currently has recorded.
		return new AnalyticsParam("Screen Name", TrackingManager.getInstance().getCurrentScreen(), 0);
	}

	public static String errorMessage(NetworkError error) {
		String errorMessage = null;
		// Uses the same fallback as httpErrorProperties. The result is null when there is no error
		// or when neither message is set.
		if(error != null) {
			errorMessage = error.getMessage();
			if(errorMessage == null && error.getException() != null) {
				errorMessage = error.getException().getMessage();
			}
		}
		return errorMessage;
	}

	public static List<AnalyticsParam> castCountProperties(CrewPerson crewPerson, int count) {
		List<AnalyticsParam> props = new ArrayList<>();
		// Items Count is placed ahead of the cast name and role.
		props.add(new AnalyticsParam("Items Count", count, 0));
		props.addAll(castProperties(crewPerson));
		return props;
	}

	public static List<AnalyticsParam> carouselBaseProperties(String carouselName, String screenName, String carouselType) {
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Carousel Name", carouselName, 0));
		props.add(new AnalyticsParam("Screen Name", screenName, 0));
		props.add(new AnalyticsParam("Carousel Type", carouselType, 0));
		return props;
	}

	public static String bannerClickName(String prefix) {
		// The prefix is placed between fixed text, so "Movies" gives "Home - Movies - Banner
		// click".
		return String.format("Home - %s - Banner click", prefix);
	}

	public static String itemClickName(String prefix) {
		return String.format("Home - %s - Item click", prefix);
	}

	public static List<AnalyticsParam> sectionProperties(ChannelProgram program, int position) {
		// The showing status ordinal indexes this array, so it must be 0, 1 or 2. Ordinal 1, for
		// example, gives "On Now".
		String[] sections = {"On Previous", "On Now", "On Next"};
		List<AnalyticsParam> props = new ArrayList<>();
		props.add(new AnalyticsParam("Section Name", sections[program.detectShowingStatus().ordinal()], 0));
		props.add(new AnalyticsParam("Program Index", position, 0));
		props.addAll(programProperties(program));
		return props;
	}

	public static AnalyticsParam[] verificationAttemptProperties() {
		return new AnalyticsParam[] {
				new AnalyticsParam("# of Verification attempts", 1, 1),
		};
	}

	public static AnalyticsParam[] verificationSkippedProperties() {
		return new AnalyticsParam[] {
				new AnalyticsParam("# of Verification Emails skipped", 1, 1),
		};
	}

	/** Where the user was when signed out; null values are left out. */
	public static List<AnalyticsParam> signOutProperties(String screenName, String contentType, String contentId, String contentName) {
		List<AnalyticsParam> props = new ArrayList<>();
		if (screenName != null) {
			props.add(new AnalyticsParam("Screen Name", screenName, 0));
		}
		if (contentType != null) {
			props.add(new AnalyticsParam("Content Type", contentType, 0));
		}
		if (contentId != null) {
			props.add(new AnalyticsParam("Content ID", contentId, 0));
		}
		if (contentName != null) {
			props.add(new AnalyticsParam("Content Name", contentName, 0));
		}
		return props;
	}

	public static List<AnalyticsParam> urlErrorProperties(String url, String errorCode, String errorMessage) {
		List<AnalyticsParam> props = new ArrayList<>();
		// Unlike errorDetailsProperties, all three entries are added even when their values are
		// null.
		props.add(new AnalyticsParam("URL", url, 0));
		props.add(new AnalyticsParam("ErrorCode", errorCode, 0));
		props.add(new AnalyticsParam("ErrorMessage", errorMessage, 0));
		return props;
	}

	public static List<AnalyticsParam> programProperties(ProgramViewData program) {
		List<AnalyticsParam> props = new ArrayList<>();
		// A null program skips every program and channel field, but the linear codec entries are
		// still appended below.
		if (program != null) {
			// The channel lookup may return null, in which case only program name, PA ID and
			// listing ID are added.
			ChannelDetails channel = ChannelManager.getInstance().getChannelDetails(program.getChannelID());
			// The program name is added only when the title exists. PA ID and listing ID are
			// always added.
			if (program.getTitle() != null) {
				props.add(new AnalyticsParam("Program Name", program.getTitle().getDefaultValue(), 0));
			}
			props.add(new AnalyticsParam("PA ID", program.getPaID(), 0));
			props.add(new AnalyticsParam("Listing Id", program.getListingID(), 0));
			if (channel != null) {
				props.add(new AnalyticsParam("Channel Number", channel.getChannelNumber(), 0));
				props.add(new AnalyticsParam("Channel Name", channel.getChannelTitle(), 0));

				if (!AppUtils3.isNullOrEmpty(channel.getCategories())) {
					props.add(new AnalyticsParam("Channel Category", channel.getCategories().get(0), 0));
				}
			}
		}
		// Every caller of programProperties therefore also gets the linear codec fields whenever
		// the config enables them.
		addLinearCodecProperties(props);
		return props;
	}
}
