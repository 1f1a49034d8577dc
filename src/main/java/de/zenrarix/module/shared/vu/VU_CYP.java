/*
 * Settings for region CYP on the cy host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_CYP extends VU {

    public VU_CYP() {
        super("CYP", "cy");
        videoRubric = 200;
    }
}
