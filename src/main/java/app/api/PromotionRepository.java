/*
 * Fetches promotions, keeps only those tagged for the main home area, and holds them both in
 * memory and in preferences under one key so they survive between runs. initialize reloads the
 * stored list, storeResponse replaces it after a PROMOTIONS response, and getPromotions hands out
 * the current list.
 */
package app.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.json.JsonApiParser;
import net.telmeria.rockettv.model.OrderComparator;
import net.telmeria.rockettv.model.Promotion;
import net.telmeria.rockettv.model.RocketRequestID;

import app.util.AppUtils;
import app.util.AppUtils3;

public class PromotionRepository extends ApiRequestManager {
    private static PromotionRepository instance;
    private ArrayList<Promotion> promotions;

    private PromotionRepository() {}

    /**
     * Returns null, not an empty list, when the input is null or empty, so storing an empty
     * response leaves promotions null. Promotions with no areas are skipped; the kept ones are
     * sorted with OrderComparator.
     */
    private static ArrayList<Promotion> filterPromotionsByArea(String area, List<Promotion> promotions) {
        if(AppUtils3.isNullOrEmpty(promotions)) {
            return null;
        }
        ArrayList<Promotion> result = new ArrayList<>();
        for(Promotion promotion : promotions) {
            if(promotion.getAreas() != null && promotion.getAreas().contains(area)) {
                result.add(promotion);
            }
        }
        Collections.sort(result, new OrderComparator());
        return result;
    }

    @Override
    public void initialize() {
        // The constructor does not run this, so promotions stays null until initialize or
        // storeResponse runs; a missing entry is replaced by an empty list that is written back to
        // preferences.
        promotions = (ArrayList<Promotion>) preferences.getObject("MAIN_PROMOTIONS_KEY");
        if(promotions == null) {
            promotions = new ArrayList<>();
            preferences.putObject("MAIN_PROMOTIONS_KEY", promotions);
        }
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public static PromotionRepository getInstance() {
        if(instance == null) {
            instance = new PromotionRepository();
        }
        return instance;
    }

    @Override
    public void storeResponse(RocketRequestID requestId, Object responseObject, Object key) {
        switch (requestId) {
            case PROMOTIONS:
                promotions = filterPromotionsByArea(Promotion.PromotionArea.HOME_MAIN.getStringValue(), (List<Promotion>)responseObject);
                preferences.putObject("MAIN_PROMOTIONS_KEY", promotions);
        }
    }

    @Override
    public Object parseResponse(RocketRequestID requestId, String response) throws Throwable {
        switch (requestId) {
            case PROMOTIONS:
                return JsonApiParser.parsePromotions(response);
        }
        return null;
    }
}
