package de.zenrarix.module.shared.vu;

public class VU_LU extends VU {
}
