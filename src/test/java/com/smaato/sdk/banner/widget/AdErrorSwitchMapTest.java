/*
 * Checks AdErrorSwitchMap.CASE_BY_ORDINAL, the table from an AdLoader.Error ordinal to a switch
 * case number. The fourteen listed names must map to cases 1 to 14 in list order, and the table
 * must have exactly one slot per name.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;

import com.smaato.sdk.core.ad.AdLoader;

import org.junit.Test;

public class AdErrorSwitchMapTest {

    @Test
    public void eachLoadErrorHasItsCaseNumber() {
        String[] errorsInCaseOrder = {"NO_AD", "NO_MANDATORY_CACHE", "BAD_REQUEST", "NETWORK", "NO_CONNECTION",
                "CREATIVE_RESOURCE_EXPIRED", "CACHE_LIMIT_REACHED", "PRESENTER_BUILDER_GENERIC", "INVALID_RESPONSE",
                "API", "CONFIGURATION_ERROR", "INTERNAL", "TTL_EXPIRED", "CANCELLED"};
        int[] cases = AdErrorSwitchMap.CASE_BY_ORDINAL;
        assertEquals(errorsInCaseOrder.length, cases.length);
        for (int i = 0; i < errorsInCaseOrder.length; i++) {
            // Cases start at 1, so NO_AD at index 0 must give 1; Enum.valueOf throws if a listed
            // name is not an Error constant.
            assertEquals(errorsInCaseOrder[i], i + 1, cases[AdLoader.Error.valueOf(errorsInCaseOrder[i]).ordinal()]);
        }
    }
}
