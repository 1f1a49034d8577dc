/*
 * Settings for region PT on the pt host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_PT extends VU {

    public VU_PT() {
        super("PT", "pt");
        videoRubric = 200;
    }
}
