/*
 * Settings for region FR: rubric 200, Connect, and garden assistant with country id 4.
 */
package de.zenrarix.module.shared.vu;

public class VU_FR extends VU {

    public VU_FR() {
        super("FR", "fr");
        videoRubric = 200;
        showConnect = true;
        showGardenAssistant = true;
        gardenAssistantCountryId = 4;
    }
}
