// Stand-in for the app's backend (not available): the catalogue of the backend stand-in. It loads
// films, series with seasons and episodes, people and channels from the data set, builds the
// channels' schedules by day, and renders items in the feed shapes the app's parsers read.
package net.telmeria.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static net.telmeria.backend.Json.a;
import static net.telmeria.backend.Json.o;

@SuppressWarnings("unchecked")
final class Catalog {
    /** Schedules repeat from this instant (2020-01-01T00:00Z), so every day's EPG is stable. */
    private static final long EPOCH0 = 1577836800000L;

    final Map<String, Map<String, Object>> items = new LinkedHashMap<>();   // id -> item
    final Map<String, Map<String, Object>> persons = new LinkedHashMap<>(); // id -> person
    final Map<String, Map<String, Object>> channels = new LinkedHashMap<>(); // id -> channel
    private final String base;

    Catalog(Map<String, Object> catalogue, Map<String, Object> channelData, String base) {
        this.base = base;
        for (Object p : Json.list(catalogue, "persons")) persons.put(Json.str(p, "id"), (Map<String, Object>) p);
        for (Object m : Json.list(catalogue, "movies")) {
            Map<String, Object> it = (Map<String, Object>) m;
            it.put("kind", "movie");
            it.put("guid", "MOVIE_" + Json.str(it, "id"));
            items.put(Json.str(it, "id"), it);
        }
        for (Object s : Json.list(catalogue, "series")) {
            Map<String, Object> series = (Map<String, Object>) s;
            String sid = Json.str(series, "id");
            series.put("kind", "series");
            series.put("guid", "SERIES_" + sid);
            items.put(sid, series);
            int count = 0;
            for (Object se : Json.list(series, "seasons")) {
                Map<String, Object> season = (Map<String, Object>) se;
                String seasonId = Json.str(season, "id");
                long n = Json.num(season, "number", 1);
                Map<String, Object> seasonItem = o("id", seasonId, "kind", "season", "guid", "SEASON_" + seasonId,
                        "seriesId", sid, "seasonNumber", n,
                        "title", o("en", Json.map(series, "title").get("en") + " - Season " + n,
                                "ar", Json.map(series, "title").get("ar") + " - الموسم " + n),
                        "description", series.get("description"), "year", series.get("year"), "rating", series.get("rating"),
                        "genres", series.get("genres"), "categories", series.get("categories"), "subs", series.get("subs"),
                        "cast", series.get("cast"), "downloadable", series.get("downloadable"));
                items.put(seasonId, seasonItem);
                long episodes = Json.num(season, "episodes", 1);
                seasonItem.put("episodesCount", episodes);
                for (int e = 1; e <= episodes; e++) {
                    String eid = seasonId + String.format("%02d", e);
                    Map<String, Object> ep = o("id", eid, "kind", "episode", "guid", "EPISODE_" + eid,
                            "seriesId", sid, "seasonId", seasonId, "seasonNumber", n, "episodeNumber", (long) e,
                            "seriesTitle", series.get("title"),
                            "title", o("en", "Episode " + e, "ar", "الحلقة " + e),
                            "description", o("en", Json.map(series, "title").get("en") + ", season " + n + ", episode " + e + ".",
                                    "ar", Json.map(series, "title").get("ar") + "، الموسم " + n + "، الحلقة " + e + "."),
                            "year", series.get("year"), "rating", series.get("rating"), "genres", series.get("genres"),
                            "categories", series.get("categories"), "subs", series.get("subs"), "cast", series.get("cast"),
                            "duration", series.get("episodeDuration"), "downloadable", series.get("downloadable"));
                    items.put(eid, ep);
                    count++;
                }
            }
            series.put("episodesCount", (long) count);
        }
        for (Object c : Json.list(channelData, "channels")) channels.put(Json.str(c, "id"), (Map<String, Object>) c);
    }

    // ---------------------------------------------------------------- lookups

