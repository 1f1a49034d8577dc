/*
 * Settings for region DE: rubric 100, Connect, garden assistant id 1, prices with both price
 * kinds.
 */
package de.zenrarix.module.shared.vu;

public class VU_DE extends VU {

    public VU_DE() {
        super("DE", "de");
        videoRubric = 100;
        showConnect = true;
        showGardenAssistant = true;
        gardenAssistantCountryId = 1;
        showPrices = true;
        currency = new Currency(true, true);
    }
}
