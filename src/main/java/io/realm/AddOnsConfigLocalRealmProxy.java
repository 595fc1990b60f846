/*
 * Maps an AddOnsItem onto one row of the AddOnsConfigLocal table. Every getter and setter reads or
 * writes that row through proxyState, using the column keys held in AddOnsConfigLocalColumnInfo.
 * newProxyInstance fills the thread's object context so that realm$injectObjectContext can pick up
 * the Realm, the row and the column keys before the constructor marks construction finished. The
 * static copy, copyOrUpdate and insertOrUpdate methods move objects into a Realm: scalar columns
 * are written first, then links and lists, and a caller-supplied cache keyed by source object
 * makes shared or circular references resolve to one row. createDetachedCopy works the other way,
 * building unmanaged copies down to a chosen depth, and createExpectedObjectSchemaInfo declares
 * the 19 columns the table is built from.
 */
package io.realm;

import app.config.realm.AddOnSectionsRealm;
import app.config.realm.AddOnsActionConfigRealm;
import app.config.realm.AddOnsDefaultActionRealm;
import app.config.realm.AddOnsItem;
import app.config.realm.AddOnsSubDetailsScreenRealm;
import app.config.realm.UiFilterConfigRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses AddOnsItem so a managed row can be returned wherever an AddOnsItem is expected. Each
 * accessor is overridden to go through the row instead of plain Java state, and RealmObjectProxy
 * exposes the proxy state that the other proxies and the static copy methods rely on.
 */
