/*
 * Holds SegmentConfig flags, password rules and two nested purchase configs as a Realm object,
 * filled from the model by the secondary constructor. Every value is nullable, and copying from
 * the model keeps nulls instead of replacing them with the declared defaults.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SegmentConfig

/**
 * The first five flags default to false and the last five to true, passwordLength starts at 0, and
 * passwordFormat and both purchase configs start null.
 */
open class SegmentConfigRealm(
        open var isSportsHeaderTabEnable: Boolean? = false,
        open var allowDeleteProfile: Boolean? = false,
        open var allowChangePassword: Boolean? = false,
        open var allowForgetPassword: Boolean? = false,
        open var allowForgetPasswordTemp: Boolean? = false,
        open var passwordLength: Int? = 0,
        open var passwordFormat: String? = null,
        open var showManageSubscriptionButton: Boolean? = true,
        open var allowEditProfileName: Boolean? = true,
        open var allowDeleteDeviceforSTB: Boolean? = true,
        open var allowForgetParentalPin: Boolean? = true,
        open var resetPasswordForAccountPinAuthentication: Boolean? = true,
        open var add_on_purchase_config: RealmPurchaseConfig? = null, // Add-on specific config
        open var tvod_purchase_config: RealmPurchaseConfig? = null   // TVOD specific config
) : RealmObject() {

    /**
     * Realm needs a no-argument constructor, and this positional list of fourteen values repeats
     * the primary defaults in order, so reordering the primary parameters means updating it too.
     */
    constructor() : this(
            false, false, false, false,
            false, 0, null, true, true,
            true, true, true,null ,null
    )


    /**
     * Named arguments here override the defaults even when they are null: with a null
     * segmentConfig, showManageSubscriptionButton becomes null, not true. Both purchase configs,
     * however, are always new RealmPurchaseConfig objects built from the possibly-null source, so
     * they are never null after this constructor.
     */
    constructor(segmentConfig: SegmentConfig?) : this(
            isSportsHeaderTabEnable = segmentConfig?.isSportsHeaderTabEnable,
            allowDeleteProfile = segmentConfig?.allowDeleteProfile,
            allowChangePassword = segmentConfig?.allowChangePassword,
            allowForgetPassword = segmentConfig?.allowForgetPassword,
            allowForgetPasswordTemp = segmentConfig?.allowForgetPasswordTemp,
            passwordLength = segmentConfig?.passwordLength,
            passwordFormat = segmentConfig?.passwordFormat,
            showManageSubscriptionButton = segmentConfig?.showManageSubscriptionButton,
            allowEditProfileName = segmentConfig?.allowEditProfileName,
            allowDeleteDeviceforSTB = segmentConfig?.allowDeleteDeviceforSTB,
            allowForgetParentalPin = segmentConfig?.allowForgetParentalPin,
            resetPasswordForAccountPinAuthentication = segmentConfig?.resetPasswordForAccountPinAuthentication,
            add_on_purchase_config = RealmPurchaseConfig(segmentConfig?.add_on_purchase_config),
            tvod_purchase_config = RealmPurchaseConfig(segmentConfig?.tvod_purchase_config),
    )
}
