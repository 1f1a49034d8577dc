/*
 * Settings for region IN on the in host: rubric 200, chainsaw tool hidden.
 */
package de.zenrarix.module.shared.vu;

public class VU_IN extends VU {

    public VU_IN() {
        super("IN", "in");
        videoRubric = 200;
        showToolsChainsaw = false;
    }
}
