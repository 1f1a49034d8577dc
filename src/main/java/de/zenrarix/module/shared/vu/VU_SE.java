/*
 * Settings for region SE on the se host: video rubric 200, Connect shown.
 */
package de.zenrarix.module.shared.vu;

public class VU_SE extends VU {

    public VU_SE() {
        super("SE", "se");
        videoRubric = 200;
        showConnect = true;
    }
}
