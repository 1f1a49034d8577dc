package de.zenrarix.module.shared.vu;

public class VU_CA extends VU {
}
