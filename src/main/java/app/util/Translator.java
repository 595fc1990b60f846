/*
 * Singleton that holds the current app language and resolves UI strings and formatted numbers for
 * it. Lookups try the application's string maps first. They then fall back to Android string
 * resources found by name through the context that init() stores and setLanguage() rewraps with
 * the chosen locale. Before init() only the maps are consulted. The language code is persisted in
 * AppConfigStore. A map of per-language TranslationRes objects is read from the same store, and
 * its English entry serves getUpperString and getTranslatedById.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import app.dialogs.AppConfigStore;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.LocalizedString;
import net.telmeria.rockettv.model.TranslationRes;

public class Translator {

    private static Translator instance;
    private Context context;
    private Language language;
    private AppConfigStore preferences;
    private HashMap<String, TranslationRes> translations;

    /**
     * Loads the stored translation map; when none exists, an empty one is created and saved so
     * later reads find it.
     */
    private Translator() {
        preferences = AppConfigStore.getInstance();
        translations = (HashMap<String, TranslationRes>) preferences.getObject("APP_TRANSLATIONS_KEY");
        if (translations == null) {
            translations = new HashMap<>();
            preferences.putObject("APP_TRANSLATIONS_KEY", translations);
        }
    }

    /**
     * Walks by code point, so a surrogate pair counts once. Returns true at the first code point
     * in U+0600..U+06E0 inclusive, and false for a string with none.
     */
    public static boolean containsArabic(String string) {
        int cp;
        for (int i = 0; i < string.length(); i += Character.charCount(cp)) {
            cp = string.codePointAt(i);
            if (0x600 <= cp && cp <= 0x6E0) return true;
        }
        return false;
    }

    /**
     * Order matters. On first launch the device language overwrites any stored value, and anything
     * other than ar becomes en; e.g. a French device stores en. Only after that is an empty value
     * replaced by the Arabic default code.
     */
    private void loadLanguage() {
        String lang = preferences.getString("APP_DEFAULT_LANG_KEY");

        if (AppUtils3.isFirstInstance()) {
            lang = Locale.getDefault().getLanguage();
            AppUtils3.clearFirstInstance();
            if (!"ar".equals(lang)) {
                lang = "en";
            }
            preferences.putString("APP_DEFAULT_LANG_KEY", lang);
        }

        if (TextUtils.isEmpty(lang)) {
            String defaultLangCode = defaultLanguageCode();
            this.language = Language.fromCode(defaultLangCode);
            preferences.putString("APP_DEFAULT_LANG_KEY", defaultLangCode);
        } else {
            this.language = Language.fromCode(lang);
        }
    }

    public static String formatAmount(double value) {
        // Two decimals with grouping separators in the current app locale, after narrowing to
        // float; e.g. 1234.5 gives 1,234.50 under English rules.
        return String.format(currentLocale(), "%1$,.2f", (float) value);
    }

    public static String formatInteger(int value) {
        return formatNumber(value, 0);
    }

    /**
     * @param value  number to format
     * @param digits number of digits to format the value with. Use 0 for no limit
     * @return the formatted integer as a String
     */
    public static String formatNumber(long value, int digits) {

        // Digits above 1 zero-pad without an explicit locale, e.g. value 7 with digits 3 gives
        // 007. Digits 0 or 1 fall through to plain %d in currentLocale().
        if (digits > 1) {
            return String.format("%0" + digits + "d", value);
        }

        return String.format(currentLocale(), "%d", value);
    }

    private HashMap<String, String> getLocalization() {
        return RocketTVApplication.getBaseConfig().getLocalization();
    }

    private TranslationRes getEnglishTranslations() {
        return translations.get(Language.EN.getCode());
    }

    public static Locale currentLocale() {
        // Builds the locale from the enum name, EN or AR; getLanguage() loads the language first
        // if it is still unset.
        return new Locale(Translator.getInstance().getLanguage().name());
    }

    public static Translator getInstance() {
        // Created on first use, but init(Context) must still run before resource-backed lookups
        // can succeed.
        if (instance == null) {
            instance = new Translator();
        }

        return instance;
    }

    /**
     * Returns the localized-strings value, else a string resource of that name. When neither
     * exists, non-global mode returns the key itself and global mode returns null. A null key
     * gives an empty string or null respectively. Example: a missing err_title_x gives err_title_x
     * from getString and null from findString.
     */
    private String lookup(String key, boolean global) {
        if (key != null) {
            String result = null;

            if (RocketTVApplication.getLocalizedStrings() != null) {
                result = RocketTVApplication.getLocalizedStrings().get(key);
            }

            if (result == null && context != null) {
                // getIdentifier returns 0 when no string resource has that name.
                int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
                if (id != 0) {
                    result = context.getString(id);
                }
            }

            if (result != null || global) {
                key = result;
            }
        } else if (!global) {
            key = "";
        }

        return key;
    }

    /**
     * Same resolution as lookup, except the first source is the settings strings map.
     */
    private String lookupLocalized(String key, boolean global) {
        if (key != null) {
            String result = null;

            if (RocketTVApplication.getSettingsStrings() != null) {
                result = RocketTVApplication.getSettingsStrings().get(key);
            }

            if (result == null && context != null) {
                int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
                if (id != 0) {
                    result = context.getString(id);
                }
            }

            if (result != null || global) {
                key = result;
            }
        } else if (!global) {
            key = "";
        }

        return key;
    }

    public String getTranslation(String key) {
        return lookupLocalized(key, false);
    }

    public String findTranslation(String key) {
        return lookupLocalized(key, true);
    }

    public String findString(String key) {
        return lookup(key, true);
    }

    /**
     * loadLanguage fills the language field before setLanguage persists it and replaces the stored
     * context with a locale-wrapped one. A null context makes that wrap throw.
     */
    public void init(Context context) {


        this.context = context;
        loadLanguage();
        setLanguage(language);


    }

    private String defaultLanguageCode() {
        return Language.AR.getCode();
    }
    public boolean isArabic() {
        return language == Language.AR;
    }

    public boolean isRightToLeft() { return isArabic(); }

    /**
     * Needs the non-null context from init(). Each call wraps the current context again with the
     * new locale and saves the code.
     */
    public void setLanguage(Language language) {
        this.language = language;
        preferences.putString("APP_DEFAULT_LANG_KEY", language.getCode());

        this.context = LocaleContextWrapper.wrap(context, language.getCode());

    }

    public String getErrorMessage(String error) {
        return buildErrorMessage(error, null);
    }

    /**
     * Looks up err_msg_ plus the identifier, or plus the error when no identifier is given.
     * getString echoes the key when it is missing, which selects the general message instead. The
     * {code} placeholder then gets the error. When error is null or the message is empty, a
     * literal ({code}) is removed instead. Example: error 500 with no specific entry yields the
     * general text with {code} replaced by 500.
     */
    public String buildErrorMessage(String error, String errorIdentifier) {
        String id = errorIdentifier != null ? errorIdentifier : error;
        String key = "err_msg_" + id;
        String msg = getString(key);

        if (msg == null || msg.equals(key)) {
            msg = getString("err_msg_general");
        }
        if (!TextUtils.isEmpty(msg) && error != null) {
            return msg.replace("{code}", error);
        } else {
            return msg.replace("({code})", "");
        }
    }

    public String getErrorTitle(String error) {
        String key = "err_title_" + error;
        String msg = getString(key);

        // Gives null, not the echoed key, when no title exists for this error.
        return msg != null && !msg.equals(key) ? msg : null;
    }

    /**
     * Reads only the English TranslationRes and uppercases with the default locale; a missing
     * entry gives an empty string.
     */
    public String getUpperString(String key) {
        if (translations.get(Language.EN.getCode()) != null &&
            translations.get(Language.EN.getCode()).getString(key) != null) {
            return translations.get(Language.EN.getCode()).getString(key).toUpperCase();
        }

        return "";
    }

    public String getCurrencyName(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return "";
        }

        String key = "currency_" + currency;
        String msg = getString(key);

        // Falls back to the raw argument, e.g. usd stays usd when currency_usd is missing.
        return !TextUtils.isEmpty(msg) && !msg.equals(key) ? msg : currency;
    }

    public Language getLanguage() {
        // The lazy load covers callers that ask for the language before init().
        if(language == null) {
            loadLanguage();
        }
        return language;
    }

    /**
     * Uses the resource's entry name as the key into the English TranslationRes and falls back to
     * the resource's own string; without a context it returns an empty string.
     */
    public String getTranslatedById(int resId) {
        if (context != null) {
            String key = context.getResources().getResourceEntryName(resId);

            TranslationRes translations = getEnglishTranslations();

            if (translations != null) {
                String value = translations.getString(key);
                if (value != null) {
                    return value;
                }
            }

            return context.getString(resId);
        } else {
            return "";
        }
    }

    /**
     * Both names are lowercased with Locale.ROOT before the resource search, and each falls back
     * to its raw argument. Example: SAR and Month with no matching resources give SAR/Month. Needs
     * the context from init().
     */
    public String getSubscriptionPrice(String currencySymbol, String symbol) {
        String currencyString = "currency_" + currencySymbol.toLowerCase(Locale.ROOT);
        String subUnit = "subscription_unit_" + symbol.toLowerCase(Locale.ROOT);
        int currencyId = context.getResources().getIdentifier(currencyString, "string", context.getPackageName());
        int currencySubUnitId = context.getResources().getIdentifier(subUnit, "string", context.getPackageName());
        String currency = currencyId != 0 ? getStringById(currencyId) : currencySymbol;
        String currencyUnit = currencySubUnitId != 0 ? getStringById(currencySubUnitId) : symbol;

        return currency + "/" + currencyUnit;
    }

    /**
     * With the raw-symbol flag set, the symbol is returned untouched. Otherwise the resource
     * currency_ plus the lowercased symbol is used when it exists.
     */
    public String getCurrencySymbol(String symbol) {
        if (AppUtils.useRawCurrencySymbol() == true) {
            return symbol;
        }
        String currencyString = "currency_" + symbol.toLowerCase(Locale.ROOT);
        int currencyId = context.getResources().getIdentifier(currencyString, "string", context.getPackageName());
        String currencySymbol = currencyId != 0 ? getStringById(currencyId) : symbol;

        return currencySymbol;
    }

    /**
     * Precedence for the entry name: the app's localized strings when base config exists and that
     * map is non-empty, else the base config's localization map, else the Android resource.
     */
    public String getStringById(int resId) {
        if (context != null) {
            String key = context.getResources().getResourceEntryName(resId);

            HashMap<String, String> translations = RocketTVApplication.getBaseConfig() != null? getLocalization():null;
            if (RocketTVApplication.getBaseConfig() != null && RocketTVApplication.getLocalizedStrings() != null && !RocketTVApplication.getLocalizedStrings().isEmpty()) {
                translations = RocketTVApplication.getLocalizedStrings();
            }

            if (translations != null) {
                String value = translations.get(key);
                if (value != null) {
                    return value;
                }
            }

            return context.getString(resId);
        } else {
            return "";
        }
    }

    /**
     * Tries the settings strings map first. Because the key is this resource's own name, the
     * resource fallback then finds the resource text.
     */
    public String getLocalizedById(int resId) {
        if (context != null) {
            String key = context.getResources().getResourceEntryName(resId);

            return getTranslation(key);
        } else {
            return "";
        }
    }

    public String getResourceName(int resId) {
        if (context != null) {
            return context.getResources().getResourceEntryName(resId);
        } else {
            return "";
        }
    }

    public String getString(String key) {
        return lookup(key, false);
    }

    /**
     * Picks the value for the current language code, else the default value. It reads the field
     * directly, so the language must already be loaded.
     */
    public String resolveLocalized(LocalizedString localized) {
        if (localized == null) {
            return null;
        }

        String value = localized.getValueForLocal(language.getCode());
        return (value != null) ? value : localized.getDefaultValue();
    }

    public enum Language {
        EN("en"),
        AR("ar");

        private String code;

        Language(String code) {
            this.code = code;
        }

        /**
         * Only ar or AR maps to Arabic; every other code maps to English, and a null code throws.
         */
        public static Language fromCode(String code) {
            switch (code) {
                case "ar":
                case "AR":
                    return Language.AR;
            }

            return Language.EN;
        }

        public String getCode() {
            return code;
        }
    }
}
