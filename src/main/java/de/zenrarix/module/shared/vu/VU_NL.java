package de.zenrarix.module.shared.vu;

public class VU_NL extends VU {
}
