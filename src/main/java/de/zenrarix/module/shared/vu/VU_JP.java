/*
 * Settings for region JP on the jp host: rubric 200, chainsaw tool hidden.
 */
package de.zenrarix.module.shared.vu;

public class VU_JP extends VU {

    public VU_JP() {
        super("JP", "jp");
        videoRubric = 200;
        showToolsChainsaw = false;
    }
}
