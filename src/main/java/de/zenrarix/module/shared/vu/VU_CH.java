/*
 * Settings for region CH: rubric 100, Connect, garden assistant id 3, and prices with a price but
 * no sales price; spelling drops the sharp s.
 */
package de.zenrarix.module.shared.vu;

public class VU_CH extends VU {

    public VU_CH() {
        super("CH", "ch");
        videoRubric = 100;
        showConnect = true;
        showGardenAssistant = true;
        gardenAssistantCountryId = 3;
        showPrices = true;
        currency = new Currency(true, false);
    }

    /** Swiss spelling has no sharp s. */
    @Override
    public String loc(String text) {
        // Null stays null, and "Straße" becomes "Strasse".
        return text == null ? null : text.replace("\u00df", "ss");
    }
}
