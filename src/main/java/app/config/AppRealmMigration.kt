/*
 * Upgrades the app's local Realm database schema step by step, from whatever version a device
 * holds to the current one, through Realm's dynamic schema API. migrate stores the realm's schema
 * in a shared field. It then runs every `if (oldVersion < N)` block whose threshold is above the
 * stored version, in ascending order, so an old database passes through each intermediate layout.
 * Each block creates new object classes, or adds, links or removes fields on classes made by
 * earlier blocks, so the private helpers rely on both the shared field and those earlier blocks.
 * Edits to existing classes mostly go through a nullable schema.get, so a missing class makes that
 * edit do nothing.
 */
package app.config

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Implements Realm's RealmMigration callback, which Realm invokes when the stored schema version
 * is older than the configured one. The class holds no state besides the schema reference captured
 * during that call.
 */
class AppRealmMigration : RealmMigration {
    /**
     * Set at the start of migrate and read by every helper below. Calling a helper before migrate
     * assigns it would throw UninitializedPropertyAccessException, as Kotlin does for any unset
     * lateinit property.
     */
    private lateinit var schema: RealmSchema

    /**
     * Thresholds are tested with `<` in independent ifs rather than else-ifs, so a database stored
     * at version 25 skips every block up to 25 and runs the 26, 28, 29, 30, 31 and 32 blocks in
     * that order. Later blocks often look up classes that only earlier blocks create, so the block
     * order must not change. Which blocks run depends on oldVersion alone.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Captured before any block runs, because the helpers read the shared field rather than
        // taking the schema as a parameter.
        schema = realm.schema
        // Version-2 step adds three optional strings to DownloadItem. DownloadItem is not created
        // anywhere in this migration, so it must already be in the schema; if get returns null,
        // the three calls are skipped without error.
        if (oldVersion < 2L) {

            schema.get("DownloadItem")?.addField("itemCastingUrl", String::class.java)
            schema.get("DownloadItem")?.addField("itemLandscapeImage", String::class.java)
            schema.get("DownloadItem")?.addField("itemPortraitImage", String::class.java)
        }
        // Version-3 step builds the layout and main config graph from the leaves upward. Each
        // create returns a RealmObjectSchema that is held in a local and passed to the link fields
        // of the next class, so a class has to be created before any class that links to it.
        if (oldVersion < 3L) {

            // Create the shared DataPair schema
            val dataPairSchema = createDataPairSchema()

            // === LAYOUT MODEL CLASSES ===

            // SectionSortLocal
            val sectionSort = schema.create("SectionSortLocal")
                .apply {
                    // REQUIRED on a String field makes the column non-nullable, so objects of this
                    // class can never hold null in key, value or titleResourceKey.
                    addField(
                        "key",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "value",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "titleResourceKey",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                }

            // SectionFilterLocal
            val sectionFilter = schema.create("SectionFilterLocal")
                .apply {
                    addField(
                        "id",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "titleResourceKey",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "type",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "filterName",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "mixpanelKey",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    // Kotlin's Boolean::class.java is the primitive boolean class, which Realm
                    // stores as a non-nullable column without needing REQUIRED. The boxed
                    // javaObjectType form used elsewhere gives a nullable column instead.
                    addField("active", Boolean::class.java)
                    // Passing String::class.java to addRealmListField makes a list of plain string
                    // values, not a list of links to another class.
                    addRealmListField("dataSources", String::class.java)
                }

            // SeeAllNewCarousalsLocal
            val seeAllNewCarousals = schema.create("SeeAllNewCarousalsLocal")
                .apply {
                    // Neither field carries REQUIRED, so both strings are nullable, unlike most
                    // string fields in this block.
                    addField("navMenuPath", String::class.java)
                    addField("initialContextMenuId", String::class.java)
                }

            // LayoutSectionDataLocal
            val layoutSectionData = schema.create("LayoutSectionDataLocal")
                .apply {
                    addField(
                        "id",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "type",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "titleResourceKey",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "mixpanelKey",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    // active and maxItems use the primitive boolean and int classes, so every
                    // section object holds a non-null value for both.
                    addField("active", Boolean::class.java)
                    addField("maxItems", Int::class.java)
                    addRealmListField("dataSources", String::class.java)
                    // These fields link to the classes created just above. sortingOptions and
                    // filters are lists of links to SectionSortLocal and SectionFilterLocal
                    // objects, while seeAllNewCarousals is a single link that may be null.
                    addRealmListField("sortingOptions", sectionSort)
                    addRealmListField("filters", sectionFilter)
                    addRealmObjectField("seeAllNewCarousals", seeAllNewCarousals)
                }

            // LayoutContentLocal
            val layoutContent = schema.create("LayoutContentLocal")
                .apply {
                    // The route from the top-level config to the sections is
                    // DetailedConfigLocal.layouts, then LayoutsLocal.home, then
                    // HomeLayoutLocal.layoutContent, then LayoutContentLocal.layoutSections. Every
                    // hop is a single link except the last, which is a list.
                    addRealmListField("layoutSections", layoutSectionData)
                }

            // HomeLayoutLocal
            val homeLayout = schema.create("HomeLayoutLocal")
                .apply {
                    addRealmObjectField("layoutContent", layoutContent)
                }

            // LayoutsLocal
            val layouts = schema.create("LayoutsLocal")
                .apply {
                    addRealmObjectField("home", homeLayout)
                }

            // === MAIN CONFIG CLASSES ===

            // JawwyApiConfigLocal
            val apiConfig = schema.create("JawwyApiConfigLocal")
                .apply {
                    // This data source entry has four non-null strings plus a params list of
                    // DataPair key/value objects.
                    addField(
                        "id",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "type",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "feedType",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField(
                        "url",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    // The params list reuses the DataPair class returned by createDataPairSchema
                    // at the top of this block.
                    addRealmListField("params", dataPairSchema)
                }

            // DetailedConfigLocal
            val detailedConfig = schema.create("DetailedConfigLocal")
                .apply {
                    // configType is both primary key and required, so each DetailedConfigLocal
                    // object is identified by a unique, non-null config type, and Realm indexes it
                    // automatically.
                    addField(
                        "configType",
                        String::class.java,
                        io.realm.FieldAttribute.PRIMARY_KEY,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addField("version", Int::class.java)
                    addRealmObjectField("layouts", layouts)
                    // placeholders shares the one DataPair class with the params list above, so
                    // both lists hold objects with the same two required columns.
                    addRealmListField("placeholders", dataPairSchema)
                    // dataSources is a list of the data source class built just above, so that
                    // class must exist before this line runs.
                    addRealmListField("dataSources", apiConfig)
                    // This required string means every DetailedConfigLocal object holds a non-null
                    // value here.
                    addField(
                        "detailsConfigLegacy",
                        String::class.java,
                        io.realm.FieldAttribute.REQUIRED
                    )
                }

            // LocalizationConfigObject
            schema.create("LocalizationConfigObject")
                .apply {
                    // languageCode is the unique, non-null key, so there can be at most one
                    // localization object per language code. The class is created on its own and
                    // is not linked from DetailedConfigLocal in this block.
                    addField(
                        "languageCode",
                        String::class.java,
                        io.realm.FieldAttribute.PRIMARY_KEY,
                        io.realm.FieldAttribute.REQUIRED
                    )
                    addRealmListField("localizationlist", dataPairSchema)
                }
        }

        // Version-4 step. addSubscriptionSchemas creates the Tvod and SubscriptionDetails classes
        // that later steps extend. addVideoCodecConfig creates VideoCodecLocal,
        // VideoCodecSectionLocal, SegmentConfigLocal, UiFilterConfigLocal and the tiers config
        // class that many later steps look up.
        if(oldVersion<4){
            addSubscriptionSchemas()
            addVideoCodecConfig()
            addDownloadItemMediaGuid()
        }

        // There is no version-5 block, so databases at version 4 and version 5 both start here.
        // addCastingHevcFlag needs VideoCodecLocal from the version-4 step.
        if(oldVersion<6){
            addCastingHevcFlag()
        }

        // Adds a list of strings to the tiers config class created in addVideoCodecConfig during
        // the version-4 step.
        if(oldVersion<7){
            schema.get("JawwyTiersConfigLocal")?.addRealmListField("operatorShortcut",String::class.java)
        }

        if(oldVersion<8){
            // Extends Tvod, created by addSubscriptionSchemas in the version-4 step.
            addTvodProductGuid()
        }

        if(oldVersion<9){
            // Extends SubscriptionDetails from the version-4 step with two required strings.
            addSubscriptionStatusFields()
        }

        // The three DownloadItem fields use the primitive boolean class, so existing download rows
        // end up with non-null values for them. addExtraVodParamConfig attaches to
        // VideoCodecSectionLocal from the version-4 step.
        if(oldVersion<10){
            schema.get("DownloadItem")?.addField("isBitMovinDownload",Boolean::class.java)
            schema.get("DownloadItem")?.addField("licenseDownloaded",Boolean::class.java)
            schema.get("DownloadItem")?.addField("mediaDownloaded",Boolean::class.java)
            addSwitchEncryptionConfig()
            addExtraVodParamConfig()
        }

        if(oldVersion<11){
            // Creates a standalone keyed class; no earlier class is touched.
            addSearchHistoryRealm()
        }

        if(oldVersion<12){
            // Creates the in-app purchase class that the version-15 step links a second time from
            // DetailedConfigLocal.
            addInAppPurchaseConfig()
        }

        if(oldVersion<13){
            // Adds a nullable Boolean to SegmentConfigLocal from the version-4 step.
            addForgetPasswordTempFlag()
        }

        if(oldVersion<14){
            // addRequiredTitles adds non-null columns to LayoutSectionDataLocal.
            // addAddonsConfigLink attaches UiFilterConfigLocal to the tiers config under a further
            // field name.
            addRequiredTitles()
            addAddonsConfigLink()
        }

        if(oldVersion<15){
            // Links DetailedConfigLocal to the in-app purchase class built in the version-12 step,
            // so it depends on that step having run.
            addHmsInAppPurchaseLink()
        }

        if(oldVersion<16){
            // Creates a class of five string lists and links it from DetailedConfigLocal.
            addDeviceIcons()
        }

        if(oldVersion<17){
            // The first helper creates and links a new config class; addReferrerType adds a
            // required string to every LayoutSectionDataLocal object.
            addBitmovinAnalyticsConfig()
            addReferrerType()
        }

        if(oldVersion<18){
            // addTvodVideoMode extends Tvod, and addWaterMarkDisplayPoints creates the watermark
            // classes that the version-20 step extends.
            addTvodVideoMode()
            addWaterMarkDisplayPoints()
        }

        if(oldVersion<19){
            // Adds a nullable language string to DownloadItem.
            addDownloadItemLanguage()
        }

        // Version-20 step. addExploreMoreConfig creates AppLayoutsConfigLocal and
        // AddOnsConfigLocal, which later steps rely on when they attach sections, sign-in options
        // or add-on fields. addWaterMarkingConfigs extends the classes from the version-18 step.
        // addPurchaseEnabledFields adds three fields that the next step removes again.
        if (oldVersion < 20) {
            addExploreMoreConfig()
            addWaterMarkingConfigs()
            addPurchaseEnabledFields()
        }

        if(oldVersion<21){
            // Both addTvodUiFilterConfig and addDefaultActionConfig need classes created by
            // addExploreMoreConfig in the previous step.
            addTvodUiFilterConfig()
            // Replaces the three purchase columns on SegmentConfigLocal with a linked class. A
            // database at version 19 therefore adds those columns in the step above and drops them
            // here, ending with the same schema as one that started at 20.
            addPurchaseConfigFields()
            addDefaultActionConfig()
            // Creates CountriesLocal and SignInConfigLocal without lookups; the version-22, 23 and
            // 30 steps reuse or extend them.
            addCountryFieldsToSignIn()
        }

        if(oldVersion<22){
            // Looks up CountriesLocal and SignInConfigLocal from the previous step and creates
            // them only if they are absent.
            addLandingScreenConfig()
        }

        if(oldVersion<23){
            // addSignInOptionsSchema reuses CountriesLocal from the version-21 step.
            // addKidsSectionConfig creates the class that the version-25 step fills with menu
            // lists.
            addSignInOptionsSchema()
            addKidsSectionConfig()
            addPaginationFlag()
        }

        if(oldVersion<24){  //feed type
            // addZoneConfigs runs twice. Because it creates each class only when get returns null,
            // the second call finds all four classes already present and changes nothing.
            addZoneConfigs()
            addFeedTypeField()
            addZoneConfigs()
        }

        if(oldVersion<25){
            // Extends KidsSectionConfigLocal from the version-23 step and creates
            // HomeHeaderMenuLocal, which the version-29 step reuses.
            addMoreSettingsAndHeaderMenus()
        }

        if(oldVersion<26){
            // addUserContextFeedback creates FeedbackPopupV2ConfigLocal, which the version-28 step
            // extends. The class created by the first helper gains two more strings in the
            // version-32 step.
            addConvivaEnabledFields()
            addMixpanelCarouselType()
            addUserContextFeedback()
        }
        // There is no version-27 block, so databases at 26 and 27 both begin here.
        // addAutoPlayTrailerConfig creates the class whose two fields the version-29 step removes
        // again.
        if(oldVersion<28){
            addSportsSectionConfig()
            addSportsHeaderTabFlag()
            addSportsOperators()
            addResetPasswordFlag()
            addAutoPlayTrailerConfig()
            addFeedbackSkipAndAskLaterFlag()
        }
        if(oldVersion<29){
            // addUiAppConfig reuses HomeHeaderMenuLocal from the version-25 step, and
            // addAutoPlayMemoryFields rewrites the class from the version-28 step, so this block
            // depends on both having run.
            addUiAppConfig()
            addPromotionsConfig()
            addAutoPlayMemoryFields()
        }
        if(oldVersion<30){
            // addCountryCodeTrimmingConfig attaches to SignInConfigLocal from the version-21 step.
            // addAssetDetailsScreenLink needs both AppLayoutsConfigLocal and
            // LayoutSectionDataLocal.
            addCountryCodeTrimmingConfig()
            addDisplayOrderField()
            addAssetDetailsScreenLink()
        }
        if(oldVersion<31){
            // Creates AppConfigLocal and InlineDataConfigLocal, which the version-32 step extends.
            // addPartnerPackages, addAddOnsOnClickAction and addDisplayUrlField act on
            // AddOnsConfigLocal from the version-20 step.
            addAppConfigTokenFields()
            addInlineDataImageConfig()
            addGroupedAddOnsConfig()
            addPartnerPackages()
            addAddOnsOnClickAction()

            // Migration for static deeplinks
            addStaticRedirectionLinks()
            // addStaticRedirectionLinks just above acts on PurchaseConfigLocal from the version-21
            // step. These two add fields to LayoutSectionDataLocal and AddOnsConfigLocal.
            addReelsViewFlag()
            addDisplayUrlField()
        }
        if(oldVersion<32){
            // In this step, addReminderConfig and addTvodBeginTxnSuccessData add to
            // AppConfigLocal. addInlineDataImageUrls, addSeeAllConfig, addInlineDataBannerName and
            // addProgramOrderConfig add to the inline data classes. All of those classes come from
            // the version-31 step.
            addInlineDataImageUrls()
            addSeeAllConfig()
            addTvodPurchaseConfig()
            addInlineDataBannerName()
            addConvivaAppNames()
            addReminderConfig()
            addReminderRealmModel()
            addTvodEndTxnFailureData()
            addTvodBeginTxnSuccessData()
            addProgramOrderConfig()
        }
    }

    /**
     * Creates a type/count class and attaches a list of it to InlineDataConfigLocal. type is a
     * required string, while count is a boxed Int that may be null.
     */
    private fun addProgramOrderConfig() {
        val programOrderSchema = schema.create("ProgramOrderObjectLocal").apply {
            addField("type", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("count", Int::class.javaObjectType)
        }

        schema.get("InlineDataConfigLocal")?.apply {
            addRealmListField("programOrder", programOrderSchema)
        }
    }

    /**
     * Builds three classes and links the outermost one from DetailedConfigLocal.
     * PromotionsConfigLocal points six fields at the same PromoBannerConfigLocal class, so each
     * screen holds its own banner object with identical columns. Every numeric and boolean field
     * here is boxed and therefore nullable.
     */
    private fun addPromotionsConfig() {
        // 1. AssetDetailsConfigLocal
        val assetDetailsSchema = schema.create("AssetDetailsConfigLocal").apply {
            addField("trailerEnabled", Boolean::class.javaObjectType)
            addField("trailerStartTimeInSec", Int::class.javaObjectType)
            addField("isAudioEnabled", Boolean::class.javaObjectType)
        }

        // 2. PromoBannerConfigLocal
        val promoBannerSchema = schema.create("PromoBannerConfigLocal").apply {
            addField("autoScrollEnabled", Boolean::class.javaObjectType)
            addField("autoScrollDelayInSec", Int::class.javaObjectType)
            addField("trailerEnabled", Boolean::class.javaObjectType)
            addField("trailerStartTimeInSec", Int::class.javaObjectType)
            addField("trailerEndTimeInSec", Int::class.javaObjectType)
            addField("isAudioEnabled", Boolean::class.javaObjectType)
        }

        // 3. PromotionsConfigLocal
        val bannerConfigSchema = schema.create("PromotionsConfigLocal").apply {
            addRealmObjectField("home", promoBannerSchema)
            addRealmObjectField("tvShows", promoBannerSchema)
            addRealmObjectField("movies", promoBannerSchema)
            addRealmObjectField("tvod", promoBannerSchema)
            addRealmObjectField("sports", promoBannerSchema)
            addRealmObjectField("kids", promoBannerSchema)
            addRealmObjectField("assetDetails", assetDetailsSchema)
        }

        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("promotionsConfigLocal", bannerConfigSchema)
        }
    }

