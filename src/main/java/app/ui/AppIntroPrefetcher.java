/*
 * Fills the global image cache with the intro banners from the UI config, expanding each banner
 * URL template for the current device type in English and Arabic.
 */
package app.ui;

import app.api.AppConfigManager;
import app.navigation2.AppUiHelper;
import app.util.AppUtils3;
import app.util.ImageLoader;

import java.util.List;

import net.telmeria.rockettv.model.config.AppIntro;

public class AppIntroPrefetcher {
    // Preloads every intro banner for the current device type in both languages
    public static void prefetchBannerImages() {
        List<AppIntro> appIntroList = AppConfigManager.getInstance().getUiConfig().getAppIntro();
        // Nothing to prefetch when the intro list is absent or empty.
        if (AppUtils3.isNullOrEmpty(appIntroList)) return;
        String deviceType = AppUiHelper.isTablet ? "tab" : "phone";
        for (AppIntro item : appIntroList) {
            // A template such as ".../{deviceType}/{lang}.png" on a tablet becomes
            // ".../tab/en.png" here and ".../tab/ar.png" next.
            String urlEn = item.getBannerImageUrl().replace("{deviceType}", deviceType).replace("{lang}", "en");
            String urlAr = item.getBannerImageUrl().replace("{deviceType}", deviceType).replace("{lang}", "ar");
            ImageLoader.prefetchImageGlobal(urlEn);
            ImageLoader.prefetchImageGlobal(urlAr);
        }
    }
}
