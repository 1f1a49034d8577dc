package de.zenrarix.module.shared.vu;

public class VU_DK extends VU {

    public VU_DK() {
        super("DK", "dk");
        showConnect = true;
    }
}
