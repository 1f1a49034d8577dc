/*
 * Settings for region RO on the ro host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_RO extends VU {

    public VU_RO() {
        super("RO", "ro");
        videoRubric = 200;
    }
}
