/*
 * Builds AnalyticsEvent objects for clicks and views. Each factory picks the action (CLICK or
 * VIEW), passes the item and target type/name pairs through unchanged, and packs its extra
 * arguments into a new map keyed by EventAdditionalParameter. Numeric arguments go through
 * String.valueOf first, so every map value is a String. Overloads share names and differ in the
 * count and types of trailing arguments, and several take adjacent String arguments in different
 * orders, so the compiler cannot catch a swapped id and name. Two factories pass null instead of a
 * map when there is nothing extra to record.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events.factory;

import com.melvevio.localeconomies.app.common.eventtracking.events.AnalyticsEvent;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static methods and no fields. Each call allocates its own map, so calls never affect one
 * another.
 */
public class AnalyticsEventFactory {
    /**
     * Bare click with no extra parameters: the map argument is null rather than an empty map.
     */
    public static AnalyticsEvent newClickEvent(AnalyticsEventItemType itemType, AnalyticsEventItemName itemName, AnalyticsEventItemType targetType, AnalyticsEventItemName targetName) {
       return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, null);
    }
    
    /**
     * Records only CAMPAIGN_NAME. The seven-argument overload below takes the same first five
     * arguments and adds CAMPAIGNS_ID and CAMPAIGN_ACTION.
     */
    @Deprecated
    public static AnalyticsEvent newClickCampaignEvent(AnalyticsEventItemType itemType, AnalyticsEventItemName itemName, AnalyticsEventItemType targetType, AnalyticsEventItemName targetName, String campaignName) {
        // HashMap accepts null values, so a null argument becomes a key mapped to null rather than
        // being left out. Only the eleven-argument overload further down skips nulls.
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Argument order is campaignName, action, campaignId, unlike the six-argument overload below,
     * which takes campaignId first.
     */
    public static AnalyticsEvent newClickCampaignEvent(AnalyticsEventItemType itemType, AnalyticsEventItemName itemName, AnalyticsEventItemType targetType, AnalyticsEventItemName targetName, String campaignName, String action, String campaignId) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        // Each put uses a distinct enum key, so the map from this overload always holds three
        // entries, some possibly null.
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_ACTION, action);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Takes campaignId before campaignName, the reverse of the neighbouring overloads. Because
     * both are String, a call written in the other order compiles and stores each value under the
     * other key.
     */
    public static AnalyticsEvent newClickCampaignEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName,
            String campaignId,
            String campaignName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Same campaign fields as a campaign view plus CAMPAIGN_CLICK_LINK, recorded as a CLICK. Here
     * campaignName comes before campaignId.
     */
    public static AnalyticsEvent newUrlClickCampaignEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName,
            String campaignName,
            String campaignId,
            String clickLink) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_CLICK_LINK, clickLink);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * VIEW counterpart of the campaign clicks, storing CAMPAIGNS_ID and CAMPAIGN_NAME. It shares
     * its name with the eight-argument overload that also records the business.
     */
    public static AnalyticsEvent newCampaignViewEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName,
            String campaignName,
            String campaignId) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Overload chosen by arity. This six-argument form records BUSINESS_ID and BUSINESS_NAME.
     */
    public static AnalyticsEvent newBusinessClickEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String businessId, 
            String businessName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }

    /**
     * Positional click: index and maxIndex are stored as decimal text, so index 2 and maxIndex 10
     * become INDEX "2" and MAX_INDEX "10". Nothing here relates index to maxIndex, so negative or
     * out-of-range values pass through as given.
     */
    public static AnalyticsEvent newClickEvent(AnalyticsEventItemType itemType, AnalyticsEventItemName itemName, AnalyticsEventItemType targetType, AnalyticsEventItemName targetName, int index, int maxIndex) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.INDEX, String.valueOf(index));
        eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, String.valueOf(maxIndex));
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Adds COMMUNITY_ID and COMMUNITY_NAME to the positional fields of the six-argument
     * newClickEvent, still as a CLICK, giving four entries.
     */
    public static AnalyticsEvent newCommunityClickEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            int index, 
            int maxIndex, 
            String communityId, 
            String communityName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.INDEX, String.valueOf(index));
        eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, String.valueOf(maxIndex));
        eventAdditionalParameters.put(EventAdditionalParameter.COMMUNITY_ID, communityId);
        eventAdditionalParameters.put(EventAdditionalParameter.COMMUNITY_NAME, communityName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Eight-argument form: business id and name come first, then the two int positions. This
     * overload is chosen when the two trailing arguments are ints.
     */
    public static AnalyticsEvent newBusinessClickEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String businessId, 
            String businessName, 
            int index, 
            int maxIndex) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        // Unlike the six-argument business click, this one also records INDEX and MAX_INDEX,
        // giving four entries.
        eventAdditionalParameters.put(EventAdditionalParameter.INDEX, String.valueOf(index));
        eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, String.valueOf(maxIndex));
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Extends the eight-argument form with GENERIC_HEADER_TITLE. Passing null stores a null entry
     * rather than omitting the key.
     */
    public static AnalyticsEvent newBusinessClickEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String businessId, 
            String businessName, 
            int index, 
            int maxIndex, 
            String genericHeaderTitle) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.INDEX, String.valueOf(index));
        eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, String.valueOf(maxIndex));
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        eventAdditionalParameters.put(EventAdditionalParameter.GENERIC_HEADER_TITLE, genericHeaderTitle);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Seven-argument form whose third String is a search query. With all three trailing arguments
     * typed String, it is told apart from the six-argument form only by count.
     */
    public static AnalyticsEvent newBusinessClickEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String businessId, 
            String businessName, 
            String searchQuery) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.SEARCH_QUERY, searchQuery);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }

    /**
     * VIEW counterpart of the four-argument newClickEvent, likewise passing null for the map.
     */
    public static AnalyticsEvent newViewEvent(AnalyticsEventItemType itemType,
                                              AnalyticsEventItemName itemName,
                                              AnalyticsEventItemType targetType,
                                              AnalyticsEventItemName targetName) {
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, null);
    }

    /**
     * Same two entries as the six-argument newBusinessClickEvent, but with action VIEW.
     */
    public static AnalyticsEvent newBusinessViewEvent(AnalyticsEventItemType itemType,
                                                      AnalyticsEventItemName itemName,
                                                      AnalyticsEventItemType targetType,
                                                      AnalyticsEventItemName targetName, 
                                                      String businessId, 
                                                      String businessName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Six-argument positional view. With two trailing ints this overload is picked over the double
     * one by count alone, and the values become text as in the positional click.
     */
    public static AnalyticsEvent newViewEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            int index, 
            int maxIndex) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.INDEX, String.valueOf(index));
        eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, String.valueOf(maxIndex));
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Stores goalAmount under CAMPAIGN_GOAL_PROGRESS via String.valueOf(double), so 0.5 becomes
     * "0.5" and 100 becomes "100.0". This is the only five-argument newViewEvent, so an int
     * argument such as 7 widens to 7.0 and is recorded as "7.0".
     */
    public static AnalyticsEvent newViewEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            double goalAmount) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_GOAL_PROGRESS, String.valueOf(goalAmount));
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Eight-argument campaign view taking campaignName, campaignId, businessId and businessName,
     * in that order. It yields four entries, where the six-argument newCampaignViewEvent yields
     * only the first two.
     */
    public static AnalyticsEvent newCampaignViewEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String campaignName, 
            String campaignId, 
            String businessId, 
            String businessName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.VIEW, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Campaign click with action and business. Its order of campaignName, action, campaignId
     * matches the seven-argument overload, with businessId and businessName appended.
     */
    public static AnalyticsEvent newClickCampaignEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String campaignName, 
            String action, 
            String campaignId, 
            String businessId, 
            String businessName) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_ACTION, action);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Eleven-argument form with its own order: campaignId before campaignName, and businessName
     * before businessId, the reverse of the other overloads. index and maxIndex arrive here as
     * text and are stored unchanged.
     */
    public static AnalyticsEvent newClickCampaignEvent(AnalyticsEventItemType itemType,
    		AnalyticsEventItemName itemName,
    		AnalyticsEventItemType targetType,
    		AnalyticsEventItemName targetName,
    		String campaignId,
    		String campaignName,
    		String action,
    		String index,
    		String maxIndex,
    		String businessName,
            String businessId) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        // Only this overload omits keys for null arguments. A null action, index or maxIndex
        // leaves that key out of the map, while null ids and names are still stored as null
        // values.
        if (action != null) {
        	eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_ACTION, action);
        }
        if (index != null) {
        	eventAdditionalParameters.put(EventAdditionalParameter.INDEX, index);
        }
        if (maxIndex != null) {
        	eventAdditionalParameters.put(EventAdditionalParameter.MAX_INDEX, maxIndex);
        }
        // The map ends with four entries when action, index and maxIndex are all null, and with
        // seven when none of them is.
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_NAME, businessName);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }
    
    /**
     * Records a CLICK with the campaign fields and BUSINESS_ID but no BUSINESS_NAME, three entries
     * in all.
     */
    public static AnalyticsEvent newGoToBusinessProfileEvent(AnalyticsEventItemType itemType,
            AnalyticsEventItemName itemName,
            AnalyticsEventItemType targetType,
            AnalyticsEventItemName targetName, 
            String campaignName, 
            String campaignId,
            String businessId) {
        Map<EventAdditionalParameter, String> eventAdditionalParameters = new HashMap<EventAdditionalParameter, String>();
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGNS_ID, campaignId);
        eventAdditionalParameters.put(EventAdditionalParameter.CAMPAIGN_NAME, campaignName);
        eventAdditionalParameters.put(EventAdditionalParameter.BUSINESS_ID, businessId);
        return new AnalyticsEvent(AnalyticsEventActions.CLICK, itemType, itemName, targetType, targetName, eventAdditionalParameters);
    }

}
