/*
 * Turns catalog JSON responses into MovieDetails, TVSeries, TVEpisode and TVSeason models. The
 * public entry points parse a response string (or an array), walk its entries, pick the model
 * subclass from programType or force a fixed one, and hand each entry to populateMovie.
 * populateMovie fills the model in place, using the base helpers plus parseScopes,
 * parseMediaDetails and parseVideoData. Elements that are not JSON objects are skipped, and some
 * entry points also drop entries carrying a non-empty listings array. The download URL key is read
 * from DownloadUtil.INSTANCE on every video parse, so its current setting shapes the results.
 */
package api.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.downloads.ui.DownloadUtil;

import net.telmeria.rockettv.model.VideoData;
import net.telmeria.rockettv.model.ondemand.MediaDetails;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.ProductDetails;
import net.telmeria.rockettv.model.ondemand.Scopes;
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeason;
import net.telmeria.rockettv.model.ondemand.TVSeries;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogParser extends BaseJsonParser {

    /**
     * Fills the given model in place from one entry; the caller picks the subclass first, and a
     * TVEpisode gets extra fields further down. Absent keys leave empty strings, zeros or nulls,
     * but genres and categories are always set, possibly to empty lists.
     */
    public static void populateMovie(JSONObject movieJson, MovieDetails movie) throws Exception {
        movie.setId(movieJson.optString("id"));
        movie.setGuid(movieJson.optString("guid"));
        movie.setTitle(parseLocalizedString("title", "titleLocalized", movieJson));
        movie.setDescription(parseLocalizedString("description",
                "descriptionLocalized", movieJson));
        movie.setYear(movieJson.optInt("year", 0));
        movie.setAssetType(movieJson.optString("assetType"));
        movie.setSubType(movieJson.optString("subType"));
        // May be null when ratings is absent or empty.
        movie.setParentalRating(parseRating("ratings", movieJson));

        // The product reuses the entry's id; its subscription list stays empty when
        // pl1$subscriptionGuids is missing or empty.
        ProductDetails productDetails = new ProductDetails();
        productDetails.setId(movieJson.optString("id"));

        JSONArray subscriptionsArray = movieJson.optJSONArray("pl1$subscriptionGuids");
        if (hasElements(subscriptionsArray)) {
            for (int item = 0; item < subscriptionsArray.length(); item++) {
                productDetails.addSubscriptionGUID(subscriptionsArray.getString(item));
            }
        }
        movie.setProductDetails(productDetails);
        movie.setPricingTemplateId(movieJson.optString("pricingTemplateId"));

        // Only the first scope is kept; with none, setScopes is never called, so the model keeps
        // whatever it already held.
        JSONArray scopesArray = movieJson.optJSONArray("scopes");
        if (hasElements(scopesArray)) {
            movie.setScopes(parseScopes(scopesArray.getJSONObject(0)));
        }


        movie.setSeriesId(movieJson.optString("seriesId"));

        movie.setSeriesTitle(movieJson.optString("seriesTitle"));
        movie.setTvSeasonNumber(movieJson.optInt("tvSeasonNumber"));
        movie.setEpisodesCount(movieJson.optString("pl1$episodesCount"));
        // Keys are lowercased (EN becomes en); a missing object yields an empty map rather than
        // null.
        movie.setSeriesTitleLocal(parseLowerCaseMap(movieJson.optJSONObject("pl1$seriesTitleLocal")));

        JSONObject thumbnailsJson = movieJson.optJSONObject("thumbnails");
        // Images are read only from these exact thumbnail keys; parseImage gets a null id key, so
        // no image id is set.
        if (thumbnailsJson != null && thumbnailsJson.has("portrait-highestResolution")){
            JSONObject image = thumbnailsJson.getJSONObject("portrait-highestResolution");
            movie.setPortraitImageData(parseImage(null,image));
        }

        // has() is checked, but getJSONArray still throws if languages holds a non-array; each
        // element is stored through toString, so a number becomes its text form.
        if (movieJson.has("languages")) {
            JSONArray jsonArray = movieJson.getJSONArray("languages");
            List<String> languageList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                languageList.add(jsonArray.get(i).toString());
            }
            movie.setLanguages(languageList);
        }
        if (thumbnailsJson != null && thumbnailsJson.has("landscape-highestResolution")){
            JSONObject image = thumbnailsJson.getJSONObject("landscape-highestResolution");
            movie.setLandscapeImageData(parseImage(null,image));
        }

        // Tags are split by scheme: Categories and Genre titles go to separate lists in feed
        // order, and other schemes are dropped. Unlike parseGenre, every Genre tag is kept here.
        List<String> categories = new ArrayList<>();
        List<String> genres = new ArrayList<>();

        JSONArray tagsJson = movieJson.optJSONArray("tags");

        if (hasElements(tagsJson)) {
            for (int i = 0; i < tagsJson.length(); i++) {
                JSONObject tag = tagsJson.getJSONObject(i);
                String scheme = tag.optString("scheme");
                String title = tag.optString("title");
                if ("Categories".equals(scheme)) {
                    categories.add(title);
                } else if ("Genre".equals(scheme)) {
                    genres.add(title);
                }
            }
        }

        movie.setGenres(genres);
        movie.setCategories(categories);

        // Media Details
        JSONArray mediaArray = movieJson.optJSONArray("media");
        // Only the first media object is parsed.
        if (hasElements(mediaArray)) {
            movie.setMedia(parseMediaDetails(mediaArray.getJSONObject(0)));
        }
        // A TVEpisode gets season and episode numbers and ids in its own fields; tvSeasonNumber
        // and seriesId are read again here although already set above, so both sets of fields
        // agree.
        if(movie instanceof TVEpisode){
            TVEpisode episode = (TVEpisode) movie;
            episode.setSeasonNumber(movieJson.optInt("tvSeasonNumber"));
            episode.setEpisodeNumber(movieJson.optInt("tvSeasonEpisodeNumber"));
            episode.setSeasonID(movieJson.optString("tvSeasonId"));
            episode.setSeriesId(movieJson.optString("seriesId"));
        }

        JSONArray dlarray = movieJson.optJSONArray("pl1$dlDevices");
        // True only when the first pl1$dlDevices entry equals MOPH, ignoring case; later entries
        // are not checked, so ["web","MOPH"] gives false. The null and length checks must come
        // first so getString(0) never runs on an absent or empty array.
        movie.setDownloadable(dlarray != null && dlarray.length() != 0 && dlarray.getString(0).equalsIgnoreCase("MOPH"));

        JSONObject pl1$codecMaxHeight = movieJson.optJSONObject("pl1$codecMaxHeight");
        // Values must be JSON strings, because get returns the raw value and the cast throws
        // ClassCastException for any other type. Without this object the map is never set.
        if (pl1$codecMaxHeight != null) {
            HashMap<String, String> pl1$codecMaxHeightMap = new HashMap<>();
            Iterator<String> iterator = pl1$codecMaxHeight.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = (String) pl1$codecMaxHeight.get(key);
                pl1$codecMaxHeightMap.put(key, value);
            }
            movie.setMaxHeightCodecMap(pl1$codecMaxHeightMap);
        }

        // Intro and outro start and end markers are kept as raw strings, empty when absent.
        movie.setIntroSt(movieJson.optString("pl1$introSt"));
        movie.setIntroEt(movieJson.optString("pl1$introEt"));
        movie.setOutroSt(movieJson.optString("pl1$outroSt"));
        movie.setOutroEt(movieJson.optString("pl1$outroEt"));
    }

    /**
     * Scans every content item and each of its assetTypes, and a Trailer or Video tag parses that
     * item. If several items carry the same tag, the last one wins, because each match overwrites
     * the previous value.
     */
    private static MediaDetails parseMediaDetails(JSONObject mediaJson) throws Exception {
        MediaDetails media = new MediaDetails();
        media.setId(mediaJson.optString("id"));
        media.setGUID(mediaJson.optString("guid"));
        JSONArray contentArray = mediaJson.optJSONArray("content");
        if (hasElements(contentArray)) {
            for (int i = 0; i < contentArray.length(); i++) {
                JSONObject content = contentArray.getJSONObject(i);
                JSONArray assetTypesArrays = content.optJSONArray("assetTypes");
                if (hasElements(assetTypesArrays)) {
                    for (int assetIndex = 0; assetIndex < assetTypesArrays.length(); assetIndex++) {
                        String assetType = assetTypesArrays.optString(assetIndex);
                        if ("Trailer".equals(assetType)) {
                            media.setTrailerVideoData(parseVideoData(content));
                        } else if ("Video".equals(assetType)) {
                            media.setMainVideoData(parseVideoData(content));
                        }
                    }
                }
            }
        }
        return media;
    }

    /**
     * Parses an already-extracted array, such as the nested entries of a recommendation group.
     * Elements that are not objects and entries with a non-empty listings array are skipped.
     * programType series or episode selects TVSeries or TVEpisode, and anything else gives
     * MovieDetails. A null or empty array gives an empty list.
     */
    public static ArrayList<MovieDetails> parseMovies(JSONArray jsonArray) throws Exception {
        ArrayList<MovieDetails> movies = new ArrayList<>();
        if (hasElements(jsonArray)) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {


                    if ((!hasElements(jsonObject.optJSONArray("listings")))) {

                        MovieDetails movie;
                        if ("series".equals(jsonObject.optString("programType"))) {
                            movie = new TVSeries();
                        } else if ("episode".equals(jsonObject.optString("programType"))) {
                            movie = new TVEpisode();
                        } else {
                            movie = new MovieDetails();
                        }

                        populateMovie(jsonObject, movie);
                        movies.add(movie);
                    }
                }
            }
        }
        return movies;
    }

    /**
     * Applies the same filtering and type choice as parseMovies to the top-level entries of a
     * response string; malformed JSON throws from the JSONObject constructor.
     */
    public static ArrayList<MovieDetails> parseMoviesFromJson(String jsonString) throws Exception {

        JSONObject rootOBJ = new JSONObject(jsonString);
        JSONArray entriesArray = rootOBJ.optJSONArray("entries");

        ArrayList<MovieDetails> movies = new ArrayList<>();
        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject jsonObject = entriesArray.optJSONObject(i);
                if (jsonObject != null) {

                    if ((!hasElements(jsonObject.optJSONArray("listings")))) {

                        MovieDetails movie;
                        if ("series".equals(jsonObject.optString("programType"))) {
                            movie = new TVSeries();
                        } else if ("episode".equals(jsonObject.optString("programType"))) {
                            movie = new TVEpisode();
                        } else {
                            movie = new MovieDetails();
                        }

                        populateMovie(jsonObject, movie);
                        movies.add(movie);

                    }
                }
            }
        }
        return movies;
    }

    /**
     * Returns 0 when totalResults is absent or not numeric; the result is never null despite the
     * Integer type.
     */
    public static Integer parseTotalResults(String jsonString) throws Exception {
        JSONObject rootOBJ = new JSONObject(jsonString);
        return rootOBJ.optInt("totalResults");

    }

    /**
     * Copies flat string fields only; missing keys become empty strings.
     */
    private static Scopes parseScopes(JSONObject scopesJson) throws Exception {
        Scopes scope = new Scopes();
        scope.setScopeId(scopesJson.optString("scopeId"));
        scope.setId(scopesJson.optString("id"));
        scope.setGUID(scopesJson.optString("guid"));
        scope.setTitle(scopesJson.optString("title"));
        scope.setDescription(scopesJson.optString("description"));
        scope.setFulfillmentStatus(scopesJson.optString("fulfillmentStatus"));
        return scope;
    }

    /**
     * Each recommendedContent object becomes one group holding its order and title, with movies
     * parsed from its own entries through parseMovies. A group without entries gets an empty movie
     * list.
     */
    public static ArrayList<SearchRecomendedContent> parseRecommendedContent(String recommandedJson) throws Exception {

        JSONObject rootOBJ = new JSONObject(recommandedJson);
        JSONArray recommendedArray = rootOBJ.optJSONArray("recommendedContent");
        ArrayList<SearchRecomendedContent> search = new ArrayList<>();
        if (hasElements(recommendedArray)) {
            for (int i = 0; i < recommendedArray.length(); i++) {
                JSONObject jsonObject = recommendedArray.getJSONObject(i);
                if (jsonObject != null) {
                    SearchRecomendedContent mSearchRecomendedContent = new SearchRecomendedContent();
                    mSearchRecomendedContent.setOrder(jsonObject.optInt("order"));
                    mSearchRecomendedContent.setTitle(jsonObject.optString("title"));

                    ArrayList<MovieDetails> mMovieListingArrayList = new ArrayList<MovieDetails>();

                    mSearchRecomendedContent.setMovies(parseMovies(jsonObject.optJSONArray("entries")));

                    search.add(mSearchRecomendedContent);
                }
            }
        }
        return search;
    }

    /**
     * Every object entry becomes a TVEpisode whatever its programType, and no listings filter is
     * applied.
     */
    public static List<TVEpisode> parseEpisodes(String jsonString) throws Exception {
        List<TVEpisode> moviesList = new ArrayList<>();
        JSONObject rootOBJ = new JSONObject(jsonString);
        JSONArray entriesArray = rootOBJ.optJSONArray("entries");
        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject jsonObject = entriesArray.optJSONObject(i);

                if (jsonObject != null) {
                    final TVEpisode tvEpisode = new TVEpisode();
                    populateMovie(jsonObject, tvEpisode);
                    moviesList.add(tvEpisode);
                }
            }
        }
        return moviesList;
    }

    /**
     * Only the season id and number are read.
     */
    private static TVSeason parseSeason(JSONObject jsonObject) {
        TVSeason tvSeason = new TVSeason();
        tvSeason.setSeasonID(jsonObject.optString("id"));
        tvSeason.setSeasonNumber(jsonObject.optInt("tvSeasonNumber"));
        return tvSeason;
    }

    /**
     * Builds one TVSeason per object in entries, skipping elements that are not objects.
     */
    public static List<TVSeason> parseSeasons(String jsonString) throws Exception {
        List<TVSeason> seasonsList = new ArrayList<>();
        JSONObject rootObject = new JSONObject(jsonString);
        JSONArray entriesArray = rootObject.optJSONArray("entries");
        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject jsonObject = entriesArray.optJSONObject(i);
                if (jsonObject != null) {
                    seasonsList.add(parseSeason(jsonObject));
                }
            }
        }
        return seasonsList;
    }

    /**
     * Picks the subclass from programType like parseMovies, but keeps entries even when they carry
     * listings.
     */
    public static List<MovieDetails> parseMovieList(String jsonString) throws Exception {
        List<MovieDetails> moviesList = new ArrayList<MovieDetails>();
        JSONObject rootOBJ = new JSONObject(jsonString);
        JSONArray entriesArray = rootOBJ.optJSONArray("entries");
        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject jsonObject = entriesArray.optJSONObject(i);

                if (jsonObject != null) {

                    MovieDetails movie;
                    if ("series".equals(jsonObject.optString("programType"))) {
                        movie = new TVSeries();
                    } else if ("episode".equals(jsonObject.optString("programType"))) {
                        movie = new TVEpisode();
                    } else {
                        movie = new MovieDetails();
                    }

                    populateMovie(jsonObject, movie);
                    moviesList.add(movie);


                }
            }
        }
        return moviesList;
    }

    /**
     * Every object entry becomes a TVSeries whatever its programType, with no listings filter.
     */
    public static List<MovieDetails> parseSeriesList(String jsonString) throws Exception {
        List<MovieDetails> moviesList = new ArrayList<MovieDetails>();
        JSONObject rootOBJ = new JSONObject(jsonString);
        JSONArray entriesArray = rootOBJ.optJSONArray("entries");
        if (hasElements(entriesArray)) {
            for (int i = 0; i < entriesArray.length(); i++) {
                JSONObject jsonObject = entriesArray.optJSONObject(i);
                if (jsonObject != null) {
                    final TVSeries series = new TVSeries();
                    populateMovie(jsonObject, series);
                    moviesList.add(series);
                }
            }
        }
        return moviesList;
    }

    private static VideoData parseVideoData(JSONObject videoJson) throws Exception {
        VideoData videoData = new VideoData();
        videoData.setId(videoJson.optString("id"));
        videoData.setGuid(videoJson.optString("guid"));
        // The cast to long happens before the multiply, so the product is computed in long: 5400
        // becomes 5400000, and large values do not overflow int.
        videoData.setDuration((long) videoJson.optInt("duration") * 1000);
        // The key is fetched at call time; when DownloadUtil returns null, the plain downloadUrl
        // key is used.
        String downloadURLKey = DownloadUtil.INSTANCE.getDownloadUrl();
        videoData.setDownloadUrl(videoJson.optString((downloadURLKey == null) ? "downloadUrl" : downloadURLKey));
        JSONArray releasesArray = videoJson.optJSONArray("releases");
        if (hasElements(releasesArray)) {
            // The streaming URL comes from the first release only; without releases it stays
            // unset.
            JSONObject release = releasesArray.getJSONObject(0);
            videoData.setStreamingURL(release.optString("url"));
        }
        return videoData;
    }

    /**
     * Keys are lowercased, so keys differing only in case collapse into one entry, and which value
     * survives depends on key iteration order. Each value is cast to String, and a null argument
     * yields an empty map.
     */
    public static HashMap<String, String> parseLowerCaseMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, String> map = new HashMap<String, String>();
        if (jsonObject != null) {
            Iterator<?> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = (String) jsonObject.get(key);
                map.put(key.toLowerCase(), value);
            }
        }
        return map;
    }
}
