/*
 * Declares realmGet$ and realmSet$ pairs for six properties: a String id, an int subRev, RealmList
 * fields of SubscriptionDetails and Tvod, and single Tier and SubscriptionDetails references.
 */
package io.realm;

import net.telmeria.rockettv.model.subscriptions.SubscriptionDetails;
import net.telmeria.rockettv.model.subscriptions.Tier;
import net.telmeria.rockettv.model.subscriptions.Tvod;

public interface w7_2 {
    String realmGet$id();
    /**
     * subRev is a primitive int, so unlike the other properties it cannot be null.
     */
    int realmGet$subRev();
    RealmList<SubscriptionDetails> realmGet$subscriptionsList();
    RealmList<Tvod> realmGet$tVodList();
    Tier realmGet$tier();
    SubscriptionDetails realmGet$tierDetails();
    void realmSet$id(String id);
    void realmSet$subRev(int subRev);
    void realmSet$subscriptionsList(RealmList<SubscriptionDetails> subscriptionsList);
    void realmSet$tVodList(RealmList<Tvod> tVodList);
    void realmSet$tier(Tier tier);
    void realmSet$tierDetails(SubscriptionDetails tierDetails);
}
