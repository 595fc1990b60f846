// Stand-in for the app's backend (not available): the state of the backend stand-in. Accounts come
// from the data set; sessions, issued one-time codes, profiles, devices, watchlists, bookmarks,
// favourites, reminders, parental PINs, downloads and stream locks change as the app calls.
package net.telmeria.backend;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static net.telmeria.backend.Json.o;

@SuppressWarnings("unchecked")
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    /** A failed call: the error code and message the app reads, and the HTTP status. */
    static class Fail extends RuntimeException {
        final String code;
        final int status;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final class Account {
        String username, password, email, msisdn, accountId, operator, segment, apiKey, tier, loginType, parentalPin;
        boolean emailVerified, passwordUpdated;
        long created, firstLogin = -1;
        final Map<String, Boolean> subs = new LinkedHashMap<>();
        final List<Map<String, Object>> tvods = new ArrayList<>();
        final List<Map<String, Object>> profiles = new ArrayList<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final List<Map<String, Object>> reminders = new ArrayList<>();
        final List<Map<String, Object>> downloads = new ArrayList<>();
        final Map<String, Long> locks = new LinkedHashMap<>();
        // per profile guid
        final Map<String, Map<String, Map<String, Object>>> watchlist = new LinkedHashMap<>();
        final Map<String, Map<String, Map<String, Object>>> bookmarks = new LinkedHashMap<>();
        final Map<String, List<String>> favourites = new LinkedHashMap<>();
        final Map<String, List<String>> miniEpg = new LinkedHashMap<>();
        final List<String> recentChannels = new ArrayList<>(); // the channels the account played, last first
        long profileVersion = 1, subscriptionVersion = 1, forceLogoutVersion = 0;

        boolean active(String sub) {
            return Boolean.TRUE.equals(subs.get(sub));
        }

        boolean anyActive() {
            return subs.containsValue(Boolean.TRUE);
        }

        String status() {
            return anyActive() ? "ACTIVE" : "EXPIRED";
        }
    }

    static final class Session {
        String token, refreshToken, identityToken, wmToken, apiKey;
        Account account; // null for a guest
        long expires, firstLoginShown = -1;
        Map<String, Object> profile; // the profile the session's calls last named
    }

    final List<Account> accounts = new ArrayList<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();   // any token -> session
    final Map<String, String[]> otps = new LinkedHashMap<>();      // account id -> {code, expiresMs, wrong tries}
    final Map<String, String> verifications = new LinkedHashMap<>(); // verification guid -> account id
    final Map<String, Long> pairingCodes = new LinkedHashMap<>();   // TV code -> expiry
    final Map<String, String> lastOtp = new LinkedHashMap<>();      // login name -> last code sent
    Session last;                                                   // the device's session: the one opened last
    final String anonymousUser, guestApiKey;
    final List<String> profileColors;
    final long tokenMs, otpMs;
    private long nextId = 500000;

    Store(Map<String, Object> users, Map<String, Object> settings, List<String> profileColors) {
        this.anonymousUser = Json.str(users, "anonymousUser");
        this.guestApiKey = Json.str(users, "guestApiKey");
        this.profileColors = profileColors;
        this.tokenMs = Json.num(settings, "tokenSeconds", 3600) * 1000L;
        this.otpMs = Json.num(settings, "otpSeconds", 300) * 1000L;
        for (Object u : Json.list(users, "users")) {
            Account a = new Account();
            a.username = Json.str(u, "username");
            a.password = Json.str(u, "password");
            a.email = Json.str(u, "email");
            a.msisdn = Json.str(u, "msisdn");
            a.accountId = Json.str(u, "accountId");
            a.operator = Json.str(u, "operator");
            a.segment = Json.str(u, "segment");
            a.apiKey = Json.str(u, "apiKey");
            a.tier = Json.str(u, "tier");
            a.loginType = Json.str(u, "loginType");
            a.parentalPin = Json.str(u, "parentalPin");
            a.emailVerified = Json.bool(u, "emailVerified", false);
            a.created = Json.num(u, "created", 0);
            a.firstLogin = Json.num(u, "firstLogin", a.created);
            for (Map.Entry<String, Object> e : Json.map(u, "subscriptions").entrySet()) a.subs.put(e.getKey(), Boolean.TRUE.equals(e.getValue()));
            for (Object t : Json.list(u, "tvods")) a.tvods.add((Map<String, Object>) t);
            for (Object p : Json.list(u, "profiles")) {
                Map<String, Object> pr = (Map<String, Object>) p;
                addProfile(a, Json.str(pr, "name"), (int) Json.num(pr, "avatar", 0), Json.str(pr, "parentalControl"),
                        "ar", "en", false, true, Json.bool(pr, "kidsMode", false), Json.bool(pr, "default", false));
            }
            accounts.add(a);
        }
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    static String randomToken(String prefix) {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        return prefix + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---------------------------------------------------------------- accounts and sessions

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Finds an account by user name, e-mail or mobile number (with or without country code). */
    synchronized Account findAccount(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String l = login.trim();
        String d = digits(l);
        for (Account a : accounts) {
            if (l.equalsIgnoreCase(a.username) || (!a.email.isEmpty() && l.equalsIgnoreCase(a.email))) return a;
            if (d.length() >= 8 && !a.msisdn.isEmpty() && l.matches("[+\\d\\s-]+")
                    && (a.msisdn.endsWith(d) || d.endsWith(a.msisdn.substring(Math.max(0, a.msisdn.length() - 9))))) return a;
        }
        return null;
    }

    synchronized Account byAccountId(String id) {
        for (Account a : accounts) if (a.accountId.equals(id)) return a;
        return null;
    }

    synchronized Session openSession(Account a, String apiKey) {
        Session s = new Session();
        s.account = a;
        s.apiKey = apiKey;
        s.token = randomToken(a == null ? "gt-" : "at-");
        s.refreshToken = randomToken("rt-");
        s.identityToken = a == null ? "" : randomToken("id-");
        s.wmToken = a == null ? "" : randomToken("wm-");
        s.expires = System.currentTimeMillis() + tokenMs;
        sessions.put(s.token, s);
        sessions.put(s.refreshToken, s);
        if (!s.identityToken.isEmpty()) sessions.put(s.identityToken, s);
        last = s;
        if (a != null) {
            s.firstLoginShown = a.firstLogin; // -1 tells the app this is the account's first sign-in
            if (a.firstLogin < 0) a.firstLogin = System.currentTimeMillis();
        }
        return s;
    }

    /** Replaces a session's access tokens, keeping its refresh token. */
    synchronized Session refresh(Session s) {
        sessions.remove(s.token);
        sessions.remove(s.identityToken);
        s.token = randomToken("at-");
        s.identityToken = randomToken("id-");
        s.expires = System.currentTimeMillis() + tokenMs;
        sessions.put(s.token, s);
        sessions.put(s.identityToken, s);
        return s;
    }

    synchronized void closeSessions(Account a) {
        sessions.values().removeIf(s -> s.account == a);
    }

    /** The session for a token, or null when unknown; an expired one fails with code 9006. */
    synchronized Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        if (token.startsWith("Bearer ")) token = token.substring(7);
        Session s = sessions.get(token);
        if (s != null && token.equals(s.token) && s.expires < System.currentTimeMillis())
            throw new Fail(401, "9006", "Session expired");
        return s;
    }

    // ---------------------------------------------------------------- one-time codes

    /** Issues a code for an account, as the SMS gateway would; it is printed and kept for tests. */
    synchronized String issueOtp(Account a, int length, String sentTo) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(RANDOM.nextInt(10));
        String code = b.toString();
        otps.put(a.accountId, new String[]{code, String.valueOf(System.currentTimeMillis() + otpMs), "0"});
        lastOtp.put(a.username, code);
        lastOtp.put(a.msisdn, code);
        if (!a.email.isEmpty()) lastOtp.put(a.email, code);
        if (sentTo != null) lastOtp.put(sentTo, code);
        System.out.println("[backend] one-time code for " + a.username + " (" + a.msisdn + "): " + code);
        return code;
    }

    /** Checks and uses up the code issued to an account. */
    synchronized void checkOtp(Account a, String code) {
        String[] issued = otps.get(a.accountId);
        if (issued == null) throw new Fail(400, "9193", "No code was sent, request a new one");
        if (Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            otps.remove(a.accountId);
            throw new Fail(400, "9192", "The code has expired");
        }
        if (!issued[0].equals(code == null ? "" : code.trim())) {
            int tries = Integer.parseInt(issued[2]) + 1;
            issued[2] = String.valueOf(tries);
            if (tries >= 5) {
                otps.remove(a.accountId);
                throw new Fail(400, "9194", "Too many wrong codes, request a new one");
            }
            throw new Fail(400, "9190", "Wrong code");
        }
        otps.remove(a.accountId);
    }

    static String mask(String msisdn) {
        if (msisdn == null || msisdn.length() < 4) return "";
        return "*****" + msisdn.substring(msisdn.length() - 4);
    }

    /** Decodes base64("epochMs:secret"), checking the epoch against the sent header when given. */
    static String decodeSecret(String encoded, String epochMs) {
        if (encoded == null || encoded.isEmpty()) return null;
        String plain;
        try {
            plain = new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = plain.indexOf(':');
        if (colon < 0) return null;
        if (epochMs != null && !epochMs.isEmpty() && !plain.substring(0, colon).equals(epochMs.trim())) return null;
        return plain.substring(colon + 1);
    }

    // ---------------------------------------------------------------- profiles

    synchronized Map<String, Object> addProfile(Account a, String name, int avatar, String pc, String audio, String subtitle,
                                                boolean passwordProtected, boolean autoPlay, boolean kids, boolean isDefault) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("profileGuid", "PRF" + a.accountId + "-" + (a.profiles.size() + 1) + "-" + newId());
        updateProfile(p, name, avatar, pc, audio, subtitle, passwordProtected, autoPlay, kids);
        p.put("isDefaultProfile", isDefault || a.profiles.isEmpty());
        p.put("defaultProfile", p.get("isDefaultProfile"));
        p.put("createdTime", System.currentTimeMillis());
        a.profiles.add(p);
        a.profileVersion++;
        return p;
    }

    void updateProfile(Map<String, Object> p, String name, int avatar, String pc, String audio, String subtitle,
                       boolean passwordProtected, boolean autoPlay, boolean kids) {
        if (avatar < 0 || avatar >= Math.max(1, profileColors.size())) avatar = 0;
        String colour = profileColors.isEmpty() ? "#7B1FA2" : profileColors.get(avatar);
        if (kids) pc = "F";
        p.put("profileName", name);
        p.put("profileColor", colour.startsWith("#") ? colour.substring(1) : colour);
        p.put("avatar", String.valueOf(avatar));
        p.put("kidsMode", kids);
        p.put("passwordProtected", passwordProtected);
        p.put("profileParentalControl", pc);
        p.put("parentalControl", pc);
        p.put("profileDefaultAudioLang", audio);
        p.put("profileDefaultSubTitleLang", subtitle);
        p.put("autoPlayNextEpisode", autoPlay);
        p.put("profileSettings", o("avatar", String.valueOf(avatar), "parentalControl", pc, "defaultAudioLang", audio,
                "passwordProtected", passwordProtected, "defaultSubTitleLang", subtitle, "autoPlayNextEpisode", autoPlay));
    }

    /** A profile by guid or name; null (or "{...}") gives the default profile. */
    synchronized Map<String, Object> profile(Account a, String guidOrName) {
        if (guidOrName != null && !guidOrName.isEmpty() && !guidOrName.startsWith("{")) {
            for (Map<String, Object> p : a.profiles)
                if (guidOrName.equals(p.get("profileGuid")) || guidOrName.equalsIgnoreCase(Json.str(p, "profileName"))) return p;
        }
        for (Map<String, Object> p : a.profiles) if (Json.bool(p, "isDefaultProfile", false)) return p;
        return a.profiles.isEmpty() ? null : a.profiles.get(0);
    }

    static <T> T perProfile(Map<String, T> map, Map<String, Object> profile, java.util.function.Supplier<T> make) {
        return map.computeIfAbsent(profile == null ? "" : Json.str(profile, "profileGuid"), k -> make.get());
    }

    // ---------------------------------------------------------------- TV pairing

    /** A code as a TV shows it, for the app's pairing screen; valid for ten minutes. */
    synchronized String newPairingCode(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(RANDOM.nextInt(10));
        pairingCodes.put(b.toString(), System.currentTimeMillis() + 600000L);
        return b.toString();
    }

    synchronized boolean usePairingCode(String code) {
        Long exp = pairingCodes.remove(code == null ? "" : code.trim());
        return exp != null && exp > System.currentTimeMillis();
    }
}
