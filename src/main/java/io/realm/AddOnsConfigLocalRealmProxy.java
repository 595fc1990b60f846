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

@SuppressWarnings("all")
public class AddOnsConfigLocalRealmProxy
		extends AddOnsItem
		implements RealmObjectProxy {

	private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
			createExpectedObjectSchemaInfo();

	private ProxyState<AddOnsItem> proxyState;

	private AddOnsConfigLocalColumnInfo columnInfo;

	private RealmList<String> partnerPackagesList;

	private RealmList<AddOnSectionsRealm> sectionsList;

	AddOnsConfigLocalRealmProxy() {
		proxyState.setConstructionFinished();
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$id() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
	}

	@Override
	public void realmSet$id(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Object still under construction: write directly to the row.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.idColumnIndex, row.getObjectKey(), true);
			} else {
				row.getTable().setString(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
			}
			return;
		}

		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.idColumnIndex, value);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public String realmGet$title() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
	}

	@Override
	public void realmSet$title(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getDisplayName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.guidColumnIndex);
	}

	@Override
	public void setDisplayName(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getSummary() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.purchaseVatColumnIndex);
	}

	@Override
	public void setSummary(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getImageUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.packageNameColumnIndex);
	}

	@Override
	public void setImageUrl(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getLink() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.deeplinkUrlColumnIndex);
	}

	@Override
	public void setLink(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getSubcategory() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.imgUrlColumnIndex);
	}

	@Override
	public void setSubcategory(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getCategory() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.thumbUrlColumnIndex);
	}

	@Override
	public void setCategory(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getThumbnailUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.verticalImgUrlColumnIndex);
	}

	@Override
	public void setThumbnailUrl(String value) {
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

	@Override
	public int getViewCount() {
		proxyState.getRealm$realm().checkIfValid();
		return (int) proxyState.getRow$realm().getLong(columnInfo.orderColumnIndex);
	}

	@Override
	public void setViewCount(int value) {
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

	@Override
	public boolean isFeatured() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getBoolean(columnInfo.activeColumnIndex);
	}

	@Override
	public void setFeatured(boolean value) {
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

	@Override
	@SuppressWarnings("cast")
	public AddOnsActionConfigRealm getBadge() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.actionColumnIndex)) {
			return null;
		}
		return (AddOnsActionConfigRealm)
				proxyState.getRealm$realm().L(AddOnsActionConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.actionColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	@Override
	public void setBadge(AddOnsActionConfigRealm value) {
		Realm realm = (Realm) proxyState.getRealm$realm();
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Skip excluded fields; copy an unmanaged value into this Realm before linking it.
			if (!proxyState.getExcludeFields$realm().contains("action")) {
				if (value != null && !RealmObject.isManaged(value)) {
					value = realm.copyToRealm(value);
				}

				final Row row = proxyState.getRow$realm();
				if (value == null) {
					row.nullifyLink(columnInfo.actionColumnIndex);
				} else {
					proxyState.checkValidObject(value);
					Row otherRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
					row.getTable().setLink(columnInfo.actionColumnIndex, row.getObjectKey(), otherRow.getObjectKey(), true);
				}
			}
		} else {
			proxyState.getRealm$realm().checkIfValid();
			if (value == null) {
				proxyState.getRow$realm().nullifyLink(columnInfo.actionColumnIndex);
			} else {
				proxyState.checkValidObject(value);
				proxyState.getRow$realm().setLink(columnInfo.actionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		}
	}

	@Override
	@SuppressWarnings("cast")
	public AddOnsDefaultActionRealm getCover() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.defaultActionColumnIndex)) {
			return null;
		}
		return (AddOnsDefaultActionRealm)
				proxyState.getRealm$realm().L(AddOnsDefaultActionRealm.class, proxyState.getRow$realm().getLink(columnInfo.defaultActionColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	/**
	 * Writes the "default_action" link read by getCover.
	 */
	@Override
	public void setThumbnail(AddOnsDefaultActionRealm value) {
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

	@Override
	@SuppressWarnings("cast")
	public AddOnsSubDetailsScreenRealm getMedia() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.subDetailsScreenColumnIndex)) {
			return null;
		}
		return (AddOnsSubDetailsScreenRealm)
				proxyState.getRealm$realm().L(AddOnsSubDetailsScreenRealm.class, proxyState.getRow$realm().getLink(columnInfo.subDetailsScreenColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	@Override
	public void setMedia(AddOnsSubDetailsScreenRealm value) {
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

	@Override
	@SuppressWarnings("cast")
	public UiFilterConfigRealm getStatus() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNullLink(columnInfo.operatorsConfigColumnIndex)) {
			return null;
		}
		return (UiFilterConfigRealm)
				proxyState.getRealm$realm().L(UiFilterConfigRealm.class, proxyState.getRow$realm().getLink(columnInfo.operatorsConfigColumnIndex), false,
						Collections.<String>emptyList()
				);
	}

	@Override
	public void setStatus(UiFilterConfigRealm value) {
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

	@Override
	public RealmList<AddOnSectionsRealm> getTags() {
		proxyState.getRealm$realm().checkIfValid();

		// use the cached value if available
		if (sectionsList != null) {
			return sectionsList;
		} else {
			// create the one and only RealmList wrapper around the native OsList. This wrapper will be cached for future getTags calls
			OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColumnIndex);
			sectionsList = new RealmList<AddOnSectionsRealm>(AddOnSectionsRealm.class, osList, proxyState.getRealm$realm());
			return sectionsList;
		}
	}

	@Override
	public void setTags(RealmList<AddOnSectionsRealm> value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// Excluded fields are left untouched while the object is being built.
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

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsColumnIndex);
		// Equal sizes overwrite each slot in place. Otherwise the list is cleared and rebuilt. A
		// null value clears the list and returns, so null and empty both end as an empty list.
		if (value != null && value.size() == osList.size()) {
			// for lists of equal lengths, set each element in place.
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				RealmModel linkedObject = value.get(i);
				proxyState.checkValidObject(linkedObject);
				osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
			}
		} else {
			// when lists are of different sizes, clear the list and then re-populate it.
			osList.removeAll();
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

	@Override
	public RealmList<String> getRelatedIds() {
		proxyState.getRealm$realm().checkIfValid();

		// use the cached value if available
		if (partnerPackagesList != null) {
			return partnerPackagesList;
		} else {
			// create the one and only RealmList wrapper around the native OsList. This wrapper will be cached for future getRelatedIds calls
			OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerPackagesColumnIndex, RealmFieldType.STRING_LIST);
			partnerPackagesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
			return partnerPackagesList;
		}
	}

	@Override
	public void setRelatedIds(RealmList<String> value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			if (proxyState.getExcludeFields$realm().contains("partnerPackages")) {
				return;
			}
		}

		proxyState.getRealm$realm().checkIfValid();
		OsList osList = proxyState.getRow$realm().getValueList(columnInfo.partnerPackagesColumnIndex, RealmFieldType.STRING_LIST);
		// Always cleared and refilled in full, unlike the sections list. Null entries are kept as
		// null elements, so the list length matches the input.
		osList.removeAll();
		if (value == null) {
			return;
		}
		int objects = value.size();
		for (int i = 0; i < objects; i++) {
			String linkedObject = (String) value.get(i);
			if (linkedObject == null) {
				osList.addNull();
			} else {
				osList.addString(linkedObject);
			}
		}
	}

	@Override
	@SuppressWarnings("cast")
	public String getAuthor() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.onClickActionColumnIndex);
	}

	@Override
	public void setAuthor(String value) {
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

	@Override
	@SuppressWarnings("cast")
	public String getSlug() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.displayUrlColumnIndex);
	}

	@Override
	public void setSlug(String value) {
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

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	public static AddOnsItem createDetachedCopy(AddOnsItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
		// Past maxDepth the reference is returned as null, so the detached graph ends in nulls
		// rather than in proxies.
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
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}

		unmanagedObject.realmSet$id(realmObject.realmGet$id());
		unmanagedObject.realmSet$title(realmObject.realmGet$title());
		unmanagedObject.setDisplayName(realmObject.getDisplayName());
		unmanagedObject.setSummary(realmObject.getSummary());
		unmanagedObject.setImageUrl(realmObject.getImageUrl());
		unmanagedObject.setLink(realmObject.getLink());
		unmanagedObject.setSubcategory(realmObject.getSubcategory());
		unmanagedObject.setCategory(realmObject.getCategory());
		unmanagedObject.setThumbnailUrl(realmObject.getThumbnailUrl());
		unmanagedObject.setViewCount(realmObject.getViewCount());
		unmanagedObject.setFeatured(realmObject.isFeatured());

		// Deep copy of action
		unmanagedObject.setBadge(AddOnsActionConfigLocalRealmProxy.createDetachedCopy(realmObject.getBadge(), currentDepth + 1, maxDepth, cache));

		// Deep copy of default_action
		unmanagedObject.setThumbnail(io.realm.AddOnsDefaultActionConfigLocalRealmProxy.createDetachedCopy(realmObject.getCover(), currentDepth + 1, maxDepth, cache));

		// Deep copy of subDetailsScreen
		unmanagedObject.setMedia(AddOnsSubDetailsScreenConfigLocalRealmProxy.createDetachedCopy(realmObject.getMedia(), currentDepth + 1, maxDepth, cache));

		// Deep copy of operatorsConfig
		unmanagedObject.setStatus(f6_2.createDetachedCopy(realmObject.getStatus(), currentDepth + 1, maxDepth, cache));

		// Deep copy of sections
		if (currentDepth == maxDepth) {
			unmanagedObject.setTags(null);
		} else {
			RealmList<AddOnSectionsRealm> managedsectionsList = realmObject.getTags();
			RealmList<AddOnSectionsRealm> unmanagedsectionsList = new RealmList<AddOnSectionsRealm>();
			unmanagedObject.setTags(unmanagedsectionsList);
			int nextDepth = currentDepth + 1;
			int size = managedsectionsList.size();
			for (int i = 0; i < size; i++) {
				AddOnSectionsRealm item = AddOnSectionsConfigLocalRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
				unmanagedsectionsList.add(item);
			}
		}

		// Deep copy of partnerPackages
		unmanagedObject.setRelatedIds(new RealmList<String>());
		unmanagedObject.getRelatedIds().addAll(realmObject.getRelatedIds());
		unmanagedObject.setAuthor(realmObject.getAuthor());
		unmanagedObject.setSlug(realmObject.getSlug());

		return unmanagedObject;
	}

	public static AddOnsItem copy(Realm realm, AddOnsConfigLocalColumnInfo columnInfo, AddOnsItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		RealmObjectProxy realmObjectProxy = cache.get(newObject);
		if (realmObjectProxy != null) {
			return (AddOnsItem) realmObjectProxy;
		}

		Table table = realm.getTable(AddOnsItem.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);

		// Add all non-"object reference" fields
		builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
		builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
		builder.addString(columnInfo.guidColumnIndex, newObject.getDisplayName());
		builder.addString(columnInfo.purchaseVatColumnIndex, newObject.getSummary());
		builder.addString(columnInfo.packageNameColumnIndex, newObject.getImageUrl());
		builder.addString(columnInfo.deeplinkUrlColumnIndex, newObject.getLink());
		builder.addString(columnInfo.imgUrlColumnIndex, newObject.getSubcategory());
		builder.addString(columnInfo.thumbUrlColumnIndex, newObject.getCategory());
		builder.addString(columnInfo.verticalImgUrlColumnIndex, newObject.getThumbnailUrl());
		builder.addInteger(columnInfo.orderColumnIndex, newObject.getViewCount());
		builder.addBoolean(columnInfo.activeColumnIndex, newObject.isFeatured());
		builder.addStringList(columnInfo.partnerPackagesColumnIndex, newObject.getRelatedIds());
		builder.addString(columnInfo.onClickActionColumnIndex, newObject.getAuthor());
		builder.addString(columnInfo.displayUrlColumnIndex, newObject.getSlug());

		// Create the underlying object and cache it before setting any object/objectlist references
		// This will allow us to break any circular dependencies by using the object cache.
		AddOnsConfigLocalRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
		cache.put(newObject, realmObjectCopy);

		// Finally add all fields that reference other Realm Objects, either directly or through a list
		AddOnsActionConfigRealm actionObj = newObject.getBadge();
		if (actionObj == null) {
			realmObjectCopy.setBadge(null);
		} else {
			AddOnsActionConfigRealm cachedaction = (AddOnsActionConfigRealm) cache.get(actionObj);
			if (cachedaction != null) {
				realmObjectCopy.setBadge(cachedaction);
			} else {
				realmObjectCopy.setBadge(AddOnsActionConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsActionConfigLocalRealmProxy.AddOnsActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsActionConfigRealm.class), actionObj, update, cache, flags));
			}
		}

		AddOnsDefaultActionRealm defaultActionObj = newObject.getCover();
		if (defaultActionObj == null) {
			realmObjectCopy.setThumbnail(null);
		} else {
			AddOnsDefaultActionRealm cacheddefaultAction = (AddOnsDefaultActionRealm) cache.get(defaultActionObj);
			if (cacheddefaultAction != null) {
				realmObjectCopy.setThumbnail(cacheddefaultAction);
			} else {
				realmObjectCopy.setThumbnail(io.realm.AddOnsDefaultActionConfigLocalRealmProxy.copyOrUpdate(realm, (io.realm.AddOnsDefaultActionConfigLocalRealmProxy.AddOnsDefaultActionConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsDefaultActionRealm.class), defaultActionObj, update, cache, flags));
			}
		}

		AddOnsSubDetailsScreenRealm subDetailsScreenObj = newObject.getMedia();
		if (subDetailsScreenObj == null) {
			realmObjectCopy.setMedia(null);
		} else {
			AddOnsSubDetailsScreenRealm cachedsubDetailsScreen = (AddOnsSubDetailsScreenRealm) cache.get(subDetailsScreenObj);
			if (cachedsubDetailsScreen != null) {
				realmObjectCopy.setMedia(cachedsubDetailsScreen);
			} else {
				realmObjectCopy.setMedia(AddOnsSubDetailsScreenConfigLocalRealmProxy.copyOrUpdate(realm, (AddOnsSubDetailsScreenConfigLocalRealmProxy.AddOnsSubDetailsScreenConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsSubDetailsScreenRealm.class), subDetailsScreenObj, update, cache, flags));
			}
		}

		UiFilterConfigRealm operatorsConfigObj = newObject.getStatus();
		if (operatorsConfigObj == null) {
			realmObjectCopy.setStatus(null);
		} else {
			UiFilterConfigRealm cachedoperatorsConfig = (UiFilterConfigRealm) cache.get(operatorsConfigObj);
			if (cachedoperatorsConfig != null) {
				realmObjectCopy.setStatus(cachedoperatorsConfig);
			} else {
				realmObjectCopy.setStatus(f6_2.copyOrUpdate(realm, (f6_2.a_2) realm.getSchema().getColumnInfo(UiFilterConfigRealm.class), operatorsConfigObj, update, cache, flags));
			}
		}

		RealmList<AddOnSectionsRealm> sectionsList = newObject.getTags();
		if (sectionsList != null) {
			RealmList<AddOnSectionsRealm> sectionsRealmList = realmObjectCopy.getTags();
			// The new object's list is cleared and filled in source order. Items already copied
			// are reused from the cache.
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

	public static AddOnsItem copyOrUpdate(Realm realm, AddOnsConfigLocalColumnInfo columnInfo, AddOnsItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().getRealm$realm() != null) {
				final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
				// Copying across threads is refused. An object already in a Realm at the same path
				// is returned as it is, with no copy made.
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
							" threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// A hit in the cache means this object was already copied in this pass, which keeps shared
		// and cyclic references pointing at one row.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (AddOnsItem) cachedRealmObject;
		}
		return copy(realm, columnInfo, object, update, cache, flags);
	}

	public static AddOnsConfigLocalColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
		return new AddOnsConfigLocalColumnInfo(osSchemaInfo);
	}

	/**
	 * Writes the object as a new row and returns its key. An object already managed by a Realm at
	 * the same path is not duplicated; its existing key is returned instead.
	 */
	public static long insert(Realm realm, AddOnsItem object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().getRealm$realm() != null &&
					proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
				return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
			}
		}
		Table table = realm.getTable(AddOnsItem.class);
		long tableNativePtr = table.getNativePtr();
		AddOnsConfigLocalColumnInfo columnInfo = (AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class);
		long createdObjectKey = OsObject.createRow(table);
		// Cached before the links are written so that cycles back to this object reuse this key.
		cache.put(object, createdObjectKey);
		String realmGet$id = object.realmGet$id();
		if (realmGet$id != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, realmGet$id, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, false);
		}
		String realmGet$title = object.realmGet$title();
		if (realmGet$title != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, realmGet$title, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, false);
		}
		String displayName = object.getDisplayName();
		if (displayName != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, displayName, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, false);
		}
		String summary = object.getSummary();
		if (summary != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, summary, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, false);
		}
		String imageUrl = object.getImageUrl();
		if (imageUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, imageUrl, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, false);
		}
		String link = object.getLink();
		if (link != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, link, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, false);
		}
		String subcategory = object.getSubcategory();
		if (subcategory != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, subcategory, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, false);
		}
		String category = object.getCategory();
		if (category != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, category, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, false);
		}
		String thumbnailUrl = object.getThumbnailUrl();
		if (thumbnailUrl != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, thumbnailUrl, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, false);
		}
		Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, createdObjectKey, object.getViewCount(), false);
		Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumnIndex, createdObjectKey, object.isFeatured(), false);

		AddOnsActionConfigRealm actionObj = object.getBadge();
		if (actionObj != null) {
			Long cachedactionNativePtr = cache.get(actionObj);
			if (cachedactionNativePtr == null) {
				cachedactionNativePtr = AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, actionObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey, cachedactionNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey);
		}

		AddOnsDefaultActionRealm defaultActionObj = object.getCover();
		if (defaultActionObj != null) {
			Long cacheddefaultActionNativePtr = cache.get(defaultActionObj);
			if (cacheddefaultActionNativePtr == null) {
				cacheddefaultActionNativePtr = io.realm.AddOnsDefaultActionConfigLocalRealmProxy.insert(realm, defaultActionObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey, cacheddefaultActionNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey);
		}

		AddOnsSubDetailsScreenRealm subDetailsScreenObj = object.getMedia();
		if (subDetailsScreenObj != null) {
			Long cachedsubDetailsScreenNativePtr = cache.get(subDetailsScreenObj);
			if (cachedsubDetailsScreenNativePtr == null) {
				cachedsubDetailsScreenNativePtr = AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, subDetailsScreenObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey, cachedsubDetailsScreenNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey);
		}

		UiFilterConfigRealm operatorsConfigObj = object.getStatus();
		if (operatorsConfigObj != null) {
			Long cachedoperatorsConfigNativePtr = cache.get(operatorsConfigObj);
			if (cachedoperatorsConfigNativePtr == null) {
				cachedoperatorsConfigNativePtr = f6_2.insertOrUpdate(realm, operatorsConfigObj, cache);
			}
			Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey, cachedoperatorsConfigNativePtr, false);
		} else {
			Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey);
		}

		// The list belongs to a row created just above, so it starts empty and the equal-size
		// branch runs only when the source list is empty too.
		OsList osListsections = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.sectionsColumnIndex);
		RealmList<AddOnSectionsRealm> sectionsList = object.getTags();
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

		// String list is cleared, then appended in order. Null items become null entries.
		OsList osListpartnerPackages = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.partnerPackagesColumnIndex);
		osListpartnerPackages.removeAll();
		RealmList<String> partnerPackages = object.getRelatedIds();
		if (partnerPackages != null) {
			for (String partnerPackagesItem : partnerPackages) {
				if (partnerPackagesItem == null) {
					osListpartnerPackages.addNull();
				} else {
					osListpartnerPackages.addString(partnerPackagesItem);
				}
			}
		}

		String realmGet$author = object.getAuthor();
		if (realmGet$author != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, realmGet$author, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, false);
		}
		String realmGet$slug = object.getSlug();
		if (realmGet$slug != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, realmGet$slug, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, false);
		}
		return createdObjectKey;
	}

	public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = realm.getTable(AddOnsItem.class);
		long tableNativePtr = table.getNativePtr();
		AddOnsConfigLocalColumnInfo columnInfo = (AddOnsConfigLocalColumnInfo) realm.getSchema().getColumnInfo(AddOnsItem.class);
		AddOnsItem object = null;
		while (objects.hasNext()) {
			object = (AddOnsItem) objects.next();
			// Objects already written, or already reached as links of earlier objects, are skipped
			// so each object gets exactly one row.
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
				RealmObjectProxy proxy = (RealmObjectProxy) object;
				if (proxy.realmGet$proxyState().getRealm$realm() != null &&
						proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
					cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
					continue;
				}
			}

			long createdObjectKey = OsObject.createRow(table);
			cache.put(object, createdObjectKey);
			String realmGet$id = object.realmGet$id();
			if (realmGet$id != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, realmGet$id, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, createdObjectKey, false);
			}
			String realmGet$title = object.realmGet$title();
			if (realmGet$title != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, realmGet$title, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, createdObjectKey, false);
			}
			String displayName = object.getDisplayName();
			if (displayName != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, displayName, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.guidColumnIndex, createdObjectKey, false);
			}
			String summary = object.getSummary();
			if (summary != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, summary, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.purchaseVatColumnIndex, createdObjectKey, false);
			}
			String imageUrl = object.getImageUrl();
			if (imageUrl != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, imageUrl, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.packageNameColumnIndex, createdObjectKey, false);
			}
			String link = object.getLink();
			if (link != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, link, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.deeplinkUrlColumnIndex, createdObjectKey, false);
			}
			String subcategory = object.getSubcategory();
			if (subcategory != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, subcategory, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColumnIndex, createdObjectKey, false);
			}
			String category = object.getCategory();
			if (category != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, category, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.thumbUrlColumnIndex, createdObjectKey, false);
			}
			String thumbnailUrl = object.getThumbnailUrl();
			if (thumbnailUrl != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, thumbnailUrl, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.verticalImgUrlColumnIndex, createdObjectKey, false);
			}
			Table.nativeSetLong(tableNativePtr, columnInfo.orderColumnIndex, createdObjectKey, object.getViewCount(), false);
			Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColumnIndex, createdObjectKey, object.isFeatured(), false);

			AddOnsActionConfigRealm actionObj = object.getBadge();
			if (actionObj != null) {
				Long cachedactionNativePtr = cache.get(actionObj);
				if (cachedactionNativePtr == null) {
					cachedactionNativePtr = AddOnsActionConfigLocalRealmProxy.insertOrUpdate(realm, actionObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey, cachedactionNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.actionColumnIndex, createdObjectKey);
			}

			AddOnsDefaultActionRealm defaultActionObj = object.getCover();
			if (defaultActionObj != null) {
				Long cacheddefaultActionNativePtr = cache.get(defaultActionObj);
				if (cacheddefaultActionNativePtr == null) {
					cacheddefaultActionNativePtr = io.realm.AddOnsDefaultActionConfigLocalRealmProxy.insert(realm, defaultActionObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey, cacheddefaultActionNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.defaultActionColumnIndex, createdObjectKey);
			}

			AddOnsSubDetailsScreenRealm subDetailsScreenObj = object.getMedia();
			if (subDetailsScreenObj != null) {
				Long cachedsubDetailsScreenNativePtr = cache.get(subDetailsScreenObj);
				if (cachedsubDetailsScreenNativePtr == null) {
					cachedsubDetailsScreenNativePtr = AddOnsSubDetailsScreenConfigLocalRealmProxy.insertOrUpdate(realm, subDetailsScreenObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey, cachedsubDetailsScreenNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.subDetailsScreenColumnIndex, createdObjectKey);
			}

			UiFilterConfigRealm operatorsConfigObj = object.getStatus();
			if (operatorsConfigObj != null) {
				Long cachedoperatorsConfigNativePtr = cache.get(operatorsConfigObj);
				if (cachedoperatorsConfigNativePtr == null) {
					cachedoperatorsConfigNativePtr = f6_2.insertOrUpdate(realm, operatorsConfigObj, cache);
				}
				Table.nativeSetLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey, cachedoperatorsConfigNativePtr, false);
			} else {
				Table.nativeNullifyLink(tableNativePtr, columnInfo.operatorsConfigColumnIndex, createdObjectKey);
			}

			OsList osListsections = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.sectionsColumnIndex);
			RealmList<AddOnSectionsRealm> sectionsList = object.getTags();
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

			OsList osListpartnerPackages = new OsList(table.getUncheckedRow(createdObjectKey), columnInfo.partnerPackagesColumnIndex);
			osListpartnerPackages.removeAll();
			RealmList<String> partnerPackages = object.getRelatedIds();
			if (partnerPackages != null) {
				for (String partnerPackagesItem : partnerPackages) {
					if (partnerPackagesItem == null) {
						osListpartnerPackages.addNull();
					} else {
						osListpartnerPackages.addString(partnerPackagesItem);
					}
				}
			}

			String realmGet$author = object.getAuthor();
			if (realmGet$author != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, realmGet$author, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.onClickActionColumnIndex, createdObjectKey, false);
			}
			String realmGet$slug = object.getSlug();
			if (realmGet$slug != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, realmGet$slug, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.displayUrlColumnIndex, createdObjectKey, false);
			}
		}
	}

	static AddOnsConfigLocalRealmProxy newProxyInstance(BaseRealm realm, Row row) {
		// Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// Context is set only for the constructor call below and reset right after, so the new
		// proxy picks it up when it injects its state.
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddOnsItem.class), false, Collections.<String>emptyList());
		io.realm.AddOnsConfigLocalRealmProxy obj = new io.realm.AddOnsConfigLocalRealmProxy();
		objectContext.clear();
		return obj;
	}

	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// Field count 19 must match the fields added below and the super(19) call in the column
		// info.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AddOnsConfigLocal", false, 19, 0);
		builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("guid", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("purchase_vat", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("package_name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("deeplink_url", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("imgUrl", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("thumbUrl", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("verticalImgUrl", RealmFieldType.STRING, false, false, false);
		// Only "order" and "active" are marked required, matching the primitive int and boolean
		// accessors. All the string columns allow null.
		builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedLinkProperty("action", RealmFieldType.OBJECT, "AddOnsActionConfigLocal");
		builder.addPersistedLinkProperty("default_action", RealmFieldType.OBJECT, "AddOnsDefaultActionConfigLocal");
		builder.addPersistedLinkProperty("subDetailsScreen", RealmFieldType.OBJECT, "AddOnsSubDetailsScreenConfigLocal");
		builder.addPersistedLinkProperty("operatorsConfig", RealmFieldType.OBJECT, "UiFilterConfigLocal");
		builder.addPersistedLinkProperty("sections", RealmFieldType.LIST, "AddOnSectionsConfigLocal");
		builder.addPersistedValueListProperty("partnerPackages", RealmFieldType.STRING_LIST, false);
		builder.addPersistedProperty("onClickAction", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("displayUrl", RealmFieldType.STRING, false, false, false);
		return builder.build();
	}

	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return expectedObjectSchemaInfo;
	}

	@Override
	public void realm$injectObjectContext() {
		// Runs once. A proxy that already has state keeps it.
		if (this.proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		this.columnInfo = (AddOnsConfigLocalColumnInfo) objectContext.getColumnInfo();
		this.proxyState = new ProxyState<AddOnsItem>(this);
		proxyState.setRealm$realm(objectContext.getRealm());
		proxyState.setRow$realm(objectContext.getRow());
		proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
	}

	@Override
	public String toString() {
		// A deleted or closed object prints a fixed text instead of reading its columns.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("AddOnsConfigLocal = proxy[");
		stringBuilder.append("{");
		stringBuilder.append("id:");
		stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("title:");
		stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("guid:");
		stringBuilder.append(getDisplayName() != null ? getDisplayName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("purchase_vat:");
		stringBuilder.append(getSummary() != null ? getSummary() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("package_name:");
		stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("deeplink_url:");
		stringBuilder.append(getLink() != null ? getLink() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("imgUrl:");
		stringBuilder.append(getSubcategory() != null ? getSubcategory() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("thumbUrl:");
		stringBuilder.append(getCategory() != null ? getCategory() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("verticalImgUrl:");
		stringBuilder.append(getThumbnailUrl() != null ? getThumbnailUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("order:");
		stringBuilder.append(getViewCount());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("active:");
		stringBuilder.append(isFeatured());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("action:");
		// Links print only the target type name, and lists only their size, so printing never
		// walks the object graph.
		stringBuilder.append(getBadge() != null ? "AddOnsActionConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("default_action:");
		stringBuilder.append(getCover() != null ? "AddOnsDefaultActionConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("subDetailsScreen:");
		stringBuilder.append(getMedia() != null ? "AddOnsSubDetailsScreenConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("operatorsConfig:");
		stringBuilder.append(getStatus() != null ? "UiFilterConfigLocal" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("sections:");
		stringBuilder.append("RealmList<AddOnSectionsConfigLocal>[").append(getTags().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("partnerPackages:");
		stringBuilder.append("RealmList<String>[").append(getRelatedIds().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("onClickAction:");
		stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{");
		stringBuilder.append("displayUrl:");
		stringBuilder.append(getSlug() != null ? getSlug() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getObjectKey();

		// Hash uses the file path, table name and row key, the same things equals compares. A row
		// key alone would collide across tables and files.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row key into the hash by XORing its high and low halves. For example,
		// key 0x1_00000002 gives 1 ^ 2 = 3.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Strict class match: an unmanaged AddOnsItem is never equal to a proxy, even with
		// identical field values.
		if (o == null || getClass() != o.getClass()) return false;

		io.realm.AddOnsConfigLocalRealmProxy aNews = (io.realm.AddOnsConfigLocalRealmProxy) o;

		BaseRealm otherRealm = aNews.proxyState.getRealm$realm();
		BaseRealm thisRealm = proxyState.getRealm$realm();
		String path1 = thisRealm.getPath();
		String path2 = otherRealm.getPath();
		if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

		// Two proxies of the same row are equal only if both Realms agree on this flag and on the
		// version below, so objects read at different versions never compare equal.
		if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
		if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aNews.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		// Equal path, table and row key means the same stored object. Field values are never
		// compared.
		return proxyState.getRow$realm().getObjectKey() == aNews.proxyState.getRow$realm().getObjectKey();
	}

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
		 * Resolves each column index by name from the schema. The order here must list the same 19
		 * fields as the schema builder.
		 */
		AddOnsConfigLocalColumnInfo(OsSchemaInfo schemaInfo) {
			super(19);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddOnsConfigLocal");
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
