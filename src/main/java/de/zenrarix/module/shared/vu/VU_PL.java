package de.zenrarix.module.shared.vu;

public class VU_PL extends VU {

    public VU_PL() {
        super("PL", "pl");
        showConnect = true;
    }
}
