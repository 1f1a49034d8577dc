/*
 * Settings for region BE on the be host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_BE extends VU {

    public VU_BE() {
        super("BE", "be");
        videoRubric = 200;
        showConnect = true;
    }
}
