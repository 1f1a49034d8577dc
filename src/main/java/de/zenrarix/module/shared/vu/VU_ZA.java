/*
 * Settings for region ZA on the co.za host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_ZA extends VU {

    public VU_ZA() {
        super("ZA", "co.za");
        videoRubric = 200;
    }
}
