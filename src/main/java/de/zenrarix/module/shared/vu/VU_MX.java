/*
 * Settings for region MX on the mx host: video rubric 200, otherwise defaults.
 */
package de.zenrarix.module.shared.vu;

public class VU_MX extends VU {

    public VU_MX() {
        super("MX", "mx");
        videoRubric = 200;
    }
}
