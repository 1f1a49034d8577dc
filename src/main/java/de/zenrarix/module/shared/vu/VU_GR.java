/*
 * Settings for region GR on the gr host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_GR extends VU {

    public VU_GR() {
        super("GR", "gr");
        videoRubric = 200;
    }
}
