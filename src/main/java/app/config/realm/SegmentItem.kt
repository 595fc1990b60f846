/*
 * Persists a Segment in Realm and rebuilds it on demand. The constructor wraps the segment's
 * configs in a SegmentConfigRealm and its sportsOperators in a RealmList. toSegment reads every
 * setting back field by field into a new SegmentConfig, including the two purchase configs
 * converted with toPurchaseConfig.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.Segment
import net.telmeria.rockettv.model.config.SegmentConfig

/**
 * All properties default to null, which gives the no-argument form Realm needs.
 */
open class SegmentItem(
	open var id: String? = null,
	open var configs: SegmentConfigRealm? = null,
	open var sportsOperators: RealmList<String>? = null
) : RealmObject(), Serializable {
	/**
	 * Unlike the other mappings here, this one takes a non-null Segment, so there is no null
	 * fallback for id or configs.
	 */
	constructor(segment: Segment) : this(
		segment.id,
		SegmentConfigRealm(segment.configs),
		sportsOperators = segment.sportsOperators.toRealmList()
	)

	// A SegmentConfig is always built; its values are null when no configs are stored.
	fun toSegment() = Segment(
		id = this.id,
		configs = SegmentConfig(
			isSportsHeaderTabEnable = this.configs?.isSportsHeaderTabEnable,
			allowDeleteProfile = this.configs?.allowDeleteProfile,
			allowChangePassword = this.configs?.allowChangePassword,
			allowForgetPassword = this.configs?.allowForgetPassword,
			allowForgetPasswordTemp = this.configs?.allowForgetPasswordTemp,
			passwordLength = this.configs?.passwordLength,
			passwordFormat = this.configs?.passwordFormat,
			add_on_purchase_config = this.configs?.add_on_purchase_config?.toPurchaseConfig(),
			tvod_purchase_config = this.configs?.tvod_purchase_config?.toPurchaseConfig(),
			showManageSubscriptionButton = this.configs?.showManageSubscriptionButton,
			allowEditProfileName= this.configs?.allowEditProfileName,
			allowDeleteDeviceforSTB = this.configs?.allowDeleteDeviceforSTB,
			allowForgetParentalPin = this.configs?.allowForgetParentalPin,
			resetPasswordForAccountPinAuthentication= this.configs?.resetPasswordForAccountPinAuthentication
		),
		sportsOperators = this.sportsOperators.toArrayList()
	)
}