@SuppressWarnings("all")
public class AddOnsConfigLocalRealmProxy
		extends AddOnsItem
		implements RealmObjectProxy {

	/**
	 * Built once when the class is initialised and shared by every proxy instance;
	 * getExpectedObjectSchemaInfo hands out this same object rather than building a new one.
	 */
	private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
			createExpectedObjectSchemaInfo();

	/**
	 * Null until realm$injectObjectContext runs. After that it holds the Realm, the Row, the
	 * default-value flag and the excluded field names, and every accessor consults it before
	 * touching the row.
	 */
	private ProxyState<AddOnsItem> proxyState;

	/**
	 * Column keys for this table in the proxy's own Realm, taken from the thread's object context
	 * together with proxyState. Every row read and write is indexed by one of these keys, never by
	 * a column name.
	 */
	private AddOnsConfigLocalColumnInfo columnInfo;

	/**
	 * Created lazily by the first getPartnerPackages call and returned unchanged on every later
	 * call, so all callers of one proxy share a single live wrapper around the native list.
	 */
	private RealmList<String> partnerPackagesList;

	/**
	 * Uses the same lazy, once-per-proxy caching as partnerPackagesList and is filled by the first
	 * getSections call.
	 */
	private RealmList<AddOnSectionsRealm> sectionsList;

	/**
	 * proxyState must already be non-null here, which holds once realm$injectObjectContext has
	 * read the thread's object context. Marking construction finished moves every setter from its
	 * under-construction branch to the managed branch, which checks the Realm before each write.
	 */
	AddOnsConfigLocalRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Returns the id column's string, or null when the column holds null. checkIfValid runs first,
	 * so a closed Realm or a call from a thread other than the Realm's own fails before the row is
	 * read.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getId() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
	}

	/**
	 * Has two write paths. While the proxy is under construction the value goes straight to the
	 * table as a default value. Otherwise it is written through the Row after the Realm is
	 * validated. A null value clears the column in both paths; it is never stored as an empty
	 * string.
	 */
	@Override
	public void setId(String value) {
		if (proxyState.isUnderConstruction()) {
			// newProxyInstance passes false for this flag, so a setter called while such a proxy
			// is still being constructed returns without writing anything.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			// The table-level setters take the row's object key and a trailing true, which marks
			// the write as a default value. The managed branch below uses the Row's own setters
			// and has no such flag.
			if (value == null) {
				row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		// A write after construction must first pass the Realm check. The Row setters then write
		// at once, and Realm only allows this inside a write transaction on the owning thread.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
		}
	}

	/**
	 * Reads the title column the same way getId reads id: Realm check first, then the string or
	 * null.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getTitle() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
	}

	/**
	 * Same construction gate, default-value write and null handling as setId; only the column key
	 * differs.
	 */
	@Override
	public void setTitle(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.titleColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.titleColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
		}
	}

	/**
	 * Reads guid with the same validity check; a null column comes back as Java null.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getGuid() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.guidColumnIndex);
	}

	/**
	 * Writes guid with the same two paths as setId. During construction the write is skipped
	 * entirely when default values are turned off.
	 */
	@Override
	public void setGuid(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.guidColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.guidColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.guidColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.guidColumnIndex, value);
		}
	}

	/**
	 * Returns the purchase_vat string after the Realm check, or null if the column is null.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getPurchase_vat() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.purchaseVatColumnIndex);
	}

	/**
	 * Same pattern as the other string setters, keyed by purchaseVatColumnIndex. Null clears the
	 * column instead of storing text.
	 */
	@Override
	public void setPurchase_vat(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.purchaseVatColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.purchaseVatColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.purchaseVatColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.purchaseVatColumnIndex, value);
		}
	}

	/**
	 * Reads package_name after validating the Realm; the column is nullable, so null is a normal
	 * result.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getPackage_name() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.packageNameColumnIndex);
	}

	/**
	 * Writes package_name through the table while under construction and through the Row
	 * afterwards, with null mapped to a cleared column in both paths.
	 */
	@Override
	public void setPackage_name(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.packageNameColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.packageNameColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.packageNameColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.packageNameColumnIndex, value);
		}
	}

	/**
	 * Returns deeplink_url from the row, or null, after the usual Realm check.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getDeeplink_url() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.deeplinkUrlColumnIndex);
	}

	/**
	 * Same two-path write as setId, for the deeplink_url column.
	 */
	@Override
	public void setDeeplink_url(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.deeplinkUrlColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.deeplinkUrlColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.deeplinkUrlColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.deeplinkUrlColumnIndex, value);
		}
	}

	/**
	 * Reads imgUrl after the Realm check; a null column gives null.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getImgUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.imgUrlColumnIndex);
	}

	/**
	 * Writes imgUrl with the shared construction gate. Outside construction an invalid Realm makes
	 * the call throw before anything is written.
	 */
	@Override
	public void setImgUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.imgUrlColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.imgUrlColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.imgUrlColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.imgUrlColumnIndex, value);
		}
	}

	/**
	 * Returns thumbUrl, or null, after the Realm check.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getThumbUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.thumbUrlColumnIndex);
	}

	/**
	 * Same two-path string write as the other setters, keyed by thumbUrlColumnIndex.
	 */
	@Override
	public void setThumbUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.thumbUrlColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.thumbUrlColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.thumbUrlColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.thumbUrlColumnIndex, value);
		}
	}

	/**
	 * Reads verticalImgUrl after validating the Realm; null is returned as is.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getVerticalImgUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.verticalImgUrlColumnIndex);
	}

	/**
	 * Writes verticalImgUrl through the table during construction and through the Row otherwise;
	 * null clears the column.
	 */
	@Override
	public void setVerticalImgUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.verticalImgUrlColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.verticalImgUrlColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.verticalImgUrlColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.verticalImgUrlColumnIndex, value);
		}
	}

	/**
	 * The column is stored as a 64-bit integer and narrowed with a plain int cast, which keeps the
	 * low 32 bits. A stored 4294967297 (2^32 + 1) would read back as 1. Values written through
	 * setOrder always fit, because they start as int.
	 */
	@Override
	public int getOrder() {
		proxyState.getRealm$realm().checkIfValid();
		return (int) proxyState.getRow$realm().getLong(columnInfo.orderColumnIndex);
	}

	/**
	 * Has no null branch, because order is declared as a required integer column. The int is
	 * widened to long and written as it is.
	 */
	@Override
	public void setOrder(int value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			row.getTable().setLong(columnInfo.orderColumnIndex, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setLong(columnInfo.orderColumnIndex, value);
	}

	/**
	 * Reads the required boolean column. It cannot hold null, so a primitive is returned directly.
	 */
	@Override
	public boolean getActive() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getBoolean(columnInfo.activeColumnIndex);
	}

	/**
	 * Like setOrder, this needs no null handling. The under-construction branch still honours the
	 * default-value flag.
	 */
	@Override
	public void setActive(boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			row.getTable().setBoolean(columnInfo.activeColumnIndex, row.getObjectKey(), value, true);
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setBoolean(columnInfo.activeColumnIndex, value);
	}

	/**
	 * A null link yields null. Otherwise the Realm builds an AddOnsActionConfigRealm proxy for the
	 * linked object key, with default values not accepted and no excluded fields.
	 */
	@Override
	@SuppressWarnings("cast")
	public AddOnsActionConfigRealm getAction() {
		proxyState.getRealm$realm().checkIfValid();
		// The link is tested before getLink so that an empty link returns null instead of passing
		// an invalid key to the Realm.
		if (proxyState.getRow$realm().isNullLink(columnInfo.actionColumnIndex)) {
			return null;
		}
		return (AddOnsActionConfigRealm)
				proxyState.getRealm$realm().get(AddOnsActionConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.actionColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	/**
	 * While under construction, excluded fields are skipped, and an unmanaged value is first
	 * copied into this Realm with copyToRealm so the link points at a real row. Outside
	 * construction no copy is made, so the value must already be a managed proxy: its row key is
	 * read through a RealmObjectProxy cast.
	 */
	@Override
	public void setAction(AddOnsActionConfigRealm value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Skip excluded fields; copy an unmanaged value into this Realm before linking it.
			if (!proxyState.getExcludeFields$realm().contains("action")) {
				// The link is made to the managed copy that copyToRealm returns, not to the
				// caller's object, so later changes to the unmanaged object do not reach the
				// stored row.
				if (value != null && !RealmObject.isManaged(value)) {
					value = realm.copyToRealm(value);
				}

				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.nullifyLink(columnInfo.actionColumnIndex);
				} else {
					// checkValidObject checks the linked object against this proxy's state before
					// its object key is read and written into the link column.
					proxyState.checkValidObject(value);
					Row otherRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
					row.getTable().setLink(columnInfo.actionColumnIndex, row.getObjectKey(), otherRow.getObjectKey(), true);
				}
			}
		} else {
			// This branch skips both the exclusion check and copyToRealm; only the Realm check and
			// checkValidObject guard the value.
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm().nullifyLink(columnInfo.actionColumnIndex);
			} else {
				proxyState.checkValidObject(value);
				proxyState.getRow$realm().setLink(columnInfo.actionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Same link read as getAction, for the default_action column, returning null when the link is
	 * empty.
	 */
	@Override
	@SuppressWarnings("cast")
	public AddOnsDefaultActionRealm getDefault_action() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.defaultActionColumnIndex)) {
			return null;
		}
		return (AddOnsDefaultActionRealm)
				proxyState.getRealm$realm().get(AddOnsDefaultActionRealm.class, proxyState.getRow$realm().getLink(columnInfo.defaultActionColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	/**
	 * Mirrors setAction for the default_action column. The exclusion check matches the stored
	 * field name default_action, not the Java accessor name.
	 */
	@Override
	public void setDefault_action(AddOnsDefaultActionRealm value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Skip excluded fields; copy an unmanaged value into this Realm before linking it.
			if (!proxyState.getExcludeFields$realm().contains("default_action")) {
				if (value != null && !RealmObject.isManaged(value)) {
					value = realm.copyToRealm(value);
				}

				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.nullifyLink(columnInfo.defaultActionColumnIndex);
				} else {
					proxyState.checkValidObject(value);
					Row otherRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
					row.getTable().setLink(columnInfo.defaultActionColumnIndex, row.getObjectKey(), otherRow.getObjectKey(), true);
				}
			}
		} else {
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm().nullifyLink(columnInfo.defaultActionColumnIndex);
			} else {
				proxyState.checkValidObject(value);
				proxyState.getRow$realm().setLink(columnInfo.defaultActionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Resolves the subDetailsScreen link into an AddOnsSubDetailsScreenRealm proxy, or null when
	 * the link is empty.
	 */
	@Override
	@SuppressWarnings("cast")
	public AddOnsSubDetailsScreenRealm getSubDetailsScreen() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.subDetailsScreenColumnIndex)) {
			return null;
		}
		return (AddOnsSubDetailsScreenRealm)
				proxyState.getRealm$realm().get(AddOnsSubDetailsScreenRealm.class, proxyState.getRow$realm().getLink(columnInfo.subDetailsScreenColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	/**
	 * Mirrors setAction: during construction an unmanaged value is copied in unless
	 * subDetailsScreen is excluded; afterwards only managed values can be linked.
	 */
	@Override
	public void setSubDetailsScreen(AddOnsSubDetailsScreenRealm value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Skip excluded fields; copy an unmanaged value into this Realm before linking it.
			if (!proxyState.getExcludeFields$realm().contains("subDetailsScreen")) {
				if (value != null && !RealmObject.isManaged(value)) {
					value = realm.copyToRealm(value);
				}

				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.nullifyLink(columnInfo.subDetailsScreenColumnIndex);
				} else {
					proxyState.checkValidObject(value);
					Row otherRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
					row.getTable().setLink(columnInfo.subDetailsScreenColumnIndex, row.getObjectKey(), otherRow.getObjectKey(), true);
				}
			}
		} else {
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm().nullifyLink(columnInfo.subDetailsScreenColumnIndex);
			} else {
				proxyState.checkValidObject(value);
				proxyState.getRow$realm().setLink(columnInfo.subDetailsScreenColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * Resolves the operatorsConfig link into a UiFilterConfigRealm proxy, or returns null for an
	 * empty link.
	 */
	@Override
	@SuppressWarnings("cast")
	public UiFilterConfigRealm getOperatorsConfig() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.operatorsConfigColumnIndex)) {
			return null;
		}
		return (UiFilterConfigRealm)
				proxyState.getRealm$realm().get(UiFilterConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.operatorsConfigColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	/**
	 * Same construction and managed paths as setAction, keyed by operatorsConfigColumnIndex and
	 * the excluded-field name operatorsConfig.
	 */
	@Override
	public void setOperatorsConfig(UiFilterConfigRealm value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Skip excluded fields; copy an unmanaged value into this Realm before linking it.
			if (!proxyState.getExcludeFields$realm().contains("operatorsConfig")) {
				if (value != null && !RealmObject.isManaged(value)) {
					value = realm.copyToRealm(value);
				}

				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.nullifyLink(columnInfo.operatorsConfigColumnIndex);
				} else {
					proxyState.checkValidObject(value);
					Row otherRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
					row.getTable().setLink(columnInfo.operatorsConfigColumnIndex, row.getObjectKey(), otherRow.getObjectKey(), true);
				}
			}
		} else {
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm().nullifyLink(columnInfo.operatorsConfigColumnIndex);
			} else {
				proxyState.checkValidObject(value);
				proxyState.getRow$realm().setLink(columnInfo.operatorsConfigColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	/**
	 * The wrapper is built over the row's native link list, so it is live: it reflects the stored
	 * list, and changes made through it write to the row. It is only built after checkIfValid
	 * passes.
	 */
	@Override
	public RealmList<AddOnSectionsRealm> getSections() {
		proxyState.getRealm$realm().checkIfValid();

		// use the cached value if available
		if (sectionsList != null) {
			return sectionsList;
		} else {
			// create the one and only RealmList wrapper around the native OsList. This wrapper will be cached for future getTags calls
			OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColumnIndex);
			// Built with the element class and this proxy's Realm, so items read through it come
			// back as AddOnSectionsRealm proxies of the same Realm.
			sectionsList = new RealmList<AddOnSectionsRealm>(AddOnSectionsRealm.class, osList, proxyState.getRealm$realm());
			return sectionsList;
		}
	}

	/**
	 * Replaces the stored sections with the given list. During construction an unmanaged list is
	 * first turned into managed items. The write then updates rows in place when the lengths
	 * match, and clears and refills the list otherwise.
	 */
	@Override
	public void setSections(RealmList<AddOnSectionsRealm> value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// An excluded sections field is left untouched during construction. Unlike the scalar
			// setters, a field that is not excluded does not return here; it falls through to the
			// shared write below.
			if (proxyState.getExcludeFields$realm().contains("sections")) {
				return;
			}
			// if the list contains unmanaged RealmObjects, convert them to managed.
			if (value != null && !value.isManaged()) {
				Realm realm = (Realm) proxyState.getRealm$realm();
				RealmList<AddOnSectionsRealm> original = value;
				value = new RealmList<AddOnSectionsRealm>();
				for (AddOnSectionsRealm item : original) {
					if (item == null || RealmObject.isManaged(item)) {
						value.add(item);
					} else {
						value.add(realm.copyToRealm(item));
					}
				}
			}
		}

		// Reached both after the construction step and in ordinary use, so the Realm check applies
		// to both.
		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColumnIndex);
		// Equal lengths are updated slot by slot with setRow, with no clear and re-add. For
		// example, a stored list of 3 and a new list of 3 gives three setRow calls, while a new
		// list of 2 clears all 3 entries and then adds 2.
		if (value != null && value.size() == osList.size()) {
			// for lists of equal lengths, set each element in place.
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				RealmModel linkedObject = value.get(i);
				// Each element must be a managed proxy, since its object key is read through the
				// RealmObjectProxy cast on the next line.
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		} else {
			// when lists are of different sizes, clear the list and then re-populate it.
			osList.removeAll();
			// A null argument therefore leaves the stored list empty; it does not fail.
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				RealmModel linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}

	}

	/**
	 * Wraps the row's list of strings. Its elements are plain values rather than links, so the
	 * list is opened as a STRING_LIST value list, not as a model list.
	 */
	@Override
	public RealmList<String> getPartnerPackages() {
		proxyState.getRealm$realm().checkIfValid();

		// use the cached value if available
		if (partnerPackagesList != null) {
			return partnerPackagesList;
		} else {
			// create the one and only RealmList wrapper around the native OsList. This wrapper will be cached for future getRelatedIds calls
			OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerPackagesColumnIndex, RealmFieldType.STRING_LIST);
			// The String element class makes reads through this wrapper return strings, including
			// null entries.
			partnerPackagesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
			return partnerPackagesList;
		}
	}

	/**
	 * Unlike setSections there is no in-place path: the stored list is always cleared and then
	 * rebuilt in order, and strings need no copying into the Realm. Null elements are kept as null
	 * entries, and a null list leaves the column empty. For example, ["a", null, "b"] stores three
	 * entries with a null in the middle.
	 */
	@Override
	public void setPartnerPackages(RealmList<String> value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// An excluded field means no write during construction. Otherwise construction falls
			// through to the same clear-and-refill path as ordinary use.
			if (proxyState.getExcludeFields$realm().contains("partnerPackages")) {
				return;
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerPackagesColumnIndex, RealmFieldType.STRING_LIST);
		// Clearing happens before the null check, so passing null still empties whatever was
		// stored.
		osList.removeAll();
		if (value == null) {
			return;
		}
		int objects = value.size();
		for (int i = 0; i < objects; i++) {
			String linkedObject = (String) value.get(i);
			// Null strings become native null entries through addNull, which the schema allows
			// because the value list's elements are declared nullable.
			if (linkedObject == null) {
				osList.addNull();
			} else {
				osList.addString(linkedObject);
			}
		}
	}

	/**
	 * Reads onClickAction after the Realm check; null is returned when the column is null.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getOnClickAction() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.onClickActionColumnIndex);
	}

	/**
	 * Same two-path write as setId for the onClickAction column, with null clearing the column.
	 */
	@Override
	public void setOnClickAction(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.onClickActionColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.onClickActionColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.onClickActionColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.onClickActionColumnIndex, value);
		}
	}

	/**
	 * Returns displayUrl, or null, after validating the Realm.
	 */
	@Override
	@SuppressWarnings("cast")
	public String getDisplayUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.displayUrlColumnIndex);
	}

	/**
	 * Writes displayUrl with the shared construction gate and the Row path afterwards; null clears
	 * the column.
	 */
	@Override
	public void setDisplayUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.displayUrlColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.displayUrlColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.displayUrlColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.displayUrlColumnIndex, value);
		}
	}

	/**
	 * Exposes the state that other proxies' setters and the static copy methods use to reach this
	 * object's Realm and object key.
	 */
	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Builds an unmanaged AddOnsItem from a managed one, following links and the sections list
	 * down to maxDepth. The cache maps each source object to its copy and the shallowest depth it
	 * was copied at, so an object reached twice yields one copy and a cycle ends at the cached
	 * copy.
	 */
	public static AddOnsItem createDetachedCopy(AddOnsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		// Past maxDepth, or for a null source such as an empty link, the result is null, and the
		// caller stores that as an absent link.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		AddOnsItem unmanagedObject;
		if (cachedObject != null) {
			// Reuse the cached copy; refill it only if it was made at a greater depth.
			if (currentDepth < cachedObject.minDepth) {
				unmanagedObject = (AddOnsItem) cachedObject.object;
				cachedObject.minDepth = currentDepth;
			} else {
				return (AddOnsItem) cachedObject.object;
			}
		} else {
			unmanagedObject = new AddOnsItem();
			// The copy is cached before its fields are filled, so a link back to this object found
			// during the recursion below returns this same copy.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}

		// Scalars are read through the source's getters, so for a managed source each call reads
		// the row's current value.
		unmanagedObject.setId(realmObject.getId());
		unmanagedObject.setTitle(realmObject.getTitle());
		unmanagedObject.setGuid(realmObject.getGuid());
		unmanagedObject.setPurchase_vat(realmObject.getPurchase_vat());
		unmanagedObject.setPackage_name(realmObject.getPackage_name());
		unmanagedObject.setDeeplink_url(realmObject.getDeeplink_url());
		unmanagedObject.setImgUrl(realmObject.getImgUrl());
		unmanagedObject.setThumbUrl(realmObject.getThumbUrl());
		unmanagedObject.setVerticalImgUrl(realmObject.getVerticalImgUrl());
		unmanagedObject.setOrder(realmObject.getOrder());
		// Each of the four single links below is copied at currentDepth + 1, so every level of
		// links counts toward maxDepth.
		unmanagedObject.setActive(realmObject.getActive());

		// Deep copy of action
		unmanagedObject.setAction(AddOnsActionConfigLocalRealmProxy.createDetachedCopy(realmObject.getAction(), currentDepth + 1, maxDepth, cache));

		// Deep copy of default_action
		unmanagedObject.setDefault_action(AddOnsDefaultActionConfigLocalRealmProxy.createDetachedCopy(realmObject.getDefault_action(), currentDepth + 1, maxDepth, cache));

		// Deep copy of subDetailsScreen
		unmanagedObject.setSubDetailsScreen(AddOnsSubDetailsScreenConfigLocalRealmProxy.createDetachedCopy(realmObject.getSubDetailsScreen(), currentDepth + 1, maxDepth, cache));

		// Deep copy of operatorsConfig
		unmanagedObject.setOperatorsConfig(UiFilterConfigLocalRealmProxy.createDetachedCopy(realmObject.getOperatorsConfig(), currentDepth + 1, maxDepth, cache));

		// Deep copy of sections
		if (currentDepth == maxDepth) {
			// At maxDepth the list is set to null rather than empty, so a list cut off by depth
			// reads as null, while an empty stored list copies as an empty RealmList.
			unmanagedObject.setSections(null);
		} else {
			// The unmanaged list is attached to the copy before it is filled; the items are then
			// added to that same list object.
			RealmList<AddOnSectionsRealm> managedsectionsList = realmObject.getSections();
			RealmList<AddOnSectionsRealm> unmanagedsectionsList = new RealmList<AddOnSectionsRealm>();
			unmanagedObject.setSections(unmanagedsectionsList);
			// List items sit one level deeper than this object, just like the single links.
			int nextDepth = currentDepth + 1;
			int size = managedsectionsList.size();
			for (int i = 0; i < size; i++) {
				AddOnSectionsRealm item = AddOnSectionsConfigLocalRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
				unmanagedsectionsList.add(item);
			}
		}

		// Deep copy of partnerPackages
		unmanagedObject.setPartnerPackages(new RealmList<String>());
		// Strings are copied whatever the depth, because they are plain values with no further
		// links to follow.
		unmanagedObject.getPartnerPackages().addAll(realmObject.getPartnerPackages());
		unmanagedObject.setOnClickAction(realmObject.getOnClickAction());
		unmanagedObject.setDisplayUrl(realmObject.getDisplayUrl());

		return unmanagedObject;
	}

	/**
	 * Creates a new row for an unmanaged object. Scalars and the string list go into an
	 * OsObjectBuilder, the row is created, and links and the sections list are set afterwards on
	 * the resulting proxy. The table declares no primary key, so update is only passed on to the
	 * linked types' copyOrUpdate calls.
	 */
	public static AddOnsItem copy(Realm realm, AddOnsConfigLocalColumnInfo columnInfo, AddOnsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// An object already copied in this operation returns its existing copy, so a shared child
		// produces one row.
		RealmObjectProxy realmObjectProxy = cache.get(newObject);
		if (realmObjectProxy != null) {
			return (AddOnsItem) realmObjectProxy;
		}

		// The table is looked up by model class in this Realm; flags go to the builder, which
		// applies them when it creates the row.
		Table table = realm.getTable(AddOnsItem.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// Add all non-"object reference" fields
		builder.addString(columnInfo.idColumnIndex, newObject.getId());
		// Null strings are handed to the builder unchanged; every string column is declared
		// nullable in the schema.
		builder.addString(columnInfo.titleColumnIndex, newObject.getTitle());
		builder.addString(columnInfo.guidColumnIndex, newObject.getGuid());
		builder.addString(columnInfo.purchaseVatColumnIndex, newObject.getPurchase_vat());
		builder.addString(columnInfo.packageNameColumnIndex, newObject.getPackage_name());
		builder.addString(columnInfo.deeplinkUrlColumnIndex, newObject.getDeeplink_url());
		builder.addString(columnInfo.imgUrlColumnIndex, newObject.getImgUrl());
		builder.addString(columnInfo.thumbUrlColumnIndex, newObject.getThumbUrl());
		builder.addString(columnInfo.verticalImgUrlColumnIndex, newObject.getVerticalImgUrl());
		builder.addInteger(columnInfo.orderColumnIndex, newObject.getOrder());
		builder.addBoolean(columnInfo.activeColumnIndex, newObject.getActive());
		// The string list is added with the scalars because its elements are values. Only object
		// links have to wait until the new row exists.
		builder.addStringList(columnInfo.partnerPackagesColumnIndex, newObject.getPartnerPackages());
		builder.addString(columnInfo.onClickActionColumnIndex, newObject.getOnClickAction());
		builder.addString(columnInfo.displayUrlColumnIndex, newObject.getDisplayUrl());

		// Create the underlying object and cache it before setting any object/objectlist references
		// This will allow us to break any circular dependencies by using the object cache.
		AddOnsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
		cache.put(newObject, realmObjectCopy);

		// Finally add all fields that reference other Realm Objects, either directly or through a list
		AddOnsActionConfigRealm actionObj = newObject.getAction();
		// realmObjectCopy was built by newProxyInstance and is no longer under construction, so
		// each setter below takes its managed branch. The value passed is always null, a cached
		// managed copy, or the result of copyOrUpdate.
		if (actionObj == null) {
			realmObjectCopy.setAction(null);
		} else {
			// The cache is checked first, so an action shared by several items, or one whose links
			// lead back here, maps to the row already created.
			AddOnsActionConfigRealm cachedaction = (AddOnsActionConfigRealm) cache.get(actionObj);
			if (cachedaction != null) {
				realmObjectCopy.setAction(cachedaction);
			} else {
				// The recursion carries the same cache, update value and import flags, so the
				// whole object graph is copied in one pass.
				realmObjectCopy.setAction(AddOnsActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsActionConfigLocalRealmProxy.AddOnsActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsActionConfigRealm.class), actionObj, update, cache, flags));
			}
		}

		// Same null, cached or copied steps as action, for default_action.
		AddOnsDefaultActionRealm defaultActionObj = newObject.getDefault_action();
		if (defaultActionObj == null) {
			realmObjectCopy.setDefault_action(null);
		} else {
			AddOnsDefaultActionRealm cacheddefaultAction = (AddOnsDefaultActionRealm) cache.get(defaultActionObj);
			if (cacheddefaultAction != null) {
				realmObjectCopy.setDefault_action(cacheddefaultAction);
			} else {
				realmObjectCopy.setDefault_action(AddOnsDefaultActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionRealm.class), defaultActionObj, update, cache, flags));
			}
		}

		// Same three-way handling for subDetailsScreen, casting the cache entry to the linked
		// type.
		AddOnsSubDetailsScreenRealm subDetailsScreenObj = newObject.getSubDetailsScreen();
		if (subDetailsScreenObj == null) {
			realmObjectCopy.setSubDetailsScreen(null);
		} else {
			AddOnsSubDetailsScreenRealm cachedsubDetailsScreen = (AddOnsSubDetailsScreenRealm) cache.get(subDetailsScreenObj);
			if (cachedsubDetailsScreen != null) {
				realmObjectCopy.setSubDetailsScreen(cachedsubDetailsScreen);
			} else {
				realmObjectCopy.setSubDetailsScreen(AddOnsSubDetailsScreenConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsSubDetailsScreenConfigLocalRealmProxy.AddOnsSubDetailsScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenRealm.class), subDetailsScreenObj, update, cache, flags));
			}
		}

		// Same three-way handling for operatorsConfig.
		UiFilterConfigRealm operatorsConfigObj = newObject.getOperatorsConfig();
		if (operatorsConfigObj == null) {
			realmObjectCopy.setOperatorsConfig(null);
		} else {
			UiFilterConfigRealm cachedoperatorsConfig = (UiFilterConfigRealm) cache.get(operatorsConfigObj);
			if (cachedoperatorsConfig != null) {
				realmObjectCopy.setOperatorsConfig(cachedoperatorsConfig);
			} else {
				realmObjectCopy.setOperatorsConfig(UiFilterConfigLocalRealmProxy.copyOrUpdate(realm, (UiFilterConfigLocalRealmProxy.UiFilterConfigLocalColumnInfo) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), operatorsConfigObj, update, cache, flags));
			}
		}

		RealmList<AddOnSectionsRealm> sectionsList = newObject.getSections();
		// A null source list leaves the new row's list as it was created. A non-null list is
		// cleared and refilled in order, each item resolved through the cache or copied.
		if (sectionsList != null) {
			RealmList<AddOnSectionsRealm> sectionsRealmList = realmObjectCopy.getSections();
			// Clearing first makes the stored order match the source list exactly, index for
			// index.
			sectionsRealmList.clear();
			for (int i = 0; i < sectionsList.size(); i++) {
				AddOnSectionsRealm sectionsItem = sectionsList.get(i);
				AddOnSectionsRealm cachesections = (AddOnSectionsRealm) cache.get(sectionsItem);
				if (cachesections != null) {
					sectionsRealmList.add(cachesections);
				} else {
					sectionsRealmList.add(AddOnSectionsConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnSectionsConfigLocalRealmProxy.AddOnSectionsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnSectionsRealm.class), sectionsItem, update, cache, flags));
				}
			}
		}

		return realmObjectCopy;
	}

	/**
	 * Returns the object itself when it is already a live proxy of a Realm at the same path, and
	 * rejects one owned by another thread. Otherwise it copies the object, or reuses a copy
	 * already in the cache. Frozen objects skip the ownership checks and are always copied or
	 * taken from the cache.
	 */
	public static AddOnsItem copyOrUpdate(Realm realm, AddOnsConfigLocalColumnInfo columnInfo, AddOnsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			// A proxy with no Realm falls through and is copied like an unmanaged object.
			if (proxy.realmGet$proxyState().getRealm$realm() != null) {
				final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
				// The thread check comes before the path check, so a proxy from another thread
				// fails even when its Realm file is the same one.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
							" threads cannot be copied into this Realm instance.");
				}
				// The same path means the same database file, so the object is already stored
				// there and is returned without a copy.
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// A cache hit means this object was already copied earlier in the same operation.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (AddOnsItem) cachedRealmObject;
		}
		return copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Resolves this table's column keys from the given schema. The static methods later cast the
	 * stored result back to AddOnsConfigLocalColumnInfo.
	 */
	public static AddOnsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
		return new AddOnsConfigLocalColumnInfo(osSchemaInfo);
	}

	/**
	 * Writes an object into a new row directly through native table calls, without creating a
	 * proxy, and returns the new object key. A live object already in a Realm at the same path is
	 * not written; its existing key is returned instead. Links and list items are resolved through
	 * the cache or inserted recursively.
	 */
	public static long insertOrUpdate(Realm realm, AddOnsItem object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().getRealm$realm() != null &&
					proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				// No cache entry is added on this early return; the caller receives the key
				// directly.
				return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}
		}
		// The table pointer and column keys are fetched once and reused for every native write
		// below.
		Table table = realm.getTable(AddOnsItem.class);
		long tableNativePtr = table.getNativePtr();
		AddOnsConfigLocalColumnInfo columnInfo = (AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class);
		long createdObjectKey = OsObject.createRow(table);
		// The key is cached before any link is followed, so a child that links back to this object
		// finds this row and does not insert another.
		cache.put(object, createdObjectKey);
		String realmGet$id = object.getId();
		// The trailing false marks these as ordinary writes, unlike the true the setters pass for
		// default values during construction.
		if (realmGet$id != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, realmGet$id, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, false);
		}
		String realmGet$title = object.getTitle();
		if (realmGet$title != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, realmGet$title, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, false);
		}
		String displayName = object.getGuid();
		if (displayName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, displayName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, false);
		}
		String summary = object.getPurchase_vat();
		if (summary != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, summary, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, false);
		}
		String imageUrl = object.getPackage_name();
		if (imageUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, imageUrl, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, false);
		}
		String link = object.getDeeplink_url();
		if (link != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, link, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, false);
		}
		String subcategory = object.getImgUrl();
		if (subcategory != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, subcategory, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, false);
		}
		String category = object.getThumbUrl();
		if (category != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, category, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, false);
		}
		String thumbnailUrl = object.getVerticalImgUrl();
		if (thumbnailUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, thumbnailUrl, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, false);
		}
		// order and active are primitives, so they are written with no null branch.
		Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, createdObjectKey, object.getOrder(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumnIndex, createdObjectKey, object.getActive(), false);

		AddOnsActionConfigRealm actionObj = object.getAction();
		if (actionObj != null) {
			// A cache hit gives the key of a row already written for that object in this pass, and
			// the link points there.
			Long cachedactionNativePtr = cache.get(actionObj);
			if (cachedactionNativePtr == null) {
				cachedactionNativePtr = AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, actionObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey, cachedactionNativePtr, false);
		} else {
			// The link column is cleared explicitly when the source has no action.
			Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey);
		}

		AddOnsDefaultActionRealm defaultActionObj = object.getDefault_action();
		if (defaultActionObj != null) {
			Long cacheddefaultActionNativePtr = cache.get(defaultActionObj);
			if (cacheddefaultActionNativePtr == null) {
				cacheddefaultActionNativePtr = AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, defaultActionObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey, cacheddefaultActionNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey);
		}

		AddOnsSubDetailsScreenRealm subDetailsScreenObj = object.getSubDetailsScreen();
		if (subDetailsScreenObj != null) {
			Long cachedsubDetailsScreenNativePtr = cache.get(subDetailsScreenObj);
			if (cachedsubDetailsScreenNativePtr == null) {
				cachedsubDetailsScreenNativePtr = AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, subDetailsScreenObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey, cachedsubDetailsScreenNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey);
		}

		UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
		if (operatorsConfigObj != null) {
			Long cachedoperatorsConfigNativePtr = cache.get(operatorsConfigObj);
			if (cachedoperatorsConfigNativePtr == null) {
				cachedoperatorsConfigNativePtr = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey, cachedoperatorsConfigNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey);
		}

		// The row was created just above, so its sections list starts at size 0. The equal-size
		// branch is therefore taken only for an empty, non-null source list, looping zero times,
		// and any other list goes through removeAll and addRow.
		OsList osListsections = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.sectionsColumnIndex);
		RealmList<AddOnSectionsRealm> sectionsList = object.getSections();
		// A null source list fails this test and reaches the else branch, where removeAll runs and
		// nothing is added.
		if (sectionsList != null && sectionsList.size() == osListsections.size()) {
			int objectCount = sectionsList.size();
			for (int i = 0; i < objectCount; i++) {
				AddOnSectionsRealm sectionsItem = sectionsList.get(i);
				Long cacheditemIndex = cache.get(sectionsItem);
				if (cacheditemIndex == null) {
					cacheditemIndex = AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
				}
				osListsections.setRow(i, cacheditemIndex);
			}
		} else {
			// Items are appended in source order; each is a cached key or a freshly inserted row.
			osListsections.removeAll();
			if (sectionsList != null) {
				for (AddOnSectionsRealm sectionsItem : sectionsList) {
					Long cacheditemIndex = cache.get(sectionsItem);
					if (cacheditemIndex == null) {
						cacheditemIndex = AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
					}
					osListsections.addRow(cacheditemIndex);
				}
			}
		}

		// The string list is always cleared and rebuilt, with null entries stored as nulls.
		OsList osListpartnerPackages = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.partnerPackagesColumnIndex);
		osListpartnerPackages.removeAll();
		RealmList<String> partnerPackages = object.getPartnerPackages();
		if (partnerPackages != null) {
			for (String partnerPackagesItem : partnerPackages) {
				if (partnerPackagesItem == null) {
					osListpartnerPackages.addNull();
				} else {
					osListpartnerPackages.addString(partnerPackagesItem);
				}
			}
		}

		// These two string columns get the same null-or-value handling as the scalars above.
		String realmGet$author = object.getOnClickAction();
		if (realmGet$author != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, realmGet$author, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, false);
		}
		String realmGet$slug = object.getDisplayUrl();
		if (realmGet$slug != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, realmGet$slug, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, false);
		}
		// Callers that link to this object store this same key in their link columns.
		return createdObjectKey;
	}

	/**
	 * Batch form of insertOrUpdate. The table, its pointer and the column info are looked up once
	 * for the whole iterator, and each element goes through the same per-field writes as the
	 * single-object version. Objects already in the cache are skipped, so a duplicate in the
	 * iterator, or an object already inserted as the child of an earlier one, is written once.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AddOnsItem.class);
		long tableNativePtr = table.getNativePtr();
		AddOnsConfigLocalColumnInfo columnInfo = (AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class);
		AddOnsItem object = null;
		while (objects.hasNext()) {
			// Every element must be an AddOnsItem, as the cast requires.
			object = (AddOnsItem) objects.next();
			// Any element the shared cache already holds, including ones added by earlier
			// recursive calls, is skipped.
			if (cache.containsKey(object)) {
				continue;
			}
			// A live proxy already stored at this Realm's path adds its existing key to the cache,
			// and nothing is written for it.
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.realmGet$proxyState().getRealm$realm() != null &&
						proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
					cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}
			}

			long createdObjectKey = OsObject.createRow(table);
			// As in the single-object form, the key is cached before links are followed so that
			// cycles end at this row.
			cache.put(object, createdObjectKey);
			String realmGet$id = object.getId();
			if (realmGet$id != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, realmGet$id, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, false);
			}
			String realmGet$title = object.getTitle();
			if (realmGet$title != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, realmGet$title, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, false);
			}
			String displayName = object.getGuid();
			if (displayName != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, displayName, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, false);
			}
			String summary = object.getPurchase_vat();
			if (summary != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, summary, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, false);
			}
			String imageUrl = object.getPackage_name();
			if (imageUrl != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, imageUrl, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, false);
			}
			String link = object.getDeeplink_url();
			if (link != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, link, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, false);
			}
			String subcategory = object.getImgUrl();
			if (subcategory != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, subcategory, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, false);
			}
			String category = object.getThumbUrl();
			if (category != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, category, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, false);
			}
			String thumbnailUrl = object.getVerticalImgUrl();
			if (thumbnailUrl != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, thumbnailUrl, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, false);
			}
			Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, createdObjectKey, object.getOrder(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumnIndex, createdObjectKey, object.getActive(), false);

			// Linked objects are inserted through their own proxy's single-object method and share
			// this cache, so a child reached from two items gets one row.
			AddOnsActionConfigRealm actionObj = object.getAction();
			if (actionObj != null) {
				Long cachedactionNativePtr = cache.get(actionObj);
				if (cachedactionNativePtr == null) {
					cachedactionNativePtr = AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, actionObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey, cachedactionNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey);
			}

			AddOnsDefaultActionRealm defaultActionObj = object.getDefault_action();
			if (defaultActionObj != null) {
				Long cacheddefaultActionNativePtr = cache.get(defaultActionObj);
				if (cacheddefaultActionNativePtr == null) {
					cacheddefaultActionNativePtr = AddOnsDefaultActionConfigLocalRealmProxy.insertOrUpdate(realm, defaultActionObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey, cacheddefaultActionNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey);
			}

			AddOnsSubDetailsScreenRealm subDetailsScreenObj = object.getSubDetailsScreen();
			if (subDetailsScreenObj != null) {
				Long cachedsubDetailsScreenNativePtr = cache.get(subDetailsScreenObj);
				if (cachedsubDetailsScreenNativePtr == null) {
					cachedsubDetailsScreenNativePtr = AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, subDetailsScreenObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey, cachedsubDetailsScreenNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey);
			}

			UiFilterConfigRealm operatorsConfigObj = object.getOperatorsConfig();
			if (operatorsConfigObj != null) {
				Long cachedoperatorsConfigNativePtr = cache.get(operatorsConfigObj);
				if (cachedoperatorsConfigNativePtr == null) {
					cachedoperatorsConfigNativePtr = UiFilterConfigLocalRealmProxy.insertOrUpdate(realm, operatorsConfigObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey, cachedoperatorsConfigNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey);
			}

			// As in the single-object version, this new row's list starts empty, so only an empty
			// non-null source list takes the in-place branch.
			OsList osListsections = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.sectionsColumnIndex);
			RealmList<AddOnSectionsRealm> sectionsList = object.getSections();
			if (sectionsList != null && sectionsList.size() == osListsections.size()) {
				int objectCount = sectionsList.size();
				for (int i = 0; i < objectCount; i++) {
					AddOnSectionsRealm sectionsItem = sectionsList.get(i);
					Long cacheditemIndex = cache.get(sectionsItem);
					if (cacheditemIndex == null) {
						cacheditemIndex = AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
					}
					osListsections.setRow(i, cacheditemIndex);
				}
			} else {
				osListsections.removeAll();
				if (sectionsList != null) {
					for (AddOnSectionsRealm sectionsItem : sectionsList) {
						Long cacheditemIndex = cache.get(sectionsItem);
						if (cacheditemIndex == null) {
							cacheditemIndex = AddOnSectionsConfigLocalRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
						}
						osListsections.addRow(cacheditemIndex);
					}
				}
			}

			// The string list is cleared and refilled for each element, with null entries kept as
			// nulls.
			OsList osListpartnerPackages = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.partnerPackagesColumnIndex);
			osListpartnerPackages.removeAll();
			RealmList<String> partnerPackages = object.getPartnerPackages();
			if (partnerPackages != null) {
				for (String partnerPackagesItem : partnerPackages) {
					if (partnerPackagesItem == null) {
						osListpartnerPackages.addNull();
					} else {
						osListpartnerPackages.addString(partnerPackagesItem);
					}
				}
			}

			String realmGet$author = object.getOnClickAction();
			if (realmGet$author != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, realmGet$author, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, false);
			}
			String realmGet$slug = object.getDisplayUrl();
			if (realmGet$slug != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, realmGet$slug, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, false);
			}
		}
	}

	/**
	 * Builds a proxy over an existing row: it sets the thread-local object context, constructs the
	 * proxy, whose injection reads that context, and then clears it again.
	 */
	static AddOnsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// false means no default values and the empty list excludes no fields, so a setter called
		// during construction writes nothing.
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsItem.class), false, Collections.<String>emptyList());
		io.realm.AddOnsConfigLocalRealmProxy obj = new io.realm.AddOnsConfigLocalRealmProxy();
		// Cleared right after construction, so this Realm and row are not left in the thread's
		// context for the next object built on the same thread.
		objectContext.clear();
		return obj;
	}

	/**
	 * Declares the persisted columns in the same order that AddOnsConfigLocalColumnInfo looks them
	 * up. The 19 passed to the builder matches the number of properties added below, and no
	 * computed properties are added.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsConfigLocal", false, 19, 0);
		// The three flags are false for every string column, leaving it nullable, which the null
		// branches of the string setters depend on.
		builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("guid", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("purchase_vat", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("package_name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("deeplink_url", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("thumbUrl", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("verticalImgUrl", RealmFieldType.STRING, false, false, false);
		// order and active set the last flag, unlike the strings, because their int and boolean
		// values can never be null.
		builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
		// Link properties name their target by table name, such as AddOnsActionConfigLocal for
		// AddOnsActionConfigRealm values.
		builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "AddOnsActionConfigLocal");
		builder.addPersistedLinkProperty("default_action", RealmFieldType.OBJECT, "AddOnsDefaultActionConfigLocal");
		builder.addPersistedLinkProperty("subDetailsScreen", RealmFieldType.OBJECT, "AddOnsSubDetailsScreenConfigLocal");
		builder.addPersistedLinkProperty("operatorsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
		// sections is a LIST of links to AddOnSectionsConfigLocal rows, read and written through
		// getModelList.
		builder.addPersistedLinkProperty("sections", RealmFieldType.LIST, "AddOnSectionsConfigLocal");
		// The false flag leaves the list's string elements nullable, which matches the addNull
		// calls in setPartnerPackages and insertOrUpdate.
		builder.addPersistedValueListProperty("partnerPackages", RealmFieldType.STRING_LIST, false);
		builder.addPersistedProperty("onClickAction", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("displayUrl", RealmFieldType.STRING, false, false, false);
		return builder.build();
	}

	/**
	 * Returns the shared instance built at class initialisation; this method never rebuilds it.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	/**
	 * Copies the thread's object context into this proxy once. A second call returns early, so the
	 * state set by the first call is never replaced. It has to run while the context set by
	 * newProxyInstance is still in place, and before the constructor reads proxyState.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The column info comes from the context rather than a fresh lookup, so it matches the
		// Realm passed to newProxyInstance.
		this.columnInfo = (AddOnsConfigLocalColumnInfo) objectContext.getColumnInfo();
		this.proxyState = new ProxyState<AddOnsItem>(this);
		proxyState.setRealm$realm(objectContext.getRealm());
		proxyState.setRow$realm(objectContext.getRow());
		proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
	}

	/**
	 * Renders each field as {name:value} inside "AddOnsConfigLocal = proxy[...]". Links show only
	 * the target table name or null, and lists only their size, so no linked object is printed.
	 * For example, an item with id a1 and no title begins AddOnsConfigLocal =
	 * proxy[{id:a1},{title:null},...
	 */
	@Override
	public String toString() {
		// Checked first so a deleted object or one from a closed Realm prints a fixed text and
		// never reaches the getters below.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("AddOnsConfigLocal = proxy[");
		stringBuilder.append("{");
		stringBuilder.append("id:");
		// Each getter here is called twice, once for the null test and once for the value, so the
		// row is read twice per field.
		stringBuilder.append(getId() != null ? getId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("title:");
		stringBuilder.append(getTitle() != null ? getTitle() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("guid:");
		stringBuilder.append(getGuid() != null ? getGuid() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("purchase_vat:");
		stringBuilder.append(getPurchase_vat() != null ? getPurchase_vat() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("package_name:");
		stringBuilder.append(getPackage_name() != null ? getPackage_name() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("deeplink_url:");
		stringBuilder.append(getDeeplink_url() != null ? getDeeplink_url() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("imgUrl:");
		stringBuilder.append(getImgUrl() != null ? getImgUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("thumbUrl:");
		stringBuilder.append(getThumbUrl() != null ? getThumbUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("verticalImgUrl:");
		stringBuilder.append(getVerticalImgUrl() != null ? getVerticalImgUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("order:");
		stringBuilder.append(getOrder());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("active:");
		stringBuilder.append(getActive());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("action:");
		stringBuilder.append(getAction() != null ? "AddOnsActionConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("default_action:");
		stringBuilder.append(getDefault_action() != null ? "AddOnsDefaultActionConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("subDetailsScreen:");
		stringBuilder.append(getSubDetailsScreen() != null ? "AddOnsSubDetailsScreenConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("operatorsConfig:");
		stringBuilder.append(getOperatorsConfig() != null ? "UiFilterConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("sections:");
		// getSections builds and caches the list wrapper if it does not exist yet, so printing can
		// create it as a side effect.
		stringBuilder.append("RealmList<AddOnSectionsConfigLocal>[").append(getSections().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("partnerPackages:");
		stringBuilder.append("RealmList<String>[").append(getPartnerPackages().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("onClickAction:");
		stringBuilder.append(getOnClickAction() != null ? getOnClickAction() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("displayUrl:");
		stringBuilder.append(getDisplayUrl() != null ? getDisplayUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * The hash is built from the Realm path, the table name and the object key, not from field
	 * values. Two proxies of the same row therefore hash alike, and the hash stays fixed while
	 * fields change.
	 */
	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getObjectKey();

		int result = 17;
		// Uses the usual 17 and 31 combination; a null path or table name contributes 0.
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into an int by XOR of its two halves. Key 5 gives 5, while key
		// 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	/**
	 * Two proxies are equal only when they point at the same object key, in the same table, of
	 * Realms at the same path that are both frozen or both live and at the same version. Field
	 * values are never compared, and the class test means an unmanaged AddOnsItem never equals a
	 * proxy.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		io.realm.AddOnsConfigLocalRealmProxy aNews = (io.realm.AddOnsConfigLocalRealmProxy) o;

		BaseRealm otherRealm = aNews.proxyState.getRealm$realm();
		BaseRealm thisRealm = proxyState.getRealm$realm();
		String path1 = thisRealm.getPath();
		String path2 = otherRealm.getPath();
		// Paths are compared null-safely: two null paths count as equal, and a null path and a
		// non-null one do not.
		if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

		// A frozen snapshot and a live Realm, or two different versions, count as different
		// objects even when they hold the same row.
		if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
		if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aNews.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		// Reached only when path, frozen state, version and table all match; the object key alone
		// then decides.
		return proxyState.getRow$realm().getObjectKey() == aNews.proxyState.getRow$realm().getObjectKey();
	}

	/**
	 * Holds the column key for each of the 19 fields, resolved by name from the AddOnsConfigLocal
	 * object schema.
	 */
	static final class AddOnsConfigLocalColumnInfo extends ColumnInfo {

		long idColumnIndex;

		long titleColumnIndex;

		long guidColumnIndex;

		long purchaseVatColumnIndex;

		long packageNameColumnIndex;

		long deeplinkUrlColumnIndex;

		long imgUrlColumnIndex;

		long thumbUrlColumnIndex;

		long verticalImgUrlColumnIndex;

		long orderColumnIndex;

		long activeColumnIndex;

		long actionColumnIndex;

		long defaultActionColumnIndex;

		long subDetailsScreenColumnIndex;

		long operatorsConfigColumnIndex;

		long sectionsColumnIndex;

		long partnerPackagesColumnIndex;

		long onClickActionColumnIndex;

		long displayUrlColumnIndex;

		/**
		 * super(19) sizes the base class for 19 columns, matching the addColumnDetails calls
		 * below.
		 */
		AddOnsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
			super(19);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsConfigLocal");
			// addColumnDetails records the Java name and the column name, which are the same for
			// every field here, and returns the column key found in the object schema.
			this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
			this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
			this.guidColumnIndex = addColumnDetails("guid", "guid", objectSchemaInfo);
			this.purchaseVatColumnIndex = addColumnDetails("purchase_vat", "purchase_vat", objectSchemaInfo);
			this.packageNameColumnIndex = addColumnDetails("package_name", "package_name", objectSchemaInfo);
			this.deeplinkUrlColumnIndex = addColumnDetails("deeplink_url", "deeplink_url", objectSchemaInfo);
			this.imgUrlColumnIndex = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
			this.thumbUrlColumnIndex = addColumnDetails("thumbUrl", "thumbUrl", objectSchemaInfo);
			this.verticalImgUrlColumnIndex = addColumnDetails("verticalImgUrl", "verticalImgUrl", objectSchemaInfo);
			this.orderColumnIndex = addColumnDetails("order", "order", objectSchemaInfo);
			this.activeColumnIndex = addColumnDetails("active", "active", objectSchemaInfo);
			this.actionColumnIndex = addColumnDetails("action", "action", objectSchemaInfo);
			this.defaultActionColumnIndex = addColumnDetails("default_action", "default_action", objectSchemaInfo);
			this.subDetailsScreenColumnIndex = addColumnDetails("subDetailsScreen", "subDetailsScreen", objectSchemaInfo);
			this.operatorsConfigColumnIndex = addColumnDetails("operatorsConfig", "operatorsConfig", objectSchemaInfo);
			this.sectionsColumnIndex = addColumnDetails("sections", "sections", objectSchemaInfo);
			this.partnerPackagesColumnIndex = addColumnDetails("partnerPackages", "partnerPackages", objectSchemaInfo);
			this.onClickActionColumnIndex = addColumnDetails("onClickAction", "onClickAction", objectSchemaInfo);
			this.displayUrlColumnIndex = addColumnDetails("displayUrl", "displayUrl", objectSchemaInfo);
		}

		/**
		 * Overwrites every key in dst with the matching key from src. Both must be
		 * AddOnsConfigLocalColumnInfo, as the casts require. Each field is copied by hand, so a
		 * column added to this class must also be added here, or dst keeps its old key.
		 */
		@Override
		protected final void copy(ColumnInfo src, ColumnInfo dst) {
			final AddOnsConfigLocalColumnInfo srcInfo = (AddOnsConfigLocalColumnInfo) src;
			final AddOnsConfigLocalColumnInfo dstInfo = (AddOnsConfigLocalColumnInfo) dst;
			dstInfo.idColumnIndex = srcInfo.idColumnIndex;
			dstInfo.titleColumnIndex = srcInfo.titleColumnIndex;
			dstInfo.guidColumnIndex = srcInfo.guidColumnIndex;
			dstInfo.purchaseVatColumnIndex = srcInfo.purchaseVatColumnIndex;
			dstInfo.packageNameColumnIndex = srcInfo.packageNameColumnIndex;
			dstInfo.deeplinkUrlColumnIndex = srcInfo.deeplinkUrlColumnIndex;
			dstInfo.imgUrlColumnIndex = srcInfo.imgUrlColumnIndex;
			dstInfo.thumbUrlColumnIndex = srcInfo.thumbUrlColumnIndex;
			dstInfo.verticalImgUrlColumnIndex = srcInfo.verticalImgUrlColumnIndex;
			dstInfo.orderColumnIndex = srcInfo.orderColumnIndex;
			dstInfo.activeColumnIndex = srcInfo.activeColumnIndex;
			dstInfo.actionColumnIndex = srcInfo.actionColumnIndex;
			dstInfo.defaultActionColumnIndex = srcInfo.defaultActionColumnIndex;
			dstInfo.subDetailsScreenColumnIndex = srcInfo.subDetailsScreenColumnIndex;
			dstInfo.operatorsConfigColumnIndex = srcInfo.operatorsConfigColumnIndex;
			dstInfo.sectionsColumnIndex = srcInfo.sectionsColumnIndex;
			dstInfo.partnerPackagesColumnIndex = srcInfo.partnerPackagesColumnIndex;
			dstInfo.onClickActionColumnIndex = srcInfo.onClickActionColumnIndex;
			dstInfo.displayUrlColumnIndex = srcInfo.displayUrlColumnIndex;
		}
	}
}
