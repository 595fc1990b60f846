/*
 * Produces a context whose resources use a chosen language. It copies the current configuration,
 * sets locale and layout direction, and wraps the resulting configuration context. An empty
 * language leaves the context as it was, still wrapped.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    private static Locale englishLocale = new Locale("en");
    private static Locale arabicLocale = new Locale("ar");

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /**
     * Reuses the cached ar and en locales; any other code gets a fresh Locale.
     */
    private static Locale localeFor(String language) {
        switch (language) {
            case "ar": return arabicLocale;
            case "en": return englishLocale;
        }
        return new Locale(language);
    }

    private static void applyConfigLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());

        if (language.equals("")) {
            // do nothing
        } else {
            Locale locale = localeFor(language);
            // Changes the default locale for the whole process, not only the returned context.
            Locale.setDefault(locale);
            applyConfigLocale(config, locale);
            config.setLayoutDirection(locale);
            context = context.createConfigurationContext(config);
        }

        return new LocaleContextWrapper(context);
    }
}
