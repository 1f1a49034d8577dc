/*
 * Settings for region RU on the ru host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_RU extends VU {

    public VU_RU() {
        super("RU", "ru");
        videoRubric = 200;
    }
}
