package de.zenrarix.module.shared.vu;

public class VU_PL extends VU {
}