    /** Finds an item by id, guid, media id or product id; a URL-like id counts by its last segment. */
    Map<String, Object> find(String key) {
        if (key == null || key.isEmpty()) return null;
        key = key.substring(key.lastIndexOf('/') + 1);
        Map<String, Object> it = items.get(key);
        if (it != null) return it;
        for (Map<String, Object> x : items.values()) {
            if (key.equals(x.get("guid")) || key.equals(mediaId(x)) || key.equals(productId(x))) return x;
        }
        return null;
    }

    static String mediaId(Map<String, Object> it) {
        return "8" + Json.str(it, "id");
    }

    static String productId(Map<String, Object> it) {
        return "6" + Json.str(it, "id");
    }

    static String kind(Map<String, Object> it) {
        return Json.str(it, "kind");
    }

    static List<String> subs(Map<String, Object> it) {
        return Json.strings(it, "subs");
    }

    boolean isKids(Map<String, Object> it) {
        return Json.strings(it, "categories").contains("Kids");
    }

    List<Map<String, Object>> seasons(String seriesId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : items.values())
            if ("season".equals(kind(x)) && seriesId.equals(x.get("seriesId"))) out.add(x);
        return out;
    }

    List<Map<String, Object>> episodes(String seasonId, String seriesId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : items.values()) {
            if (!"episode".equals(kind(x))) continue;
            if ((seasonId != null && seasonId.equals(x.get("seasonId"))) || (seriesId != null && seriesId.equals(x.get("seriesId"))))
                out.add(x);
        }
        return out;
    }

    /** Items shown in browse feeds: films and series (not seasons or episodes). */
    List<Map<String, Object>> titles() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : items.values()) {
            String k = kind(x);
            if ("movie".equals(k) || "series".equals(k)) out.add(x);
        }
        return out;
    }

    static String text(Object localized, String lang) {
        if (!(localized instanceof Map)) return localized == null ? "" : localized.toString();
        Object v = ((Map<String, Object>) localized).get(lang);
        if (v == null) v = ((Map<String, Object>) localized).get("en");
        return v == null ? "" : v.toString();
    }

    // ---------------------------------------------------------------- filters and search

    /**
     * Filters titles by the feed parameters the app sends: byId, byGuid, byCategory, byTags
     * (Genre:x), byProgramType, categoryType=kids, downloadable; then sorts and pages by range.
     */
    List<Map<String, Object>> filter(List<Map<String, Object>> from, Map<String, String> q) {
        List<Map<String, Object>> out = new ArrayList<>();
        String byId = q.get("byId"), byGuid = q.get("byGuid");
        String category = q.get("byCategory"), tags = q.get("byTags"), type = q.get("byProgramType");
        boolean kids = "kids".equalsIgnoreCase(q.get("categoryType")) || "true".equalsIgnoreCase(q.get("kidsMode"));
        for (Map<String, Object> x : from) {
            if (byId != null && !matchesAny(byId, Json.str(x, "id"), mediaId(x))) continue;
            if (byGuid != null && !matchesAny(byGuid, Json.str(x, "guid"), Json.str(x, "id"))) continue;
            if (category != null && !containsAny(Json.strings(x, "categories"), category)) continue;
            if (tags != null) {
                String t = tags.contains(":") ? tags.substring(tags.indexOf(':') + 1) : tags;
                if (!containsAny(Json.strings(x, "genres"), t) && !containsAny(Json.strings(x, "categories"), t)) continue;
            }
            if (type != null && !type.equalsIgnoreCase(kind(x))) continue;
            if (kids && !isKids(x)) continue;
            if ("true".equals(q.get("downloadable")) && !Json.bool(x, "downloadable", false)) continue;
            out.add(x);
        }
        String sort = q.getOrDefault("sort", "");
        if (sort.contains("title")) out.sort(Comparator.comparing(x -> text(x.get("title"), "en")));
        else if (sort.contains("year") || sort.contains("added") || sort.contains("pubDate")) {
            out.sort(Comparator.comparing((Map<String, Object> x) -> Json.num(x, "year", 0)));
            if (!sort.endsWith("|asc")) java.util.Collections.reverse(out);
        }
        return out;
    }

    private static boolean matchesAny(String list, String... values) {
        for (String want : list.split("[|,]")) {
            want = want.substring(want.lastIndexOf('/') + 1).trim();
            for (String v : values) if (want.equals(v)) return true;
        }
        return false;
    }

    private static boolean containsAny(List<String> have, String list) {
        for (String want : list.split("[|,]")) {
            for (String h : have) if (h.equalsIgnoreCase(want.trim())) return true;
        }
        return false;
    }

    /** Cleans a search query: drops field prefixes ("title:"), quotes and wildcards. */
    static String cleanQuery(String q) {
        if (q == null) return "";
        String s = q.replaceAll("(?i)\\b(title|description|titleLocalized|descriptionLocalized)(\\$[a-z]+)?:", " ");
        s = s.replaceAll("[\"*~{}()|]", " ").replaceAll("\\s+", " ").trim().toLowerCase(Locale.ROOT);
        return s.startsWith("queryword") ? "" : s;
    }

    /** Titles whose title, description, genre or people match every word of the query. */
    List<Map<String, Object>> search(String query, boolean kidsOnly) {
        String q = cleanQuery(query);
        List<Map<String, Object>> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Map<String, Object> x : titles()) {
            if (kidsOnly && !isKids(x)) continue;
            StringBuilder hay = new StringBuilder();
            hay.append(text(x.get("title"), "en")).append(' ').append(text(x.get("title"), "ar")).append(' ')
                    .append(text(x.get("description"), "en")).append(' ').append(String.join(" ", Json.strings(x, "genres")));
            for (Object c : Json.list(x, "cast")) {
                Map<String, Object> p = persons.get(String.valueOf(((List<Object>) c).get(0)));
                if (p != null) hay.append(' ').append(text(p.get("name"), "en")).append(' ').append(text(p.get("name"), "ar"));
            }
            String h = hay.toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : q.split(" ")) if (!h.contains(w)) { all = false; break; }
            if (all) out.add(x);
        }
        return out;
    }

    List<Map<String, Object>> searchPersons(String prefix) {
        String q = cleanQuery(prefix);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : persons.values()) {
            String en = text(p.get("name"), "en").toLowerCase(Locale.ROOT), ar = text(p.get("name"), "ar");
            boolean hit = q.isEmpty();
            for (String part : en.split(" ")) if (!q.isEmpty() && (part.startsWith(q) || en.startsWith(q))) hit = true;
            if (!q.isEmpty() && ar.contains(q)) hit = true;
            if (hit) out.add(p);
        }
        return out;
    }

    /** Other titles sharing a genre with the given one, best matches first. */
    List<Map<String, Object>> related(Map<String, Object> it) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (it == null) return titles();
        Map<String, Object> anchor = "episode".equals(kind(it)) || "season".equals(kind(it)) ? items.get(Json.str(it, "seriesId")) : it;
        for (Map<String, Object> x : titles()) {
            if (x == anchor) continue;
            for (String g : Json.strings(anchor, "genres")) {
                if (Json.strings(x, "genres").contains(g)) { out.add(x); break; }
            }
        }
        for (Map<String, Object> x : titles()) if (x != anchor && !out.contains(x)) out.add(x);
        return out;
    }

    // ---------------------------------------------------------------- rendering

    String img(String name, int w, int h) {
        return base + "/img/" + name + ".png?w=" + w + "&h=" + h;
    }

    static List<Object> ratingList(Map<String, Object> x) {
        return a(o("scheme", "urn:rockettv:rating", "rating", Json.str(x, "rating")));
    }

    List<Object> tags(Map<String, Object> x) {
        List<Object> tags = new ArrayList<>();
        for (String g : Json.strings(x, "genres")) tags.add(o("scheme", "Genre", "title", g));
        for (String c : Json.strings(x, "categories")) tags.add(o("scheme", "Categories", "title", c));
        return tags;
    }

    /** Poster and cover images in both the "thumbnails" and the "images" forms. */
    private void putImages(Map<String, Object> e, String name) {
        Map<String, Object> portrait = o("url", img(name + "_portrait", 400, 600), "width", 400L, "height", 600L);
        Map<String, Object> landscape = o("url", img(name + "_landscape", 640, 360), "width", 640L, "height", 360L);
        e.put("thumbnails", o("portrait-highestResolution", portrait, "landscape-highestResolution", landscape,
                "smallThumb", o("url", img(name + "_thumb", 160, 160), "width", 160L, "height", 160L)));
        e.put("images", a(o("id", "poster", "type", "poster", "url", portrait.get("url"), "width", 400L, "height", 600L),
                o("id", "cover", "type", "cover", "url", landscape.get("url"), "width", 640L, "height", 360L)));
    }

    /**
     * One catalogue entry carrying the fields of every parser that reads catalogue feeds: the
     * MPX form (thumbnails, media, tags, pl1$ fields) and the feed form (images, contents,
     * parentalRatings).
     */
    Map<String, Object> entry(Map<String, Object> x) {
        String id = Json.str(x, "id"), kind = kind(x);
        Map<String, Object> e = o("id", id, "guid", x.get("guid"),
                "title", text(x.get("title"), "en"), "titleLocalized", x.get("title"),
                "description", text(x.get("description"), "en"), "descriptionLocalized", x.get("description"),
                "year", x.get("year"), "programType", kind, "assetType", "VOD", "subType", kind,
                "ratings", ratingList(x), "parentalRatings", ratingList(x), "tags", tags(x),
                "pl1$subscriptionGuids", subs(x), "languages", a("ar", "en"));
        if (x.get("tvod") != null) e.put("pricingTemplateId", x.get("tvod"));
        putImages(e, kind + "_" + id);
        e.put("scopes", a(o("scopeId", mediaId(x), "id", mediaId(x), "guid", "MEDIA_" + id, "title", text(x.get("title"), "en"))));
        if (Json.bool(x, "downloadable", false)) e.put("pl1$dlDevices", a("MOPH"));
        if ("movie".equals(kind) || "episode".equals(kind)) {
            long seconds = Json.num(x, "duration", 0);
            String video = base + "/tune/vod/" + id, trailer = base + "/tune/trailer/" + id;
            e.put("duration", seconds);
            e.put("media", a(o("id", mediaId(x), "guid", "MEDIA_" + id, "content", a(
                    o("id", "v" + id, "guid", "VIDEO_" + id, "assetTypes", a("Video"), "duration", seconds,
                            "downloadUrl", base + "/stream/download_" + id + ".mpd", "releases", a(o("url", video, "plrelease$url", video))),
                    o("id", "t" + id, "guid", "TRAILER_" + id, "assetTypes", a("Trailer"), "duration", 120L,
                            "releases", a(o("url", trailer, "plrelease$url", trailer)))))));
            e.put("contents", a(o("id", mediaId(x), "guid", "MEDIA_" + id, "videos", a(
                    o("trailer", "Video", "id", "v" + id, "guid", "VIDEO_" + id, "url", video, "duration", seconds),
                    o("trailer", "Trailer", "id", "t" + id, "guid", "TRAILER_" + id, "url", trailer, "duration", 120L)))));
            if (seconds > 600) {
                e.put("pl1$introSt", "5");
                e.put("pl1$introEt", "65");
                e.put("pl1$outroSt", String.valueOf(seconds - 240));
                e.put("pl1$outroEt", String.valueOf(seconds));
            }
        }
        if ("series".equals(kind)) {
            // A series' media holds its trailer (the app reads a series as valid by its media id).
            String trailer = base + "/tune/trailer/" + id;
            e.put("media", a(o("id", mediaId(x), "guid", "MEDIA_" + id, "content", a(
                    o("id", "t" + id, "guid", "TRAILER_" + id, "assetTypes", a("Trailer"), "duration", 120L,
                            "releases", a(o("url", trailer, "plrelease$url", trailer)))))));
            e.put("seriesId", id);
            e.put("pl1$episodesCount", String.valueOf(Json.num(x, "episodesCount", 0)));
            e.put("pl1$seriesTitleLocal", x.get("title"));
            e.put("seasonsCount", (long) seasons(id).size());
        }
        if ("season".equals(kind) || "episode".equals(kind)) {
            Map<String, Object> series = items.get(Json.str(x, "seriesId"));
            e.put("seriesId", x.get("seriesId"));
            e.put("seriesGuid", series.get("guid"));
            e.put("seriesTitle", text(series.get("title"), "en"));
            e.put("pl1$seriesTitleLocal", series.get("title"));
            e.put("tvSeasonNumber", x.get("seasonNumber"));
            e.put("seasonNumber", x.get("seasonNumber"));
            if ("season".equals(kind)) e.put("pl1$episodesCount", String.valueOf(Json.num(x, "episodesCount", 0)));
        }
        if ("episode".equals(kind)) {
            e.put("tvSeasonId", x.get("seasonId"));
            e.put("tvSeasonEpisodeNumber", x.get("episodeNumber"));
            e.put("episodeNumber", x.get("episodeNumber"));
        }
        return e;
    }

    /**
     * A feed answer: the entries at the root (MPX readers) and again under "data" (readers of the
     * wrapped form), paged by a 1-based inclusive range such as "1-20".
     */
    Map<String, Object> feed(List<Map<String, Object>> list, String range, String refId) {
        int from = 1, to = Math.max(list.size(), 1);
        if (range != null && range.matches("\\d+-\\d+")) {
            from = Math.max(1, Integer.parseInt(range.substring(0, range.indexOf('-'))));
            to = Integer.parseInt(range.substring(range.indexOf('-') + 1));
        }
        List<Object> entries = new ArrayList<>();
        for (int k = from - 1; k < Math.min(to, list.size()); k++) entries.add(entry(list.get(k)));
        return o("startIndex", (long) from, "itemsPerPage", (long) entries.size(), "entryCount", (long) entries.size(),
                "totalResults", (long) list.size(), "entries", entries,
                "data", o("refId", refId, "entries", entries, "totalResults", (long) list.size()));
    }

    Map<String, Object> personEntry(Map<String, Object> p, String creditType, long order) {
        String id = Json.str(p, "id");
        return o("id", id, "guid", "PERSON_" + id, "title", text(p.get("name"), "en"), "titleLocalized", p.get("name"),
                "thumbnails", o("smallThumb", o("url", img("person_" + id, 200, 200), "width", 200L, "height", 200L)),
                "images", a(o("id", "poster", "type", "poster", "url", img("person_" + id, 200, 200), "width", 200L, "height", 200L)),
                "credits", a(o("creditType", creditType, "order", order)));
    }

    /** The people credited on a title (its series for seasons and episodes). */
    List<Object> credits(Map<String, Object> it) {
        List<Object> out = new ArrayList<>();
        if (it == null) return out;
        long order = 1;
        for (Object c : Json.list(it, "cast")) {
            List<Object> pair = (List<Object>) c;
            Map<String, Object> p = persons.get(String.valueOf(pair.get(0)));
            if (p != null) out.add(personEntry(p, String.valueOf(pair.get(1)), order++));
        }
        return out;
    }

    /** The person's role on the first title that credits them. */
    String role(String personId) {
        for (Map<String, Object> x : titles())
            for (Object c : Json.list(x, "cast"))
                if (personId.equals(String.valueOf(((List<Object>) c).get(0)))) return String.valueOf(((List<Object>) c).get(1));
        return "actor";
    }

    List<Map<String, Object>> filmography(String personId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : titles()) {
            for (Object c : Json.list(x, "cast"))
                if (personId.equals(String.valueOf(((List<Object>) c).get(0)))) { out.add(x); break; }
        }
        return out;
    }

    // ---------------------------------------------------------------- channels and schedules

    Map<String, Object> channelJson(Map<String, Object> ch) {
        String id = Json.str(ch, "id");
        List<Object> subsJson = new ArrayList<>();
        for (String s : subs(ch)) subsJson.add(o("subscriptionId", s, "subscriptionGUID", s, "subscriptionTitle", s,
                "isBaseSubscription", "SUB_BASE".equals(s)));
        return o("channelID", id, "channelId", id, "guid", "CHANNEL_" + id, "channelTitle", text(ch.get("title"), "en"),
                "channelTitleLocalized", ch.get("title"), "channelNumber", ch.get("number"), "stationURL", id,
                "tuningURLs", o("liveURL", base + "/tune/live/" + id, "catchUpURL", base + "/tune/catchup/" + id,
                        "startOverURL", base + "/tune/startover/" + id),
                "category", ch.get("category"),
                "rights", o("rewindBuffer", Json.num(ch, "rewindHours", 24), "startOverBuffer", 4.0),
                "channelImages", a(o("id", "logo", "type", "logo", "url", img("channel_" + id, 300, 300), "width", 300L, "height", 300L)),
                "subscriptions", subsJson);
    }

    /** The programmes of a channel overlapping [from, to), repeating its shows from EPOCH0. */
    List<Map<String, Object>> listings(Map<String, Object> ch, long from, long to) {
        List<Object> shows = Json.list(ch, "shows");
        long cycle = 0;
        for (Object s : shows) cycle += Json.num(s, "minutes", 60) * 60000L;
        List<Map<String, Object>> out = new ArrayList<>();
        if (cycle == 0) return out;
        long t = EPOCH0 + Math.floorDiv(from - EPOCH0, cycle) * cycle;
        long number = Json.num(ch, "number", 0);
        while (t < to) {
            for (Object s : shows) {
                long end = t + Json.num(s, "minutes", 60) * 60000L;
                if (end > from && t < to) {
                    Map<String, Object> show = (Map<String, Object>) s;
                    long listingId = (t / 60000L) * 100 + number;
                    out.add(o("listingId", String.valueOf(listingId), "listingGuid", "LISTING_" + listingId,
                            "paId", Json.str(show, "paId"), "channelId", Json.str(ch, "id"), "startTime", t, "endTime", end,
                            "show", show));
                }
                t = end;
            }
        }
        return out;
    }

    /**
     * A schedule programme in the form the EPG parser reads; its listing and programme ids are
     * URLs ending in the id, which the app parses (AppUtils.parseIdFromUrl) for reminders.
     */
    Map<String, Object> programJson(Map<String, Object> l) {
        Map<String, Object> show = (Map<String, Object>) l.get("show");
        Map<String, Object> ch = channels.get(Json.str(l, "channelId"));
        Map<String, Object> desc = o("en", text(show.get("title"), "en") + " on " + text(ch.get("title"), "en") + ".",
                "ar", text(show.get("title"), "ar") + " على " + text(ch.get("title"), "ar") + ".");
        return o("listingId", base + "/data/Listing/" + l.get("listingId"), "listingGuid", l.get("listingGuid"),
                "paId", base + "/data/ProgramAvailability/" + l.get("paId"),
                "channelId", l.get("channelId"), "title", text(show.get("title"), "en"), "localizedTitle", show.get("title"),
                "titleLocalized", show.get("title"), "description", desc.get("en"), "localizedDescription", desc,
                "descriptionLocalized", desc, "ratings", a(o("rating", Json.str(show, "rating"))),
                "parentalRatings", a(o("rating", Json.str(show, "rating"))),
                "startTime", l.get("startTime"), "endTime", l.get("endTime"),
                "images", a(o("width", 640L, "height", 360L, "imageUrl", img("program_" + l.get("paId"), 640, 360),
                        "url", img("program_" + l.get("paId"), 640, 360), "type", "cover")));
    }

    Map<String, Object> findListing(String listingId) {
        if (listingId == null || !listingId.matches("\\d+")) return null;
        long id = Long.parseLong(listingId);
        Map<String, Object> ch = null;
        for (Map<String, Object> c : channels.values()) if (Json.num(c, "number", -1) == id % 100) ch = c;
        if (ch == null) return null;
        long start = (id / 100) * 60000L;
        for (Map<String, Object> l : listings(ch, start, start + 1)) if (listingId.equals(l.get("listingId"))) return l;
        return null;
    }

    /** Finds a show (programme series of a channel) by its paId. */
    Map<String, Object> findShow(String paId) {
        for (Map<String, Object> ch : channels.values())
            for (Object s : Json.list(ch, "shows"))
                if (Json.str(s, "paId").equals(paId)) return o("channel", ch, "show", s);
        return null;
    }

    private static String rfcDate(long t) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(t);
    }

    /**
     * Rewind (catch-up) entries: the shows that started and ended within each channel's rewind window, one
     * entry per show with its past airings as listings, newest first.
     */
    List<Map<String, Object>> rewinds(long now, String channelId, String paId, boolean kidsOnly) {
        Map<String, Map<String, Object>> byShow = new LinkedHashMap<>();
        for (Map<String, Object> ch : channels.values()) {
            if (channelId != null && !channelId.equals(ch.get("id"))) continue;
            if (kidsOnly && !Json.strings(ch, "category").contains("Kids")) continue;
            long window = Json.num(ch, "rewindHours", 24) * 3600000L;
            List<Map<String, Object>> past = listings(ch, now - window, now);
            java.util.Collections.reverse(past);
            for (Map<String, Object> l : past) {
                // ended, and started within the window (the app refuses a programme that started before it)
                if ((Long) l.get("endTime") > now || (Long) l.get("startTime") < now - window) continue;
                String pa = Json.str(l, "paId");
                if (paId != null && !paId.equals(pa)) continue;
                Map<String, Object> show = (Map<String, Object>) l.get("show");
                Map<String, Object> r = byShow.get(pa);
                if (r == null) {
                    r = o("id", pa, "guid", "REWIND_" + pa, "title", text(show.get("title"), "en"), "titleLocalized", show.get("title"),
                            "description", text(show.get("title"), "en") + " on " + text(ch.get("title"), "en") + ".",
                            "descriptionLocalized", o("en", text(show.get("title"), "en") + " on " + text(ch.get("title"), "en") + ".",
                                    "ar", text(show.get("title"), "ar") + " على " + text(ch.get("title"), "ar") + "."),
                            "assetType", "REWIND", "programType", "program", "channelId", ch.get("id"), "stationId", ch.get("id"),
                            "ratings", a(o("rating", Json.str(show, "rating"))),
                            "images", a(o("type", "cover", "url", img("program_" + pa, 640, 360), "width", 640L, "height", 360L)),
                            "listings", new ArrayList<>());
                    byShow.put(pa, r);
                }
                ((List<Object>) r.get("listings")).add(o("id", l.get("listingId"), "guid", l.get("listingGuid"),
                        "stationId", ch.get("id"), "startTime", rfcDate((Long) l.get("startTime")),
                        "endTime", rfcDate((Long) l.get("endTime"))));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>(byShow.values());
        for (Map<String, Object> r : out) r.put("count", (long) ((List<Object>) r.get("listings")).size());
        return out;
    }

    List<Map<String, Object>> searchRewinds(long now, String query, boolean kidsOnly) {
        String q = cleanQuery(query);
        List<Map<String, Object>> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Map<String, Object> r : rewinds(now, null, null, kidsOnly)) {
            String h = (Json.str(r, "title") + " " + Json.str(r, "description") + " " + text(r.get("titleLocalized"), "ar")).toLowerCase(Locale.ROOT);
            if (h.contains(q)) out.add(r);
        }
        return out;
    }
}
