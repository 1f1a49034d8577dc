/*
 * Settings for region FI on the fi host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_FI extends VU {

    public VU_FI() {
        super("FI", "fi");
        videoRubric = 200;
        showConnect = true;
    }
}
