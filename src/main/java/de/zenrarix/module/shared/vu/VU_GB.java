package de.zenrarix.module.shared.vu;

public class VU_GB extends VU {
}
