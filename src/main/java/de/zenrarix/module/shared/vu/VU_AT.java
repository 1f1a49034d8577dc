/*
 * Settings for region AT: rubric 100, Connect, garden assistant id 2, prices with both price
 * kinds.
 */
package de.zenrarix.module.shared.vu;

public class VU_AT extends VU {

    public VU_AT() {
        super("AT", "at");
        videoRubric = 100;
        showConnect = true;
        showGardenAssistant = true;
        gardenAssistantCountryId = 2;
        showPrices = true;
        currency = new Currency(true, true);
    }
}