    /**
     * Standalone class keyed by reminderId. The key has no REQUIRED attribute, so it is a nullable
     * String primary key, and uniqueness allows at most one object with a null key. The three Long
     * fields are boxed and may be null.
     */
    private fun addReminderRealmModel() {
        val program = schema.create("ReminderRealmModel").apply {
            addField("reminderId", String::class.java, io.realm.FieldAttribute.PRIMARY_KEY)
            addField("paId", Long::class.javaObjectType)
            addField("listingId", Long::class.javaObjectType)
            addField("reminderTime",Long::class.javaObjectType)
        }
    }

    /**
     * Creates a class with one string and two boxed ints and links it from AppConfigLocal, which
     * addAppConfigTokenFields creates in the version-31 step.
     */
    private fun addReminderConfig() {
        val reminderConfig = schema.create("ReminderConfigLocal").apply {
            addField("rangeForGetReminders", String::class.java)
            addField("timeIntervalReminderRefresh", Int::class.javaObjectType)
            addField("timeDurationForNotAllowingReminder", Int::class.javaObjectType)
        }
        schema.get("AppConfigLocal")?.apply {
            addRealmObjectField("reminderConfigLocal", reminderConfig)
        }
    }

    /**
     * Creates a class keyed by a required assetId, so there is at most one record per asset. Every
     * other column, including the primitive Long timestamp, is non-null. The method also adds a
     * nullable Int, beginTrxDuration, to AppConfigLocal.
     */
    private fun addTvodBeginTxnSuccessData() {
        schema.create("TVODBeginTxnSuccessData").apply {
            addField("assetId", String::class.java, io.realm.FieldAttribute.PRIMARY_KEY, io.realm.FieldAttribute.REQUIRED)
            addField("storeProductId", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("apiTxRef", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("dataTxRef", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("timestamp", Long::class.java, io.realm.FieldAttribute.REQUIRED)
        }
        schema.get("AppConfigLocal")?.apply {
            addField("beginTrxDuration",Int::class.javaObjectType)
        }
    }

    /**
     * Same keying as the begin-transaction class: one record per non-null assetId, with all six
     * remaining strings required.
     */
    private fun addTvodEndTxnFailureData() {
        schema.create("TVODEndTxnFailureData").apply {
            addField("assetId", String::class.java, io.realm.FieldAttribute.PRIMARY_KEY, io.realm.FieldAttribute.REQUIRED)
            addField("price", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("currency", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("storeProductId", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("storeBundleId", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("txRef", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("receipt", String::class.java, io.realm.FieldAttribute.REQUIRED)
        }
    }

    /**
     * Adds a list of operator/purchase-type objects and a default-method string to the tiers
     * config class created by addVideoCodecConfig. The two get calls target the same class, and
     * each does nothing if that class is missing.
     */
    private fun addTvodPurchaseConfig() {
        val tvodPurchaseConfig = schema.create("TVODPurchaseConfigLocal").apply {
            addField("operator",String::class.java)
            addField("purchase_type",String::class.java)
        }
        schema.get("JawwyTiersConfigLocal")?.apply {
            addRealmListField("tvodPurchaseMethod", tvodPurchaseConfig)
        }
        schema.get("JawwyTiersConfigLocal")?.apply {
            addField("defaultTVODPurchaseMethod", String::class.java)
        }
    }

    /**
     * Builds InlineDataConfigLocal from its leaf class upward: image URL entries, then content
     * entries that list them, then the config that lists the contents. The config becomes a single
     * optional link on LayoutSectionDataLocal. addInlineDataImageUrls, addSeeAllConfig,
     * addProgramOrderConfig and addInlineDataBannerName all depend on these classes existing.
     */
    private fun addInlineDataImageConfig() {
        val inlineDataImageUrlConfig = schema.create("InlineDataImageUrlLocal").apply {
            addField("height",Int::class.javaObjectType)
            addField("width",Int::class.javaObjectType)
            addField("key",String::class.java)
            addField("url",String::class.java)
            addField("urlAr",String::class.java)
        }

        // height and width above are boxed Ints, so an image entry may have null dimensions.
        // isStatic here is likewise a nullable Boolean.
        val inlineDataContentConfig = schema.create("InlineDataContentLocal").apply {
            addRealmListField("allowedOperators",String::class.java)
            addRealmListField("imageUrls",inlineDataImageUrlConfig)
            addField("isStatic",Boolean::class.javaObjectType)
            addField("bgColor", String::class.java)
            addField("planName",String::class.java)
            addField("subscriptionGuid",String::class.java)
        }


        val inlineDataConfig = schema.create("InlineDataConfigLocal").apply {
            addRealmListField("content",inlineDataContentConfig)
            addField("contentType", String::class.java)
            addField("showImageAsTitle",Boolean::class.javaObjectType)
        }

        schema.get("LayoutSectionDataLocal")?.apply {
            addRealmObjectField("inlineData", inlineDataConfig)
        }

    }

    /**
     * The image and subgroup classes are created first so GroupedAddonConfigLocal can list them.
     * The result becomes a list field on AppLayoutsConfigLocal.
     */
    private fun addGroupedAddOnsConfig() {
        val imageUrlsSchema = schema.create("ImageUrlsLocal").apply {
            addField("deviceType", String::class.java)
            addField("imgUrl", String::class.java)
            addField("logoUrl", String::class.java)
        }

        val subGroupSchema = schema.create("SubGroupLocal").apply {
            addField("subscriptionGUID", String::class.java)
            addField("title", String::class.java)
            addField("labelFirst", String::class.java)
            addField("labelSecond", String::class.java)
        }

        val groupedAddonConfigSchema = schema.create("GroupedAddonConfigLocal").apply {
            addField("partnerName", String::class.java)
            addField("title", String::class.java)
            addField("description", String::class.java)
            addRealmListField("imageUrlsLocal", imageUrlsSchema)
            addRealmListField("subgroupLocal", subGroupSchema)
        }

        schema.get("AppLayoutsConfigLocal")?.apply {
            addRealmListField("groupedAddOnsConfigLocal", groupedAddonConfigSchema)
        }
    }

    /**
     * BgImageLocal must be created before SeeAllLocal, which links one of it. SeeAllLocal then
     * becomes an optional link on InlineDataConfigLocal.
     */
    private fun addSeeAllConfig() {

        val bgImageLocalSchema = schema.create("BgImageLocal").apply {
            addField("imagepdf", String::class.java)
            addField("imagepdfTablet", String::class.java)
            addField("imagepng", String::class.java)
            addField("imagepngTablet", String::class.java)
        }

        val seeAllLocalSchema = schema.create("SeeAllLocal").apply {
            addField("enabled", Boolean::class.javaObjectType)
            addField("backgroundImage", String::class.java)
            addField("title", String::class.java)
            addField("subtitle", String::class.java)
            addField("imagepdf", String::class.java)
            addField("imagepng", String::class.java)
            addField("layoutUrl", String::class.java)
            addField("layoutTitle", String::class.java)
            addField("layoutTitleImgpdf", String::class.java)
            addField("layoutTitleImgsvg", String::class.java)
            addRealmObjectField("bgImage", bgImageLocalSchema)
        }

        // Add SeeAllLocal to InlineDataConfigLocal
        schema.get("InlineDataConfigLocal")?.apply {
            addRealmObjectField("seeAll", seeAllLocalSchema)
        }
    }

    /**
     * Adds a list of strings to AddOnsConfigLocal, which addExploreMoreConfig creates in the
     * version-20 step.
     */
    private fun addPartnerPackages(){
        schema.get("AddOnsConfigLocal")?.addRealmListField("partnerPackages", String::class.java)
    }

    /**
     * enableKidsSection uses the primitive boolean class, so the column is non-null, while the two
     * strings are nullable.
     */
    private fun addKidsSectionConfig() {
        val kidsSectionConfig = schema.create("KidsSectionConfigLocal")
        kidsSectionConfig.addField("enableKidsSection", Boolean::class.java)
        kidsSectionConfig.addField("iconUrl", String::class.java)
        kidsSectionConfig.addField("headerTitle", String::class.java)

        schema.get("AppLayoutsConfigLocal")?.apply {
            addRealmObjectField("kidsSectionLocal", kidsSectionConfig)
        }
    }

    /**
     * Three new classes become lists on KidsSectionConfigLocal. Several boxed Boolean fields are
     * also marked REQUIRED, which makes them non-null despite the boxed type. The Int fields use
     * the primitive class and are non-null.
     */
    private fun addMoreSettingsAndHeaderMenus() {
        val moreSettingsMenu = schema.create("MoreSettingsMenuLocal").apply {
            addField("id", String::class.java)
            addField("titleResourceKey", String::class.java)
            addField("isDefault", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("isActive", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("showIndicator", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addField("icon", String::class.java)
            addField("visibility", String::class.java)
            addField("sectionId", Int::class.java, FieldAttribute.REQUIRED)
        }

        val homeHeaderMenu = schema.create("HomeHeaderMenuLocal").apply {
            addField("id", String::class.java)
            addField("titleResourceKey", String::class.java)
            addField("menuSectionId", String::class.java)
            addField("isActive", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("isTabletOnly", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("displayOrder", Int::class.java, FieldAttribute.REQUIRED)
            addField("isDownloadable", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("itemType", String::class.java)
        }

        val genreConfig = schema.create("GenreConfigLocal").apply {
            addField("genreId", String::class.java)
            addField("path", String::class.java)
            addField("name", String::class.java)
            addField("backgroundUrl", String::class.java)
            addField("providerId", String::class.java)
            addField("sectionId", String::class.java)
        }

        schema.get("KidsSectionConfigLocal")?.apply {
            addRealmListField("moreSettingsMenu", moreSettingsMenu)
            addRealmListField("homeHeaderMenu", homeHeaderMenu)
            addRealmListField("searchLandingGenres", genreConfig)
        }

        // Separately adds a nullable Boolean to SegmentConfigLocal from the version-4 step.
        schema.get("SegmentConfigLocal")?.addField("allowForgetParentalPin", Boolean::class.javaObjectType)
    }

    /**
     * Reads the existing CountriesLocal class, which addCountryFieldsToSignIn creates in the
     * version-21 step, and reuses it as the element type of SignInAppLayoutLocal.countries. The
     * whole structure hangs off AppLayoutsConfigLocal.
     */
    private fun addSignInOptionsSchema(){
        val countriesLocalSchema = schema.get("CountriesLocal")

        val countrySignInOptionsLocalSchema = schema.create("CountrySignInOptionsLocal").apply {
            addField("applyFilter",Boolean::class.javaObjectType)
            addRealmListField("countryList",String::class.java)
        }

        // Each sign-in option links one CountrySignInOptionsLocal, which is created first for that
        // reason.
        val signInOptionsConfigLocalSchema = schema.create("SignInOptionsConfigLocal").apply {
            addField("id", String::class.java)
            addField("order", Int::class.javaObjectType)
            addField("titleResourceKey", String::class.java)
            addField("isDefault", Boolean::class.javaObjectType)
            addField("enable", Boolean::class.javaObjectType)
            addRealmObjectField("countrySignInOptionsLocal", countrySignInOptionsLocalSchema)
        }

        val signInAppLayoutLocalSchema = schema.create("SignInAppLayoutLocal").apply {
            addRealmListField("countries", countriesLocalSchema)
            addRealmListField("signInOptionsLocal", signInOptionsConfigLocalSchema)
        }

        schema.get("AppLayoutsConfigLocal")?.apply {
            addRealmObjectField("signInLocal", signInAppLayoutLocalSchema)
        }
    }

    /**
     * Adds four nullable strings to InlineDataConfigLocal. Each get call is independent and does
     * nothing when the class is missing.
     */
    private fun addInlineDataImageUrls(){
        schema.get("InlineDataConfigLocal")?.apply {
            addField("imageUrl", String::class.java)
        }
        schema.get("InlineDataConfigLocal")?.apply {
            addField("imageUrlAr", String::class.java)
        }
        schema.get("InlineDataConfigLocal")?.apply {
            addField("tabletImageUrl", String::class.java)
        }
        schema.get("InlineDataConfigLocal")?.apply {
            addField("tabletImageUrlAr", String::class.java)
        }
    }

    /**
     * Adds a nullable string to AddOnsConfigLocal.
     */
    private fun addDisplayUrlField() {
        schema.get("AddOnsConfigLocal")?.addField("displayUrl", String::class.java)
    }

    private fun addDownloadItemLanguage() {
        schema.get("DownloadItem")?.addField("language",String::class.java)
    }

    /**
     * displayOrder is a boxed Int, so a section may have no order value.
     */
    private fun addDisplayOrderField() {
        schema.get("LayoutSectionDataLocal")?.addField("displayOrder",Int::class.javaObjectType)
    }

    private fun addReelsViewFlag() {
        // Uses the primitive boolean class, so every section holds a non-null reelsView value.
        schema.get("LayoutSectionDataLocal")?.addField("reelsView",Boolean::class.java)
    }

    /**
     * Adds the list only when both classes exist. The list reuses LayoutSectionDataLocal, so asset
     * detail entries carry every column a section has, including those added by later steps.
     */
    private fun addAssetDetailsScreenLink() {
        schema.get("AppLayoutsConfigLocal")?.apply {
            schema.get("LayoutSectionDataLocal")?.let {
                addRealmListField("assetDetailsScreenConfigLocal", it)
            }
        }
    }

    /**
     * Replaces the two fields added by addAutoPlayTrailerConfig with three memory-related fields.
     * removeField drops the old columns along with their stored values, and nothing here copies
     * those values across.
     */
    private fun addAutoPlayMemoryFields() {
        schema.get("AutoPlayTrailerConfigLocal")?.apply {
            removeField("isEnabled")
            removeField("startTimeInSeconds")
            addField("enabledBasedOnDeviceMemory", Boolean::class.javaObjectType)
            addField("availableMemory", Long::class.javaObjectType)
            addField("totalMemory", Long::class.javaObjectType)
        }
    }

    /**
     * HomeHeaderMenuLocal comes from addMoreSettingsAndHeaderMenus in the version-25 step. The new
     * UiAppConfigLocal lists that same class, so its entries share columns with
     * KidsSectionConfigLocal.homeHeaderMenu. The link on AppLayoutsConfigLocal is added only if
     * that class exists.
     */
    private fun addUiAppConfig() {
        val appLayoutsConfig = schema.get("AppLayoutsConfigLocal")
        val homeHeaderMenu = schema.get("HomeHeaderMenuLocal")
        val uiAppConfig = schema.create("UiAppConfigLocal").apply {
            addRealmListField(
                "homeHeaderMenu",
                homeHeaderMenu
            )
        }
        appLayoutsConfig?.addRealmObjectField(
            "uiAppConfigLocal",
            uiAppConfig)
    }

    /**
     * Creates the class with two nullable fields and links it from DetailedConfigLocal.
     * addAutoPlayMemoryFields in the next step removes both fields again.
     */
    private fun addAutoPlayTrailerConfig() {
        val autoPlayTrailerConfig = schema.create("AutoPlayTrailerConfigLocal")
        autoPlayTrailerConfig.addField("isEnabled", Boolean::class.javaObjectType)
        autoPlayTrailerConfig.addField("startTimeInSeconds", Long::class.javaObjectType)

        schema.get("DetailedConfigLocal")?.addRealmObjectField("autoPlayTrailerConfigLocal", autoPlayTrailerConfig)
    }

    private fun addSportsOperators(){
        // Adds a list of strings to SegmentLocal, which addVideoCodecConfig creates in the
        // version-4 step.
        schema.get("SegmentLocal")?.apply {
            addRealmListField("sportsOperators", String::class.java)
        }
    }

    private fun addSportsSectionConfig() {
        // A single nullable Boolean class, linked from AppLayoutsConfigLocal.
        val sportsSectionConfig = schema.create("SportsSectionConfigLocal")
        sportsSectionConfig.addField("enableSportsSection", Boolean::class.javaObjectType)

        schema.get("AppLayoutsConfigLocal")?.apply {
            addRealmObjectField("sportsSectionLocal", sportsSectionConfig)
        }
    }

    private fun addAddOnsOnClickAction(){
        schema.get("AddOnsConfigLocal")?.addField("onClickAction", String::class.java)
    }

    // Each schema is only created when it does not exist yet
    private fun addZoneConfigs(){
        // Each lookup runs before its create, so a repeated call reuses the existing classes. Each
        // later class links to the schema object found or created just before it, so
        // zoneTypeSchema, zonesSchema and zoneConifgLocalSchema are never null when passed on.
        // LearnActionConfigLocal links two fields to ZoneConifgLocal.
        var zoneTypeSchema = schema.get("ZoneTypeLocal")
        if(zoneTypeSchema == null){
            zoneTypeSchema = schema.create("ZoneTypeLocal").apply {
                addField("percentage",Int::class.javaObjectType)
                addField("enabled",Boolean::class.javaObjectType)
            }
        }

        var zonesSchema = schema.get("ZonesLocal")
        if(null == zonesSchema) {
            zonesSchema = schema.create("ZonesLocal").apply {
                // start, end and stop all point at the one ZoneTypeLocal class, so each zone holds
                // three separate percentage/enabled objects.
                addRealmObjectField("start", zoneTypeSchema)
                addRealmObjectField("end", zoneTypeSchema)
                addRealmObjectField("stop", zoneTypeSchema)
            }
        }

        var zoneConifgLocalSchema = schema.get("ZoneConifgLocal")
        if(null == zoneConifgLocalSchema){
            zoneConifgLocalSchema = schema.create("ZoneConifgLocal").apply {
                addField("enabled",Boolean::class.javaObjectType)
                addRealmObjectField("vodZones", zonesSchema)
            }
        }

        val learnActionConfigLocalSchema = schema.get("LearnActionConfigLocal")
        if(learnActionConfigLocalSchema == null){
            schema.create("LearnActionConfigLocal").apply {
                addField("learningMinimumDelay",Int::class.javaObjectType)
                addField("learnActionTimerInterval",Int::class.javaObjectType)
                addRealmObjectField("vodLocal", zoneConifgLocalSchema)
                addRealmObjectField("linearLocal", zoneConifgLocalSchema)
            }
        }
    }

    /**
     * Extends classes created by addWaterMarkDisplayPoints in the version-18 step. The two
     * booleans are primitive and required, so existing rows receive non-null values, while
     * limitedAssetsApi is a nullable string.
     */
    private fun addWaterMarkingConfigs(){
        val waterMarkingLocalSchema = schema.get("WaterMarkingLocal")
        waterMarkingLocalSchema?.addField("backgroundOverlay",Boolean::class.java,io.realm.FieldAttribute.REQUIRED)
        waterMarkingLocalSchema?.addField("limitedAssetsApi",String::class.java)

        val waterMarkConfigLocalSchema = schema.get("WaterMarkConfigLocal")
        waterMarkConfigLocalSchema?.addField("limitedToAssets",Boolean::class.java,io.realm.FieldAttribute.REQUIRED)

    }


    private fun addFeedTypeField(){
        // Adds a nullable string to LayoutSectionDataLocal.
        schema.get("LayoutSectionDataLocal")?.addField("feedType",String::class.java)
    }

    private fun addFeedbackSkipAndAskLaterFlag(){
        val feedbackPopupV2Config = schema.get("FeedbackPopupV2ConfigLocal")

        // Extends FeedbackPopupV2ConfigLocal, which addUserContextFeedback creates in the
        // version-26 step.
        feedbackPopupV2Config?.addField("showAfterFeedbackSkipAndAskLater",Long::class.javaObjectType)
    }

    private fun addPaginationFlag(){
        // Uses the primitive boolean class, so the pagination column is non-null.
        schema.get("LayoutSectionDataLocal")?.addField("pagination",Boolean::class.java)
    }

    private fun addReferrerType(){
        // referrerType is a required string, so no LayoutSectionDataLocal object can hold null in
        // it.
        schema.get("LayoutSectionDataLocal")?.addField("referrerType",String::class.java,io.realm.FieldAttribute.REQUIRED)
    }

    private fun addMixpanelCarouselType(){
        schema.get("LayoutSectionDataLocal")?.addField("mixpanelCarouselType",String::class.java)
    }

    /**
     * UserContextLocal is created before FeedbackPopupV2ConfigLocal so the latter can list it. The
     * counters are boxed Long or Int values and may be null.
     */
    private fun addUserContextFeedback(){
        val userContext = schema.create("UserContextLocal")

        userContext.addField("qa",Boolean::class.javaObjectType)
        userContext.addField("vip",Boolean::class.javaObjectType)
        userContext.addField("internal",Boolean::class.javaObjectType)

        val feedbackPopupV2Config = schema.create("FeedbackPopupV2ConfigLocal")
        feedbackPopupV2Config.addField("isEnable",Boolean::class.javaObjectType)
        feedbackPopupV2Config.addField("minimum_content_watch_period_seconds",Long::class.javaObjectType)
        feedbackPopupV2Config.addField("show_after_period_minutes",Long::class.javaObjectType)
        feedbackPopupV2Config.addField("show_after_open_the_app_times",Long::class.javaObjectType)
        feedbackPopupV2Config.addRealmListField("user_context_feedback",userContext)
        feedbackPopupV2Config.addField("url",String::class.java)
        feedbackPopupV2Config.addField("isAppStoreRatingEnabled",Boolean::class.javaObjectType)
        feedbackPopupV2Config.addField("ratingCount",Int::class.javaObjectType)
        feedbackPopupV2Config.addField("showAfterFeedbackSubmission",Long::class.javaObjectType)

        schema.get("DetailedConfigLocal")?.addRealmObjectField("feedbackPopupV2ConfigLocal",feedbackPopupV2Config)
    }

    private fun addStaticRedirectionLinks(){
        // Both strings are nullable and go on PurchaseConfigLocal, created in the version-21 step.
        schema.get("PurchaseConfigLocal")?.addField("staticBundleSaveRedirectionLink",String::class.java)
        schema.get("PurchaseConfigLocal")?.addField("staticPickChooseRedirectionLink",String::class.java)
    }

    /**
     * Creates AppConfigLocal with two nullable ints and links it from DetailedConfigLocal. The
     * version-32 step adds reminder and transaction fields to this class.
     */
    private fun addAppConfigTokenFields() {
        val appConfig = schema.create("AppConfigLocal").apply {
            addField("authTokenRefreshFrequency",Int::class.javaObjectType)
            addField("authTokenTTL",Int::class.javaObjectType)
        }

        schema.get("DetailedConfigLocal")?.addRealmObjectField("appConfigLocal", appConfig)
    }

    /**
     * PurchaseConfigLocal is linked twice from SegmentConfigLocal, so add-on and TVOD purchase
     * settings are separate objects of one class. The three columns dropped at the end are the
     * ones addPurchaseEnabledFields added in the previous step. Their names match
     * PurchaseConfigLocal's fields, but no values are copied.
     */
    private fun addPurchaseConfigFields() {
        val purchaseConfigLocalSchema = schema.create("PurchaseConfigLocal").apply {
            addField("isPurchaseEnabled",Boolean::class.javaObjectType)
            addField("purchaseDisabledMessage",String::class.java)
            addField("redirectionDeeplink",String::class.java)
        }

        schema.get("SegmentConfigLocal")?.apply {
            addRealmObjectField("add_on_purchase_config", purchaseConfigLocalSchema)
            addRealmObjectField("tvod_purchase_config", purchaseConfigLocalSchema)
        }

        // orderDate uses the primitive Long class, so every Tvod object gets a non-null value.
        schema.get("Tvod")?.addField("orderDate",Long::class.java)

        schema.get("SectionFilterLocal")?.addField("pagination",Boolean::class.java)

        schema.get("SegmentConfigLocal")?.removeField("isPurchaseEnabled")
        schema.get("SegmentConfigLocal")?.removeField("purchaseDisabledMessage")
        schema.get("SegmentConfigLocal")?.removeField("redirectionDeeplink")

    }

    /**
     * Creates the default action class and links it both from AddOnsConfigLocal and from
     * AddOnsSubDetailsScreenTabsConfigLocal. This gives each add-on and each tab its own optional
     * action object.
     */
    private fun addDefaultActionConfig() {
        val addOnsDefaultActionActiveLocalSchema = schema.create("AddOnsDefaultActionActiveConfigLocal").apply {
            addField("subscribed", Boolean::class.javaObjectType)
            addField("unsubscribed", Boolean::class.javaObjectType)
        }

        val addOnsDefaultActionLocalSchema = schema.create("AddOnsDefaultActionConfigLocal").apply {
            addField("type", String::class.java)
            addField("cta", String::class.java)
            addField("title_key_package_subscribed", String::class.java)
            addField("title_key_package_unsubscribed", String::class.java)
            addRealmObjectField("active", addOnsDefaultActionActiveLocalSchema)
        }

        schema.get("AddOnsConfigLocal")?.apply {
            addRealmObjectField("default_action", addOnsDefaultActionLocalSchema)
        }

        schema.get("AddOnsSubDetailsScreenTabsConfigLocal")?.apply {
            addRealmObjectField("action", addOnsDefaultActionLocalSchema)
        }
    }

    /**
     * Builds the add-ons and apps catalogue from leaf classes upward and finishes by creating
     * AppLayoutsConfigLocal, linked from DetailedConfigLocal. Many later steps attach to
     * AppLayoutsConfigLocal. Fields marked REQUIRED on primitive Boolean and Int are non-null.
     */
    private fun addExploreMoreConfig() {
        val detailedConfig = schema.get("DetailedConfigLocal")

        val sortingUrlParams = schema.create("AddOnSectionSortingListSortingUrlParamConfigLocal").apply {
            addField("sort", String::class.java)
        }

        val sortingList = schema.create("AddOnSectionSortingListConfigLocal").apply {
            addField("id", String::class.java)
            addField("titleResourceKey", String::class.java)
            addField("imageResourceKey", String::class.java)
            addField("isDefault", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("sortingUrlParams", sortingUrlParams)
        }

        val filterDataSourceUrlParams = schema.create("AddOnSectionFilterListDataSourceUrlParamConfigLocal").apply {
            addField("byTags", String::class.java)
            addField("sort", String::class.java)
            addField("byProgramType", String::class.java)
            addField("byCategory", String::class.java)
            addField("q", String::class.java)
        }

        val filterDataSource = schema.create("AddOnSectionFilterListDataSourceConfigLocal").apply {
            addField("endpointId", String::class.java)
            addField("requestKey", String::class.java)
            addRealmObjectField("urlParams", filterDataSourceUrlParams)
        }

        val filterList = schema.create("AddOnSectionFilterListConfigLocal").apply {
            addField("id", String::class.java)
            addField("titleResourceKey", String::class.java)
            addField("imageResourceKey", String::class.java)
            addField("isDefault", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("dataSource", filterDataSource)
        }

        val sections = schema.create("AddOnSectionsConfigLocal").apply {
            addField("id", String::class.java)
            addField("titleResourceKey", String::class.java)
            addField("type", String::class.java)
            addField("isActive", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addRealmListField("filterList", filterList)
            addRealmListField("sortingList", sortingList)
        }

        val subDetailsScreenTabs = schema.create("AddOnsSubDetailsScreenTabsConfigLocal").apply {
            addField("id", String::class.java)
            addField("titleResKey", String::class.java)
            addField("isDefault", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("active", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addField("dataSourceId", String::class.java)
            addField("viewType", String::class.java)
        }

        val subDetailsScreen = schema.create("AddOnsSubDetailsScreenConfigLocal").apply {
            addRealmListField("tabs", subDetailsScreenTabs)
        }

        val addOnsAction = schema.create("AddOnsActionConfigLocal").apply {
            addField("type", String::class.java)
            addField("cta", String::class.java)
            addField("title_key_package_subscribed", String::class.java)
            addField("title_key_package_unsubscribed", String::class.java)
            addField("active", Boolean::class.java, FieldAttribute.REQUIRED)
        }

        // UiFilterConfigLocal normally exists from addVideoCodecConfig in the version-4 step. This
        // get-or-create keeps the step working when it does not.
        var uiFilterConfig = schema.get("UiFilterConfigLocal")
        if (uiFilterConfig == null) {
            uiFilterConfig = schema.create("UiFilterConfigLocal").apply {
                addField("applyFilter", Boolean::class.javaObjectType)
                addRealmListField("operators", String::class.java)
            }
        }

        // AddOnsConfigLocal links the action, sub-details screen, filter and section classes built
        // above, so all of them must already exist here.
        val addOnsConfig = schema.create("AddOnsConfigLocal").apply {
            addField("id", String::class.java)
            addField("title", String::class.java)
            addField("guid", String::class.java)
            addField("purchase_vat", String::class.java)
            addField("package_name", String::class.java)
            addField("deeplink_url", String::class.java)
            addField("imgUrl", String::class.java)
            addField("thumbUrl", String::class.java)
            addField("verticalImgUrl", String::class.java)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addField("active", Boolean::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("action", addOnsAction)
            addRealmObjectField("subDetailsScreen", subDetailsScreen)
            // uiFilterConfig is non-null here because the block above assigns it whenever get
            // returned null.
            addRealmObjectField("operatorsConfig", uiFilterConfig!!)
            addRealmListField("sections", sections)
        }

        val appsConfig = schema.create("AppsConfigLocal").apply {
            addField("id", String::class.java, FieldAttribute.REQUIRED)
            addField("title", String::class.java)
            addField("imgUrl", String::class.java)
            addField("packageName", String::class.java)
            addField("deepLink", String::class.java)
            addField("huaweiDeepLink", String::class.java)
            addField("active", Boolean::class.java, FieldAttribute.REQUIRED)
            // Apps and add-ons share the same UiFilterConfigLocal class for their operator
            // settings, each holding its own object.
            addRealmObjectField("operatorsConfig", uiFilterConfig)
        }

        val exploreMoreConfig = schema.create("ExploreMoreConfigLocal").apply {
            addRealmListField("addOnsConfigLocal", addOnsConfig)
            addRealmListField("appsConfigLocal", appsConfig)
        }

        // Created unconditionally with a single link field; later helpers add sign-in, kids,
        // sports, TVOD, UI and grouped add-on links to it.
        val appLayoutsConfig = schema.create("AppLayoutsConfigLocal").apply {
            addRealmObjectField("exploreMoreConfig", exploreMoreConfig)
        }

        detailedConfig?.addRealmObjectField("appLayoutsConfigLocal", appLayoutsConfig)
    }

    private fun addSubscriptionStatusFields(){
        schema.get("SubscriptionDetails")?.addField("statusName",String::class.java,io.realm.FieldAttribute.REQUIRED)
        schema.get("SubscriptionDetails")?.addField("paymentMethod",String::class.java,io.realm.FieldAttribute.REQUIRED)
    }

    private fun addResetPasswordFlag() {
        schema.get("SegmentConfigLocal")?.apply {
            addField("resetPasswordForAccountPinAuthentication",Boolean::class.javaObjectType)
        }
    }

    private fun addHmsInAppPurchaseLink(){
        val hmsInAppPurchaseConfig = schema.get("InAppPurchaseConfigLocal")
        schema.get("DetailedConfigLocal")?.addRealmObjectField("hmsInAppPurchaseConfigLocal",hmsInAppPurchaseConfig)
    }

    private fun addInAppPurchaseConfig(){
        val inAppPurchaseConfig = schema.create("InAppPurchaseConfigLocal")

        inAppPurchaseConfig.addField("apiKey",String::class.java)
        inAppPurchaseConfig.addField("productId",String::class.java)
        inAppPurchaseConfig.addRealmListField("oldProductIds",String::class.java)
        inAppPurchaseConfig.addField("serviceId",String::class.java)
        inAppPurchaseConfig.addField("operator",String::class.java)

        schema.get("DetailedConfigLocal")?.addRealmObjectField("inAppPurchaseConfigLocal",inAppPurchaseConfig)
    }

    private fun addTvodUiFilterConfig(){
        // Uses the same get-or-create for UiFilterConfigLocal as addExploreMoreConfig.
        // TVODConfigLocal links it and is then linked from AppLayoutsConfigLocal.
        var uiFilterConfigLocalSchema = schema.get("UiFilterConfigLocal")
        if (uiFilterConfigLocalSchema == null) {
            uiFilterConfigLocalSchema = schema.create("UiFilterConfigLocal").apply {
                addField("applyFilter",Boolean::class.javaObjectType)
                addRealmListField("operators",String::class.java)
            }
        }

        val tvodConfigLocalSchema = schema.create("TVODConfigLocal")
        tvodConfigLocalSchema.addRealmObjectField("operatorsConfig",uiFilterConfigLocalSchema)

        schema.get("AppLayoutsConfigLocal")?.apply {
            addRealmObjectField("tvodsConfigLocal",tvodConfigLocalSchema)
        }
    }

    private fun addSportsHeaderTabFlag(){
        // Adds a nullable Boolean to SegmentConfigLocal.
        schema.get("SegmentConfigLocal")?.apply {
            addField("isSportsHeaderTabEnable",Boolean::class.javaObjectType)
        }
    }

    private fun addTvodProductGuid(){
        // productGUID is a required string, so every Tvod object holds a non-null value after this
        // step.
        schema.get("Tvod")?.addField("productGUID",String::class.java,io.realm.FieldAttribute.REQUIRED)
    }

    private fun addForgetPasswordTempFlag(){
        schema.get("SegmentConfigLocal")?.apply {
            addField("allowForgetPasswordTemp",Boolean::class.javaObjectType)
        }
    }

    /**
     * Adds three nullable fields to SegmentConfigLocal; addPurchaseConfigFields in the version-21
     * step removes all three.
     */
    private fun addPurchaseEnabledFields() {
        schema.get("SegmentConfigLocal")?.apply {
            addField("isPurchaseEnabled", Boolean::class.javaObjectType)
        }
        schema.get("SegmentConfigLocal")?.apply {
            addField("purchaseDisabledMessage",String::class.java)
        }
        schema.get("SegmentConfigLocal")?.apply {
            addField("redirectionDeeplink",String::class.java)
        }
    }

    /**
     * Standalone class keyed by a required searchID, so each history entry has a unique, non-null
     * id and a non-null text.
     */
    private fun addSearchHistoryRealm() {

        schema.create("SearchHistoryRealm").apply {
            addField("searchID", String::class.java, io.realm.FieldAttribute.PRIMARY_KEY,
                io.realm.FieldAttribute.REQUIRED)
            addField("historyText", String::class.java, io.realm.FieldAttribute.REQUIRED)
        }
    }

    /**
     * Links UiFilterConfigLocal from the tiers config as addonsConfig. If UiFilterConfigLocal is
     * absent, a class of that name is created with no fields.
     */
    private fun addAddonsConfigLink(){
        val tiersConfig = schema.get("JawwyTiersConfigLocal")
        tiersConfig?.apply {
            addRealmObjectField("addonsConfig",schema.get("UiFilterConfigLocal") ?: schema.create("UiFilterConfigLocal"))
        }
    }

    /**
     * Builds the codec, segment and tiers classes for the version-4 step. VideoCodecSectionLocal
     * is linked twice from VideoCodecLocal, and VideoCodecDataLocal twice from each section, so
     * the linear and vod configs, and the preferred and default codecs, share columns.
     * VideoCodecLocal and the tiers class both end up as links on DetailedConfigLocal.
     */
    private fun addVideoCodecConfig(){

        // DataPair is reused when the version-3 step already created it; the lookup keeps a second
        // DataPair from being created.
        val datapairSchema = schema.get("DataPair") ?: createDataPairSchema()

        val videoCodecHeightLocal = schema.create("VideoCodecHeightLocal").apply {
            addField("urlVar",String::class.java)
            addRealmListField("mapping",datapairSchema)
        }

        val videoCodecData = schema.create("VideoCodecDataLocal").apply {
            addField("codec", String::class.java)
            addField("urlParam", String::class.java)
            addRealmObjectField("height",videoCodecHeightLocal)
        }

        val videoCodecSectionLocal = schema.create("VideoCodecSectionLocal").apply {
            addField("enabled", Boolean::class.javaObjectType)
            addRealmObjectField("preferred", videoCodecData)
            addRealmObjectField("defaultCodec", videoCodecData)
        }

        val videoCodecLocalSchema = schema.create("VideoCodecLocal").apply {
            addField("hevcDeviceFilterEnabled", Boolean::class.javaObjectType)
            addRealmListField("hevcSupportedBrands", String::class.java)
            addRealmObjectField("linear", videoCodecSectionLocal)
            addRealmObjectField("vod", videoCodecSectionLocal)
        }

        // Created here in the version-4 step; at least twelve later helpers add or remove fields
        // on SegmentConfigLocal.
        val segmentConfigLocalSchema = schema.create("SegmentConfigLocal").apply {
            addField("allowDeleteProfile",Boolean::class.javaObjectType)
            addField("allowChangePassword", Boolean::class.javaObjectType)
            addField("allowForgetPassword", Boolean::class.javaObjectType)
            addField("passwordLength", Int::class.javaObjectType)
            addField("passwordFormat", String::class.java)
            addField("showManageSubscriptionButton", Boolean::class.javaObjectType)
            addField("allowEditProfileName", Boolean::class.javaObjectType)
            addField("allowDeleteDeviceforSTB", Boolean::class.javaObjectType)
        }

        val segmentLocalSchema = schema.create("SegmentLocal").apply {
            addField("id", String::class.java)
            addRealmObjectField("configs",segmentConfigLocalSchema)
        }

        // Created without a lookup, so later helpers that need this class use get first. The tiers
        // class links it under two names, hevcUiConfig and upSellingConfig.
        val uiFilterConfigSchema = schema.create("UiFilterConfigLocal")
        uiFilterConfigSchema.addField("applyFilter",Boolean::class.javaObjectType)
        uiFilterConfigSchema.addRealmListField("operators",String::class.java)

        val tiersConfigLocal = schema.create("JawwyTiersConfigLocal")
        tiersConfigLocal.apply {
            addRealmListField("segments",segmentLocalSchema)
            addRealmObjectField("hevcUiConfig",uiFilterConfigSchema)
            addRealmObjectField("upSellingConfig",uiFilterConfigSchema)
            addField("maxRewindBuffer",Int::class.javaObjectType)
        }
        schema.get("DetailedConfigLocal")?.addRealmObjectField("videoCodecLocal",videoCodecLocalSchema)
        schema.get("DetailedConfigLocal")?.addRealmObjectField("jawwyTiersConfigLocal",tiersConfigLocal)
    }

    /**
     * Creates the subscription graph. SubscriptionDetails serves both as the single tierDetails
     * link and as the element type of subscriptionsList, and Tier links three small config
     * classes. Primitive Boolean, Int, Long and Double fields are non-null.
     */
    private fun addSubscriptionSchemas() {

        val subscriptionDetails = schema.create("SubscriptionDetails").apply {
            addField("subscriptionGuid", String::class.java, FieldAttribute.REQUIRED)
            addField("tierGuid", String::class.java, FieldAttribute.REQUIRED)
            addField("isActive", Boolean::class.java)
            addField("subPackageType", String::class.java, FieldAttribute.REQUIRED)
            addField("email", String::class.java, FieldAttribute.REQUIRED)
            addField("nextRenewalDate", Long::class.java)
            addField("subscriptionDate", Long::class.java)
            addField("inPromo", Boolean::class.java)
            addField("status", Boolean::class.java)
            addField("activity", String::class.java, FieldAttribute.REQUIRED)
            addField("amount", Double::class.java)
            addField("currency", String::class.java, FieldAttribute.REQUIRED)
            addField("billingCycle", Int::class.java)
        }

        val streamConcurrencyConfig = schema.create("StreamConcurrencyConfig").apply {
            addField("streamConcurrencyEnabled", Boolean::class.java)
            addField("lockQuota", Int::class.java)
        }

        val downloadConfig = schema.create("DownloadConfig").apply {
            addField("downloadEnabled", Boolean::class.java)
        }

        val devicesConfig = schema.create("DevicesConfig").apply {
            addField("deviceLimit", Int::class.java)
        }

        val tier = schema.create("Tier").apply {
            addField("tierName", String::class.java, FieldAttribute.REQUIRED)
            addField("tierGuid", String::class.java, FieldAttribute.REQUIRED)
            addField("linearVideoQuality", String::class.java, FieldAttribute.REQUIRED)
            addField("vodVideoQuality", String::class.java, FieldAttribute.REQUIRED)
            addField("downloadVodVideoQuality", String::class.java, FieldAttribute.REQUIRED)
            addField("casting", Boolean::class.java)
            addField("price", String::class.java, FieldAttribute.REQUIRED)
            addField("priceCurrency", String::class.java, FieldAttribute.REQUIRED)
            addField("rewindDuration", Int::class.java)
            addField("rewindDurationUnit", String::class.java, FieldAttribute.REQUIRED)
            addField("epgNextDays", Int::class.java)
            addField("epgPreviousDays", Int::class.java)
            addRealmObjectField("streamConcurrencyConfig", streamConcurrencyConfig)
            addRealmObjectField("downloadConfig", downloadConfig)
            addRealmObjectField("devicesConfig", devicesConfig)

        }

        val tvod = schema.create("Tvod").apply {
            addField("productId", String::class.java, FieldAttribute.REQUIRED)
            addField("title", String::class.java, FieldAttribute.REQUIRED)
            addField("expiryDate", Long::class.java)
            addField("price", String::class.java, FieldAttribute.REQUIRED)
            addField("currency", String::class.java, FieldAttribute.REQUIRED)
        }

        // Keyed by a required id, so at most one subscription status object exists per id.
        schema.create("UserSubscriptionStatusLocal").apply {
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            addField("subRev", Int::class.java)
            addRealmObjectField("tier", tier)
            addRealmObjectField("tierDetails", subscriptionDetails)
            addRealmListField("subscriptionsList", subscriptionDetails)
            addRealmListField("tVodList", tvod)

        }
    }

    private fun addDownloadItemMediaGuid() {
        // Adds a nullable string to DownloadItem.
        schema.get("DownloadItem")?.addField("itemMainMediaGuid",String::class.java)
    }

    private fun addCastingHevcFlag() {
        // Adds a nullable Boolean to VideoCodecLocal, created in the version-4 step.
        schema.get("VideoCodecLocal")?.addField("isCastingHevcEnabled",Boolean::class.javaObjectType)
    }

    /**
     * ExtraVodParamLocal is linked from VideoCodecSectionLocal. Because that one class backs both
     * the linear and vod links, each section object gets its own extraVodParam link.
     */
    private fun addExtraVodParamConfig() {
        val extraVodParam = schema.create("ExtraVodParamLocal").apply {
            addField("enabled", Boolean::class.javaObjectType)
            addField("paramValue", String::class.java)
        }

        schema.get("VideoCodecSectionLocal")?.apply {
            addRealmObjectField("extraVodParam", extraVodParam)
        }
    }

    /**
     * Creates a flag and value class and links it from DetailedConfigLocal.
     */
    private fun addSwitchEncryptionConfig() {
        val switchEncryptionConfig = schema.create("SwitchEncryptionConfigLocal").apply {
            addField("isSwitchEnabled", Boolean::class.javaObjectType)
            addField("switchValue", String::class.java)
        }

        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("switchEncryptionConfigLocal", switchEncryptionConfig)
        }
    }

    /**
     * DisplayPointsLocal is listed by WaterMarkConfigLocal, which WaterMarkingLocal links three
     * times for vod, linear and rewind playback. addWaterMarkingConfigs later adds fields to both
     * outer classes. enable and remoteLoggerEnabled are primitive and required, so they are never
     * null.
     */
    private fun addWaterMarkDisplayPoints() {

        val displayPointsLocal = schema.create("DisplayPointsLocal").apply {
            addField("type", String::class.java)
            addField("startAfter", Long::class.javaObjectType)
            addField("beforeEnd", Long::class.javaObjectType)
            addField("waitTime", Long::class.javaObjectType)
            addField("duration", Long::class.javaObjectType)
            addField("repeat", Int::class.javaObjectType)
        }

        val waterMarkConfigLocal = schema.create("WaterMarkConfigLocal").apply {
            addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("mode", String::class.java)
            addRealmListField("displayPoints", displayPointsLocal)
        }

        val waterMarkingLocal = schema.create("WaterMarkingLocal").apply {
            addField("enable", Boolean::class.java, FieldAttribute.REQUIRED)
            addField("appSessionLimit", Int::class.javaObjectType)
            addField("remoteLoggerEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField("vod", waterMarkConfigLocal)
            addRealmObjectField("linearTV", waterMarkConfigLocal)
            addRealmObjectField("rewindProgram", waterMarkConfigLocal)
        }

        // Add to existing DetailedConfigLocal schema
        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("waterMarking", waterMarkingLocal)
        }
    }


    /**
     * Adds two nullable strings to the config class created in the version-26 step.
     */
    private fun addConvivaAppNames() {
        schema.get("ConvivaConfigLocal")?.apply {
            addField("appName", String::class.java)
        }
        schema.get("ConvivaConfigLocal")?.apply {
            addField("huaweiAppName", String::class.java)
        }
    }

    /**
     * Creates a config class with a nullable flag and a key string and links it from
     * DetailedConfigLocal.
     */
    private fun addConvivaEnabledFields() {
        val convivaConfig = schema.create("ConvivaConfigLocal").apply {
            addField("enabled", Boolean::class.javaObjectType)
            addField("customerKey", String::class.java)
        }

        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("convivaConfigLocal", convivaConfig)
        }
    }

    private fun addInlineDataBannerName() {
        // Adds a nullable string to InlineDataContentLocal from the version-31 step.
        schema.get("InlineDataContentLocal")?.addField("bannerName", String::class.java)
    }

    // Helper method to create the shared DataPair schema
    private fun createDataPairSchema(): RealmObjectSchema {
        // Both columns are required, so every pair in the params, placeholders, localizationlist
        // and codec mapping lists has a non-null key and value. It is called from the version-3
        // step, and from addVideoCodecConfig only when DataPair is missing.
        return schema.create("DataPair").apply {
            addField("key", String::class.java, io.realm.FieldAttribute.REQUIRED)
            addField("value", String::class.java, io.realm.FieldAttribute.REQUIRED)
        }
    }

    /**
     * Creates a flag and key class and links it from DetailedConfigLocal.
     */
    private fun addBitmovinAnalyticsConfig() {
        val bitmovinAnalyticsConfig = schema.create("BitmovinAnalyticsConfigLocal").apply {
            addField("isEnabled", Boolean::class.javaObjectType)
            addField("analyticsKey", String::class.java)
        }

        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("bitmovinAnalyticsConfigLocal", bitmovinAnalyticsConfig)
        }
    }

    /**
     * One class of five string lists, linked from DetailedConfigLocal as deviceIcons.
     */
    private fun addDeviceIcons() {

        val deviceIconsLocal = schema.create("DeviceIconsLocal").apply {
            addRealmListField("mobile", String::class.java)
            addRealmListField("tablet", String::class.java)
            addRealmListField("web", String::class.java)
            addRealmListField("tv", String::class.java)
            addRealmListField("stb", String::class.java)
        }

        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("deviceIcons", deviceIconsLocal)
        }
    }

    private fun addTvodVideoMode() {
        // Adds a required string to Tvod, so every Tvod object has a non-null videoMode.
        schema.get("Tvod")?.addField("videoMode",String::class.java,io.realm.FieldAttribute.REQUIRED)
    }


    /**
     * Adds two required strings and a boxed Boolean marked REQUIRED, so all three columns are
     * non-null in every LayoutSectionDataLocal object.
     */
    private fun addRequiredTitles() {
        schema.get("LayoutSectionDataLocal")?.addField("arTitle",String::class.java,io.realm.FieldAttribute.REQUIRED)
        schema.get("LayoutSectionDataLocal")?.addField("enTitle",String::class.java,io.realm.FieldAttribute.REQUIRED)
        schema.get("LayoutSectionDataLocal")?.addField("inlineTitle",Boolean::class.javaObjectType,io.realm.FieldAttribute.REQUIRED)
    }

    /**
     * Fallback used by addLandingScreenConfig when CountriesLocal is missing. It builds the same
     * five nullable fields that addCountryFieldsToSignIn gives the class.
     */
    private fun createCountriesSchema(): RealmObjectSchema {
        schema.get("LandingScreenConfigLocal")
        return schema.create("CountriesLocal").apply {
            addField("countryName", String::class.java)
            addField("shortName", String::class.java)
            addField("flagUrl", String::class.java)
            addField("countryCode", String::class.java)
            addField("isDefault", Boolean::class.javaObjectType)
        }
    }

    /**
     * Creates LandingScreenConfigLocal first, then lists it from CountriesLocal per country and
     * from SignInConfigLocal as landingScreenConfigDefault. CountriesLocal is looked up before
     * SignInConfigLocal because createSignInConfigSchema reads CountriesLocal. When both are
     * missing, the countries class is created first and the fallback sign-in class can link it.
     */
    private fun addLandingScreenConfig() {

        val landingScreenConfigLocal = schema.create("LandingScreenConfigLocal").apply {
            addField("id", String::class.java)
            addField("titleResKey", String::class.java)
            addField("order", Int::class.java, FieldAttribute.REQUIRED)
            addField("active", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            addField("action", String::class.java)
            addField("type", String::class.java)
        }

        // Add the field in CountriesLocal
        val countries = schema.get("CountriesLocal") ?: createCountriesSchema()
        countries.apply {
            addField("loginCampaignMsg",String::class.java)
            addRealmListField("landingScreenConfig", landingScreenConfigLocal)
        }

        // Add the field in SignInConfigLocal
        val signinconfigsechema = schema.get("SignInConfigLocal") ?: createSignInConfigSchema()
        signinconfigsechema.apply {
            addRealmListField("landingScreenConfigDefault", landingScreenConfigLocal)
        }
    }

    /**
     * Builds SignInConfigLocal with a list of CountriesLocal and links it from
     * DetailedConfigLocal, mirroring addCountryFieldsToSignIn. It returns the new class so the
     * caller can add more fields.
     */
    private fun createSignInConfigSchema(): RealmObjectSchema {

        val countriesSchema = schema.get("CountriesLocal")

        val signInConfigSchema = schema.create("SignInConfigLocal").apply {
            addRealmListField("countries", countriesSchema)
        }
        schema.get("DetailedConfigLocal")?.apply {
            addRealmObjectField("signInConfigLocal", signInConfigSchema)
        }
        return signInConfigSchema
    }

    /**
     * Creates CountriesLocal and SignInConfigLocal directly, without lookups, and links the
     * sign-in class from DetailedConfigLocal. The version-22, 23 and 30 steps later extend or
     * reuse both classes.
     */
    private fun addCountryFieldsToSignIn() {

        val detailedConfig = schema.get("DetailedConfigLocal")
        val countries = schema.create("CountriesLocal").apply {
            addField("countryName", String::class.java)
            addField("shortName", String::class.java)
            addField("flagUrl", String::class.java)
            addField("countryCode", String::class.java)
            addField("isDefault", Boolean::class.javaObjectType)
        }

        val signInConfig = schema.create("SignInConfigLocal").apply {
            addRealmListField("countries", countries)
        }

        detailedConfig?.addRealmObjectField("signInConfigLocal",signInConfig)
    }

    /**
     * Country entries are created first so CountryCodeTrimmingLocal can list them. The result
     * attaches to SignInConfigLocal from the version-21 step.
     */
    private fun addCountryCodeTrimmingConfig(){
        val countryCodeTrimmingCountriesLocal = schema.create("CountryCodeTrimmingCountriesLocal").apply {
            addField("countryShortName", String::class.java)
            addField("countryCode", String::class.java)
            addRealmListField("landlineInitials", String::class.java)
        }

        val countryCodeTrimmingLocal = schema.create("CountryCodeTrimmingLocal").apply {
            addField("trimmingEnable", Boolean::class.javaObjectType)
            addRealmListField("countryCodeTrimmingCountries", countryCodeTrimmingCountriesLocal)
        }

        schema.get("SignInConfigLocal")?.apply {
            addRealmObjectField("countryCodeTrimmingLocal", countryCodeTrimmingLocal)
        }
    }
}
