package de.zenrarix.module.shared.vu;

public class VU_RO extends VU {
}
