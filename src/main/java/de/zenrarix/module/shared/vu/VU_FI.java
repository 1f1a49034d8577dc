package de.zenrarix.module.shared.vu;

public class VU_FI extends VU {
}
