/*
 * Settings for region BG on the bg host: video rubric 200, otherwise base defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_BG extends VU {

    public VU_BG() {
        super("BG", "bg");
        videoRubric = 200;
    }
}
